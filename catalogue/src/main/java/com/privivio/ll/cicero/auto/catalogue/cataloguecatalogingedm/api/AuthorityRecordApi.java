/*
 * Declares JSON GET routes under /authorityRecord/v1/{agencyId} for reading authority records,
 * with every method binding the class-level agencyId template through @PathParam.
 */
package com.privivio.ll.cicero.auto.catalogue.cataloguecatalogingedm.api;

import com.privivio.ll.cicero.auto.catalogue.cataloguecatalogingedm.model.AuthorityRecordPage;
import com.privivio.ll.cicero.auto.catalogue.cataloguecatalogingedm.model.AuthorityRecordsResponse;

import jakarta.ws.rs.GET;
import jakarta.ws.rs.Path;
import jakarta.ws.rs.PathParam;
import jakarta.ws.rs.Produces;
import jakarta.ws.rs.QueryParam;

import java.util.List;

@Path("/authorityRecord/v1/{agencyId}")
public interface AuthorityRecordApi {

    /**
     * Mapped to the class path itself with no sub-path; repeated id query parameters, as in
     * ?id=a&id=b, bind to the list in order.
     */
    @GET
    @Produces("application/json")
    AuthorityRecordsResponse getAuthorityRecords(@PathParam("agencyId") String agencyId, @QueryParam("id") List<String> id);

    /**
     * pageSize is a boxed Integer with no default, so it arrives as null when the query omits it.
     */
    @GET
    @Path("/searchAuthorityRecord")
    @Produces("application/json")
    AuthorityRecordPage searchAuthorityRecord(@PathParam("agencyId") String agencyId, @QueryParam("entityType") String entityType, @QueryParam("pageSize") Integer pageSize, @QueryParam("searchPhrase") String searchPhrase, @QueryParam("workType") List<String> workType);

    /**
     * Returns the same page type as searchAuthorityRecord, but takes only a cursor string in place
     * of the search criteria.
     */
    @GET
    @Path("/fetchFromCursor")
    @Produces("application/json")
    AuthorityRecordPage fetchFromCursor(@PathParam("agencyId") String agencyId, @QueryParam("cursor") String cursor);

}
