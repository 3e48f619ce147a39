/*
 * Reads the manifestation's externalIds array straight into ExternalId objects and returns an
 * empty list when the array is absent.
 */
package com.privivio.ll.cicero.bibliographicinformation.extractor.catalogue.edm.fieldfactories;

import com.jayway.jsonpath.TypeRef;
import com.privivio.ll.cicero.bibliographicinformation.datatypes.ExternalId;
import com.privivio.ll.cicero.bibliographicinformation.extractor.catalogue.edm.JsonPathExtractor;

import java.util.Collections;
import java.util.List;

public class ExternalIdsFieldFactory extends DocumentContentFieldFactory<List<ExternalId>>{


    public ExternalIdsFieldFactory(JsonPathExtractor jsonPathExtractor) {
        super(jsonPathExtractor);
    }

    @Override
    protected List<ExternalId> build(String documentContent) {
        return jsonPathExtractor
                .read(documentContent, "$.edm.MANIFESTATION.externalIds",
                        new ExternalIdListTypeRef()).orElse(Collections.emptyList());
    }

    /**
     * A named TypeRef subclass keeps the full List<ExternalId> type at runtime, so the reader can
     * map each array element to ExternalId; anonymous subclasses do the same job in the other
     * factories.
     */
    private static class ExternalIdListTypeRef extends TypeRef<List<ExternalId>> {}
}
