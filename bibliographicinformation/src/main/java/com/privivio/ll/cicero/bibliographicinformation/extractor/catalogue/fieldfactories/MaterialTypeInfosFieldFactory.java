/*
 * Fills a MaterialTypeInfo from the first value of the category, specific designation and extended
 * designation fields. The category is required. Without it the result is a MaterialTypeInfo with
 * none of these setters called, even when the other two fields hold values.
 */
package com.privivio.ll.cicero.bibliographicinformation.extractor.catalogue.fieldfactories;

import com.privivio.ll.cicero.bibliographicinformation.datatypes.MaterialTypeInfo;

import java.util.List;
import java.util.Map;

public class MaterialTypeInfosFieldFactory extends CatalogueFieldFactoryBase<MaterialTypeInfo> {

    public MaterialTypeInfosFieldFactory() {
        super("display_material_category", "display_material_specific_designation", "display_material_extended_designation");
    }

    @Override
    public MaterialTypeInfo build(Map<String, List<String>> data) {
        MaterialTypeInfo materialTypeInfo = new MaterialTypeInfo();
        List<String> displayMaterialCategory = data.get("display_material_category");

        if (displayMaterialCategory == null || displayMaterialCategory.isEmpty()) {
            return materialTypeInfo;
        }

        // Only the first category value is used. For example, ["Book", "Audio"] sets the type to
        // "Book".
        materialTypeInfo.setType(displayMaterialCategory.get(0));

        List<String> displayMaterialSpecificType = data.get("display_material_specific_designation");

        // The sub type is optional: if it is missing, processing still goes on to the extended
        // designation.
        if (displayMaterialSpecificType != null && !displayMaterialSpecificType.isEmpty()) {
            materialTypeInfo.setSubType(displayMaterialSpecificType.get(0));
        }

        List<String> displayMaterialExtendedType = data.get("display_material_extended_designation");

        if (displayMaterialExtendedType == null || displayMaterialExtendedType.isEmpty()) {
            return materialTypeInfo;
        }

        materialTypeInfo.setExtendedType(displayMaterialExtendedType.get(0));

        return materialTypeInfo;
    }
}
