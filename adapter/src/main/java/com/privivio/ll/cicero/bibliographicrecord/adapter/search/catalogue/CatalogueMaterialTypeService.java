/*
 * Lists the material types for the CICERO Catalogue provider, ignoring the agency id: each entry
 * of CatalogueMaterialTypesUtil.calculatedTypeToParsedType becomes a MaterialType holding the key,
 * the translated display values for its mapped value, and that value itself. The list follows the
 * map's iteration order.
 */
package com.privivio.ll.cicero.bibliographicrecord.adapter.search.catalogue;

import com.privivio.ll.cicero.bibliographicinformation.datatypes.MaterialType;
import com.privivio.ll.cicero.bibliographicinformation.extractor.catalogue.CatalogueMaterialTypesUtil;
import com.privivio.ll.cicero.bibliographicinformation.translations.TranslatedDisplayValues;
import com.privivio.ll.cicero.bibliographicrecord.adapter.Handles;
import com.privivio.ll.cicero.bibliographicrecord.adapter.Provider;
import com.privivio.ll.cicero.bibliographicrecord.adapter.search.MaterialTypeService;

import java.util.List;
import java.util.stream.Collectors;

import jakarta.enterprise.context.ApplicationScoped;

@ApplicationScoped
@Handles(Provider.CICERO_CATALOGUE)
public class CatalogueMaterialTypeService implements MaterialTypeService {

    @Override
    public List<MaterialType> getAvailableMaterialTypes(String agencyId) {
        return CatalogueMaterialTypesUtil.calculatedTypeToParsedType
                .entrySet()
                .stream()
                .map(e -> new MaterialType(e.getKey(), TranslatedDisplayValues.getForMaterialType(e.getValue()), e.getValue()))
                .collect(Collectors.toList());
    }
}
