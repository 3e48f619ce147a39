/*
 * Turns each tuple of the document's materialTypes array into a MaterialTypeInfo holding its
 * general and specific codes. build reads the tuple list once through the inherited
 * jsonPathExtractor at the root-dependent MATERIAL_TYPES path, and getCode pulls one code out of a
 * nested object per tuple. Unlike the display-based material-type factory, no tuple is dropped and
 * no duplicates are removed, so the result has one entry per tuple, in array order, even when both
 * codes are null.
 */
package com.privivio.ll.cicero.bibliographicinformation.extractor.fbi.fieldfactories;

import com.jayway.jsonpath.TypeRef;
import com.privivio.ll.cicero.bibliographicinformation.datatypes.MaterialTypeInfo;
import com.privivio.ll.cicero.bibliographicinformation.extractor.catalogue.edm.JsonPathExtractor;
import com.privivio.ll.cicero.bibliographicinformation.extractor.fbi.FbiDocument;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

/**
 * Builds a {@link MaterialTypeInfo} per FBI {@code materialTypes[]} tuple:
 * <ul>
 *   <li>{@code materialTypeGeneral.code} becomes the general code;</li>
 *   <li>{@code materialTypeSpecific.code} becomes the specific code.</li>
 * </ul>
 * The third value is not derived from FBI data and is always {@code null}.
 */
public class FbiMaterialTypeInfosFieldFactory extends JsonPathBackedFieldFactory<List<MaterialTypeInfo>> {

    private static final String GENERAL = "materialTypeGeneral";
    private static final String SPECIFIC = "materialTypeSpecific";
    private static final String CODE = "code";

    public FbiMaterialTypeInfosFieldFactory(JsonPathExtractor jsonPathExtractor) {
        super(jsonPathExtractor);
    }

    @Override
    public List<MaterialTypeInfo> build(FbiDocument document) {
        // When the read returns an empty Optional, orElse supplies an empty list, so a document
        // without materialTypes builds to an empty list instead of failing.
        List<Map<String, Object>> materialTypes = jsonPathExtractor
                .read(document.getJson(), FbiPath.MATERIAL_TYPES.getPath(document.getRoot()), new TypeRef<List<Map<String, Object>>>() {
                })
                .orElse(Collections.emptyList());
        return materialTypes.stream()
                .map(materialType -> new MaterialTypeInfo(
                        getCode(materialType, GENERAL),
                        getCode(materialType, SPECIFIC),
                        null
                ))
                .collect(Collectors.toList());
    }

    /**
     * Returns null unless the key maps to an object whose code is a String; e.g.
     * materialTypeGeneral: {code: 7} or a missing materialTypeGeneral both give null, and the
     * instanceof checks keep a ClassCastException from arising.
     */
    private static String getCode(Map<String, Object> materialType, String key) {
        Object value = materialType.get(key);
        if (!(value instanceof Map)) {
            return null;
        }
        Object code = ((Map<?, ?>) value).get(CODE);
        return code instanceof String ? (String) code : null;
    }

    @Override
    public Collection<FbiPath> getRequiredPaths() {
        return Arrays.asList(FbiPath.MATERIAL_TYPES_GENERAL_CODE,
                FbiPath.MATERIAL_TYPES_SPECIFIC_CODE);
    }
}
