/*
 * Stand-in for DBC's FBI GraphQL API (not part of the library), under {base}=/fbi:
 *   POST {base}/oauth/token                                 client credentials in HTTP Basic, form grant_type=password
 *   POST {base}/{integration}/{profile}/graphql             {"query": ..., "variables": {...}} with "Authorization: Bearer"
 * The query is dispatched on its root field: complexSearch(cql, cqlfilter, facets){... works(offset, limit, sort)},
 * manifestations(pid | faust) and localSuggest(q, limit, suggestType); each argument is the $variable the query passes.
 * Answers are GraphQL JSON; GraphQL errors go in "errors" with HTTP 200, an unknown token gets 401.
 * Each answer is cut to the query's selection set (nested fields, inline fragments "... on Type" for the stored
 * __typename); a selected field missing in the data is null.
 * Data: standin/fbi/works.json (works with their best representation and holdings), standin/fbi/index.properties.
 */
package standin;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.JsonNodeFactory;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class Fbi {

    static final String BASE = "/fbi";
    private static final Pattern ROOT_FIELD = Pattern.compile("\\{\\s*(\\w+)");
    private static final Pattern ARGUMENT = Pattern.compile("(\\w+)\\s*:\\s*\\$(\\w+)");

    private final RecordIndex<ObjectNode> index = new RecordIndex<>("standin/fbi/index.properties");
    private final Map<String, ObjectNode> workByManifestationId = new HashMap<>();
    private final DbcRecords dbcRecords;
    private final Covers covers;
    private final Tokens tokens = new Tokens(3600);

    /** Thrown while reading a query: answered as a GraphQL error. */
    private static final class GraphQlError extends RuntimeException {
        GraphQlError(String message) {
            super(message);
        }
    }

    Fbi(DbcRecords dbcRecords, Covers covers) throws IOException {
        this.dbcRecords = dbcRecords;
        this.covers = covers;
        for (JsonNode entry : StandIns.json("standin/fbi/works.json")) {
            ObjectNode work = (ObjectNode) entry.get("work");
            index.add(entry, work);
            JsonNode manifestation = work.path("manifestations").path("bestRepresentation");
            workByManifestationId.put(manifestation.path("pid").asText(), work);
            workByManifestationId.put(manifestation.path("marc").path("bibliographicRecordId").asText(), work);
        }
    }

    Http.Router router() {
        return new Http.Router(Http::error)
                .on("POST", BASE + "/oauth/token", this::token)
                .on("POST", BASE + "/([^/]+)/([^/]+)/graphql", this::graphql);
    }

    private void token(HttpExchange exchange, Matcher path) throws IOException {
        String[] client = Http.basic(exchange);
        if (client == null || !StandIns.credential("fbi.clientId").equals(client[0])
                || !StandIns.credential("fbi.clientSecret").equals(client[1])
                || !"password".equals(Http.first(Http.form(exchange), "grant_type"))) {
            throw new Http.Failure(401, "Client authentication failed");
        }
        Http.json(exchange, 200, Http.JSON.createObjectNode().put("access_token", tokens.issue()));
    }

    private void graphql(HttpExchange exchange, Matcher path) throws IOException {
        if (!tokens.isValid(Http.bearer(exchange))) {
            throw new Http.Failure(401, "Invalid access token");
        }
        JsonNode request = Http.JSON.readTree(Http.body(exchange));
        Query query = new Query(request.path("query").asText(), request.path("variables"));
        ObjectNode body = Http.JSON.createObjectNode();
        try {
            Matcher root = ROOT_FIELD.matcher(query.text);
            if (!root.find()) {
                throw new GraphQlError("Syntax Error: no selection set");
            }
            String rootField = root.group(1);
            ObjectNode arguments = query.arguments(rootField, root.start(1));
            JsonNode answer;
            switch (rootField) {
                case "complexSearch":
                    answer = complexSearch(arguments, query.arguments("works", root.end()));
                    break;
                case "manifestations":
                    answer = manifestations(arguments);
                    break;
                case "localSuggest":
                    answer = localSuggest(arguments);
                    break;
                default:
                    throw new GraphQlError("Cannot query field \"" + rootField + "\" on type \"Query\".");
            }
            body.putObject("data").set(rootField, select(answer, query.selectionAt(root.end())));
        } catch (GraphQlError e) {
            body.putNull("data");
            body.putArray("errors").addObject().put("message", e.getMessage());
        }
        Http.json(exchange, 200, body);
    }

    private JsonNode complexSearch(ObjectNode arguments, ObjectNode worksArguments) {
        ObjectNode response = Http.JSON.createObjectNode();
        List<String> filters = arguments.has("cqlfilter")
                ? List.of(arguments.get("cqlfilter").path("cqlfilterquery").asText()) : List.of();
        List<RecordIndex.Entry<ObjectNode>> hits;
        try {
            hits = index.search(arguments.path("cql").asText(), filters, 0, entry -> true);
            List<Cql.SortKey> sortKeys = new ArrayList<>();
            worksArguments.path("sort").forEach(sort -> sortKeys.add(
                    new Cql.SortKey(sort.path("index").asText(), "DESC".equals(sort.path("order").asText()))));
            index.sort(hits, sortKeys);
        } catch (Cql.CqlException e) {
            return response.put("hitcount", 0).put("errorMessage", e.getMessage());
        }
        response.put("hitcount", hits.size());
        ArrayNode facets = response.putArray("facets");
        for (JsonNode facet : arguments.path("facets").path("facets")) {
            String name = "facet." + facet.asText().toLowerCase(Locale.ROOT);
            ArrayNode values = facets.addObject().put("name", name).putArray("values");
            index.facet(hits, name, arguments.path("facets").path("facetLimit").asInt())
                    .forEach((key, score) -> values.addObject().put("key", key).put("score", score));
        }
        ArrayNode works = response.putArray("works");
        hits.stream().skip(worksArguments.path("offset").asInt()).limit(worksArguments.path("limit").asInt())
                .forEach(hit -> works.add(withCover(hit.payload().deepCopy())));
        return response;
    }

    private JsonNode manifestations(ObjectNode arguments) {
        ArrayNode manifestations = Http.JSON.createArrayNode();
        for (JsonNode id : arguments.has("pid") ? arguments.get("pid") : arguments.path("faust")) {
            ObjectNode work = workByManifestationId.get(id.asText());
            manifestations.add(work == null ? JsonNodeFactory.instance.nullNode() : manifestation(work));
        }
        return manifestations;
    }

    /** A work's manifestation as manifestations(...) answers it: with its owner work's first edition, cover and MARC record. */
    private ObjectNode manifestation(ObjectNode work) {
        ObjectNode manifestation = withCover(work.deepCopy()).with("manifestations").with("bestRepresentation");
        manifestation.putObject("ownerWork").putObject("manifestations")
                .set("first", work.path("manifestations").path("first").deepCopy());
        DbcRecords.DbcRecord record = dbcRecords.byFaust(manifestation.path("marc").path("bibliographicRecordId").asText());
        if (record != null) {
            manifestation.with("marc").put("content", DbcRecords.content(record));
        }
        return manifestation;
    }

    /** The work with the cover (medium and large URL) of its best representation, when that has one. */
    private ObjectNode withCover(ObjectNode work) {
        ObjectNode manifestation = work.with("manifestations").with("bestRepresentation");
        String key = covers.keyFor(manifestation.path("marc").path("bibliographicRecordId").asText());
        if (key != null) {
            ObjectNode cover = manifestation.putObject("cover");
            for (String size : List.of("medium", "large")) {
                cover.putObject(size).put("url", covers.url(key, size));
            }
        }
        return work;
    }

    private JsonNode localSuggest(ObjectNode arguments) {
        List<String> indexes = new ArrayList<>();
        arguments.path("suggestType").forEach(type -> indexes.add("suggest." + type.asText().toLowerCase(Locale.ROOT)));
        if (indexes.isEmpty()) {
            indexes.addAll(List.of("suggest.title", "suggest.creator", "suggest.subject"));
        }
        ObjectNode response = Http.JSON.createObjectNode();
        ArrayNode result = response.putArray("result");
        Suggestions.matches(arguments.path("q").asText(), index, entry -> true, indexes, arguments.path("limit").asInt())
                .forEach(match -> result.addObject().set("work", withCover(match.entry().payload().deepCopy())));
        return response;
    }

    /**
     * The part of an answer that a selection set asks for: fields in the selection's order, a field missing in the data
     * as null, lists element by element, an inline fragment when it names the stored __typename.
     */
    private static JsonNode select(JsonNode value, JsonNode selection) {
        if (value.isMissingNode()) {
            return JsonNodeFactory.instance.nullNode();
        }
        if (value.isNull() || selection.isNull()) {
            return value;
        }
        if (value.isArray()) {
            ArrayNode list = Http.JSON.createArrayNode();
            value.forEach(element -> list.add(select(element, selection)));
            return list;
        }
        String fragment = "... on " + value.path("__typename").asText();
        ObjectNode answer = Http.JSON.createObjectNode();
        selection.fields().forEachRemaining(field -> {
            if (field.getKey().equals(fragment)) {
                answer.setAll((ObjectNode) select(value, field.getValue()));
            } else if (!field.getKey().startsWith("...")) {
                answer.set(field.getKey(), select(value.path(field.getKey()), field.getValue()));
            }
        });
        return answer;
    }

    /** Reads a query's field arguments (each a $variable) and selection sets. */
    private static final class Query {
        private final String text;
        private final JsonNode variables;
        private int position;

        Query(String text, JsonNode variables) {
            this.text = text;
            this.variables = variables;
        }

        /** The arguments of the first field with this name from a position on, with the values of their variables. */
        ObjectNode arguments(String field, int from) {
            ObjectNode arguments = Http.JSON.createObjectNode();
            Matcher list = Pattern.compile("\\b" + field + "\\s*\\(([^)]*)\\)").matcher(text);
            if (list.find(from)) {
                Matcher argument = ARGUMENT.matcher(list.group(1));
                while (argument.find()) {
                    if (variables.hasNonNull(argument.group(2))) {
                        arguments.set(argument.group(1), variables.get(argument.group(2)));
                    }
                }
            }
            return arguments;
        }

        /**
         * The selection set after the field (and its arguments) that ends at a position: field name -> its selection set
         * (null for a leaf), an inline fragment as "... on Type" -> its selection set; no selection set: null.
         */
        JsonNode selectionAt(int at) {
            position = at;
            skipSpace();
            if (position < text.length() && text.charAt(position) == '(') {
                position = text.indexOf(')', position) + 1;
                skipSpace();
            }
            if (position >= text.length() || text.charAt(position) != '{') {
                return JsonNodeFactory.instance.nullNode();
            }
            position++;
            ObjectNode selection = Http.JSON.createObjectNode();
            while (true) {
                skipSpace();
                if (position >= text.length()) {
                    throw new GraphQlError("Syntax Error: unexpected end of query");
                }
                if (text.charAt(position) == '}') {
                    position++;
                    return selection;
                }
                String name = name();
                if (name.equals("...")) {
                    skipSpace();
                    name();
                    skipSpace();
                    name = "... on " + name();
                }
                selection.set(name, selectionAt(position));
            }
        }

        private String name() {
            int start = position;
            while (position < text.length() && (Character.isLetterOrDigit(text.charAt(position))
                    || text.charAt(position) == '_' || text.charAt(position) == '.')) {
                position++;
            }
            if (start == position) {
                throw new GraphQlError("Syntax Error: unexpected '" + text.charAt(position) + "'");
            }
            return text.substring(start, position);
        }

        private void skipSpace() {
            while (position < text.length() && (Character.isWhitespace(text.charAt(position)) || text.charAt(position) == ',')) {
                position++;
            }
        }
    }
}
