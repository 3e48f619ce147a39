package com.privivio.ll.cicero.bibliographicinformation.extractor.catalogue.edm.fieldfactories;

import com.privivio.ll.cicero.bibliographicinformation.extractor.catalogue.edm.JsonPathExtractor;

import org.apache.commons.lang3.StringUtils;

/**
 * Field factory that extracts minimum loaner age.
 */
public class MinimumLoanerAgeFieldFactory extends DocumentContentFieldFactory<Integer> {
    /**
     * Constructor of minimum age loaner class.
     *
     * @param jsonPathExtractor class that handles JSONpath extraction.
     */
    public MinimumLoanerAgeFieldFactory(JsonPathExtractor jsonPathExtractor) {
        super(jsonPathExtractor);
    }

    @Override
    protected Integer build(String documentContent) {
        String minimumAge = jsonPathExtractor.read(documentContent, "$.edm.MANIFESTATION.content.ageLimit")
                .orElse(null);
        try {
            if (!StringUtils.isBlank(minimumAge)) {
                return Integer.valueOf(minimumAge);
            }
        } catch (NumberFormatException e) {
            // Ignore
        }
        // Absent, blank or non-integer ageLimit all give 0. Examples: "12 år", "12.5" and " 12"
        // all give 0, because valueOf does not trim. A negative value such as "-3" is returned as
        // is.
        return 0;
    }
}
