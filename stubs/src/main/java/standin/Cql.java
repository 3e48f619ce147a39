/*
 * Stand-in servers (not part of the library): the CQL (Contextual Query Language) parser that the stand-ins for the
 * Cicero catalogue search, DBC OpenSearch and DBC FBI complexSearch use in place of their search engines.
 * Supports index relation term, bare terms (cql.serverChoice), and/or/not with equal precedence (left to right),
 * parentheses, DBC's index=(subquery), quoted phrases, * and ? wildcards, relation modifiers, and sortBy.
 */
package standin;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

final class Cql {

    static final String SERVER_CHOICE = "cql.serverChoice";

    interface Node {
    }

    record Clause(String index, String relation, String term) implements Node {
    }

    record Bool(String operator, Node left, Node right) implements Node {
    }

    record SortKey(String index, boolean descending) {
    }

    record Query(Node root, List<SortKey> sortKeys) {
    }

    /** A query the stand-in cannot run: a syntax error, an unknown index or sort key. */
    static final class CqlException extends IllegalArgumentException {
        CqlException(String message) {
            super(message);
        }
    }

    private static final List<String> RELATIONS = List.of("==", "<>", "<=", ">=", "=", "<", ">");
    private static final List<String> WORD_RELATIONS = List.of("any", "all", "adj", "exact", "within");

    private final List<String> tokens;
    private final List<Boolean> quoted;
    private int position;

    private Cql(String text) {
        tokens = new ArrayList<>();
        quoted = new ArrayList<>();
        tokenize(text);
    }

    static Query parse(String text) {
        if (text == null || text.isBlank()) {
            throw new CqlException("Empty query");
        }
        Cql parser = new Cql(text);
        Node root = parser.query(SERVER_CHOICE, "=");
        List<SortKey> sortKeys = new ArrayList<>();
        if (parser.peekKeyword("sortby")) {
            parser.position++;
            while (parser.position < parser.tokens.size()) {
                String index = parser.next();
                boolean descending = false;
                while (parser.peek("/")) {
                    parser.position++;
                    String modifier = parser.next().toLowerCase(Locale.ROOT);
                    // Only the modifier's ending counts: one ending in descending sets descending
                    // order, one ending in ascending clears it, and any other sort modifier is
                    // dropped rather than applied.
                    descending = modifier.endsWith("descending") || descending && !modifier.endsWith("ascending");
                }
                sortKeys.add(new SortKey(index, descending));
            }
        }
        if (parser.position < parser.tokens.size()) {
            throw new CqlException("Unexpected '" + parser.tokens.get(parser.position) + "' in query: " + text);
        }
        return new Query(root, sortKeys);
    }

    private void tokenize(String text) {
        int i = 0;
        while (i < text.length()) {
            char c = text.charAt(i);
            if (Character.isWhitespace(c)) {
                i++;
            } else if (c == '"') {
                StringBuilder term = new StringBuilder();
                i++;
                while (i < text.length() && text.charAt(i) != '"') {
                    if (text.charAt(i) == '\\' && i + 1 < text.length()) {
                        i++;
                    }
                    term.append(text.charAt(i++));
                }
                if (i >= text.length()) {
                    throw new CqlException("Unterminated quoted term in query: " + text);
                }
                i++;
                add(term.toString(), true);
            } else if (c == '(' || c == ')' || c == '/') {
                add(String.valueOf(c), false);
                i++;
            } else if (c == '=' || c == '<' || c == '>') {
                String two = i + 1 < text.length() ? text.substring(i, i + 2) : "";
                String relation = RELATIONS.contains(two) ? two : String.valueOf(c);
                add(relation, false);
                i += relation.length();
            } else {
                int start = i;
                while (i < text.length() && !Character.isWhitespace(text.charAt(i)) && "()/=<>\"".indexOf(text.charAt(i)) < 0) {
                    if (text.charAt(i) == '\\' && i + 1 < text.length()) {
                        i++;
                    }
                    i++;
                }
                // Backslashes are removed instead of kept as escapes, here and in quoted terms, so
                // an escaped * or ? becomes a wildcard when matched, unlike CQL, where it stands
                // for the literal character.
                add(text.substring(start, i).replace("\\", ""), false);
            }
        }
    }

    private void add(String token, boolean isQuoted) {
        tokens.add(token);
        quoted.add(isQuoted);
    }

    private Node query(String defaultIndex, String defaultRelation) {
        Node left = clause(defaultIndex, defaultRelation);
        while (position < tokens.size() && !peek(")") && !peekKeyword("sortby")) {
            // Two clauses with no boolean between them are joined with and here, where standard
            // CQL rejects the query.
            String operator = "and";
            if (peekKeyword("and") || peekKeyword("or") || peekKeyword("not") || peekKeyword("prox")) {
                operator = tokens.get(position++).toLowerCase(Locale.ROOT);
                // Boolean modifiers are read and dropped, so prox keeps no distance or unit.
                skipModifiers();
            }
            left = new Bool(operator, left, clause(defaultIndex, defaultRelation));
        }
        return left;
    }

    private Node clause(String defaultIndex, String defaultRelation) {
        if (peek("(")) {
            position++;
            Node inner = query(defaultIndex, defaultRelation);
            expect(")");
            return inner;
        }
        if (position + 1 < tokens.size() && !quoted.get(position) && isRelation(position + 1)) {
            String index = next();
            String relation = next().toLowerCase(Locale.ROOT);
            // Relation modifiers such as /stem are skipped and lost; the Clause keeps only index,
            // relation and term.
            skipModifiers();
            if (peek("(")) {
                position++;
                Node inner = query(index, relation);
                expect(")");
                return inner;
            }
            return new Clause(index, relation, term());
        }
        return new Clause(defaultIndex, defaultRelation, term());
    }

    private boolean isRelation(int at) {
        String token = tokens.get(at);
        return !quoted.get(at) && (RELATIONS.contains(token) || WORD_RELATIONS.contains(token.toLowerCase(Locale.ROOT))
                && at + 1 < tokens.size() && !isBoolean(at + 1));
    }

    private boolean isBoolean(int at) {
        String token = tokens.get(at).toLowerCase(Locale.ROOT);
        return !quoted.get(at) && (token.equals("and") || token.equals("or") || token.equals("not") || token.equals("prox"));
    }

    private String term() {
        if (position >= tokens.size() || !quoted.get(position) && (peek(")") || peek("(") || peek("/")
                || RELATIONS.contains(tokens.get(position)) || isBoolean(position))) {
            throw new CqlException("Missing search term at position " + position);
        }
        return tokens.get(position++);
    }

    private void skipModifiers() {
        while (peek("/")) {
            position++;
            next();
            if (position < tokens.size() && RELATIONS.contains(tokens.get(position)) && !quoted.get(position)) {
                position += 2;
            }
        }
    }

    private String next() {
        if (position >= tokens.size()) {
            throw new CqlException("Unexpected end of query");
        }
        return tokens.get(position++);
    }

    private void expect(String token) {
        if (!peek(token)) {
            throw new CqlException("Expected '" + token + "'");
        }
        position++;
    }

    private boolean peek(String token) {
        return position < tokens.size() && !quoted.get(position) && tokens.get(position).equals(token);
    }

    private boolean peekKeyword(String keyword) {
        return position < tokens.size() && !quoted.get(position) && tokens.get(position).equalsIgnoreCase(keyword);
    }
}
