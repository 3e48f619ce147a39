/*
 * Declares POST routes under /edm that take JSON bodies: a unit-of-work command, entity and
 * relation validation, and an entity type change. Each route carries agencyId as a path segment,
 * and any parameter without a JAX-RS annotation is read from the request body.
 */
package com.privivio.ll.cicero.auto.catalogue.cataloguecatalogingedm.api;

import com.privivio.ll.cicero.auto.catalogue.cataloguecatalogingedm.model.ChangeEntityTypeRequest;
import com.privivio.ll.cicero.auto.catalogue.cataloguecatalogingedm.model.UnitOfWorkRequest;
import com.privivio.ll.cicero.auto.catalogue.cataloguecatalogingedm.model.ValidationResponse;

import jakarta.ws.rs.Consumes;
import jakarta.ws.rs.DefaultValue;
import jakarta.ws.rs.HeaderParam;
import jakarta.ws.rs.POST;
import jakarta.ws.rs.Path;
import jakarta.ws.rs.PathParam;
import jakarta.ws.rs.Produces;
import jakarta.ws.rs.QueryParam;

@Path("/edm")
public interface EdmCommandApi {

    /**
     * skipIndexing binds false unless the query supplies it, e.g. ?skipIndexing=true.
     */
    @POST
    @Consumes("application/json")
    @Produces("application/json")
    @Path("/unitOfWork/v1/{agencyId}")
    void doAsUnitOfWork(@PathParam("agencyId") String agencyId, UnitOfWorkRequest unitOfWorkRequest, @QueryParam("skipIndexing") @DefaultValue("false") Boolean skipIndexing);

    /**
     * The body binds to a plain String, so the entity JSON reaches the method as raw text rather
     * than as a model object; acceptLanguage is null when the header is absent.
     */
    @POST
    @Consumes("application/json")
    @Produces("application/json")
    @Path("/validate/entity/v1/{agencyId}")
    ValidationResponse validateEntityContent(@PathParam("agencyId") String agencyId, @QueryParam("entityType") String entityType, String entityContent, @HeaderParam("Accept-Language") String acceptLanguage);

    /**
     * Same binding pattern as validateEntityContent, selected by relationType instead of
     * entityType.
     */
    @POST
    @Consumes("application/json")
    @Produces("application/json")
    @Path("/validate/relation/v1/{agencyId}")
    ValidationResponse validateRelationContext(@PathParam("agencyId") String agencyId, @QueryParam("relationType") String relationType, String relationContext, @HeaderParam("Accept-Language") String acceptLanguage);

    @POST
    @Consumes("application/json")
    @Produces("application/json")
    @Path("/changeEntityType/v1/{agencyId}")
    void changeEntityType(@PathParam("agencyId") String agencyId, ChangeEntityTypeRequest changeEntityTypeRequest);

}
