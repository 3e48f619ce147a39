/*
 * Converts each value of a caller-named language index into a Language that carries the raw value
 * together with the display value from TranslatedDisplayValues.getForLanguage.
 */
package com.privivio.ll.cicero.bibliographicinformation.extractor.catalogue.fieldfactories;

import com.privivio.ll.cicero.bibliographicinformation.datatypes.Language;
import com.privivio.ll.cicero.bibliographicinformation.translations.TranslatedDisplayValues;

import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

public class LanguageFieldFactory extends CatalogueFieldFactoryBase<List<Language>> {

    /**
     * Creates a {@link LanguageFieldFactory}.
     *
     * @param languageIndex The field name of the languages index
     */
    public LanguageFieldFactory(String languageIndex) {
        super(languageIndex);
    }

    @Override
    public List<Language> build(Map<String, List<String>> data) {
        // Values from every map entry are flattened in the map's iteration order, not only those
        // under the configured index. An empty map gives an empty list, and duplicate values
        // produce duplicate Language objects.
        return data.values().stream().flatMap(Collection::stream)
                .map(value -> new Language(value, TranslatedDisplayValues.getForLanguage(value)))
                .collect(Collectors.toList());
    }
}
