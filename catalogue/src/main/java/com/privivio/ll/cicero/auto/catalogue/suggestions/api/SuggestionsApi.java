/*
 * Declares the JAX-RS suggestion endpoint, a GET on /suggest/v1/{agencyId} that answers in JSON.
 * The path segment and query parameters are bound straight into the arguments of one method.
 */
package com.privivio.ll.cicero.auto.catalogue.suggestions.api;

import com.privivio.ll.cicero.auto.catalogue.suggestions.model.SuggestionsResponse;

import jakarta.ws.rs.DefaultValue;
import jakarta.ws.rs.GET;
import jakarta.ws.rs.Path;
import jakarta.ws.rs.PathParam;
import jakarta.ws.rs.Produces;
import jakarta.ws.rs.QueryParam;
import jakarta.ws.rs.core.MediaType;

@Path("/suggest/v1/{agencyId}")
public interface SuggestionsApi {

    @GET
    @Produces(MediaType.APPLICATION_JSON)
    SuggestionsResponse getSuggestions(@PathParam("agencyId") String agencyId,
                                                 @QueryParam("query") String query,
                                                 @QueryParam("dictionary") @DefaultValue("suggester.default") String dictionary,
                                                 @QueryParam("filterOnAgencyId") @DefaultValue("false") Boolean filterOnAgencyId,
                                                 @QueryParam("maxSuggestionsCount") @DefaultValue("10") Integer maxSuggestionsCount);
}
