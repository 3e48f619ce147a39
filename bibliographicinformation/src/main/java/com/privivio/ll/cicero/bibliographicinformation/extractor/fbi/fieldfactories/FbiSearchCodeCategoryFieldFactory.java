/*
 * Maps a document's bibliographic category code to a SearchCodeType. It reuses the conversion
 * defined in the MARCXchange field factory instead of keeping its own mapping.
 */
package com.privivio.ll.cicero.bibliographicinformation.extractor.fbi.fieldfactories;

import com.privivio.ll.cicero.bibliographicinformation.datatypes.SearchCodeType;
import com.privivio.ll.cicero.bibliographicinformation.extractor.catalogue.edm.JsonPathExtractor;
import com.privivio.ll.cicero.bibliographicinformation.extractor.fbi.FbiDocument;
import com.privivio.ll.cicero.bibliographicinformation.extractor.marcxchange.fieldfactories.SearchCodeTypeFieldFactory;

import java.util.Collection;
import java.util.Collections;

public class FbiSearchCodeCategoryFieldFactory extends JsonPathBackedFieldFactory<SearchCodeType> {

    public FbiSearchCodeCategoryFieldFactory(JsonPathExtractor jsonPathExtractor) {
        super(jsonPathExtractor);
    }

    @Override
    public SearchCodeType build(FbiDocument document) {
        // A missing code gives SearchCodeType.NULL rather than null. If toSearchCodeTypeEnum
        // returns null, Optional.map empties the result, so NULL is returned then too.
        return readSingle(document, FbiPath.BIBLIOGRAPHIC_CATEGORY_CODE)
                .map(SearchCodeTypeFieldFactory::toSearchCodeTypeEnum)
                .orElse(SearchCodeType.NULL);
    }

    @Override
    public Collection<FbiPath> getRequiredPaths() {
        return Collections.singletonList(FbiPath.BIBLIOGRAPHIC_CATEGORY_CODE);
    }
}
