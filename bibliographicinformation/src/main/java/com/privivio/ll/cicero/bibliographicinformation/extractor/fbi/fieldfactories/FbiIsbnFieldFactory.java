/*
 * Reads the ISBN identifiers and, depending on the chosen variant, either returns all of them
 * ordered by how many digit characters they contain, most first, or returns only those with
 * exactly 10 or 13 such characters.
 */
package com.privivio.ll.cicero.bibliographicinformation.extractor.fbi.fieldfactories;

import com.privivio.ll.cicero.bibliographicinformation.extractor.catalogue.edm.JsonPathExtractor;
import com.privivio.ll.cicero.bibliographicinformation.extractor.fbi.FbiDocument;

import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

public class FbiIsbnFieldFactory extends JsonPathBackedFieldFactory<List<String>> {

    /**
     * digits is the character count a variant requires; the 0 of ANY is never compared, because
     * ANY takes the sorting branch.
     */
    public enum Variant {
        ANY(0),
        ISBN10(10),
        ISBN13(13);

        private final int digits;

        private Variant(int digits) {
            this.digits = digits;
        }
    }

    private final Variant variant;

    public FbiIsbnFieldFactory(JsonPathExtractor jsonPathExtractor, Variant variant) {
        super(jsonPathExtractor);

        this.variant = variant;
    }

    @Override
    public List<String> build(FbiDocument document) {
        List<String> isbns = readAsList(document, FbiPath.ISBN_IDENTIFIERS);

        if (variant == Variant.ANY) {
            // Sorting by the negated count puts longer forms first, and because sorting an ordered
            // stream is stable, equal counts keep their source order; for example, "0-12-345678-9"
            // (10) and "978-0-12-345678-9" (13) come out with the 13-character one first.
            return isbns.stream()
                    .sorted(Comparator.comparingInt(isbn -> -digitCount(isbn)))
                    .collect(Collectors.toList());
        }

        return isbns.stream()
                .filter(isbn -> digitCount(isbn) == variant.digits)
                .collect(Collectors.toList());
    }

    private static int digitCount(String isbn) {
        // Hyphens and spaces are not counted, while X or x counts as a digit, so "123456789X"
        // counts 10 and passes the ISBN10 filter.
        return (int) isbn.chars().filter(c -> Character.isDigit(c) || c == 'X' || c == 'x').count();
    }

    @Override
    public Collection<FbiPath> getRequiredPaths() {
        return Collections.singletonList(FbiPath.ISBN_IDENTIFIERS);
    }

}
