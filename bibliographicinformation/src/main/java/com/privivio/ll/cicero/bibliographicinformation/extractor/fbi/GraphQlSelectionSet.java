package com.privivio.ll.cicero.bibliographicinformation.extractor.fbi;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import java.util.ArrayList;
import java.util.List;
import java.util.SortedMap;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * A tree of the fields that should be requested from the FBI dataservice, built from JsonPath
 * expressions and rendered as an indented GraphQL selection set.
 * <p>
 * Fields referenced inside a filter-predicate, e.g. {@code "isPrimary"} in
 * {@code $.creator[?(@.isPrimary == true)].display}, are requested as well. A {@code __typename}
 * predicate, e.g. {@code $.manifestations[?(@.__typename == 'Article')].parentWork.pid}, maps to an
 * inline fragment ({@code ... on Article}).
 * <p>
 * Every nested selection set additionally requests the {@code __typename} field.
 */
@SuppressFBWarnings(value = "REDOS",
        justification = "False positive on PREDICATE_FIELD_REFERENCE: the repetition is possessive (*+, no backtracking) and every iteration " +
                "starts with a literal '.', so matching is linear. The input is also limited to the compile-time FbiPath constants, never user input.")
class GraphQlSelectionSet {

    private static final String TYPENAME = "__typename";
    /**
     * Captures the quoted type name, e.g. "Article" from @.__typename == 'Article'.
     */
    private static final Pattern TYPENAME_PREDICATE = Pattern.compile("@\\.__typename\\s*==\\s*'(\\w+)'");
    /**
     * Captures the field path after "@.", with optional [*] on each part. For example,
     * @.roles[*].functionCode yields roles[*].functionCode.
     */
    private static final Pattern PREDICATE_FIELD_REFERENCE =
            Pattern.compile("@\\.(\\w+(?:\\[\\*])?(?:\\.\\w+(?:\\[\\*])?)*+)");

    /**
     * TreeMap keeps the fields sorted by name, so a given set of paths always renders the same
     * query text.
     */
    private final SortedMap<String, GraphQlSelectionSet> children = new TreeMap<>();

    /**
     * Adds the given JsonPath to the selection tree, including the fields referenced by its
     * predicates.
     */
    void addJsonPath(String jsonPath) {
        // Top-level paths start with "$.". Predicate references arrive without it and are used as
        // they are.
        String path = jsonPath.startsWith("$.") ? jsonPath.substring(2) : jsonPath;
        addSegments(splitTopLevel(path),  0);
    }

    boolean isEmpty() {
        return children.isEmpty();
    }

    /**
     * Renders the selection set as an indented GraphQL sub-query.
     */
    String render(int indentSpaces) {
        StringBuilder sb = new StringBuilder();
        render(sb, buildIndent(indentSpaces));
        return sb.toString();
    }

    private void addSegments(List<String> segments, int index) {
        if (index >= segments.size()) {
            return;
        }

        String segment = segments.get(index);
        // The field name is the part before the first bracket, e.g. "creator" from
        // creator[?(@.isPrimary == true)].
        String name = segment.indexOf('[') >= 0 ? segment.substring(0, segment.indexOf('[')) : segment;
        GraphQlSelectionSet child = children.computeIfAbsent(name, key -> new GraphQlSelectionSet());
        // Fields used in the predicate are requested on the element being filtered. For example,
        // isPrimary is added under creator.
        addPredicateFieldReferences(segment, child);

        String fragmentType = getTypenamePredicateType(segment);
        // The remaining segments are nested under an inline fragment, e.g. "... on Article",
        // inside the filtered field.
        if (fragmentType != null) {
            child = child.children.computeIfAbsent("... on " + fragmentType, key -> new GraphQlSelectionSet());
        }
        child.addSegments(segments, index + 1);
    }

    private void addPredicateFieldReferences(String segment, GraphQlSelectionSet node) {
        int bracketStart = segment.indexOf('[');
        if (bracketStart < 0) {
            return;
        }
        Matcher matcher = PREDICATE_FIELD_REFERENCE.matcher(segment.substring(bracketStart));
        while (matcher.find()) {
            // __typename is not added as a child, because render already emits it in every nested
            // block.
            if (!matcher.group(1).startsWith(TYPENAME)) {
                node.addJsonPath(matcher.group(1));
            }
        }
    }

    private static String getTypenamePredicateType(String segment) {
        int bracketStart = segment.indexOf('[');
        if (bracketStart < 0) {
            return null;
        }
        Matcher matcher = TYPENAME_PREDICATE.matcher(segment.substring(bracketStart));
        return matcher.find() ? matcher.group(1) : null;
    }

    /**
     * Splits a JsonPath on dots that are not nested inside predicate-brackets.
     */
    private static List<String> splitTopLevel(String path) {
        List<String> segments = new ArrayList<>();
        int depth = 0;
        StringBuilder current = new StringBuilder();
        // Bracket depth is tracked so that dots inside a predicate, such as @.isPrimary, do not
        // split the path.
        for (char c : path.toCharArray()) {
            if (c == '[') {
                depth++;
            } else if (c == ']') {
                depth--;
            }
            if (c == '.' && depth == 0) {
                segments.add(current.toString());
                current.setLength(0);
            } else {
                current.append(c);
            }
        }
        // The text after the last top-level dot is always added as the final segment.
        segments.add(current.toString());
        return segments;
    }

    private void render(StringBuilder sb, String indent) {
        children.forEach((name, child) -> {
            sb.append(indent).append(name);
            // A leaf field renders as a bare name. A field with children renders as a braced block
            // that starts with __typename, e.g. "creator {", "__typename", "display", "isPrimary",
            // "}".
            if (!child.isEmpty()) {
                sb.append(" {\n");
                sb.append(indent).append("    ").append(TYPENAME).append('\n');
                child.render(sb, indent + "    ");
                sb.append(indent).append('}');
            }
            sb.append('\n');
        });
    }

    private static String buildIndent(int indentSpaces) {
        StringBuilder indent = new StringBuilder();
        for (int i = 0; i < indentSpaces; i++) {
            indent.append(' ');
        }
        return indent.toString();
    }
}
