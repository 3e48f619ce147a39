package com.privivio.ll.cicero.bibliographicinformation.extractor.marcxchange;

import java.util.Arrays;
import java.util.List;

/**
 * Identifies the data field and the subfields to extract from a record. Without subfield codes all subfields are extracted.
 */
public class ExtractionIdentifier {
    private final String datafieldTag;
    private final List<String> subfieldCodes;

    public ExtractionIdentifier(String datafieldTag, String... subfieldCodes) {
        this.datafieldTag = datafieldTag;
        this.subfieldCodes = Arrays.asList(subfieldCodes);
    }

    public String getDatafieldTag() {
        return datafieldTag;
    }

    /**
     * An empty code list means every subfield is wanted. For example, new
     * ExtractionIdentifier("700") extracts all subfields of tag 700.
     */
    boolean isExtracted(String subfieldCode) {
        return subfieldCodes.isEmpty() || subfieldCodes.contains(subfieldCode);
    }
}
