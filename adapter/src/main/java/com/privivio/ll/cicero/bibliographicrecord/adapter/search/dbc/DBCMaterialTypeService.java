/*
 * Lists the DBC material types that can be searched, each as a MaterialType built from the
 * DBC_VALUES constant of the marcXchange utility, giving the same list whatever the agency.
 */
package com.privivio.ll.cicero.bibliographicrecord.adapter.search.dbc;

import com.privivio.ll.cicero.bibliographicinformation.datatypes.MaterialType;
import com.privivio.ll.cicero.bibliographicinformation.extractor.marcxchange.MarcXchangeMaterialTypeUtil;
import com.privivio.ll.cicero.bibliographicinformation.translations.TranslatedDisplayValues;
import com.privivio.ll.cicero.bibliographicinformation.translations.Translations;
import com.privivio.ll.cicero.bibliographicrecord.adapter.Handles;
import com.privivio.ll.cicero.bibliographicrecord.adapter.Provider;
import com.privivio.ll.cicero.bibliographicrecord.adapter.search.MaterialTypeService;

import java.util.List;
import java.util.Locale;
import java.util.stream.Collectors;

import jakarta.enterprise.context.ApplicationScoped;

@ApplicationScoped
@Handles(Provider.DBC)
public class DBCMaterialTypeService implements MaterialTypeService {

    @Override
    public List<MaterialType> getAvailableMaterialTypes(String agencyId) {
        // The agencyId is not used. For each value, the first argument is its Danish text from
        // Translations, the second is the per-locale display map, and the third is the raw value
        // itself.
        return MarcXchangeMaterialTypeUtil.DBC_VALUES.stream()
                .map(value -> new MaterialType(
                        Translations.translateEnumValue(Locale.forLanguageTag("da"), value),
                        TranslatedDisplayValues.getForMaterialType(value),
                        value))
                .collect(Collectors.toList());
    }
}
