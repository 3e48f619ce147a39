/*
 * Stand-in for the Cicero catalogue REST services (not part of the library), all under one base URL {base}=/cicero:
 *   POST {base}/auth/realms/{realm}/protocol/openid-connect/token        Keycloak-style token endpoint (password, refresh_token)
 *   GET  {base}/search/rest/searchIndex/v3/{agencyId}                  search over the catalogue and EDM index documents
 *   GET  {base}/getDocument/rest/document/v1/{agencyId}/{id}           MARC21 record(s) as ISO 2709
 *   GET  {base}/suggestions/rest/suggest/v1/{agencyId}                 type-ahead suggestions
 *   GET  {base}/media/rest/image/temporaryImageUrls/v1/{agencyId}      cover image URLs per media id
 *   GET  {base}/catalogue-cataloging-edm/rest/valueSet/values/v1/{agencyId}   the EDM value sets
 * Data: standin/catalogue/docs.json (index documents), marc21.xml, value-sets.json, index.properties (the search schema).
 */
package standin;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.stream.Collectors;

import org.marc4j.MarcStreamWriter;
import org.marc4j.MarcXmlReader;
import org.marc4j.marc.ControlField;
import org.marc4j.marc.Record;

final class CiceroCatalogue {

    static final String BASE = "/cicero";
    private static final int MAX_PAGE_SIZE = 1000;
    private static final Set<String> DICTIONARIES = Set.of("suggester.default", "suggester.title", "suggester.author");

    private final RecordIndex<ObjectNode> index = new RecordIndex<>("standin/catalogue/index.properties");
    private final Map<String, Record> marc21ByAgencyAndId = new LinkedHashMap<>();
    private final JsonNode valueSets;
    private final Covers covers;
    private final Tokens accessTokens;
    private final Tokens refreshTokens;

    CiceroCatalogue(Covers covers) throws IOException {
        this.covers = covers;
        for (JsonNode doc : StandIns.json("standin/catalogue/docs.json")) {
            index.add(doc, (ObjectNode) doc);
        }
        try (InputStream in = StandIns.resource("standin/catalogue/marc21.xml")) {
            MarcXmlReader reader = new MarcXmlReader(in);
            while (reader.hasNext()) {
                Record record = reader.next();
                marc21ByAgencyAndId.put(controlField(record, "003") + "/" + controlField(record, "001"), record);
            }
        }
        valueSets = StandIns.json("standin/catalogue/value-sets.json");
        accessTokens = new Tokens(Long.parseLong(StandIns.credential("cicero.accessTokenSeconds")));
        refreshTokens = new Tokens(Long.parseLong(StandIns.credential("cicero.refreshTokenSeconds")));
    }

    Http.Router router() {
        return new Http.Router(CiceroCatalogue::error)
                .on("POST", BASE + "/auth/realms/([^/]+)/protocol/openid-connect/token", this::token)
                .on("GET", BASE + "/search/rest/searchIndex/v3/([^/]+)", authorized(this::search))
                .on("GET", BASE + "/getDocument/rest/document/v1/([^/]+)/([^/]+)", authorized(this::document))
                .on("GET", BASE + "/suggestions/rest/suggest/v1/([^/]+)", authorized(this::suggestions))
                .on("GET", BASE + "/media/rest/image/temporaryImageUrls/v1/([^/]+)", authorized(this::temporaryImageUrls))
                .on("GET", BASE + "/catalogue-cataloging-edm/rest/valueSet/values/v1/([^/]+)", authorized(this::valueSets));
    }

    private Http.Action authorized(Http.Action action) {
        return (exchange, path) -> {
            if (!accessTokens.isValid(Http.bearer(exchange))) {
                throw new Http.Failure(401, "Missing, unknown or expired access token");
            }
            action.handle(exchange, path);
        };
    }

    private static void error(HttpExchange exchange, int status, String message) throws IOException {
        String correlationId = UUID.randomUUID().toString();
        exchange.getResponseHeaders().set("Cicero-CorrelationId", correlationId);
        ObjectNode body = Http.JSON.createObjectNode().put("correlationId", correlationId).put("message", message);
        Http.json(exchange, status, body);
    }

    /** Keycloak's token endpoint: password grant and refresh_token grant, form encoded. */
    private void token(HttpExchange exchange, Matcher path) throws IOException {
        Map<String, List<String>> form = Http.form(exchange);
        String grantType = Http.first(form, "grant_type");
        boolean knownClient = StandIns.credential("cicero.clientId").equals(Http.first(form, "client_id"));
        if (!StandIns.credential("cicero.realm").equals(path.group(1))) {
            oauthError(exchange, 404, "realm_not_found", "Realm does not exist");
        } else if ("password".equals(grantType)) {
            if (knownClient && StandIns.credential("cicero.username").equals(Http.first(form, "username"))
                    && StandIns.credential("cicero.password").equals(Http.first(form, "password"))) {
                tokens(exchange);
            } else {
                oauthError(exchange, 401, "invalid_grant", "Invalid user credentials");
            }
        } else if ("refresh_token".equals(grantType)) {
            if (knownClient && refreshTokens.consume(Http.first(form, "refresh_token"))) {
                tokens(exchange);
            } else {
                oauthError(exchange, 400, "invalid_grant", "Invalid refresh token");
            }
        } else {
            oauthError(exchange, 400, "unsupported_grant_type", "Unsupported grant_type: " + grantType);
        }
    }

    private void tokens(HttpExchange exchange) throws IOException {
        ObjectNode body = Http.JSON.createObjectNode()
                .put("access_token", accessTokens.issue())
                .put("expires_in", accessTokens.lifetimeSeconds())
                .put("refresh_expires_in", refreshTokens.lifetimeSeconds())
                .put("refresh_token", refreshTokens.issue())
                .put("token_type", "Bearer")
                .put("scope", "profile email");
        Http.json(exchange, 200, body);
    }

    private static void oauthError(HttpExchange exchange, int status, String error, String description) throws IOException {
        Http.json(exchange, status, Http.JSON.createObjectNode().put("error", error).put("error_description", description));
    }

    /**
     * Search: CQL with sortBy, cqlFilter, facetField, searchAgencyId (default: the agency of the path), fields,
     * fuzzyDistance, pageSize, resultOffset.
     */
    private void search(HttpExchange exchange, Matcher path) throws IOException {
        Map<String, List<String>> params = Http.query(exchange);
        String cqlQuery = Http.first(params, "cqlQuery");
        if (cqlQuery == null || cqlQuery.isBlank()) {
            throw new Http.Failure(400, "cqlQuery must not be empty");
        }
        int pageSize = Http.intParam(params, "pageSize", 10);
        int offset = Http.intParam(params, "resultOffset", 0);
        if (pageSize < 0 || pageSize > MAX_PAGE_SIZE || offset < 0) {
            throw new Http.Failure(400, "pageSize must be 0.." + MAX_PAGE_SIZE + " and resultOffset not negative");
        }
        int fuzzyDistance = fuzzyDistance(Http.first(params, "fuzzyDistance"));
        List<String> searchAgencyIds = Http.all(params, "searchAgencyId").stream()
                .flatMap(ids -> Arrays.stream(ids.split(","))).map(String::trim).filter(id -> !id.isEmpty())
                .collect(Collectors.toList());
        if (searchAgencyIds.isEmpty()) {
            searchAgencyIds.add(path.group(1));
        }
        List<RecordIndex.Entry<ObjectNode>> hits;
        Map<String, Map<String, Integer>> facets = new LinkedHashMap<>();
        try {
            hits = index.search(cqlQuery, Http.all(params, "cqlFilter"), fuzzyDistance,
                    entry -> searchAgencyIds.contains(entry.document().path("agencyid").asText()));
            for (String facet : Http.all(params, "facetField")) {
                facets.put(facet, index.facet(hits, facet, 100));
            }
        } catch (Cql.CqlException e) {
            throw new Http.Failure(400, e.getMessage());
        }

        String fieldList = Http.first(params, "fields");
        List<String> fields = fieldList == null || fieldList.isBlank() ? null
                : Arrays.stream(fieldList.split(",")).map(String::trim).collect(Collectors.toList());
        ArrayNode docs = Http.JSON.createArrayNode();
        hits.stream().skip(offset).limit(pageSize).forEach(hit -> docs.add(project(hit.payload(), fields)));

        ObjectNode body = Http.JSON.createObjectNode();
        body.putObject("responseHeader").put("status", 0);
        body.putObject("response").put("numFound", hits.size()).put("start", offset).set("docs", docs);
        if (!facets.isEmpty()) {
            ObjectNode facetFields = body.putObject("facet_counts").putObject("facet_fields");
            facets.forEach((facet, counts) -> {
                ArrayNode termsAndCounts = facetFields.putArray(facet);
                counts.forEach((term, count) -> termsAndCounts.add(term).add(count));
            });
        }
        Http.json(exchange, 200, body);
    }

    private static int fuzzyDistance(String fuzzy) {
        if (fuzzy == null || fuzzy.isBlank() || fuzzy.equals("DISABLED")) {
            return 0;
        }
        switch (fuzzy) {
            case "DISTANCE_1":
                return 1;
            case "DISTANCE_2":
                return 2;
            default:
                throw new Http.Failure(400, "fuzzyDistance must be DISABLED, DISTANCE_1 or DISTANCE_2: " + fuzzy);
        }
    }

    /** The requested fields of a stored document; a stored JSON object (EDM document_content) is sent as a string. */
    private static ObjectNode project(ObjectNode doc, List<String> fields) {
        ObjectNode projected = Http.JSON.createObjectNode();
        doc.fields().forEachRemaining(field -> {
            if (fields == null || fields.contains(field.getKey())) {
                JsonNode value = field.getValue();
                projected.set(field.getKey(), value.isObject() ? Http.JSON.getNodeFactory().textNode(value.toString()) : value);
            }
        });
        return projected;
    }

    /** getDocument: the MARC21 records (comma separated ids, or "all") of an agency as ISO 2709 (UTF-8). */
    private void document(HttpExchange exchange, Matcher path) throws IOException {
        String documentType = Http.first(Http.query(exchange), "documentType");
        if (documentType != null && !documentType.equalsIgnoreCase("MARC21")) {
            throw new Http.Failure(400, "Unsupported documentType: " + documentType);
        }
        String agencyId = path.group(1);
        List<Record> records = new ArrayList<>();
        if (path.group(2).equals("all")) {
            marc21ByAgencyAndId.forEach((key, record) -> {
                if (key.startsWith(agencyId + "/")) {
                    records.add(record);
                }
            });
        } else {
            for (String id : path.group(2).split(",")) {
                Record record = marc21ByAgencyAndId.get(agencyId + "/" + id.trim());
                if (record != null) {
                    records.add(record);
                }
            }
        }
        if (records.isEmpty()) {
            throw new Http.Failure(404, "No document " + path.group(2) + " for agency " + agencyId);
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        MarcStreamWriter writer = new MarcStreamWriter(out, "UTF-8");
        for (Record record : records) {
            record.getLeader().setCharCodingScheme('a');
            writer.write(record);
        }
        writer.close();
        Http.send(exchange, 200, "application/octet-stream", out.toByteArray());
    }

    private static String controlField(Record record, String tag) {
        ControlField field = (ControlField) record.getVariableField(tag);
        return field == null ? null : field.getData();
    }

    /** Suggestions: titles and/or authors that have a word starting with the query, from the agency's documents. */
    private void suggestions(HttpExchange exchange, Matcher path) throws IOException {
        Map<String, List<String>> params = Http.query(exchange);
        String query = Http.first(params, "query");
        String dictionary = params.containsKey("dictionary") ? Http.first(params, "dictionary") : "suggester.default";
        if (query == null || query.isBlank()) {
            throw new Http.Failure(400, "query must not be empty");
        }
        if (!DICTIONARIES.contains(dictionary)) {
            throw new Http.Failure(400, "Unknown dictionary: " + dictionary);
        }
        boolean filterOnAgency = Boolean.parseBoolean(Http.first(params, "filterOnAgencyId"));
        int max = Http.intParam(params, "maxSuggestionsCount", 10);
        List<String> sources = dictionary.equals("suggester.default") ? List.of("suggester.title", "suggester.author") : List.of(dictionary);

        Map<String, Double> relevanceByValue = new LinkedHashMap<>();
        for (RecordIndex.Entry<ObjectNode> entry : index.entries()) {
            if (filterOnAgency && !path.group(1).equals(entry.document().path("agencyid").asText())) {
                continue;
            }
            for (String source : sources) {
                for (String value : index.values(entry, source)) {
                    double relevance = Suggestions.relevance(query, value);
                    if (relevance > 0) {
                        relevanceByValue.merge(value, relevance, Math::max);
                    }
                }
            }
        }
        ArrayNode suggestions = Http.JSON.createArrayNode();
        Suggestions.best(relevanceByValue, max).forEach((value, relevance) -> suggestions.addObject()
                .put("value", Suggestions.highlight(query, value))
                .put("escapedValue", value.replace("\"", "\\\""))
                .put("cleanValue", value)
                .put("relevance", relevance));
        ObjectNode body = Http.JSON.createObjectNode();
        body.set("suggestions", suggestions);
        Http.json(exchange, 200, body);
    }

    /** Media: a temporary URL per media id that has a cover; unknown ids are left out. */
    private void temporaryImageUrls(HttpExchange exchange, Matcher path) throws IOException {
        Map<String, List<String>> params = Http.query(exchange);
        String renderFormat = params.containsKey("renderFormat") ? Http.first(params, "renderFormat") : "thumbnail";
        ArrayNode urls = Http.JSON.createArrayNode();
        for (String mediaId : Http.all(params, "mediaIds")) {
            String key = covers.keyFor(mediaId);
            if (key != null) {
                urls.addObject().put("mediaId", mediaId).put("url", covers.url(key, renderFormat.toLowerCase(Locale.ROOT)));
            }
        }
        ObjectNode body = Http.JSON.createObjectNode();
        body.set("temporaryMediaUrls", urls);
        Http.json(exchange, 200, body);
    }

    private void valueSets(HttpExchange exchange, Matcher path) throws IOException {
        ObjectNode body = Http.JSON.createObjectNode();
        body.set("valueResponses", valueSets);
        Http.json(exchange, 200, body);
    }
}
