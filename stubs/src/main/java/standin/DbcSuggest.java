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
import java.util.List;
import java.util.regex.Matcher;

final class DbcSuggest {

    static final String BASE = "/dbcsuggest";

    private final DbcRecords records;

    DbcSuggest(DbcRecords records) {
        this.records = records;
    }

    Http.Router router() {
        return new Http.Router(Http::error).on("POST", BASE + "/suggest", this::suggest);
    }

    private void suggest(HttpExchange exchange, Matcher path) throws IOException {
        if (!StandIns.credential("dbc.suggest.token").equals(Http.bearer(exchange))) {
            throw new Http.Failure(401, "Invalid access token");
        }
        JsonNode request = Http.JSON.readTree(Http.body(exchange));
        List<String> indexes = new ArrayList<>();
        request.path("type").forEach(type -> indexes.add("suggest." + type.asText()));
        if (indexes.isEmpty()) {
            indexes.addAll(List.of("suggest.title", "suggest.creator", "suggest.subject"));
        }
        String agency = request.path("agency").asText();
        RecordIndex<DbcRecords.DbcRecord> index = records.index();
        ArrayNode response = Http.JSON.createArrayNode();
        Suggestions.matches(request.path("q").asText(), index, entry -> index.values(entry, "bai").contains(agency), indexes,
                request.path("rows").asInt()).forEach(match -> response.addObject().put("term", match.value()));
        ObjectNode body = Http.JSON.createObjectNode();
        body.set("response", response);
        Http.json(exchange, 200, body);
    }
}
