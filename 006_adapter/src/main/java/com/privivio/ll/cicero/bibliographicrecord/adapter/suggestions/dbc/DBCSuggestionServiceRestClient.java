package com.privivio.ll.cicero.bibliographicrecord.adapter.suggestions.dbc;

import com.privivio.ll.cicero.bibliographicrecord.adapter.suggestions.SuggestionsAdapterConfigurationProvider;
import com.privivio.ll.cicero.bibliographicrecord.adapter.suggestions.SuggestionsAdapterConfigurationProviderLazyLoader;
import com.privivio.ll.cicero.rest.client.provider.RestEasyClientProvider;

import java.io.IOException;

import javax.annotation.PostConstruct;
import javax.enterprise.context.ApplicationScoped;
import javax.inject.Inject;
import javax.ws.rs.Consumes;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.client.Client;
import javax.ws.rs.client.ClientRequestContext;
import javax.ws.rs.client.ClientRequestFilter;
import javax.ws.rs.core.MediaType;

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
        this.client = restEasyClientProvider.createClient();
    }

    public DBCSuggestionResponse call(String agencyId, DBCSuggestionRequest dbcSuggestionRequest) {
        SuggestionsAdapterConfigurationProvider configurationProvider = configurationProviderLazyLoader.getConfigurationProvider();

        String endpoint = configurationProvider.getDBCSuggestionsEndpointAddress(agencyId);

        ResteasyWebTarget target = (ResteasyWebTarget) client.target(endpoint);
        target.register(new AddAuthHeadersRequestFilter(configurationProvider.getDBCSuggestAuthToken(agencyId)));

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
