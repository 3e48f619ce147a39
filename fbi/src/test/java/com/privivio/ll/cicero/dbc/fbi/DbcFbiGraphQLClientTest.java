/*
 * Starts a local HTTP server that plays both the token endpoint and the GraphQL endpoint, boots a
 * Weld container whose configuration provider points the client at that server, and checks
 * DbcFbiGraphQLClient end to end. The handlers record the last token request and the last GraphQL
 * body in static fields that the tests then assert on. Tokens are numbered t1, t2 and so on, and
 * the GraphQL handler accepts only the newest, so a stale token or the one-shot rejectNextCall
 * flag yields a 401. The counters are shared across tests, so assertions compare against values
 * captured before the call.
 */
package com.privivio.ll.cicero.dbc.fbi;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.privivio.ll.cicero.dbc.fbi.api.AccessUrl;
import com.privivio.ll.cicero.dbc.fbi.api.LocalSuggestQueryResponse;
import com.privivio.ll.cicero.dbc.fbi.api.Manifestation;
import com.privivio.ll.cicero.dbc.fbi.api.ManifestationsQueryResponse;
import com.privivio.ll.cicero.dbc.fbi.api.Person;
import com.privivio.ll.cicero.dbc.fbi.api.RetrieverService;
import com.privivio.ll.cicero.dbc.fbi.json.config.JsonObjectMapper;
import com.privivio.ll.cicero.dbc.fbi.variables.GetManifestationsVariables;
import com.privivio.ll.cicero.dbc.fbi.variables.LocalSuggestVariables;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.ws.rs.client.ClientBuilder;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Base64;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.stream.Collectors;

import org.jboss.resteasy.client.jaxrs.ResteasyClient;
import org.jboss.weld.environment.se.Weld;
import org.jboss.weld.environment.se.WeldContainer;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class DbcFbiGraphQLClientTest {

    private static final ObjectMapper MAPPER = new ObjectMapper();
    /**
     * Canned GraphQL reply whose creators and access entries carry __typename, so the test can
     * check that each entry maps to the matching subtype: Person, AccessUrl or RetrieverService.
     */
    private static final String MANIFESTATION = "{\"data\":{\"manifestations\":[{\"pid\":\"870970-basis:1\","
            + "\"creators\":[{\"__typename\":\"Person\",\"display\":\"Karen Blixen\",\"roles\":[{\"functionCode\":\"aut\"}]}],"
            + "\"access\":[{\"__typename\":\"AccessUrl\",\"url\":\"http://x/1\"},{\"__typename\":\"RetrieverService\"}],"
            + "\"marc\":{\"content\":\"<record/>\"}}]}}";
    private static final String SUGGESTION = "{\"data\":{\"localSuggest\":{\"result\":[{\"work\":{\"manifestations\":"
            + "{\"bestRepresentation\":{\"titles\":{\"main\":[\"Harry\"]}}}}}]}}}";

    private static HttpServer server;
    private static WeldContainer container;
    /**
     * Number of tokens issued so far; the latest value also decides which bearer token the GraphQL
     * handler accepts.
     */
    private static final AtomicInteger tokens = new AtomicInteger();
    private static final AtomicInteger calls = new AtomicInteger();
    /**
     * Written by the test thread and read by server threads, hence volatile; the handler clears
     * rejectNextCall before replying, so it rejects exactly one call.
     */
    private static volatile boolean rejectNextCall;
    private static volatile String response;
    private static volatile String tokenRequest;
    private static volatile JsonNode graphqlRequest;

    @BeforeAll
    static void start() throws IOException {
        // Port 0 lets the system pick a free port; getEndpoint reads the real port back from the
        // server.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/token", exchange -> {
            // Stores the header and the decoded form body as one string, so a single assertEquals
            // covers both.
            tokenRequest = exchange.getRequestHeaders().getFirst("Authorization") + " " + body(exchange);
            reply(exchange, 200, "{\"access_token\":\"t" + tokens.incrementAndGet() + "\",\"expires_in\":3600}");
        });
        server.createContext("/cii/opac/graphql", exchange -> {
            calls.incrementAndGet();
            graphqlRequest = MAPPER.readTree(body(exchange));
            // Compares against the most recent token only, so any earlier token is treated as
            // invalid.
            boolean valid = ("Bearer t" + tokens.get()).equals(exchange.getRequestHeaders().getFirst("Authorization"));
            if (rejectNextCall || !valid) {
                rejectNextCall = false;
                reply(exchange, 401, "{\"statusCode\":401,\"message\":\"Invalid access token\"}");
            } else {
                reply(exchange, 200, response);
            }
        });
        server.start();
        container = new Weld().addBeanClass(TestConfigurationProvider.class).initialize();
    }

    @AfterAll
    static void stop() {
        container.shutdown();
        server.stop(0);
    }

    @Test
    void postsQueryWithBearerTokenAndReadsTypedResponse() throws IOException {
        response = MANIFESTATION;
        GetManifestationsVariables variables = GetManifestationsVariables.builder().pid(List.of("870970-basis:1")).build();

        ManifestationsQueryResponse result = client().authenticateAndRequest("a1", UserQueries.MANIFESTATIONS, variables, ManifestationsQueryResponse.class);

        String basic = Base64.getEncoder().encodeToString("client:secret".getBytes(StandardCharsets.UTF_8));
        // The form parameters appear sorted because body() collects them in a TreeSet, so their
        // order on the wire does not matter.
        assertEquals("Basic " + basic + " [grant_type=password, password=@, username=@]", tokenRequest);
        assertEquals(UserQueries.MANIFESTATIONS.getQueryAsString(), graphqlRequest.get("query").asText());
        assertEquals("{\"pid\":[\"870970-basis:1\"]}", graphqlRequest.get("variables").toString());
        Manifestation manifestation = result.manifestations().get(0);
        assertEquals("Karen Blixen", assertInstanceOf(Person.class, manifestation.getCreators().get(0)).getDisplay());
        assertEquals("http://x/1", assertInstanceOf(AccessUrl.class, manifestation.getAccess().get(0)).getUrl());
        assertInstanceOf(RetrieverService.class, manifestation.getAccess().get(1));
        assertEquals("<record/>", manifestation.getMarc().getContent());
        // bibliographicinformation reads the re-serialized objects by their __typename
        String json = container.select(JsonObjectMapper.class).get().getObjectMapper().writeValueAsString(manifestation);
        assertTrue(json.contains("{\"__typename\":\"AccessUrl\"") && json.contains("{\"__typename\":\"Person\""), json);
    }

    @Test
    void fetchesNewTokenAndRetriesOnceAfter401() {
        response = SUGGESTION;
        // This first call makes sure a token already exists before the counters are captured.
        client().authenticateAndRequest("a2", UserQueries.LOCAL_SUGGEST, new LocalSuggestVariables(null, "harry", 5, null), LocalSuggestQueryResponse.class);
        int tokensBefore = tokens.get();
        int callsBefore = calls.get();
        rejectNextCall = true;

        LocalSuggestQueryResponse result = client().authenticateAndRequest("a2", UserQueries.LOCAL_SUGGEST,
                new LocalSuggestVariables(null, "harry", 5, null), LocalSuggestQueryResponse.class);

        // One new token and two GraphQL calls mean the existing token was reused, refused with
        // 401, then replaced once and the request retried once; fetching a token before every
        // request would give two new tokens.
        assertEquals(tokensBefore + 1, tokens.get());
        assertEquals(callsBefore + 2, calls.get());
        // Null constructor arguments are absent from the sent variables: only query and limit
        // appear.
        assertEquals("{\"query\":\"harry\",\"limit\":5}", graphqlRequest.get("variables").toString());
        assertEquals("Harry", result.localSuggest().getResult().get(0).getWork().getManifestations().getBestRepresentation().getTitles().getMain().get(0));
    }

    private static DbcFbiGraphQLClient client() {
        // Resolves the client from the Weld container that start() initialized.
        return container.select(DbcFbiGraphQLClient.class).get();
    }

    private static String body(HttpExchange exchange) throws IOException {
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        // Non-form bodies, such as the GraphQL JSON, come back unchanged; the Content-Type must
        // match exactly, so a header with a charset parameter also returns the raw text.
        if (!"application/x-www-form-urlencoded".equals(exchange.getRequestHeaders().getFirst("Content-Type"))) {
            return body;
        }
        // Each name=value pair is decoded whole and then sorted; duplicate pairs collapse, and an
        // empty body prints as [].
        Set<String> params = Arrays.stream(body.split("&")).map(p -> URLDecoder.decode(p, StandardCharsets.UTF_8)).collect(Collectors.toCollection(TreeSet::new));
        return params.toString();
    }

    private static void reply(HttpExchange exchange, int status, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().add("Content-Type", "application/json");
        // The headers, with the exact byte length, must be sent before the body is written; close
        // then completes the exchange.
        exchange.sendResponseHeaders(status, bytes.length);
        exchange.getResponseBody().write(bytes);
        exchange.close();
    }

    @ApplicationScoped
    static class TestConfigurationProvider implements FbiGraphQLClientConfigurationProvider {

        @Override
        public ResteasyClient createClient() {
            return (ResteasyClient) ClientBuilder.newClient();
        }

        @Override
        public String getUsername(String agencyId) {
            return "client";
        }

        @Override
        public String getPassword(String agencyId) {
            return "secret";
        }

        @Override
        public String getEndpoint(String agencyId) {
            return "http://127.0.0.1:" + server.getAddress().getPort();
        }

        @Override
        public String getAuthenticationEndpoint(String agencyId) {
            // Must end in /token to reach the token handler registered in start().
            return getEndpoint(agencyId) + "/token";
        }

        @Override
        public String getDefaultSearchProfile(String agencyId) {
            return "opac";
        }

        @Override
        public String getCatalogueIntegrationIdentifier(String agencyId) {
            return "cii";
        }
    }
}
