package com.privivio.ll.cicero.bibliographicinformation.extractor.catalogue.edm.fieldfactories;

import java.util.List;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

/**
 * Normalizes ISBNs (no hyphens or spaces, upper case check character) and keeps those of the wanted variant.
 */
class ISBNNormalizer {

    /**
     * Matched only after normalize, so a lower-case x check character is also accepted.
     */
    private static final Pattern ISBN10 = Pattern.compile("\\d{9}[\\dX]");
    private static final Pattern ISBN13 = Pattern.compile("\\d{13}");

    private ISBNNormalizer() {
    }

    /**
     * @param isbns the ISBNs as written in the document.
     * @param variant "10", "13" or "both".
     * @return the normalized ISBNs of the variant.
     */
    static List<String> filterISBN(List<String> isbns, String variant) {
        // Order is kept, and duplicates are not removed.
        return isbns.stream()
                .map(ISBNNormalizer::normalize)
                .filter(isbn -> isVariant(isbn, variant))
                .collect(Collectors.toList());
    }

    /**
     * Only hyphens and spaces are stripped, e.g. "978-3-16-148410-0" becomes "9783161484100".
     * Other separators make the ISBN match neither pattern, so it is dropped.
     */
    private static String normalize(String isbn) {
        return isbn.replace("-", "").replace(" ", "").toUpperCase();
    }

    private static boolean isVariant(String isbn, String variant) {
        boolean isbn10 = ISBN10.matcher(isbn).matches();
        boolean isbn13 = ISBN13.matcher(isbn).matches();
        // The variant must not be null, since a switch on a null String throws
        // NullPointerException.
        switch (variant) {
            case "10":
                return isbn10;
            case "13":
                return isbn13;
            // Any variant other than "10" or "13", including "both", keeps either form.
            default:
                return isbn10 || isbn13;
        }
    }
}
