package com.privivio.ll.cicero.bibliographicinformation.extractor.fbi.fieldfactories;

import com.privivio.ll.cicero.bibliographicinformation.extractor.catalogue.edm.JsonPathExtractor;
import com.privivio.ll.cicero.bibliographicinformation.extractor.fbi.FbiDocument;

import java.util.Arrays;
import java.util.Collection;

/**
 * Extracts the minimum loaner age. The Media Council minimum age is preferred
 * over the PEGI minimum age; when neither is present the age is 0.
 */
public class FbiMinimumLoanerAgeFieldFactory extends JsonPathBackedFieldFactory<Integer> {

    public FbiMinimumLoanerAgeFieldFactory(JsonPathExtractor jsonPathExtractor) {
        super(jsonPathExtractor);
    }

    @Override
    public Integer build(FbiDocument document) {
        // PEGI is read only when no Media Council age exists. A Media Council age of 0 is present
        // and therefore wins. The result 0 cannot distinguish "no age given" from an explicit 0.
        return readSingle(document, FbiPath.MEDIA_COUNCIL_MINIMUM_AGE, Integer.class)
                .orElseGet(() -> readSingle(document, FbiPath.PEGI_MINIMUM_AGE, Integer.class).orElse(0));
    }

    @Override
    public Collection<FbiPath> getRequiredPaths() {
        return Arrays.asList(FbiPath.PEGI_MINIMUM_AGE, FbiPath.MEDIA_COUNCIL_MINIMUM_AGE);
    }
}
