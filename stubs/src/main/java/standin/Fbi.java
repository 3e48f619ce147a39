/*
 * Stand-in for DBC's FBI GraphQL API (not part of the library), under {base}=/fbi:
 *   POST {base}/oauth/token                                 client credentials in HTTP Basic, form grant_type=password
 *   POST {base}/{integration}/{profile}/graphql             {"query": ..., "variables": {...}} with "Authorization: Bearer"
 * The query is dispatched on its root field: complexSearch(cql, cqlfilter, facets){... works(offset, limit, sort)},
 * manifestations(pid | faust) and localSuggest(q, limit, suggestType); arguments are read from the query text and the
 * variables. Answers are GraphQL JSON; GraphQL errors go in "errors" with HTTP 200, an unknown token gets 401.
 * Each answer is cut to the query's selection set (nested fields, inline fragments "... on Type", __typename); a selected
 * field missing in the data is null.
 * Data: standin/fbi/works.json (works with their best representation and holdings), standin/fbi/index.properties,
 * standin/fbi/types.properties (the type of each object field, for __typename).
 */
package standin;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.JsonNodeFactory;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Properties;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class Fbi {

    static final String BASE = "/fbi";
    private static final int MAX_LIMIT = 100;
    private static final Map<String, String> SUGGEST_INDEX_BY_TYPE = Map.of(
            "TITLE", "suggest.title", "CREATOR", "suggest.creator", "SUBJECT", "suggest.subject");

    private final RecordIndex<ObjectNode> index = new RecordIndex<>("standin/fbi/index.properties");
    private final Map<String, ObjectNode> workByManifestationId = new HashMap<>();
    private final Properties types = new Properties();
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
        try (InputStream in = StandIns.resource("standin/fbi/types.properties")) {
            types.load(new InputStreamReader(in, StandardCharsets.UTF_8));
        }
        for (JsonNode entry : StandIns.json("standin/fbi/works.json")) {
            ObjectNode work = (ObjectNode) entry.get("work");
            index.add(entry, work);
            JsonNode manifestation = work.path("manifestations").path("bestRepresentation");
            workByManifestationId.put(manifestation.path("pid").asText(), work);
            workByManifestationId.put(manifestation.path("marc").path("bibliographicRecordId").asText(), work);
        }
    }

    Http.Router router() {
        return new Http.Router(Fbi::error)
                .on("POST", BASE + "/oauth/token", this::token)
                .on("POST", BASE + "/([^/]+)/([^/]+)/graphql", this::graphql);
    }

    private static void error(HttpExchange exchange, int status, String message) throws IOException {
        Http.json(exchange, status, Http.JSON.createObjectNode().put("statusCode", status).put("message", message));
    }

    private void token(HttpExchange exchange, Matcher path) throws IOException {
        String[] client = Http.basic(exchange);
        Map<String, List<String>> form = Http.form(exchange);
        if (client == null || !StandIns.credential("fbi.clientId").equals(client[0])
                || !StandIns.credential("fbi.clientSecret").equals(client[1])) {
            Http.json(exchange, 401, Http.JSON.createObjectNode().put("error", "invalid_client")
                    .put("error_description", "Client authentication failed"));
        } else if (!"password".equals(Http.first(form, "grant_type"))) {
            Http.json(exchange, 400, Http.JSON.createObjectNode().put("error", "unsupported_grant_type"));
        } else {
            Http.json(exchange, 200, Http.JSON.createObjectNode().put("access_token", tokens.issue())
                    .put("token_type", "bearer").put("expires_in", tokens.lifetimeSeconds()));
        }
    }

    private void graphql(HttpExchange exchange, Matcher path) throws IOException {
        if (!tokens.isValid(Http.bearer(exchange))) {
            throw new Http.Failure(401, "Invalid access token");
        }
        JsonNode request = Http.jsonBody(exchange);
        String query = request.path("query").asText("").replaceAll("#[^\n]*", "");
        JsonNode variables = request.path("variables");
        ObjectNode body = Http.JSON.createObjectNode();
        String rootField = null;
        try {
            Matcher root = Pattern.compile("\\{\\s*(?:(\\w+)\\s*:\\s*)?(\\w+)").matcher(query);
            if (!root.find()) {
                throw new GraphQlError("Syntax Error: no selection in query");
            }
            rootField = root.group(2);
            String key = root.group(1) != null ? root.group(1) : rootField;
            ObjectNode arguments = new ArgumentParser(query, variables).argumentsAt(root.end());
            JsonNode answer;
            switch (rootField) {
                case "complexSearch":
                    answer = complexSearch(arguments, new ArgumentParser(query, variables).fieldArguments("works", root.end()));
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
            JsonNode selection = new ArgumentParser(query, variables).selectionAt(root.end());
            body.putObject("data").set(key, select(answer, selection, types.getProperty("Query." + rootField)));
        } catch (GraphQlError e) {
            body.putNull("data");
            ObjectNode graphQlError = body.putArray("errors").addObject().put("message", e.getMessage());
            graphQlError.putArray("locations").addObject().put("line", 1).put("column", 1);
            if (rootField != null) {
                graphQlError.putArray("path").add(rootField);
            }
        }
        Http.json(exchange, 200, body);
    }

    private JsonNode complexSearch(ObjectNode arguments, ObjectNode worksArguments) {
        String cql = arguments.path("cql").asText(null);
        if (cql == null) {
            throw new GraphQlError("Argument \"cql\" of required type \"String!\" was not provided.");
        }
        int offset = worksArguments.path("offset").asInt(0);
        int limit = worksArguments.path("limit").asInt(10);
        if (limit > MAX_LIMIT || limit < 0 || offset < 0) {
            throw new GraphQlError("limit must be 0.." + MAX_LIMIT + " and offset not negative");
        }
        ObjectNode response = Http.JSON.createObjectNode();
        List<String> filters = new ArrayList<>();
        String cqlFilter = arguments.path("cqlfilter").path("cqlfilterquery").asText("");
        if (!cqlFilter.isBlank()) {
            filters.add(cqlFilter);
        }
        List<RecordIndex.Entry<ObjectNode>> hits;
        try {
            hits = index.search(cql, filters, 0, entry -> true);
            List<Cql.SortKey> sortKeys = new ArrayList<>();
            worksArguments.path("sort").forEach(sort -> sortKeys.add(
                    new Cql.SortKey(sort.path("index").asText(), "DESC".equals(sort.path("order").asText()))));
            index.sort(hits, sortKeys);
        } catch (Cql.CqlException e) {
            response.put("hitcount", 0).put("errorMessage", e.getMessage());
            response.putArray("facets");
            response.putArray("works");
            return response;
        }
        response.put("hitcount", hits.size()).putNull("errorMessage");
        ArrayNode facets = response.putArray("facets");
        int facetLimit = arguments.path("facets").path("facetLimit").asInt(10);
        for (JsonNode facet : arguments.path("facets").path("facets")) {
            String name = "facet." + facet.asText().toLowerCase(Locale.ROOT);
            ArrayNode values = facets.addObject().put("name", name).putArray("values");
            if (index.knows(name)) {
                index.facet(hits, name, facetLimit).forEach((key, score) -> values.addObject().put("key", key).put("score", score));
            }
        }
        ArrayNode works = response.putArray("works");
        hits.stream().skip(offset).limit(limit).forEach(hit -> works.add(withCover(hit.payload().deepCopy())));
        return response;
    }

    private JsonNode manifestations(ObjectNode arguments) {
        JsonNode ids = arguments.has("pid") && !arguments.get("pid").isNull() ? arguments.get("pid") : arguments.get("faust");
        if (ids == null || ids.isNull()) {
            throw new GraphQlError("manifestations needs the argument \"pid\" or \"faust\".");
        }
        ArrayNode manifestations = Http.JSON.createArrayNode();
        for (JsonNode id : ids.isArray() ? ids : Http.JSON.createArrayNode().add(ids)) {
            ObjectNode work = workByManifestationId.get(id.asText());
            manifestations.add(work == null ? JsonNodeFactory.instance.nullNode() : manifestation(work));
        }
        return manifestations;
    }

    /** A work's manifestation as manifestations(...) answers it: with its owner work, cover and MARC record. */
    private ObjectNode manifestation(ObjectNode work) {
        ObjectNode manifestation = withCover(work.deepCopy()).with("manifestations").with("bestRepresentation");
        ObjectNode ownerWork = manifestation.putObject("ownerWork");
        ownerWork.put("workId", work.path("workId").asText());
        ownerWork.putObject("manifestations").set("first", work.path("manifestations").path("first").deepCopy());
        DbcRecords.DbcRecord record = dbcRecords.byFaust(manifestation.path("marc").path("bibliographicRecordId").asText());
        if (record != null) {
            manifestation.with("marc").put("content", DbcRecords.content(record)).put("contentSerializationFormat", "MARCXCHANGE");
        }
        return manifestation;
    }

    private ObjectNode withCover(ObjectNode work) {
        ObjectNode manifestation = work.with("manifestations").with("bestRepresentation");
        String key = covers.keyFor(manifestation.path("pid").asText());
        if (key != null) {
            ObjectNode cover = manifestation.putObject("cover");
            cover.put("thumbnail", covers.url(key, "thumbnail")).put("detail", covers.url(key, "detail"));
            for (String size : List.of("small", "medium", "large", "original")) {
                int[] dimensions = Covers.dimensions(size);
                cover.putObject(size).put("url", covers.url(key, size)).put("width", dimensions[0]).put("height", dimensions[1]);
            }
        }
        return work;
    }

    private JsonNode localSuggest(ObjectNode arguments) {
        String typed = arguments.path("q").asText(null);
        if (typed == null) {
            throw new GraphQlError("Argument \"q\" of required type \"String!\" was not provided.");
        }
        int limit = arguments.path("limit").asInt(10);
        List<String> types = new ArrayList<>();
        arguments.path("suggestType").forEach(type -> types.add(type.asText()));
        if (types.isEmpty() || types.contains("COMPOSIT")) {
            types.clear();
            types.addAll(List.of("TITLE", "CREATOR", "SUBJECT"));
        }
        if (!SUGGEST_INDEX_BY_TYPE.keySet().containsAll(types)) {
            throw new GraphQlError("Unknown suggestType in " + types);
        }
        Map<String, Double> relevanceByTerm = new LinkedHashMap<>();
        Map<String, Object[]> typeAndWorkByTerm = new HashMap<>();
        for (RecordIndex.Entry<ObjectNode> entry : index.entries()) {
            for (String type : types) {
                for (String term : index.values(entry, SUGGEST_INDEX_BY_TYPE.get(type))) {
                    double relevance = Suggestions.relevance(typed, term);
                    if (relevance > 0 && relevance > relevanceByTerm.getOrDefault(term, 0.0)) {
                        relevanceByTerm.put(term, relevance);
                        typeAndWorkByTerm.put(term, new Object[]{type, entry.payload()});
                    }
                }
            }
        }
        ObjectNode response = Http.JSON.createObjectNode();
        ArrayNode result = response.putArray("result");
        Suggestions.best(relevanceByTerm, limit).forEach((term, relevance) -> result.addObject()
                .put("traceId", UUID.randomUUID().toString())
                .put("type", (String) typeAndWorkByTerm.get(term)[0])
                .put("term", term)
                .set("work", withCover(((ObjectNode) typeAndWorkByTerm.get(term)[1]).deepCopy())));
        return response;
    }

    /**
     * The part of an answer that a selection set asks for: fields in the selection's order, a field missing in the data
     * as null, lists element by element; __typename is the stored one, or else the type types.properties gives.
     */
    private JsonNode select(JsonNode value, JsonNode selection, String type) {
        if (value.isMissingNode() || value.isNull() || selection.isNull()) {
            return value.isMissingNode() ? JsonNodeFactory.instance.nullNode() : value;
        }
        if (value.isArray()) {
            ArrayNode list = Http.JSON.createArrayNode();
            value.forEach(element -> list.add(select(element, selection, type)));
            return list;
        }
        String typename = value.path("__typename").asText(type);
        ObjectNode answer = Http.JSON.createObjectNode();
        selection.fields().forEachRemaining(field -> {
            if (field.getKey().equals("__typename")) {
                answer.put("__typename", typename);
            } else if (field.getKey().equals("... on " + typename)) {
                answer.setAll((ObjectNode) select(value, field.getValue(), typename));
            } else if (!field.getKey().startsWith("...")) {
                answer.set(field.getKey(), select(value.path(field.getKey()), field.getValue(),
                        types.getProperty(typename + "." + field.getKey())));
            }
        });
        return answer;
    }

    /** Reads GraphQL argument lists and selection sets, resolving $variables. */
    private static final class ArgumentParser {
        private final String query;
        private final JsonNode variables;
        private int position;

        ArgumentParser(String query, JsonNode variables) {
            this.query = query;
            this.variables = variables;
        }

        /** The arguments of the first field with this name after a position (none: an empty object). */
        ObjectNode fieldArguments(String field, int from) {
            Matcher matcher = Pattern.compile("\\b" + field + "\\s*\\(").matcher(query);
            return matcher.find(from) ? argumentsAt(matcher.end() - 1) : Http.JSON.createObjectNode();
        }

        /** The arguments in parentheses at a position (none: an empty object). */
        ObjectNode argumentsAt(int at) {
            position = at;
            ObjectNode arguments = Http.JSON.createObjectNode();
            skipSpace();
            if (position >= query.length() || query.charAt(position) != '(') {
                return arguments;
            }
            position++;
            readFields(arguments, ')');
            return arguments;
        }

        /**
         * The selection set after the arguments at a position: field name -> its selection set (null for a leaf), an
         * inline fragment as "... on Type" -> its selection set; no selection set: null.
         */
        JsonNode selectionAt(int at) {
            argumentsAt(at);
            skipSpace();
            if (position >= query.length() || query.charAt(position) != '{') {
                return JsonNodeFactory.instance.nullNode();
            }
            position++;
            ObjectNode selection = Http.JSON.createObjectNode();
            while (true) {
                skipSpace();
                if (position >= query.length()) {
                    throw new GraphQlError("Syntax Error: unexpected end of query");
                }
                if (query.charAt(position) == '}') {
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

        private void readFields(ObjectNode target, char end) {
            while (true) {
                skipSpace();
                if (position >= query.length()) {
                    throw new GraphQlError("Syntax Error: unexpected end of query");
                }
                if (query.charAt(position) == end) {
                    position++;
                    return;
                }
                String name = name();
                skipSpace();
                expect(':');
                JsonNode value = value();
                if (value != null) {
                    target.set(name, value);
                }
            }
        }

        private JsonNode value() {
            skipSpace();
            if (position >= query.length()) {
                throw new GraphQlError("Syntax Error: unexpected end of query");
            }
            char c = query.charAt(position);
            if (c == '$') {
                position++;
                JsonNode value = variables.get(name());
                return value == null ? null : value;
            }
            if (c == '"') {
                StringBuilder text = new StringBuilder();
                position++;
                while (position < query.length() && query.charAt(position) != '"') {
                    if (query.charAt(position) == '\\') {
                        position++;
                    }
                    text.append(query.charAt(position++));
                }
                position++;
                return JsonNodeFactory.instance.textNode(text.toString());
            }
            if (c == '[') {
                position++;
                ArrayNode list = Http.JSON.createArrayNode();
                while (true) {
                    skipSpace();
                    if (position < query.length() && query.charAt(position) == ']') {
                        position++;
                        return list;
                    }
                    JsonNode element = value();
                    list.add(element == null ? JsonNodeFactory.instance.nullNode() : element);
                }
            }
            if (c == '{') {
                position++;
                ObjectNode object = Http.JSON.createObjectNode();
                readFields(object, '}');
                return object;
            }
            String word = name();
            if (word.matches("-?\\d+")) {
                return JsonNodeFactory.instance.numberNode(Long.parseLong(word));
            }
            switch (word) {
                case "true":
                case "false":
                    return JsonNodeFactory.instance.booleanNode(Boolean.parseBoolean(word));
                case "null":
                    return JsonNodeFactory.instance.nullNode();
                default:
                    return JsonNodeFactory.instance.textNode(word);
            }
        }

        private String name() {
            int start = position;
            while (position < query.length() && (Character.isLetterOrDigit(query.charAt(position))
                    || query.charAt(position) == '_' || query.charAt(position) == '-' || query.charAt(position) == '.')) {
                position++;
            }
            if (start == position) {
                throw new GraphQlError("Syntax Error: unexpected '" + query.charAt(position) + "'");
            }
            return query.substring(start, position);
        }

        private void expect(char c) {
            if (position >= query.length() || query.charAt(position) != c) {
                throw new GraphQlError("Syntax Error: expected '" + c + "'");
            }
            position++;
        }

        private void skipSpace() {
            while (position < query.length() && (Character.isWhitespace(query.charAt(position)) || query.charAt(position) == ',')) {
                position++;
            }
        }
    }
}
