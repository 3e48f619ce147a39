package com.privivio.ll.cicero.bibliographicinformation.extractor.catalogue.edm.fieldfactories;

import com.jayway.jsonpath.TypeRef;
import com.privivio.ll.cicero.bibliographicinformation.extractor.catalogue.edm.JsonPathExtractor;

import java.util.Collections;
import java.util.List;

/**
 * Field factory for extracting material category.
 */
public class MaterialCategoryFieldFactory extends DocumentContentFieldFactory<List<String>> {
    protected static final String MATERIAL_COLLECTION_ID = "MaterialCollection";

    /**
     * Constructor for material category factory
     *
     * @param jsonPathExtractor class that handles JSONpath extraction.
     */
    public MaterialCategoryFieldFactory(JsonPathExtractor jsonPathExtractor) {
        super(jsonPathExtractor);
    }

    @Override
    protected List<String> build(String documentContent) {
        // A missing workType path reads as an empty list, which gives the empty result below.
        List<EdmValue> workTypes = jsonPathExtractor.read(documentContent, "$.edm.MANIFESTATION.relations[*].EMBODIES.EXPRESSION.relations[*].REALIZES.WORK.content.workType[*]", new TypeRef<List<EdmValue>>() {
        }).orElse(Collections.emptyList());

        // A work type marked as material collection, by cicero external code or value id, gives the material collection category
        if (workTypes.stream().anyMatch(edmValue -> edmValue.getCiceroExternalCodes().contains(MATERIAL_COLLECTION_ID) || edmValue.getValueId().equals(MATERIAL_COLLECTION_ID))) {
            // Only this one category exists. Both returned lists are immutable, so callers must
            // copy them before adding to them.
            return Collections.singletonList("materialesamling");
        }
        return Collections.emptyList();
    }
}
