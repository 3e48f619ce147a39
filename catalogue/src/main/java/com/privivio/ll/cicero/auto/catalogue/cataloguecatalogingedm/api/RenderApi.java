/*
 * Declares two POST routes under /render/v1 that trigger rendering, taking no request body and
 * returning no content.
 */
package com.privivio.ll.cicero.auto.catalogue.cataloguecatalogingedm.api;

import jakarta.ws.rs.DefaultValue;
import jakarta.ws.rs.POST;
import jakarta.ws.rs.Path;
import jakarta.ws.rs.PathParam;
import jakarta.ws.rs.QueryParam;

import java.util.List;

@Path("/render/v1")
public interface RenderApi {

    /**
     * entityType falls back to MANIFESTATION when the query omits it.
     */
    @POST
    @Path("/renderAll/{agencyId}")
    void renderAll(@PathParam("agencyId") String agencyId, @QueryParam("entityType") @DefaultValue("MANIFESTATION") String entityType);

    @POST
    @Path("/renderEntities/{agencyId}")
    void renderEntities(@PathParam("agencyId") String agencyId, @QueryParam("id") List<String> id);
}
