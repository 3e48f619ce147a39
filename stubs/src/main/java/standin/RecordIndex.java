/*
 * Stand-in servers (not part of the library): the in-memory search index that stands in for the search engines behind
 * the Cicero catalogue, DBC OpenSearch and DBC FBI. Each record is a JSON document; an index definition
 * (standin/<service>/index.properties) names, for each CQL index, facet and sort key, the paths in that document whose
 * values it holds. Searches evaluate CQL over those values, count facets and sort.
 */
package standin;

import com.fasterxml.jackson.databind.JsonNode;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Properties;
import java.util.function.Predicate;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

/**
 * Answers CQL searches by scanning every stored record and comparing the values read along each
 * index's configured paths, so it departs from a search engine and from CQL where noted below.
 */
final class RecordIndex<T> {

    /** One record: the document the index paths are read from, and what the service answers with. */
    record Entry<T>(JsonNode document, T payload) {
    }

    private static final String ALL = "*";
    private static final Pattern WORD_SEPARATOR = Pattern.compile("[^\\p{L}\\p{N}*?]+");

    private final Map<String, List<String>> paths = new LinkedHashMap<>();
    private final List<Entry<T>> entries = new ArrayList<>();

    RecordIndex(String definitionResource) {
        Properties definition = new Properties();
        try (InputStream in = StandIns.resource(definitionResource)) {
            definition.load(new InputStreamReader(in, StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new IllegalStateException("Cannot read " + definitionResource, e);
        }
        definition.stringPropertyNames().forEach(name -> paths.put(name.toLowerCase(Locale.ROOT),
                Arrays.stream(definition.getProperty(name).split(",")).map(String::trim).filter(p -> !p.isEmpty())
                        .collect(Collectors.toList())));
    }

    void add(JsonNode document, T payload) {
        entries.add(new Entry<>(document, payload));
    }

    List<Entry<T>> entries() {
        return entries;
    }

    /** The values an index (or facet or sort key) holds for a record. */
    List<String> values(Entry<T> entry, String index) {
        List<String> indexPaths = paths.get(index.toLowerCase(Locale.ROOT));
        if (indexPaths == null) {
            throw new Cql.CqlException("Unsupported index: " + index);
        }
        List<String> values = new ArrayList<>();
        for (String path : indexPaths) {
            if (!path.equals(ALL)) {
                collect(entry.document(), path.split("/"), 0, values);
            }
        }
        return values;
    }

    private static void collect(JsonNode node, String[] path, int at, List<String> values) {
        if (node == null || node.isNull() || node.isMissingNode()) {
            return;
        }
        if (node.isArray()) {
            node.forEach(element -> collect(element, path, at, values));
            return;
        }
        if (at == path.length) {
            if (node.isValueNode()) {
                values.add(node.asText());
            }
            return;
        }
        if (node.isTextual() && (node.asText().startsWith("{") || node.asText().startsWith("["))) {
            try {
                collect(Http.JSON.readTree(node.asText()), path, at, values);
            } catch (IOException e) {
                // not JSON after all: nothing below it
            }
            return;
        }
        collect(node.get(path[at]), path, at + 1, values);
    }

    /**
     * The records that match the query and every filter (and the extra condition), sorted by the query's sortBy keys.
     *
     * @throws Cql.CqlException when a query cannot be parsed or names an unknown index or sort key
     */
    List<Entry<T>> search(String cql, List<String> filters, int fuzzyDistance, Predicate<Entry<T>> extra) {
        Cql.Query query = Cql.parse(cql);
        List<Cql.Node> conditions = new ArrayList<>();
        conditions.add(query.root());
        for (String filter : filters) {
            conditions.add(Cql.parse(filter).root());
        }
        List<Entry<T>> hits = entries.stream()
                .filter(extra)
                .filter(entry -> conditions.stream().allMatch(condition -> matches(condition, entry, fuzzyDistance)))
                .collect(Collectors.toList());
        sort(hits, query.sortKeys());
        return hits;
    }

    void sort(List<Entry<T>> hits, List<Cql.SortKey> sortKeys) {
        Comparator<Entry<T>> order = null;
        for (Cql.SortKey key : sortKeys) {
            Comparator<String> valueOrder = RecordIndex::compareValues;
            Comparator<Entry<T>> byKey = Comparator.comparing(entry -> sortValue(entry, key.index()),
                    Comparator.nullsLast(key.descending() ? valueOrder.reversed() : valueOrder));
            order = order == null ? byKey : order.thenComparing(byKey);
        }
        if (order != null) {
            hits.sort(order);
        }
    }

    private String sortValue(Entry<T> entry, String index) {
        List<String> values = values(entry, index);
        return values.isEmpty() ? null : values.get(0).toLowerCase(Locale.ROOT);
    }

    private static int compareValues(String left, String right) {
        if (left.matches("-?\\d+(\\.\\d+)?") && right.matches("-?\\d+(\\.\\d+)?")) {
            return Double.compare(Double.parseDouble(left), Double.parseDouble(right));
        }
        return left.compareTo(right);
    }

    /** Term counts of a facet over the hits, most frequent first. */
    Map<String, Integer> facet(List<Entry<T>> hits, String facet, int limit) {
        Map<String, Integer> counts = new LinkedHashMap<>();
        for (Entry<T> hit : hits) {
            values(hit, facet).stream().distinct().forEach(value -> counts.merge(value, 1, Integer::sum));
        }
        return counts.entrySet().stream()
                .sorted(Map.Entry.<String, Integer>comparingByValue().reversed().thenComparing(Map.Entry.comparingByKey()))
                .limit(limit)
                .collect(Collectors.toMap(Map.Entry::getKey, Map.Entry::getValue, (a, b) -> a, LinkedHashMap::new));
    }

    private boolean matches(Cql.Node node, Entry<T> entry, int fuzzyDistance) {
        if (node instanceof Cql.Bool bool) {
            boolean left = matches(bool.left(), entry, fuzzyDistance);
            switch (bool.operator()) {
                case "or":
                    return left || matches(bool.right(), entry, fuzzyDistance);
                case "not":
                    return left && !matches(bool.right(), entry, fuzzyDistance);
                // Every other operator, prox included, is evaluated as and; no proximity distance
                // is checked.
                default:
                    return left && matches(bool.right(), entry, fuzzyDistance);
            }
        }
        Cql.Clause clause = (Cql.Clause) node;
        List<String> indexPaths = paths.get(clause.index().toLowerCase(Locale.ROOT));
        if (clause.term().equals(ALL) || indexPaths != null && indexPaths.contains(ALL)) {
            return true;
        }
        return matches(clause, values(entry, clause.index()), fuzzyDistance);
    }

    private static boolean matches(Cql.Clause clause, List<String> values, int fuzzyDistance) {
        String relation = clause.relation();
        String term = normalize(clause.term());
        boolean exactIndex = clause.index().toLowerCase(Locale.ROOT).matches("(dkccl)?phrase.*|facet.*");
        switch (relation) {
            // == and exact compare normalized strings, so case and runs of whitespace are ignored,
            // unlike an exact match of the raw value.
            case "==":
            case "exact":
                return values.stream().anyMatch(value -> glob(term, normalize(value)));
            case "<>":
                return values.stream().noneMatch(value -> glob(term, normalize(value)));
            case "<":
            case ">":
            case "<=":
            case ">=":
                return values.stream().anyMatch(value -> compare(relation, compareValues(normalize(value), term)));
            case "any":
                return words(term).stream().anyMatch(word -> values.stream().anyMatch(value -> words(value).stream()
                        .anyMatch(valueWord -> wordMatches(word, valueWord, fuzzyDistance))));
            case "all":
                return words(term).stream().allMatch(word -> values.stream().anyMatch(value -> words(value).stream()
                        .anyMatch(valueWord -> wordMatches(word, valueWord, fuzzyDistance))));
            // adj, within and a plain = all land here; within is matched as a phrase, not as a
            // range between two values.
            default:
                if (exactIndex) {
                    return values.stream().anyMatch(value -> glob(term, normalize(value)));
                }
                return values.stream().anyMatch(value -> phraseMatches(words(term), words(value), fuzzyDistance));
        }
    }

    private static boolean compare(String relation, int comparison) {
        switch (relation) {
            case "<":
                return comparison < 0;
            case ">":
                return comparison > 0;
            case "<=":
                return comparison <= 0;
            default:
                return comparison >= 0;
        }
    }

    private static boolean phraseMatches(List<String> termWords, List<String> valueWords, int fuzzyDistance) {
        if (termWords.isEmpty()) {
            return false;
        }
        for (int start = 0; start + termWords.size() <= valueWords.size(); start++) {
            boolean all = true;
            for (int i = 0; i < termWords.size() && all; i++) {
                all = wordMatches(termWords.get(i), valueWords.get(start + i), fuzzyDistance);
            }
            if (all) {
                return true;
            }
        }
        return false;
    }

    private static boolean wordMatches(String termWord, String valueWord, int fuzzyDistance) {
        if (termWord.indexOf('*') >= 0 || termWord.indexOf('?') >= 0) {
            return glob(termWord, valueWord);
        }
        return termWord.equals(valueWord) || fuzzyDistance > 0 && distance(termWord, valueWord) <= fuzzyDistance;
    }

    static String normalize(String text) {
        return text.toLowerCase(Locale.ROOT).trim().replaceAll("\\s+", " ");
    }

    static List<String> words(String text) {
        return Arrays.stream(WORD_SEPARATOR.split(normalize(text))).filter(word -> !word.isEmpty()).collect(Collectors.toList());
    }

    private static boolean glob(String pattern, String text) {
        StringBuilder regex = new StringBuilder();
        for (char c : pattern.toCharArray()) {
            regex.append(c == '*' ? ".*" : c == '?' ? "." : Pattern.quote(String.valueOf(c)));
        }
        return text.matches(regex.toString());
    }

    private static int distance(String a, String b) {
        int[] previous = new int[b.length() + 1];
        int[] current = new int[b.length() + 1];
        for (int j = 0; j <= b.length(); j++) {
            previous[j] = j;
        }
        for (int i = 1; i <= a.length(); i++) {
            current[0] = i;
            for (int j = 1; j <= b.length(); j++) {
                int cost = a.charAt(i - 1) == b.charAt(j - 1) ? 0 : 1;
                current[j] = Math.min(Math.min(current[j - 1] + 1, previous[j] + 1), previous[j - 1] + cost);
            }
            int[] swap = previous;
            previous = current;
            current = swap;
        }
        return previous[b.length()];
    }
}
