/*
 * Answers whether the search code category built for the document is PERIODICUM, by delegating to
 * an internal FbiSearchCodeCategoryFieldFactory that shares the same extractor. Its required paths
 * are exactly those of that delegate, so any change to the delegate's paths carries over here.
 */
package com.privivio.ll.cicero.bibliographicinformation.extractor.fbi.fieldfactories;

import com.privivio.ll.cicero.bibliographicinformation.datatypes.SearchCodeType;
import com.privivio.ll.cicero.bibliographicinformation.extractor.catalogue.edm.JsonPathExtractor;
import com.privivio.ll.cicero.bibliographicinformation.extractor.fbi.FbiDocument;

import java.util.Collection;

/**
 * True if the item is a periodical
 */
public class FbiIsPeriodicalFieldFactory extends JsonPathBackedFieldFactory<Boolean> {

    private final FbiSearchCodeCategoryFieldFactory searchCodeCategoryFieldFactory;

    public FbiIsPeriodicalFieldFactory(JsonPathExtractor jsonPathExtractor) {
        super(jsonPathExtractor);
        this.searchCodeCategoryFieldFactory = new FbiSearchCodeCategoryFieldFactory(jsonPathExtractor);
    }

    @Override
    public Boolean build(FbiDocument document) {
        // The == comparison yields false rather than throwing if the delegate returns null.
        return searchCodeCategoryFieldFactory.build(document) == SearchCodeType.PERIODICUM;
    }

    @Override
    public Collection<FbiPath> getRequiredPaths() {
        return searchCodeCategoryFieldFactory.getRequiredPaths();
    }

}
