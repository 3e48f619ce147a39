/*
 * Turns each JSON string in display_uri_json into a LabeledReference and returns them all in a
 * DescriptionAndReferences whose description is null. It reads the same index as
 * CoverImageUrlFieldFactory but does no label filtering, so entries with cover-image labels are
 * kept as well.
 */
package com.privivio.ll.cicero.bibliographicinformation.extractor.catalogue.fieldfactories;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.privivio.ll.cicero.bibliographicinformation.datatypes.DescriptionAndReferences;
import com.privivio.ll.cicero.bibliographicinformation.datatypes.LabeledReference;

import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;

public class ElectronicLocationFieldFactory extends CatalogueFieldFactoryBase<DescriptionAndReferences> {

    public ElectronicLocationFieldFactory() {
        super("display_uri_json");
    }

    @Override
    public DescriptionAndReferences build(Map<String, List<String>> data) {
        List<String> displayUris = data.get("display_uri_json");
        // A missing or empty index yields null instead of an object with an empty reference list.
        if (displayUris == null || displayUris.isEmpty()) {
            return null;
        }

        // Malformed JSON gives a null element that stays in the list, so positions match the input
        // values.
        List<LabeledReference> labeledReferences = displayUris.stream()
                .map(ElectronicLocationFieldFactory::parseLabeledReference)
                .collect(Collectors.toList());

        return new DescriptionAndReferences(null, labeledReferences);
    }

    private static LabeledReference parseLabeledReference(String jsonUri) {
        return mapToJson(jsonUri, JsonElement::getAsJsonObject)
                .map(ElectronicLocationFieldFactory::labeledReferenceFromJson)
                .orElse(null);
    }

    private static LabeledReference labeledReferenceFromJson(JsonObject obj) {
        // A blank label becomes null, but the reference is kept even when blank; a missing key or
        // JSON null gives null for either field.
        String label = Optional.ofNullable(obj.get("label"))
                .map(CatalogueFieldFactoryBase::getNullAsEmptyString)
                .filter(StringUtils::isNotBlank)
                .orElse(null);

        String reference = Optional.ofNullable(obj.get("reference"))
                .map(CatalogueFieldFactoryBase::getNullAsEmptyString)
                .orElse(null);

        return new LabeledReference(label, reference);
    }
}
