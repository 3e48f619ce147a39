/*
 * Enumerates the member names that are read from a source JSON document, with each constant
 * carrying its member name; list joins all of these names into one comma-separated string.
 */
package com.privivio.ll.cicero.bibliographicinformation;

import java.util.Arrays;
import java.util.stream.Collectors;
import java.util.stream.Stream;

public enum EdmIndex {
    DOCUMENT_CONTENT("document_content"),
    SORTING_TITLE("sorting_title"),
    SORTING_AUTHOR("sorting_author"),
    MODIFICATIONTIME_RECORD("modificationtime_record"),
    MODIFICATIONTIME_HOLDINGS("modificationtime_holdings"),
    MODIFICATIONTIME_ANY("modificationtime_any"),
    AGENCY_ID("agencyid");

    private final String index;

    EdmIndex(String index) {
        this.index = index;
    }

    public String getIndex() {
        return index;
    }

    /**
     * Puts "id" first and then every member name in declaration order, giving
     * id,document_content,sorting_title,sorting_author,modificationtime_record,modificationtime_holdings,modificationtime_any,agencyid.
     */
    public static String list() {
        return Stream.concat(
                Stream.of("id"),
                Arrays.stream(EdmIndex.values()).map(EdmIndex::getIndex)
        ).collect(Collectors.joining(","));
    }
}
