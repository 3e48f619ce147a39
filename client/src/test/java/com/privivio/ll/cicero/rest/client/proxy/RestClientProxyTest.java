/*
 * Tests RestClientProxy.authenticateAndRequest against an in-process HTTP server that plays a
 * token endpoint and one API resource. The token handler issues T1 on a login and T2 when the form
 * carries the refresh token R1; the API answers 200 only to Bearer T2. Both handlers append to a
 * shared calls list, so a test can assert the exact order of logins, refreshes and requests. The
 * server and the CDI container start once for the class, and calls is cleared before each test.
 */
package com.privivio.ll.cicero.rest.client.proxy;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import jakarta.enterprise.inject.se.SeContainer;
import jakarta.enterprise.inject.se.SeContainerInitializer;
import jakarta.ws.rs.GET;
import jakarta.ws.rs.NotAuthorizedException;
import jakarta.ws.rs.Path;
import jakarta.ws.rs.Produces;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class RestClientProxyTest {

    @Path("/thing")
    public interface ThingApi {
        @GET
        @Produces("text/plain")
        String get();
    }

    /**
     * CopyOnWriteArrayList because the server's handler thread adds entries while the test thread
     * reads them.
     */
    private static final List<String> calls = new CopyOnWriteArrayList<>();
    private static HttpServer server;
    private static SeContainer container;
    private static RestClientProxy proxy;
    private static String baseUrl;

    @BeforeAll
    static void start() throws IOException {
        // Port 0 lets the system pick a free port, and a backlog of 0 selects the system default.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/auth/realms/cicero-catalogue/protocol/openid-connect/token", exchange -> {
            String form = new String(exchange.getRequestBody().readAllBytes(), UTF_8);
            // Only a refresh grant carrying R1 counts as a refresh; any other form is recorded as
            // a login.
            boolean refresh = form.contains("grant_type=refresh_token") && form.contains("refresh_token=R1");
            calls.add(refresh ? "refresh" : "login");
            reply(exchange, 200, "application/json", "{\"access_token\":\"" + (refresh ? "T2" : "T1")
                    + "\",\"refresh_token\":\"R1\",\"token_type\":\"Bearer\",\"expires_in\":300}");
        });
        server.createContext("/api/thing", exchange -> {
            String auth = exchange.getRequestHeaders().getFirst("Authorization");
            calls.add(auth);
            // Any token other than T2, T1 included, gets 401, which forces the proxy through its
            // refresh path.
            reply(exchange, "Bearer T2".equals(auth) ? 200 : 401, "text/plain", "ok");
        });
        server.start();
        baseUrl = "http://127.0.0.1:" + server.getAddress().getPort();
        container = SeContainerInitializer.newInstance().initialize();
        // The proxy comes from the CDI container so that its injected dependencies are wired.
        proxy = container.select(RestClientProxy.class).get();
    }

    @AfterAll
    static void stop() {
        container.close();
        server.stop(0);
    }

    @BeforeEach
    void clear() {
        calls.clear();
    }

    @Test
    void unauthorizedRefreshesTokenOnceAndRetriesOnce() {
        String result = proxy.authenticateAndRequest("client", "user", "pw", baseUrl, "/api", ThingApi.class, ThingApi::get);

        assertEquals("ok", result);
        // Login gives T1, the request with T1 gets 401, a refresh with R1 gives T2, and the retry
        // with T2 succeeds: exactly one refresh and one retry.
        assertEquals(List.of("login", "Bearer T1", "refresh", "Bearer T2"), calls);
    }

    @Test
    void blankCredentialsAreRefusedBeforeAnyCall() {
        // A blank username is refused with NotAuthorizedException.
        assertThrows(NotAuthorizedException.class,
                () -> proxy.authenticateAndRequest("client", " ", "pw", baseUrl, "/api", ThingApi.class, ThingApi::get));
        // An empty list shows that neither the token endpoint nor the API was contacted.
        assertTrue(calls.isEmpty());
    }

    private static void reply(HttpExchange exchange, int status, String contentType, String body) throws IOException {
        byte[] bytes = body.getBytes(UTF_8);
        exchange.getResponseHeaders().add("Content-Type", contentType);
        // The length is the UTF-8 byte count, not the string length, because one character can
        // take several bytes.
        exchange.sendResponseHeaders(status, bytes.length);
        exchange.getResponseBody().write(bytes);
        exchange.close();
    }
}
