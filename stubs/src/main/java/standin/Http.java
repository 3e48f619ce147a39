/*
 * Stand-in servers (not part of the library): small HTTP helpers shared by the REST stand-ins that replace
 * the Cicero catalogue, DBC suggest, DDB cover service and DBC FBI during development and tests.
 */
package standin;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class Http {

    static final ObjectMapper JSON = new ObjectMapper();

    private Http() {
    }

    /** Thrown by a handler to answer with a status and a message. */
    static final class Failure extends RuntimeException {
        final int status;

        Failure(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    interface Action {
        void handle(HttpExchange exchange, Matcher path) throws IOException;
    }

    /** Routes a request by method and path (relative to the server root) to an action. */
    static final class Router implements HttpHandler {
        private final List<Object[]> routes = new ArrayList<>();
        private final ErrorWriter errorWriter;

        interface ErrorWriter {
            void write(HttpExchange exchange, int status, String message) throws IOException;
        }

        Router(ErrorWriter errorWriter) {
            this.errorWriter = errorWriter;
        }

        Router on(String method, String pathRegex, Action action) {
            routes.add(new Object[]{method, Pattern.compile(pathRegex), action});
            return this;
        }

        @Override
        public void handle(HttpExchange exchange) throws IOException {
            try (exchange) {
                try {
                    route(exchange);
                } catch (Failure e) {
                    errorWriter.write(exchange, e.status, e.getMessage());
                } catch (RuntimeException e) {
                    errorWriter.write(exchange, 500, e.toString());
                }
            }
        }

        private void route(HttpExchange exchange) throws IOException {
            String path = exchange.getRequestURI().getPath();
            for (Object[] route : routes) {
                Matcher matcher = ((Pattern) route[1]).matcher(path);
                if (route[0].equals(exchange.getRequestMethod()) && matcher.matches()) {
                    ((Action) route[2]).handle(exchange, matcher);
                    return;
                }
            }
            throw new Failure(404, "Not found: " + exchange.getRequestMethod() + " " + path);
        }
    }

    static Map<String, List<String>> query(HttpExchange exchange) {
        return decode(exchange.getRequestURI().getRawQuery());
    }

    static Map<String, List<String>> form(HttpExchange exchange) throws IOException {
        return decode(body(exchange));
    }

    static String body(HttpExchange exchange) throws IOException {
        try (InputStream in = exchange.getRequestBody()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    private static Map<String, List<String>> decode(String encoded) {
        Map<String, List<String>> params = new LinkedHashMap<>();
        if (encoded == null || encoded.isEmpty()) {
            return params;
        }
        for (String pair : encoded.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String name = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            params.computeIfAbsent(name, k -> new ArrayList<>()).add(value);
        }
        return params;
    }

    static String first(Map<String, List<String>> params, String name) {
        List<String> values = params.get(name);
        return values == null || values.isEmpty() ? null : values.get(0);
    }

    static List<String> all(Map<String, List<String>> params, String name) {
        return params.getOrDefault(name, List.of());
    }

    /** The token of an "Authorization: Bearer ..." header (any case of "Bearer"), or null. */
    static String bearer(HttpExchange exchange) {
        String header = exchange.getRequestHeaders().getFirst("Authorization");
        if (header == null || !header.regionMatches(true, 0, "Bearer ", 0, 7)) {
            return null;
        }
        return header.substring(7).trim();
    }

    /** The user and password of an "Authorization: Basic ..." header, or null. */
    static String[] basic(HttpExchange exchange) {
        String header = exchange.getRequestHeaders().getFirst("Authorization");
        if (header == null || !header.regionMatches(true, 0, "Basic ", 0, 6)) {
            return null;
        }
        String decoded = new String(Base64.getDecoder().decode(header.substring(6).trim()), StandardCharsets.UTF_8);
        int colon = decoded.indexOf(':');
        return colon < 0 ? null : new String[]{decoded.substring(0, colon), decoded.substring(colon + 1)};
    }

    /** The error body of the DBC suggest, DDB and FBI stand-ins. */
    static void error(HttpExchange exchange, int status, String message) throws IOException {
        json(exchange, status, JSON.createObjectNode().put("statusCode", status).put("message", message));
    }

    static void json(HttpExchange exchange, int status, Object body) throws IOException {
        send(exchange, status, "application/json; charset=UTF-8", JSON.writeValueAsBytes(body));
    }

    static void send(HttpExchange exchange, int status, String contentType, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", contentType);
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        if (body.length > 0) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        }
    }
}
