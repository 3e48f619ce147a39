/*
 * Stand-in for the Cicero catalogue REST services (not part of the library), all under one base URL {base}=/cicero:
 *   POST {base}/auth/realms/{realm}/protocol/openid-connect/token        Keycloak-style token endpoint (password, refresh_token)
 *   GET  {base}/search/rest/searchIndex/v3/{agencyId}                  search over the catalogue and EDM index documents
 *   GET  {base}/getDocument/rest/document/v1/{agencyId}/{id}           the MARC21 record as ISO 2709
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
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.stream.Collectors;

import org.marc4j.MarcStreamWriter;
import org.marc4j.MarcXmlReader;
import org.marc4j.marc.ControlField;
import org.marc4j.marc.Record;

final class CiceroCatalogue {

    static final String BASE = "/cicero";

    private final RecordIndex<ObjectNode> index = new RecordIndex<>("standin/catalogue/index.properties");
    private final Map<String, Record> marc21ByAgencyAndId = new LinkedHashMap<>();
    private final JsonNode valueSets;
    private final Covers covers;
    private final Tokens accessTokens = new Tokens(300);
    private final Tokens refreshTokens = new Tokens(1800);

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

    /**
     * Every failure, including the token endpoint's, gets a body of correlationId and message,
     * whereas Keycloak's own token errors carry error and error_description fields.
     */
    private static void error(HttpExchange exchange, int status, String message) throws IOException {
        String correlationId = UUID.randomUUID().toString();
        exchange.getResponseHeaders().set("Cicero-CorrelationId", correlationId);
        ObjectNode body = Http.JSON.createObjectNode().put("correlationId", correlationId).put("message", message);
        Http.json(exchange, status, body);
    }

    /** Keycloak's token endpoint: password grant and refresh_token grant, form encoded. */
    private void token(HttpExchange exchange, Matcher path) throws IOException {
        Map<String, List<String>> form = Http.form(exchange);
        boolean knownClient = StandIns.credential("cicero.realm").equals(path.group(1))
                && StandIns.credential("cicero.clientId").equals(Http.first(form, "client_id"));
        // Any grant_type other than password, a missing one included, is handled as a
        // refresh_token grant in this stub, whereas Keycloak rejects an unknown or missing
        // grant_type with a 400 error of its own.
        if ("password".equals(Http.first(form, "grant_type"))) {
            if (!knownClient || !StandIns.credential("cicero.username").equals(Http.first(form, "username"))
                    || !StandIns.credential("cicero.password").equals(Http.first(form, "password"))) {
                throw new Http.Failure(401, "Invalid user credentials");
            }
        } else if (!knownClient || !refreshTokens.consume(Http.first(form, "refresh_token"))) {
            throw new Http.Failure(400, "Invalid refresh token");
        }
        // Only access_token and refresh_token are returned; Keycloak's token response also carries
        // fields such as token_type and expires_in, so clients of this stub cannot read token
        // lifetimes from the response.
        Http.json(exchange, 200, Http.JSON.createObjectNode()
                .put("access_token", accessTokens.issue())
                .put("refresh_token", refreshTokens.issue()));
    }

    /** Search: CQL with sortBy, cqlFilter, facetField, searchAgencyId, fields, fuzzyDistance, pageSize, resultOffset. */
    private void search(HttpExchange exchange, Matcher path) throws IOException {
        Map<String, List<String>> params = Http.query(exchange);
        int pageSize = Integer.parseInt(Http.first(params, "pageSize"));
        int offset = Integer.parseInt(Http.first(params, "resultOffset"));
        int fuzzyDistance = fuzzyDistance(Http.first(params, "fuzzyDistance"));
        List<String> searchAgencyIds = Http.all(params, "searchAgencyId");
        List<RecordIndex.Entry<ObjectNode>> hits;
        Map<String, Map<String, Integer>> facets = new LinkedHashMap<>();
        try {
            hits = index.search(Http.first(params, "cqlQuery"), Http.all(params, "cqlFilter"), fuzzyDistance,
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

    /** DISABLED, DISTANCE_1 or DISTANCE_2. */
    private static int fuzzyDistance(String fuzzy) {
        return "DISTANCE_2".equals(fuzzy) ? 2 : "DISTANCE_1".equals(fuzzy) ? 1 : 0;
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

    /** getDocument: the agency's MARC21 record as ISO 2709 (UTF-8). */
    private void document(HttpExchange exchange, Matcher path) throws IOException {
        Record record = marc21ByAgencyAndId.get(path.group(1) + "/" + path.group(2));
        if (record == null) {
            throw new Http.Failure(404, "No document " + path.group(2) + " for agency " + path.group(1));
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        MarcStreamWriter writer = new MarcStreamWriter(out, "UTF-8");
        record.getLeader().setCharCodingScheme('a');
        writer.write(record);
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
        String dictionary = Http.first(params, "dictionary");
        boolean filterOnAgency = Boolean.parseBoolean(Http.first(params, "filterOnAgencyId"));
        int max = Integer.parseInt(Http.first(params, "maxSuggestionsCount"));
        List<String> sources = dictionary.equals("suggester.default") ? List.of("suggester.title", "suggester.author") : List.of(dictionary);

        Predicate<RecordIndex.Entry<ObjectNode>> ofAgency = entry -> path.group(1).equals(entry.document().path("agencyid").asText());
        ArrayNode suggestions = Http.JSON.createArrayNode();
        Suggestions.matches(query, index, filterOnAgency ? ofAgency : entry -> true, sources, max).forEach(match -> suggestions.addObject()
                .put("value", Suggestions.highlight(query, match.value()))
                .put("escapedValue", match.value().replace("\"", "\\\""))
                .put("cleanValue", match.value())
                .put("relevance", match.relevance()));
        ObjectNode body = Http.JSON.createObjectNode();
        body.set("suggestions", suggestions);
        Http.json(exchange, 200, body);
    }

    /** Media: a temporary URL per media id that has a cover; unknown ids are left out. */
    private void temporaryImageUrls(HttpExchange exchange, Matcher path) throws IOException {
        Map<String, List<String>> params = Http.query(exchange);
        String renderFormat = Http.first(params, "renderFormat");
        ArrayNode urls = Http.JSON.createArrayNode();
        for (String mediaId : Http.all(params, "mediaIds")) {
            String key = covers.keyFor(mediaId);
            if (key != null) {
                urls.addObject().put("mediaId", mediaId).put("url", covers.url(key, renderFormat));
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
