/*
 * Stand-in servers (not part of the library): the prefix matching behind the stand-ins for the Cicero catalogue
 * suggestions, DBC suggest and DBC FBI localSuggest.
 */
package standin;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

final class Suggestions {

    private Suggestions() {
    }

    /**
     * How well a value suits what was typed: the typed words must be words of the value in a row, the last one only
     * a prefix. 1.0 when the value starts with them, 0.5 when they come later, 0 when the value does not match.
     */
    static double relevance(String typed, String value) {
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

    /** The most relevant values first (ties in alphabetical order), at most max of them. */
    static Map<String, Double> best(Map<String, Double> relevanceByValue, int max) {
        return relevanceByValue.entrySet().stream()
                .sorted(Map.Entry.<String, Double>comparingByValue().reversed().thenComparing(Map.Entry.comparingByKey()))
                .limit(Math.max(0, max))
                .collect(Collectors.toMap(Map.Entry::getKey, Map.Entry::getValue, (a, b) -> a, LinkedHashMap::new));
    }

    /** The value with what was typed marked in bold. */
    static String highlight(String typed, String value) {
        Matcher matcher = Pattern.compile("(?iu)(?<![\\p{L}\\p{N}])" + Pattern.quote(typed.trim())).matcher(value);
        return matcher.find() ? value.substring(0, matcher.start()) + "<b>" + matcher.group() + "</b>" + value.substring(matcher.end()) : value;
    }
}
