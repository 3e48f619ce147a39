/*
 * Stand-in for DBC's suggest service (not part of the library): POST {base}/dbcsuggest/suggest with a JSON body
 * {q, type?, agency, rows, branch?} and "Authorization: bearer <token>" (the token of standin/credentials.properties).
 * Suggests titles, creators and subjects of the DBC records held by the agency that match what was typed.
 */
package standin;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;

final class DbcSuggest {

    static final String BASE = "/dbcsuggest";
    private static final List<String> TYPES = List.of("title", "creator", "subject");

    private final DbcRecords records;

    DbcSuggest(DbcRecords records) {
        this.records = records;
    }

    Http.Router router() {
        return new Http.Router(DbcSuggest::error).on("POST", BASE + "/suggest", this::suggest);
    }

    private static void error(HttpExchange exchange, int status, String message) throws IOException {
        Http.json(exchange, status, Http.JSON.createObjectNode().put("statusCode", status).put("message", message));
    }

    private void suggest(HttpExchange exchange, Matcher path) throws IOException {
        if (!StandIns.credential("dbc.suggest.token").equals(Http.bearer(exchange))) {
            throw new Http.Failure(401, "Invalid access token");
        }
        JsonNode request = Http.jsonBody(exchange);
        String typed = request.path("q").asText("");
        if (typed.isBlank()) {
            throw new Http.Failure(400, "q must not be empty");
        }
        List<String> types = new ArrayList<>();
        request.path("type").forEach(type -> types.add(type.asText()));
        if (types.isEmpty()) {
            types.addAll(TYPES);
        } else if (!TYPES.containsAll(types)) {
            throw new Http.Failure(400, "type must be title, creator or subject: " + types);
        }
        String agency = request.path("agency").asText("");
        int rows = request.path("rows").asInt(10);

        Map<String, Double> relevanceByTerm = new LinkedHashMap<>();
        Map<String, String[]> typeAndWorkByTerm = new HashMap<>();
        RecordIndex<DbcRecords.DbcRecord> index = records.index();
        for (RecordIndex.Entry<DbcRecords.DbcRecord> entry : index.entries()) {
            if (!agency.isEmpty() && !index.values(entry, "bai").contains(agency)) {
                continue;
            }
            for (String type : types) {
                for (String term : index.values(entry, "suggest." + type)) {
                    double relevance = Suggestions.relevance(typed, term);
                    if (relevance > 0 && relevance > relevanceByTerm.getOrDefault(term, 0.0)) {
                        relevanceByTerm.put(term, relevance);
                        typeAndWorkByTerm.put(term, new String[]{type, "work-of:" + entry.payload().identifier()});
                    }
                }
            }
        }
        ArrayNode response = Http.JSON.createArrayNode();
        Suggestions.best(relevanceByTerm, rows).forEach((term, relevance) -> response.addObject()
                .put("term", term)
                .put("type", typeAndWorkByTerm.get(term)[0])
                .put("work", typeAndWorkByTerm.get(term)[1])
                .put("weight", relevance));
        ObjectNode body = Http.JSON.createObjectNode();
        body.set("response", response);
        Http.json(exchange, 200, body);
    }
}
