/*
 * Declares JSON GET routes under /relation/v1 for counting and listing the relations of one entity
 * or of several, each scoped by agencyId.
 */
package com.privivio.ll.cicero.auto.catalogue.cataloguecatalogingedm.api;

import com.privivio.ll.cicero.auto.catalogue.cataloguecatalogingedm.model.RelationCountResponse;
import com.privivio.ll.cicero.auto.catalogue.cataloguecatalogingedm.model.RelationResponse;
import com.privivio.ll.cicero.auto.catalogue.cataloguecatalogingedm.model.RelationsForMultipleEntitiesResponse;

import jakarta.ws.rs.GET;
import jakarta.ws.rs.Path;
import jakarta.ws.rs.PathParam;
import jakarta.ws.rs.Produces;
import jakarta.ws.rs.QueryParam;

import java.util.List;

@Path("/relation/v1")
public interface RelationApi {

    /**
     * The literal relationCount segment makes this a three-segment path, so it never collides with
     * the two-segment listRelations template.
     */
    @GET
    @Produces("application/json")
    @Path("/relationCount/{agencyId}/{entityId}")
    RelationCountResponse countRelations(@PathParam("agencyId") String agencyId, @PathParam("entityId") String entityId);

    @GET
    @Produces("application/json")
    @Path("/{agencyId}/{entityId}")
    RelationResponse listRelations(@PathParam("agencyId") String agencyId, @PathParam("entityId") String entityId);

    /**
     * Repeated entityId query parameters, e.g. ?entityId=a&entityId=b, bind to the list.
     */
    @GET
    @Produces("application/json")
    @Path("/{agencyId}")
    RelationsForMultipleEntitiesResponse listRelationsForMultipleEntities(@PathParam("agencyId") String agencyId, @QueryParam("entityId") List<String> entityId);
}
