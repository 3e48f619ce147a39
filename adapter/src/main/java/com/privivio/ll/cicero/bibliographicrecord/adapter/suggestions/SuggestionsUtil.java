package com.privivio.ll.cicero.bibliographicrecord.adapter.suggestions;

public class SuggestionsUtil {

    private static final String specialCharacters[] = {"\"", "?"};

    private SuggestionsUtil() {
    }

    /**
     * A null queryIndex gives the bare value; ("a b?", "ti") gives ti="a b\?". A null value throws
     * NullPointerException.
     */
    public static String buildQuery(String value, String queryIndex) {
        StringBuilder stringBuilder = new StringBuilder();
        if (queryIndex != null) {
            stringBuilder.append(queryIndex).append('=');
        }

        // Only a plain space triggers quoting, checked on the unescaped value.
        if (value.contains(" ")) { // Values containing spaces must be enclosed in double quotes
            stringBuilder.append('"').append(sanitize(value)).append('"');
        } else {
            stringBuilder.append(sanitize(value));
        }
        return stringBuilder.toString();
    }

    /**
     * Escapes special characters in the value i.e by prefixing with a \
     *
     * @param value value to be escaped
     * @return the escaped value
     */
    private static  String sanitize(String value) {
        for (String sc : specialCharacters) {
            value = value.replace(sc, "\\" + sc);
        }
        return value;
    }
}
