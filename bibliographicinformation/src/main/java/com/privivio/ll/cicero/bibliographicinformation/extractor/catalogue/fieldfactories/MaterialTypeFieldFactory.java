/*
 * Turns the catalogue's calculated material type values into MaterialType objects, each pairing
 * the raw catalogue string with a parsed type and a translated display value. Duplicate raw
 * strings are dropped first, and after parsing only the first entry for each parsed type is kept,
 * in input order. A missing or empty field gives an empty list.
 */
package com.privivio.ll.cicero.bibliographicinformation.extractor.catalogue.fieldfactories;

import com.privivio.ll.cicero.bibliographicinformation.datatypes.MaterialType;
import com.privivio.ll.cicero.bibliographicinformation.datatypes.ParsedMaterialType;
import com.privivio.ll.cicero.bibliographicinformation.extractor.catalogue.CatalogueMaterialTypesUtil;
import com.privivio.ll.cicero.bibliographicinformation.translations.TranslatedDisplayValues;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.stream.Collectors;

public class MaterialTypeFieldFactory extends CatalogueFieldFactoryBase<List<MaterialType>> {

    public MaterialTypeFieldFactory() {
        super("display_material_calculated_type");
    }

    @Override
    public List<MaterialType> build(Map<String, List<String>> data) {
        List<String> materialTypes = data.get("display_material_calculated_type");

        if (materialTypes == null || materialTypes.isEmpty()) {
            return new ArrayList<>(0);
        }

        // Two passes remove duplicates: distinct() drops identical raw strings, and the key filter
        // then drops later strings that parse to a parsed type already seen. For example, if two
        // different catalogue strings both map to the same parsed type, only the first one becomes
        // a MaterialType.
        return materialTypes
                .stream()
                .distinct()
                .map(MaterialTypeFieldFactory::buildMaterialType)
                .filter(distinctByKey(materialType -> materialType.getParsedMaterialType().name()))
                .collect(Collectors.toList());
    }

    /**
     * Builds a stateful filter. Set.add returns true only the first time a key is added, so the
     * first element per key passes. A fresh set is made on each build call, so keys seen in one
     * call don't affect the next.
     */
    private <T> Predicate<T> distinctByKey(Function<? super T, ?> keyExtractor) {
        Set<Object> seen = ConcurrentHashMap.newKeySet();
        return t -> seen.add(keyExtractor.apply(t));
    }

    /**
     * The parsed type is worked out once and used twice: to look up the display translation and as
     * the MaterialType's own parsed value.
     */
    private static MaterialType buildMaterialType(String typeInCatalogue) {
        ParsedMaterialType parsedMaterialType = CatalogueMaterialTypesUtil.mapToParsedMaterialType(typeInCatalogue);

        return new MaterialType(typeInCatalogue, TranslatedDisplayValues.getForMaterialType(parsedMaterialType), parsedMaterialType);
    }
}
