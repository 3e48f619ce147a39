/*
 * Turns the carrier types of a manifestation into MaterialType entries that keep the EDM value id,
 * its translations and a ParsedMaterialType classification. build reads the carrier type values,
 * drops duplicates by EdmValue equality and passes each value to buildMaterialType. That method
 * uses mapToMaterialType to pick the classification from icon external codes or, failing those,
 * from the value id.
 */
package com.privivio.ll.cicero.bibliographicinformation.extractor.catalogue.edm.fieldfactories;

import com.jayway.jsonpath.TypeRef;
import com.privivio.ll.cicero.bibliographicinformation.datatypes.MaterialType;
import com.privivio.ll.cicero.bibliographicinformation.datatypes.ParsedMaterialType;
import com.privivio.ll.cicero.bibliographicinformation.extractor.catalogue.edm.JsonPathExtractor;

import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.Optional;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Field factory for extracting material types. The field will contain both the material type and its translations.
 */
public class MaterialTypeFieldFactory extends DocumentContentFieldFactory<List<MaterialType>> {

    private static final Logger logger = LoggerFactory.getLogger(MaterialTypeFieldFactory.class);

    /**
     * Constructor for material type factory
     *
     * @param jsonPathExtractor class that handles JSONpath extraction.
     */
    public MaterialTypeFieldFactory(JsonPathExtractor jsonPathExtractor) {
        super(jsonPathExtractor);
    }

    @Override
    protected List<MaterialType> build(String documentContent) {

        // Extract material id's, might contain duplicates but they are removed by the distinct call in the stream.
        List<EdmValue> carrierTypeValues = jsonPathExtractor.read(documentContent, "$.edm.MANIFESTATION.content.carrierType[*]", new TypeRef<List<EdmValue>>() {
        }).orElse(Collections.emptyList());
        return carrierTypeValues.stream().distinct().map(this::buildMaterialType).collect(Collectors.toList());
    }

    private MaterialType buildMaterialType(EdmValue materialType) {
        String typeInEdm = materialType.getValueId();
        ParsedMaterialType parsedMaterialType = mapToMaterialType(materialType);
        return new MaterialType(typeInEdm, materialType.getTranslations(), parsedMaterialType);
    }

    /**
     * Icon codes for which ParsedMaterialType.fromValue yields null are discarded before counting.
     * Two or more mapped codes count as ambiguous and give MISCELLANEOUS with a debug log. Exactly
     * one mapped code is used as is. With none, the value id itself is parsed, and MISCELLANEOUS
     * is used again if that yields null.
     */
    private static ParsedMaterialType mapToMaterialType(EdmValue materialType) {
        List<ParsedMaterialType> ciceroExternalCodes = materialType.getCiceroExternalCodesForIcons().stream()
                .map(ParsedMaterialType::fromValue)
                .filter(Objects::nonNull)
                .collect(Collectors.toList());

        if (ciceroExternalCodes.size() > 1) {
            logger.debug("Found {} external codes for value {} : {}. Only one is allowed. ", ciceroExternalCodes.size(), materialType.getValueId(), ciceroExternalCodes);
            return ParsedMaterialType.MISCELLANEOUS;
        } else if (!ciceroExternalCodes.isEmpty()) {
            return ciceroExternalCodes.get(0);
        }
        // For example, a value with no recognized icon codes and an unrecognized value id ends up
        // as MISCELLANEOUS.
        return Optional.ofNullable(ParsedMaterialType.fromValue(materialType.getValueId())).orElse(ParsedMaterialType.MISCELLANEOUS);
    }
}
