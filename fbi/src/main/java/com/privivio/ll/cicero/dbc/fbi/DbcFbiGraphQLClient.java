/*
 * Sends GraphQL queries to per-agency search endpoints with a bearer token that is obtained from
 * an authentication service and cached per agency. Public entry points either check an FbiQuery
 * against its variables or take a raw query string. Unless an endpoint is given, they resolve the
 * URL from the configuration provider, and all of them end in doAuthenticateAndRequest. That
 * method posts a JSON body of query and variables; on a 401 it drops the agency's cached token and
 * tries once more. postConstruct must run before any request, since it creates the shared client,
 * authenticator, mapper and token map.
 */
package com.privivio.ll.cicero.dbc.fbi;

import static jakarta.ws.rs.core.MediaType.APPLICATION_JSON;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.fasterxml.jackson.databind.node.TextNode;
import com.privivio.ll.cicero.dbc.fbi.json.config.JacksonConfigForFBI;

import jakarta.annotation.PostConstruct;
import jakarta.annotation.PreDestroy;
import jakarta.enterprise.context.ApplicationScoped;
import jakarta.enterprise.inject.Instance;
import jakarta.inject.Inject;
import jakarta.ws.rs.NotAuthorizedException;
import jakarta.ws.rs.client.Client;
import jakarta.ws.rs.client.Entity;
import jakarta.ws.rs.core.HttpHeaders;
import jakarta.ws.rs.core.Response;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.apache.commons.lang3.StringUtils;

/**
 * This is a class that can be used to perform authenticated requests to DBC's FBI endpoints
 */
@ApplicationScoped
public class DbcFbiGraphQLClient {
    /**
     * Looked up with get() on every use, so endpoints and credentials are read from the provider
     * at call time rather than stored; get() fails if no single provider bean resolves.
     */
    @Inject
    private Instance<FbiGraphQLClientConfigurationProvider> configurationProviders;

    private Client client;
    private FbiAuthenticator authenticator;
    private ObjectMapper objectMapper;
    /**
     * Access tokens keyed by agency id; entries have no expiry and are replaced only after a
     * request is rejected as unauthorized.
     */
    private Map<String, String> tokensByAgency;

    /**
     * Initializes the service after Construction
     */
    @PostConstruct
    void postConstruct() {
        FbiGraphQLClientConfigurationProvider configurationProvider = configurationProviders.get();
        this.client = configurationProvider.createClient();
        // Registering JacksonConfigForFBI makes the client read responses with the mapper from
        // JsonObjectMapper, which ignores unknown fields and picks subtypes by __typename.
        this.client.register(JacksonConfigForFBI.class);
        this.authenticator = new FbiAuthenticator(client);
        // This separate mapper only builds request bodies; NON_NULL leaves null fields of the
        // variables object out of the JSON that is sent.
        this.objectMapper = new ObjectMapper();
        this.objectMapper.setSerializationInclusion(JsonInclude.Include.NON_NULL);
        tokensByAgency = new ConcurrentHashMap<>();
    }

    /**
     * Closes client before destroy
     */
    @PreDestroy
    void preDestroy() {
        // client stays null if postConstruct failed before creating it.
        if (client != null) {
            client.close();
        }
    }

    /**
     * Authenticate and Request using all parameters from the supplied setup
     */
    public <T> T authenticateAndRequest(String agencyId, FbiQuery query, Object variables, Class<T> responseType, String searchProfile) {
        // A null variables object also fails here, since isInstance(null) is false.
        validateQuery(query, variables);
        return authenticateAndRequest(agencyId, query.getQueryAsString(), variables, responseType, searchProfile);
    }

    /**
     * Authenticate and Request using all parameters from the supplied setup, at the given endpoint
     */
    public <T> T authenticateAndRequestAtEndpoint(String agencyId, String endpoint, FbiQuery query, Object variables, Class<T> responseType) {
        validateQuery(query, variables);
        return doAuthenticateAndRequest(agencyId, endpoint, query.getQueryAsString(), variables, responseType);
    }

    /**
     * Takes the query text as is, so the type of the variables object is not checked.
     */
    public <T> T authenticateAndRequestAtEndpoint(String agencyId, String endpoint, String queryString, Object variables, Class<T> responseType) {
        return doAuthenticateAndRequest(agencyId, endpoint, queryString, variables, responseType);
    }


    /**
     * Authenticate and Request using all parameters from the supplied setup, using the default search profile
     */
    public <T> T authenticateAndRequest(String agencyId, FbiQuery query, Object variables, Class<T> responseType) {
        validateQuery(query, variables);
        // Passing null selects the agency's default search profile in resolveEndpoint.
        return authenticateAndRequest(agencyId, query.getQueryAsString(), variables, responseType, null);
    }

    private void validateQuery(FbiQuery query, Object variables) {
        if (!query.getVariablesClass().isInstance(variables)) {
            throw new IllegalArgumentException("Wrong object type for variables! Expected: " + query.getVariablesClass().getName());
        }
    }

    /**
     * Authenticate and Request using all parameters from the supplied setup
     *
     * @param searchProfile if blank or null, the default search profile will be used
     */
    public <T> T authenticateAndRequest(String agencyId, String queryString, Object variables, Class<T> responseType, String searchProfile) {
        return doAuthenticateAndRequest(agencyId, resolveEndpoint(agencyId, searchProfile), queryString, variables, responseType);
    }

    /**
     * Authenticate and Request
     */
    private <T> T doAuthenticateAndRequest(String agencyId, String endpoint, String query, Object variables, Class<T> responseType) {
        try {
            return getTokenAndCall(agencyId, endpoint, query, variables, responseType);
        } catch (NotAuthorizedException e) {
            tokensByAgency.remove(agencyId);
            return getTokenAndCall(agencyId, endpoint, query, variables, responseType);
        }
    }

    /**
     * Retrieve Token, and perform call
     */
    private <T> T getTokenAndCall(String agencyId, String endpoint, String query, Object variables, Class<T> responseType) {
        // Builds {"query": ..., "variables": ...}; because it is sent as a string, this mapper,
        // not the client's, decides the request JSON.
        ObjectNode request = objectMapper.createObjectNode();
        request.set("query", TextNode.valueOf(query));
        request.set("variables", objectMapper.valueToTree(variables));

        return client.target(endpoint)
                .request(APPLICATION_JSON)
                .header(HttpHeaders.AUTHORIZATION, "Bearer " + getToken(agencyId))
                .post(Entity.json(request.toString()), responseType);
    }

    /**
     * Retrieves the endpoint from the FbiGraphQLClientConfigurationProvider, and creates a valid URL for the request
     */
    public String resolveEndpoint(String agencyId, String searchProfile) {
        FbiGraphQLClientConfigurationProvider configurationProvider = configurationProviders.get();
        // Example: endpoint "E", identifier "C" and profile "P" give "E/C/P/graphql"; an endpoint
        // "E/" gives the same result, because the slash is added only when missing. A blank or
        // null profile is replaced by the agency's default.
        StringBuilder stringBuilder = new StringBuilder();
        String endpoint = configurationProvider.getEndpoint(agencyId);
        stringBuilder.append(endpoint);
        if (!endpoint.endsWith("/")) {
            stringBuilder.append('/');
        }
        stringBuilder.append(configurationProvider.getCatalogueIntegrationIdentifier(agencyId));
        stringBuilder.append('/');

        stringBuilder.append(StringUtils.isNotBlank(searchProfile) ? searchProfile : configurationProvider.getDefaultSearchProfile(agencyId));

        stringBuilder.append("/graphql");
        return stringBuilder.toString();
    }

    /**
     * synchronized serializes token fetches for all agencies, so at most one authentication call
     * runs at a time; computeIfAbsent keeps the fetched token and records nothing if the fetch
     * throws.
     */
    private synchronized String getToken(String agencyId) {
        return tokensByAgency.computeIfAbsent(agencyId, key -> getTokenCall(agencyId));
    }

    /**
     * Retrieves authentication token through {@link FbiAuthenticator}
     */
    private String getTokenCall(String agencyId) {
        FbiGraphQLClientConfigurationProvider configurationProvider = configurationProviders.get();
        String username = configurationProvider.getUsername(agencyId);
        String password = configurationProvider.getPassword(agencyId);
        // Fails before contacting the authentication service, with a 401 response, so the caller
        // sees the same exception type as for a rejected token.
        if (StringUtils.isBlank(username) || StringUtils.isBlank(password)) {
            Response response = Response.status(Response.Status.UNAUTHORIZED).build();
            throw new NotAuthorizedException(response);
        }
        AuthenticationResponse authenticationResponse = authenticator.setEndpointAndAuthenticateUser(configurationProvider.getAuthenticationEndpoint(agencyId), new FbiCredentials(username, password));
        return authenticationResponse.accessToken;
    }
}
