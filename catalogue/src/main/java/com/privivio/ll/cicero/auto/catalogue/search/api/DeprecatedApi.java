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
 * The class-level path is empty, so each method gives its full versioned path. Both methods return
 * the raw JSON string unparsed. Paging parameters are Integer and are null when the query omits
 * them. Only fuzzyDistance falls back to DISABLED. Repeated searchAgencyId and cqlFilter query
 * parameters are gathered into lists.
 */
@Path("")
public interface DeprecatedApi {

    
/**
 * Searches the index of the agency. The results are paged.
 * @param agencyId 
 * @param cqlQuery the query
 * @param searchAgencyId agencies to search in
 * @param cqlFilter Filters for search result
 * @param fields the result fields
 * @param numberOfRecordsToFetch How many records to fetch
 * @param startAtRecordNumber Where to start on the result page
 * @return String
 */
    @GET
    @Path("/searchIndex/v1/{agencyId}")
    @Produces({ "application/json" })
    @Deprecated
String search(@PathParam("agencyId") String agencyId, @QueryParam("cqlQuery") String cqlQuery, @QueryParam("searchAgencyId") List<String> searchAgencyId, @QueryParam("cqlFilter") List<String> cqlFilter, @QueryParam("fields") String fields, @QueryParam("numberOfRecordsToFetch") Integer numberOfRecordsToFetch, @QueryParam("startAtRecordNumber") Integer startAtRecordNumber);

    
/**
 * Searches the index of the agency. The results are paged. Like the V1 search, with fuzzy matching.
 * @param agencyId 
 * @param cqlQuery the query
 * @param searchAgencyId agencies to search in
 * @param cqlFilter Filters for search result
 * @param fields the result fields
 * @param fuzzyDistance Enabling fuzzy will fuzzy match on word level. (optional, default to DISABLED)
 * @param numberOfRecordsToFetch How many records to fetch
 * @param startAtRecordNumber Where to start on the result page
 * @return String
 */
    @GET
    @Path("/searchIndex/v2/{agencyId}")
    @Produces({ "application/json" })
    @Deprecated
String searchV2(@PathParam("agencyId") String agencyId, @QueryParam("cqlQuery") String cqlQuery, @QueryParam("searchAgencyId") List<String> searchAgencyId, @QueryParam("cqlFilter") List<String> cqlFilter, @QueryParam("fields") String fields, @QueryParam("fuzzyDistance") @DefaultValue("DISABLED") Fuzzy fuzzyDistance, @QueryParam("numberOfRecordsToFetch") Integer numberOfRecordsToFetch, @QueryParam("startAtRecordNumber") Integer startAtRecordNumber);
}
