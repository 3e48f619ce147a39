package com.privivio.ll.cicero.bibliographicinformation.extractor.marcxchange.fieldfactories;

import com.privivio.ll.cicero.bibliographicinformation.datatypes.Language;
import com.privivio.ll.cicero.bibliographicinformation.extractor.marcxchange.ExtractionData;
import com.privivio.ll.cicero.bibliographicinformation.translations.TranslatedDisplayValues;

import java.util.List;
import java.util.stream.Collectors;

/**
 * Field factory for the Original language of the record. The languages are derived by applying PrioritizedFieldFactory to the given fields.
 */
public class OriginalLanguageFieldFactory implements BibliographicRecordFieldFactory<List<Language>> {

    /**
     * Creates a list of Language objects that have a language code and a display language. The codes are derived by applying
     * PrioritizedFieldFactory to the given fields.
     *
     * @param extractionDataList Input header for the field data.
     * @return List of languages, each with its language code and display value
     */
    @Override
    public List<Language> create(List<ExtractionData> extractionDataList) {
        return new PrioritizedFieldFactory().create(extractionDataList).stream().map(this::toLanguage).collect(Collectors.toList());
    }

    private Language toLanguage(String code) {
        return new Language(code, TranslatedDisplayValues.getForLanguage(code));
    }
}
