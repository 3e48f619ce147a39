package com.privivio.ll.cicero.bibliographicinformation.extractor.fbi.fieldfactories;

import com.jayway.jsonpath.TypeRef;
import com.privivio.ll.cicero.bibliographicinformation.datatypes.MaterialType;
import com.privivio.ll.cicero.bibliographicinformation.datatypes.ParsedMaterialType;
import com.privivio.ll.cicero.bibliographicinformation.extractor.catalogue.edm.JsonPathExtractor;
import com.privivio.ll.cicero.bibliographicinformation.extractor.fbi.FbiDocument;
import com.privivio.ll.cicero.bibliographicinformation.translations.TranslatedDisplayValues;
import com.privivio.ll.cicero.bibliographicinformation.translations.Translations;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

/**
 * Builds {@link MaterialType}s from the {@code materialTypes[]} tuples of an
 * FBI document.  A tuple has the shape
 * <pre>
 * { materialTypeSpecific: { code: "...", display: "..." },
 *   materialTypeGeneral:  { code: "...", display: "..." } }
 * </pre>
 * A {@link ParsedMaterialType} is derived from {@code materialTypeSpecific.display}
 * by matching it against the {@code da} translation of every parsed
 * material-type value.  When the display is unrecognised, the specific code
 * is resolved via {@link FbiSpecificMaterialTypeCodes} as a fallback.
 * <p>
 * Tuples that carry neither a specific display nor a specific code are
 * skipped, and identical results are removed.
 * </p>
 */
public class FbiMaterialTypeFieldFactory extends JsonPathBackedFieldFactory<List<MaterialType>> {

    private static final Locale DANISH = Locale.forLanguageTag("da");
    /**
     * DANISH must stay declared above this field: static fields initialise in textual order, and
     * buildDanishDisplayIndex reads DANISH while this field is being set.
     */
    private static final Map<String, ParsedMaterialType> PARSED_TYPES_BY_DANISH_DISPLAY = buildDanishDisplayIndex();
    private static final String SPECIFIC = "materialTypeSpecific";
    private static final String CODE = "code";
    private static final String DISPLAY = "display";

    public FbiMaterialTypeFieldFactory(JsonPathExtractor jsonPathExtractor) {
        super(jsonPathExtractor);
    }

    @Override
    public List<MaterialType> build(FbiDocument document) {
        // A document without materialTypes yields an empty list rather than failing.
        List<Map<String, Object>> materialTypes = jsonPathExtractor
                .read(document.getJson(), FbiPath.MATERIAL_TYPES.getPath(document.getRoot()), new TypeRef<List<Map<String, Object>>>() {
                })
                .orElse(Collections.emptyList());
        // Null results from tuples with neither a specific display nor a specific code are
        // dropped. distinct keeps the first of equal MaterialTypes, so input order is preserved.
        return materialTypes.stream()
                .map(FbiMaterialTypeFieldFactory::buildMaterialType)
                .filter(Objects::nonNull)
                .distinct()
                .collect(Collectors.toList());
    }

    private static MaterialType buildMaterialType(Map<String, Object> materialType) {
        String display = getSpecificValue(materialType, DISPLAY);
        String code = getSpecificValue(materialType, CODE);
        if (display == null && code == null) {
            return null;
        }
        ParsedMaterialType parsedMaterialType = display == null
                ? null
                : PARSED_TYPES_BY_DANISH_DISPLAY.get(display.toLowerCase(DANISH));
        // The code is consulted only when the display is absent or unrecognised; a recognised
        // display always wins over the code.
        if (parsedMaterialType == null && code != null) {
            parsedMaterialType = FbiSpecificMaterialTypeCodes.resolve(code).orElse(null);
        }
        if (parsedMaterialType == null) {
            // Parsing failed -> emit MISCELLANEOUS with no display translations,
            // keeping the raw display (or code) as the value.
            return new MaterialType(display != null ? display : code,
                    Collections.emptyMap(),
                    ParsedMaterialType.MISCELLANEOUS);
        }
        return new MaterialType(Translations.translateEnumValue(DANISH, parsedMaterialType),
                TranslatedDisplayValues.getForMaterialType(parsedMaterialType),
                parsedMaterialType);
    }

    private static String getSpecificValue(Map<String, Object> materialType, String key) {
        Object specific = materialType.get(SPECIFIC);
        // An absent or non-object materialTypeSpecific, or a non-string value such as a number,
        // counts as missing.
        if (!(specific instanceof Map)) {
            return null;
        }
        Object value = ((Map<?, ?>) specific).get(key);
        return value instanceof String ? (String) value : null;
    }

    private static Map<String, ParsedMaterialType> buildDanishDisplayIndex() {
        Map<String, ParsedMaterialType> index = new HashMap<>();
        for (ParsedMaterialType parsedMaterialType : ParsedMaterialType.values()) {
            String danishDisplay = Translations.translateEnumValue(DANISH, parsedMaterialType);
            if (danishDisplay != null) {
                // If two enum values lower-case to the same Danish text, the one later in values()
                // order overwrites the earlier one.
                index.put(danishDisplay.toLowerCase(DANISH), parsedMaterialType);
            }
        }
        return index;
    }

    @Override
    public Collection<FbiPath> getRequiredPaths() {
        return Arrays.asList(FbiPath.MATERIAL_TYPES_SPECIFIC_CODE,
                FbiPath.MATERIAL_TYPES_SPECIFIC_DISPLAY);
    }
}
