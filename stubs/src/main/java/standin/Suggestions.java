/*
 * Stand-in servers (not part of the library): the prefix matching behind the stand-ins for the Cicero catalogue
 * suggestions, DBC suggest and DBC FBI localSuggest.
 */
package standin;

import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

final class Suggestions {

    /** A value that suits what was typed, how well, and the record that holds it. */
    record Match<T>(String value, double relevance, RecordIndex.Entry<T> entry) {
    }

    private Suggestions() {
    }

    /**
     * The values that the given indexes hold for the records passing the filter and that suit what was typed: the most
     * relevant first (ties in alphabetical order), at most max of them, each with the first record holding it.
     */
    static <T> List<Match<T>> matches(String typed, RecordIndex<T> index, Predicate<RecordIndex.Entry<T>> filter,
                                      List<String> indexes, int max) {
        Map<String, Match<T>> best = new LinkedHashMap<>();
        for (RecordIndex.Entry<T> entry : index.entries()) {
            if (!filter.test(entry)) {
                continue;
            }
            for (String name : indexes) {
                for (String value : index.values(entry, name)) {
                    Match<T> match = new Match<>(value, relevance(typed, value), entry);
                    if (match.relevance() > 0) {
                        best.merge(value, match, (kept, other) -> other.relevance() > kept.relevance() ? other : kept);
                    }
                }
            }
        }
        return best.values().stream()
                .sorted(Comparator.<Match<T>>comparingDouble(Match::relevance).reversed().thenComparing(Match::value))
                .limit(max)
                .collect(Collectors.toList());
    }

    /**
     * How well a value suits what was typed: the typed words must be words of the value in a row, the last one only
     * a prefix. 1.0 when the value starts with them, 0.5 when they come later, 0 when the value does not match.
     */
    private static double relevance(String typed, String value) {
        List<String> typedWords = RecordIndex.words(typed);
        List<String> valueWords = RecordIndex.words(value);
        if (typedWords.isEmpty()) {
            return 0;
        }
        int last = typedWords.size() - 1;
        for (int start = 0; start + last < valueWords.size(); start++) {
            boolean matches = true;
            for (int i = 0; i < last && matches; i++) {
                matches = typedWords.get(i).equals(valueWords.get(start + i));
            }
            if (matches && valueWords.get(start + last).startsWith(typedWords.get(last))) {
                return start == 0 ? 1.0 : 0.5;
            }
        }
        return 0;
    }

    /** The value with what was typed marked in bold. */
    static String highlight(String typed, String value) {
        Matcher matcher = Pattern.compile("(?iu)(?<![\\p{L}\\p{N}])" + Pattern.quote(typed.trim())).matcher(value);
        return matcher.find() ? value.substring(0, matcher.start()) + "<b>" + matcher.group() + "</b>" + value.substring(matcher.end()) : value;
    }
}
