/*
 * Stand-in for the DDB cover service (not part of the library), under {base}=/ddb:
 *   POST {base}/oauth/token      password grant with client_id/client_secret (form encoded); wrong credentials give 400
 *   GET  {base}/api/v2/covers    ?type=faust|isbn|pid&identifiers=a,b&sizes=large,medium,... with "Authorization: Bearer"
 * Answers a cover for each known identifier that has one; unknown identifiers are left out, as the real service does.
 */
package standin;

import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.stream.Collectors;

final class Ddb {

    static final String BASE = "/ddb";
    private static final List<String> TYPES = List.of("faust", "isbn", "pid");
    private static final List<String> SIZES = List.of("default", "original", "large", "medium", "small");

    private final Covers covers;
    private final Tokens tokens = new Tokens(3600);

    Ddb(Covers covers) {
        this.covers = covers;
    }

    Http.Router router() {
        return new Http.Router(Ddb::error)
                .on("POST", BASE + "/oauth/token", this::token)
                .on("GET", BASE + "/api/v2/covers", this::covers);
    }

    private static void error(HttpExchange exchange, int status, String message) throws IOException {
        Http.json(exchange, status, Http.JSON.createObjectNode().put("statusCode", status).put("message", message));
    }

    private void token(HttpExchange exchange, Matcher path) throws IOException {
        Map<String, List<String>> form = Http.form(exchange);
        if (!"password".equals(Http.first(form, "grant_type"))
                || !StandIns.credential("ddb.clientId").equals(Http.first(form, "client_id"))
                || !StandIns.credential("ddb.clientSecret").equals(Http.first(form, "client_secret"))
                || !StandIns.credential("ddb.username").equals(Http.first(form, "username"))
                || !StandIns.credential("ddb.password").equals(Http.first(form, "password"))) {
            Http.json(exchange, 400, Http.JSON.createObjectNode().put("error", "invalid_grant")
                    .put("error_description", "Invalid grant: user credentials are invalid"));
            return;
        }
        Http.json(exchange, 200, Http.JSON.createObjectNode().put("access_token", tokens.issue())
                .put("token_type", "Bearer").put("expires_in", tokens.lifetimeSeconds()));
    }

    private void covers(HttpExchange exchange, Matcher path) throws IOException {
        if (!tokens.isValid(Http.bearer(exchange))) {
            throw new Http.Failure(401, "Invalid or expired access token");
        }
        Map<String, List<String>> params = Http.query(exchange);
        String type = Http.first(params, "type");
        String identifiers = Http.first(params, "identifiers");
        if (type == null || !TYPES.contains(type) || identifiers == null || identifiers.isBlank()) {
            throw new Http.Failure(400, "type (faust, isbn or pid) and identifiers are required");
        }
        String sizeList = Http.first(params, "sizes");
        List<String> sizes = sizeList == null || sizeList.isBlank() ? List.of("default") : Arrays.stream(sizeList.split(","))
                .map(String::trim).collect(Collectors.toList());
        if (!SIZES.containsAll(sizes)) {
            throw new Http.Failure(400, "Unknown size in " + sizes);
        }
        ArrayNode body = Http.JSON.createArrayNode();
        for (String id : identifiers.split(",")) {
            String key = covers.keyFor(id.trim());
            if (key == null) {
                continue;
            }
            ObjectNode cover = body.addObject().put("id", id.trim()).put("type", type);
            ObjectNode imageUrls = cover.putObject("imageUrls");
            for (String size : sizes) {
                imageUrls.putObject(size).put("url", covers.url(key, size)).put("format", "jpeg").put("size", size);
            }
        }
        Http.json(exchange, 200, body);
    }
}
