/*
 * Declares JSON routes under /template for the life cycle of templates keyed by agency, entity
 * type and id. Create and read share one path and differ only by HTTP method, while update and
 * delete add a version segment to that path. Validation uses a separate /validate prefix and also
 * reads Accept-Language. The create, update and validate routes take a WriteTemplateRequest body.
 */
package com.privivio.ll.cicero.auto.catalogue.cataloguecatalogingedm.api;

import com.privivio.ll.cicero.auto.catalogue.cataloguecatalogingedm.model.ListTemplatesResponse;
import com.privivio.ll.cicero.auto.catalogue.cataloguecatalogingedm.model.TemplateResponse;
import com.privivio.ll.cicero.auto.catalogue.cataloguecatalogingedm.model.ValidationResponse;
import com.privivio.ll.cicero.auto.catalogue.cataloguecatalogingedm.model.WriteTemplateRequest;

import jakarta.ws.rs.Consumes;
import jakarta.ws.rs.DELETE;
import jakarta.ws.rs.GET;
import jakarta.ws.rs.HeaderParam;
import jakarta.ws.rs.POST;
import jakarta.ws.rs.PUT;
import jakarta.ws.rs.Path;
import jakarta.ws.rs.PathParam;
import jakarta.ws.rs.Produces;

@Path("/template")
public interface TemplateApi {

    @POST
    @Consumes("application/json")
    @Produces("application/json")
    @Path("/v1/{agencyId}/{entityType}/{id}")
    void createTemplate(@PathParam("agencyId") String agencyId, @PathParam("entityType") String entityType, @PathParam("id") String id, WriteTemplateRequest writeTemplateRequest);

    @GET
    @Produces("application/json")
    @Path("/v1/{agencyId}/{entityType}")
    ListTemplatesResponse listTemplates(@PathParam("agencyId") String agencyId, @PathParam("entityType") String entityType);

    /**
     * version is a Long path segment, so a non-numeric value fails conversion and JAX-RS answers
     * 404 before the method runs.
     */
    @DELETE
    @Produces("application/json")
    @Path("/v1/{agencyId}/{entityType}/{id}/{version}")
    void deleteTemplate(@PathParam("agencyId") String agencyId, @PathParam("entityType") String entityType, @PathParam("id") String id, @PathParam("version") Long version);

    @GET
    @Produces("application/json")
    @Path("/v1/{agencyId}/{entityType}/{id}")
    TemplateResponse getTemplate(@PathParam("agencyId") String agencyId, @PathParam("entityType") String entityType, @PathParam("id") String id);

    /**
     * Shares its path with deleteTemplate; PUT versus DELETE selects the method, and only this one
     * reads a body.
     */
    @PUT
    @Consumes("application/json")
    @Produces("application/json")
    @Path("/v1/{agencyId}/{entityType}/{id}/{version}")
    void updateTemplate(@PathParam("agencyId") String agencyId, @PathParam("entityType") String entityType, @PathParam("id") String id, @PathParam("version") Long version, WriteTemplateRequest writeTemplateRequest);

    /**
     * The /validate literal prefix keeps this POST apart from createTemplate, which ends in the
     * same segments; acceptLanguage is null when the header is missing.
     */
    @POST
    @Consumes("application/json")
    @Produces("application/json")
    @Path("/validate/v1/{agencyId}/{entityType}/{id}")
    ValidationResponse validateTemplate(@PathParam("agencyId") String agencyId, @PathParam("entityType") String entityType, @PathParam("id") String id, WriteTemplateRequest writeTemplateRequest, @HeaderParam("Accept-Language") String acceptLanguage);
    
}
