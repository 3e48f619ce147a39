/*
 * Enumerates four record types, each tied to a string value, and maps a value back to its
 * constant.
 */
package com.privivio.ll.cicero.bibliographicinformation.extractor.marcxchange;

import java.util.Objects;

public enum RecordType {

    BIBLIOGRAPHIC("Bibliographic"),
    BIBLIOGRAPHIC_MAIN("BibliographicMain"),
    BIBLIOGRAPHIC_SECTION("BibliographicSection"),
    BIBLIOGRAPHIC_VOLUME("BibliographicVolume");

    /**
     * Scans all constants linearly. It returns null rather than throwing when nothing matches,
     * including for null input.
     */
    public static RecordType byValue(String value) {
        for (RecordType e : values()) {
            if (Objects.equals(e.getValue(), value)) {
                return e;
            }
        }

        return null;
    }

    private final String value;

    RecordType(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
