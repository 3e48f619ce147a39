package com.privivio.ll.cicero.auto.catalogue.search.api;

import com.privivio.ll.cicero.auto.catalogue.search.model.Fuzzy;

import jakarta.ws.rs.DefaultValue;
import jakarta.ws.rs.GET;
import jakarta.ws.rs.Path;
import jakarta.ws.rs.PathParam;
import jakarta.ws.rs.Produces;
import jakarta.ws.rs.QueryParam;

import java.util.List;

/**
 * agencyId comes from the path. pageSize and resultOffset are Integer and are null when omitted.
 * fuzzyDistance defaults to DISABLED. Repeated facetField, searchAgencyId and cqlFilter parameters
 * become lists. The response is a raw JSON string.
 */
@Path("/searchIndex/v3/{agencyId}")
public interface SearchApi {

    
/**
 * Search. The results are paged.
 * @param agencyId 
 * @param cqlQuery the query
 * @param facetField facet fields
 * @param searchAgencyId agencies to search in
 * @param cqlFilter Filters for search result
 * @param fields the result fields
 * @param fuzzyDistance Enabling fuzzy will fuzzy match on word level. (optional, default to DISABLED)
 * @param pageSize How many records to fetch
 * @param resultOffset Where to start on the result page
 * @return String
 */
    @GET
    @Produces({ "application/json" })
String searchV3(@PathParam("agencyId") String agencyId, @QueryParam("cqlQuery") String cqlQuery, @QueryParam("facetField") List<String> facetField, @QueryParam("searchAgencyId") List<String> searchAgencyId, @QueryParam("cqlFilter") List<String> cqlFilter, @QueryParam("fields") String fields, @QueryParam("fuzzyDistance") @DefaultValue("DISABLED") Fuzzy fuzzyDistance, @QueryParam("pageSize") Integer pageSize, @QueryParam("resultOffset") Integer resultOffset);
}
