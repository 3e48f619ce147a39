/*
 * Declares one POST route that requests generated ids for the agency and entity type taken from
 * the class-level path.
 */
package com.privivio.ll.cicero.auto.catalogue.cataloguecatalogingedm.api;

import com.privivio.ll.cicero.auto.catalogue.cataloguecatalogingedm.model.IdResponse;

import jakarta.ws.rs.DefaultValue;
import jakarta.ws.rs.POST;
import jakarta.ws.rs.Path;
import jakarta.ws.rs.PathParam;
import jakarta.ws.rs.Produces;
import jakarta.ws.rs.QueryParam;

@Path("/id/v1/{agencyId}/{entityType}")
public interface IdGeneratorApi {

    /**
     * Without numberOfIds one id is requested; ?numberOfIds=5 binds 5.
     */
    @POST
    @Produces("application/json")
    IdResponse generateIds(@PathParam("agencyId") String agencyId, @PathParam("entityType") String entityType, @QueryParam("numberOfIds") @DefaultValue("1") Integer numberOfIds);
}
