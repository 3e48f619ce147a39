/*
 * Lists every ParsedMaterialType constant as a MaterialType, using the constant's name as its id
 * together with its translated display values, for the catalogue EDM provider chosen through
 * @Handles. The agencyId argument is not read, so every agency gets the same list.
 */
package com.privivio.ll.cicero.bibliographicrecord.adapter.search.catalogue.edm;

import com.privivio.ll.cicero.bibliographicinformation.datatypes.MaterialType;
import com.privivio.ll.cicero.bibliographicinformation.datatypes.ParsedMaterialType;
import com.privivio.ll.cicero.bibliographicinformation.translations.TranslatedDisplayValues;
import com.privivio.ll.cicero.bibliographicrecord.adapter.Handles;
import com.privivio.ll.cicero.bibliographicrecord.adapter.Provider;
import com.privivio.ll.cicero.bibliographicrecord.adapter.search.MaterialTypeService;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import jakarta.enterprise.context.ApplicationScoped;

/**
 * Service for fetching available material types for Catalogue EDM related search.
 */
@ApplicationScoped
@Handles(Provider.CICERO_CATALOGUE_EDM)
public class CatalogueEdmMaterialTypeService implements MaterialTypeService {
    @Override
    public List<MaterialType> getAvailableMaterialTypes(String agencyId) {
        // The list follows the enum's declaration order, and a new MaterialType is built on each
        // call.
        return Arrays.stream(ParsedMaterialType.values())
                .map(value -> new MaterialType(value.name(), TranslatedDisplayValues.getForMaterialType(value), value))
                .collect(Collectors.toList());
    }
}
