/*
 * Sends DBC suggestion requests as JSON POSTs to the "suggest" path under an endpoint chosen per
 * agency, with a bearer token in the Authorization header. One JAX-RS client is created after
 * injection and shared by all calls. Each call builds a fresh target, registers the auth filter on
 * it, and calls through a RESTEasy proxy of the private interface.
 */
package com.privivio.ll.cicero.bibliographicrecord.adapter.suggestions.dbc;

import com.privivio.ll.cicero.bibliographicrecord.adapter.suggestions.SuggestionsAdapterConfigurationProvider;
import com.privivio.ll.cicero.bibliographicrecord.adapter.suggestions.SuggestionsAdapterConfigurationProviderLazyLoader;
import com.privivio.ll.cicero.rest.client.provider.RestEasyClientProvider;

import java.io.IOException;

import jakarta.annotation.PostConstruct;
import jakarta.enterprise.context.ApplicationScoped;
import jakarta.inject.Inject;
import jakarta.ws.rs.Consumes;
import jakarta.ws.rs.POST;
import jakarta.ws.rs.Path;
import jakarta.ws.rs.Produces;
import jakarta.ws.rs.client.Client;
import jakarta.ws.rs.client.ClientRequestContext;
import jakarta.ws.rs.client.ClientRequestFilter;
import jakarta.ws.rs.core.MediaType;

import org.jboss.resteasy.client.jaxrs.ResteasyWebTarget;

@ApplicationScoped
public class DBCSuggestionServiceRestClient {

    @Inject
    private SuggestionsAdapterConfigurationProviderLazyLoader configurationProviderLazyLoader;

    @Inject
    private RestEasyClientProvider restEasyClientProvider;

    private Client client;

    @PostConstruct
    public void init() {
        // The shared client is created once here, so call depends on this post-construct step
        // having run.
        this.client = restEasyClientProvider.createClient();
    }

    public DBCSuggestionResponse call(String agencyId, DBCSuggestionRequest dbcSuggestionRequest) {
        SuggestionsAdapterConfigurationProvider configurationProvider = configurationProviderLazyLoader.getConfigurationProvider();

        // Both the endpoint and the token are looked up with the caller's agency id, not with the
        // DBC-mapped id in the request body.
        String endpoint = configurationProvider.getDBCSuggestionsEndpointAddress(agencyId);

        // The cast gives access to proxy(), which plain WebTarget lacks.
        ResteasyWebTarget target = (ResteasyWebTarget) client.target(endpoint);
        // The filter is registered on this target, so each call sends the token configured for its
        // own agency.
        target.register(new AddAuthHeadersRequestFilter(configurationProvider.getDBCSuggestAuthToken(agencyId)));

        // The proxy turns suggestions(...) into a POST of the JSON request to the endpoint's
        // "suggest" path and reads the JSON reply into DBCSuggestionResponse.
        DBCSuggestionInterface proxy = target.proxy(DBCSuggestionInterface.class);
        return proxy.suggestions(dbcSuggestionRequest);
    }

    @Consumes(MediaType.APPLICATION_JSON)
    @Produces(MediaType.APPLICATION_JSON)
    @Path("suggest")
    private interface DBCSuggestionInterface {

        @POST
        DBCSuggestionResponse suggestions(DBCSuggestionRequest request);
    }

    /**
     * Adds "Authorization: bearer " followed by the stored value to every request sent through the
     * target it is registered on.
     */
    private static class AddAuthHeadersRequestFilter implements ClientRequestFilter {

        private final String base64Credentials;

        public AddAuthHeadersRequestFilter(String base64Credentials) {
            this.base64Credentials = base64Credentials;
        }

        @Override
        public void filter(ClientRequestContext clientRequestContext) throws IOException {
            clientRequestContext.getHeaders().add("Authorization", "bearer " + base64Credentials);
        }
    }
}
