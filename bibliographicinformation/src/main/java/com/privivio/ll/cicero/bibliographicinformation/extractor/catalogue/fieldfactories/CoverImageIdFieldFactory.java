/*
 * Chooses a single identifier string for a record by trying the first ISBN-13, then the first
 * ISSN, then the first ISMN, and finally the record id. Standard numbers have hyphens and spaces
 * stripped. An ISMN that starts with an upper-case M is rewritten to its 13-digit form. Only the
 * first value of each index is looked at.
 */
package com.privivio.ll.cicero.bibliographicinformation.extractor.catalogue.fieldfactories;

import java.util.List;
import java.util.Map;

public class CoverImageIdFieldFactory extends CatalogueFieldFactoryBase<String> {

    public CoverImageIdFieldFactory() {
        super("display_isbn13", "display_issn", "display_ismn", "id");
    }

    @Override
    public String build(Map<String, List<String>> data) {
        // The fallback stops at the first index that has at least one value, even if that value
        // normalises to an empty string; for example, an ISBN-13 of "-" returns "" and the later
        // indices are never read.
        String isbn13 = extractIsbn13(data);
        if (isbn13 != null) return isbn13;

        String issn = extractIssn(data);
        if (issn != null) return issn;

        String ismn = extractIsmn(data);
        if (ismn != null) return ismn;

        return extractId(data);
    }

    private String extractIsbn13(Map<String, List<String>> data) {
        List<String> isbn13 = data.get("display_isbn13");
        if (isbn13 != null && !isbn13.isEmpty()) {
            return normalizeIsxn(isbn13.get(0));
        }
        return null;
    }

    private String extractIssn(Map<String, List<String>> data) {
        List<String> issn = data.get("display_issn");
        if (issn != null && !issn.isEmpty()) {
            return normalizeIsxn(issn.get(0));
        }
        return null;
    }

    private String extractIsmn(Map<String, List<String>> data) {
        List<String> ismn = data.get("display_ismn");
        if (ismn != null && !ismn.isEmpty()) {
            String normalizedIsmn = normalizeIsxn(ismn.get(0));
            // Example: "M-2306-7118-7" normalises to "M230671187" and then becomes
            // "9790230671187". A lower-case m does not match and is returned unchanged.
            if (normalizedIsmn.startsWith("M")) {
                return ismn10To13(normalizedIsmn);
            }
            return normalizedIsmn;
        }
        return null;
    }

    private String extractId(Map<String, List<String>> data) {
        List<String> id = data.get("id");
        if (id != null && !id.isEmpty()) {
            // The id is returned without normalisation; if none of the four indices has a value,
            // the result is null.
            return id.get(0);
        }
        return null;
    }

    private static String ismn10To13(String ismn10) {
        // Replaces the leading "M" of an ISMN-10 with the "9790" prefix
        return "9790" + ismn10.substring(1);
    }

    /**
     * Only hyphens and plain spaces are removed; other separators and letters pass through.
     */
    private static String normalizeIsxn(String isxn) {
        return isxn.replace("-", "").
                replace(" ", "");
    }
}
