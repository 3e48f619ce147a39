/*
 * Computes an alphabetic sort key for a document, preferring the creator's sort name over the
 * title's sort key.
 */
package com.privivio.ll.cicero.bibliographicinformation.extractor.fbi.fieldfactories;

import com.privivio.ll.cicero.bibliographicinformation.extractor.catalogue.edm.JsonPathExtractor;
import com.privivio.ll.cicero.bibliographicinformation.extractor.fbi.FbiDocument;

import java.util.Arrays;
import java.util.Collection;

/**
 * <p>
 * Returns the first <code>creatorNameSort</code> if populated and if not, <code>titleSort</code>.
 * </p>
 */
public class FbiAlphabeticPlacementFieldFactory extends JsonPathBackedFieldFactory<String> {


    public FbiAlphabeticPlacementFieldFactory(JsonPathExtractor jsonPathExtractor) {
        super(jsonPathExtractor);
    }

    @Override
    public String build(FbiDocument document) {
        // Takes the first value of the creator name-sort list, and only when that list is empty
        // falls back to the single title-sort value, giving null when neither exists; e.g. creator
        // sort names ["Aa", "Bb"] give "Aa".
        return readAsList(document, FbiPath.CREATOR_NAME_SORT).stream().findFirst()
                .orElseGet(() -> readSingle(document, FbiPath.TITLE_SORT).orElse(null));
    }

    @Override
    public Collection<FbiPath> getRequiredPaths() {
        return Arrays.asList(FbiPath.CREATOR_NAME_SORT, FbiPath.TITLE_SORT);
    }
}
