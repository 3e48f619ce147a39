/*
 * Declares routes under /valueSet for managing value sets and the values inside them, each scoped
 * by agencyId. Value-set routes use /v1/{agencyId}/{valueSetId}, adding a version segment for
 * update and delete. Single-value routes use /value/v1/{agencyId}/{valueSetId}/{valueId}, again
 * with version for update and delete. Listing routes sit under /valuesets and /values, and
 * bootstrap and usage lookups have their own literal segments. Parameters bind by name, not
 * position, so several methods list valueId before valueSetId even though the URL orders them the
 * other way.
 */
package com.privivio.ll.cicero.auto.catalogue.cataloguecatalogingedm.api;

import com.privivio.ll.cicero.auto.catalogue.cataloguecatalogingedm.model.BootstrapValueSetRequest;
import com.privivio.ll.cicero.auto.catalogue.cataloguecatalogingedm.model.ListValueSetsResponse;
import com.privivio.ll.cicero.auto.catalogue.cataloguecatalogingedm.model.ListValuesOfValueSetResponse;
import com.privivio.ll.cicero.auto.catalogue.cataloguecatalogingedm.model.ListValuesOfValueSetsResponse;
import com.privivio.ll.cicero.auto.catalogue.cataloguecatalogingedm.model.UsageOfValueResponse;
import com.privivio.ll.cicero.auto.catalogue.cataloguecatalogingedm.model.ValueResponse;
import com.privivio.ll.cicero.auto.catalogue.cataloguecatalogingedm.model.ValueSetResponse;
import com.privivio.ll.cicero.auto.catalogue.cataloguecatalogingedm.model.WriteValueRequest;
import com.privivio.ll.cicero.auto.catalogue.cataloguecatalogingedm.model.WriteValueSetRequest;

import jakarta.ws.rs.Consumes;
import jakarta.ws.rs.DELETE;
import jakarta.ws.rs.GET;
import jakarta.ws.rs.POST;
import jakarta.ws.rs.PUT;
import jakarta.ws.rs.Path;
import jakarta.ws.rs.PathParam;
import jakarta.ws.rs.Produces;
import jakarta.ws.rs.QueryParam;

@Path("/valueSet")
public interface ValueSetApi {

    /**
     * /valuesets/v1 and /values/v1 differ only in their literal first segment, which alone selects
     * between listValueSets and listValuesOfValueSets.
     */
    @GET
    @Produces("application/json")
    @Path("/valuesets/v1/{agencyId}")
    ListValueSetsResponse listValueSets(@PathParam("agencyId") String agencyId);

    /**
     * POST /valueSet/v1/bootstrap/X also fits this template with agencyId=bootstrap.
     * bootstrapValueSets has 14 literal characters against 5 here, so JAX-RS routes the request to
     * bootstrapValueSets.
     */
    @POST
    @Consumes("application/json")
    @Produces("application/json")
    @Path("/v1/{agencyId}/{valueSetId}")
    void createValueSet(@PathParam("agencyId") String agencyId, @PathParam("valueSetId") String valueSetId, WriteValueSetRequest writeValueSetRequest);

    @GET
    @Produces("application/json")
    @Path("/v1/{agencyId}/{valueSetId}")
    ValueSetResponse getValueSet(@PathParam("agencyId") String agencyId, @PathParam("valueSetId") String valueSetId);

    @PUT
    @Consumes("application/json")
    @Produces("application/json")
    @Path("/v1/{agencyId}/{valueSetId}/{version}")
    void updateValueSet(@PathParam("agencyId") String agencyId, @PathParam("valueSetId") String valueSetId, @PathParam("version") Long version, WriteValueSetRequest writeValueSetRequest);

    @DELETE
    @Produces("application/json")
    @Path("/v1/{agencyId}/{valueSetId}/{version}")
    void deleteValueSet(@PathParam("agencyId") String agencyId, @PathParam("valueSetId") String valueSetId, @PathParam("version") Long version);

    @GET
    @Produces("application/json")
    @Path("/values/v1/{agencyId}")
    ListValuesOfValueSetsResponse listValuesOfValueSets(@PathParam("agencyId") String agencyId);

    @GET
    @Produces("application/json")
    @Path("/values/v1/{agencyId}/{valueSetId}")
    ListValuesOfValueSetResponse listValuesOfValueSet(@PathParam("agencyId") String agencyId, @PathParam("valueSetId") String valueSetId);

    @POST
    @Consumes("application/json")
    @Produces("application/json")
    @Path("/v1/bootstrap/{agencyId}")
    void bootstrapValueSets(@PathParam("agencyId") String agencyId, BootstrapValueSetRequest bootstrapValueSetRequest);

    /**
     * A call such as addValue(agency, "val", "set", body) targets /value/v1/agency/set/val,
     * because valueId is the second argument but the last URL segment.
     */
    @POST
    @Consumes("application/json")
    @Produces("application/json")
    @Path("/value/v1/{agencyId}/{valueSetId}/{valueId}")
    void addValue(@PathParam("agencyId") String agencyId, @PathParam("valueId") String valueId, @PathParam("valueSetId") String valueSetId, WriteValueRequest writeValueRequest);

    /**
     * The version segment must parse as a Long, otherwise JAX-RS answers 404 without calling the
     * method.
     */
    @DELETE
    @Path("/value/v1/{agencyId}/{valueSetId}/{valueId}/{version}")
    void removeValue(@PathParam("agencyId") String agencyId, @PathParam("valueId") String valueId, @PathParam("valueSetId") String valueSetId, @PathParam("version") Long version);

    @GET
    @Produces("application/json")
    @Path("/value/v1/{agencyId}/{valueSetId}/{valueId}")
    ValueResponse getValue(@PathParam("agencyId") String agencyId, @PathParam("valueId") String valueId, @PathParam("valueSetId") String valueSetId);

    /**
     * Its path has only the agencyId segment after /value/v1, so it cannot be confused with
     * getValue; the value is found through the url query parameter instead of set and value ids.
     */
    @GET
    @Produces("application/json")
    @Path("/value/v1/{agencyId}")
    ValueResponse getValueFromUrl(@PathParam("agencyId") String agencyId, @QueryParam("url") String url);

    @GET
    @Produces("application/json")
    @Path("/value/usage/v1/{agencyId}/{valueSetId}/{valueId}")
    UsageOfValueResponse usageOfValue(@PathParam("agencyId") String agencyId, @PathParam("valueId") String valueId, @PathParam("valueSetId") String valueSetId);

    /**
     * Shares its path with removeValue; PUT versus DELETE picks the method, and only this one
     * reads a WriteValueRequest body.
     */
    @PUT
    @Consumes("application/json")
    @Path("/value/v1/{agencyId}/{valueSetId}/{valueId}/{version}")
    void updateValue(@PathParam("agencyId") String agencyId, @PathParam("valueId") String valueId, @PathParam("valueSetId") String valueSetId, @PathParam("version") Long version, WriteValueRequest writeValueRequest);
}
