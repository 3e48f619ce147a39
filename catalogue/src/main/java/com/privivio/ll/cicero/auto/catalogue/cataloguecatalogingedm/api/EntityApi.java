/*
 * Declares JSON GET routes under /entity for reading entities by internal id, by external id and
 * by filters, each scoped by an agencyId path segment. Several routes share the /v1/{agencyId}/...
 * shape, so their literal segments decide which method handles a request.
 */
package com.privivio.ll.cicero.auto.catalogue.cataloguecatalogingedm.api;

import com.privivio.ll.cicero.auto.catalogue.cataloguecatalogingedm.model.EntitiesResponse;
import com.privivio.ll.cicero.auto.catalogue.cataloguecatalogingedm.model.EntityByExternalIdResponse;
import com.privivio.ll.cicero.auto.catalogue.cataloguecatalogingedm.model.EntityResponse;
import com.privivio.ll.cicero.auto.catalogue.cataloguecatalogingedm.model.OldEntitiesWithoutRelationsResponse;

import jakarta.ws.rs.GET;
import jakarta.ws.rs.Path;
import jakarta.ws.rs.PathParam;
import jakarta.ws.rs.Produces;
import jakarta.ws.rs.QueryParam;

import java.util.List;

@Path("/entity")
public interface EntityApi {

    /**
     * A request such as /entity/v1/noRelations/X also fits this template, but JAX-RS prefers the
     * template with more literal characters, so getOldEntitiesWithoutRelations handles it;
     * draftManifestations resolves the same way.
     */
    @GET
    @Produces("application/json")
    @Path("/v1/{agencyId}/{id}")
    EntityResponse getEntity(@PathParam("agencyId") String agencyId, @PathParam("id") String id);

    @GET
    @Produces("application/json")
    @Path("/v1/{agencyId}")
    EntitiesResponse getEntities(@PathParam("agencyId") String agencyId, @QueryParam("id") List<String> id);

    @Deprecated
    @GET
    @Produces("application/json")
    @Path("/v1/externalId/{agencyId}/{externalId}")
    EntityByExternalIdResponse getEntityByExternalId(@PathParam("agencyId") String agencyId, @PathParam("externalId") String externalId, @QueryParam("source") String source);

    /**
     * externalId travels as a query parameter instead of a path segment, so it is not confined to
     * a single URL segment.
     */
    @GET
    @Produces("application/json")
    @Path("/v2/externalId/{agencyId}")
    EntityByExternalIdResponse getEntityByExternalIdV2(@PathParam("agencyId") String agencyId, @QueryParam("externalId") String externalId, @QueryParam("source") String source);

    /**
     * Both filters are boxed and have no default, so either arrives as null when omitted.
     */
    @GET
    @Produces("application/json")
    @Path("/v1/noRelations/{agencyId}")
    OldEntitiesWithoutRelationsResponse getOldEntitiesWithoutRelations(@PathParam("agencyId") String agencyId, @QueryParam("createdTimeMillisThreshold") Long createdTimeMillisThreshold, @QueryParam("entityType") String entityType);

    @GET
    @Produces("application/json")
    @Path("/v1/draftManifestations/{agencyId}")
    EntitiesResponse getDraftManifestations(@PathParam("agencyId") String agencyId);
}
