/*
 * Stand-in for the DDB cover service (not part of the library), under {base}=/ddb:
 *   POST {base}/oauth/token      password grant with client_id/client_secret (form encoded); wrong credentials give 400
 *   GET  {base}/api/v2/covers    ?type=faust&identifiers=a,b&sizes=large,medium,... with "Authorization: Bearer"
 * Answers a cover for each identifier that has one; the others are left out, as the real service does.
 */
package standin;

import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;

final class Ddb {

    static final String BASE = "/ddb";

    private final Covers covers;
    private final Tokens tokens = new Tokens(3600);

    Ddb(Covers covers) {
        this.covers = covers;
    }

    Http.Router router() {
        return new Http.Router(Http::error)
                .on("POST", BASE + "/oauth/token", this::token)
                .on("GET", BASE + "/api/v2/covers", this::covers);
    }

    private void token(HttpExchange exchange, Matcher path) throws IOException {
        Map<String, List<String>> form = Http.form(exchange);
        if (!"password".equals(Http.first(form, "grant_type"))
                || !StandIns.credential("ddb.clientId").equals(Http.first(form, "client_id"))
                || !StandIns.credential("ddb.clientSecret").equals(Http.first(form, "client_secret"))
                || !StandIns.credential("ddb.username").equals(Http.first(form, "username"))
                || !StandIns.credential("ddb.password").equals(Http.first(form, "password"))) {
            throw new Http.Failure(400, "Invalid grant: user credentials are invalid");
        }
        Http.json(exchange, 200, Http.JSON.createObjectNode().put("access_token", tokens.issue()));
    }

    private void covers(HttpExchange exchange, Matcher path) throws IOException {
        if (!tokens.isValid(Http.bearer(exchange))) {
            throw new Http.Failure(401, "Invalid or expired access token");
        }
        Map<String, List<String>> params = Http.query(exchange);
        ArrayNode body = Http.JSON.createArrayNode();
        for (String id : Http.first(params, "identifiers").split(",")) {
            String key = covers.keyFor(id);
            if (key != null) {
                ObjectNode imageUrls = body.addObject().put("id", id).putObject("imageUrls");
                for (String size : Http.first(params, "sizes").split(",")) {
                    imageUrls.putObject(size).put("url", covers.url(key, size));
                }
            }
        }
        Http.json(exchange, 200, body);
    }
}
