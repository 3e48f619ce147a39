/*
 * Sorts a document as a periodical (PERIODICUM) or a monograph (MONOGRAFI), using the answer from
 * a new IsPeriodicalFieldFactory that shares this factory's extractor.
 */
package com.privivio.ll.cicero.bibliographicinformation.extractor.catalogue.edm.fieldfactories;

import com.privivio.ll.cicero.bibliographicinformation.datatypes.SearchCodeType;
import com.privivio.ll.cicero.bibliographicinformation.extractor.catalogue.edm.JsonPathExtractor;

public class SearchCodeCategoryFieldFactory extends DocumentContentFieldFactory<SearchCodeType> {
    public SearchCodeCategoryFieldFactory(JsonPathExtractor jsonPathExtractor) {
        super(jsonPathExtractor);
    }

    @Override
    protected SearchCodeType build(String documentContent) {
        Boolean isPeriodical = new IsPeriodicalFieldFactory(jsonPathExtractor).build(documentContent);
        // Any document that is not a periodical is treated as a monograph.
        return isPeriodical ? SearchCodeType.PERIODICUM : SearchCodeType.MONOGRAFI;
    }
}
