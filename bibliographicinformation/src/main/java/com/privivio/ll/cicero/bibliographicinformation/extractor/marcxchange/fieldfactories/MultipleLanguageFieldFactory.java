package com.privivio.ll.cicero.bibliographicinformation.extractor.marcxchange.fieldfactories;

import com.privivio.ll.cicero.bibliographicinformation.datatypes.Language;
import com.privivio.ll.cicero.bibliographicinformation.extractor.marcxchange.ExtractionData;
import com.privivio.ll.cicero.bibliographicinformation.translations.TranslatedDisplayValues;

import java.util.List;
import java.util.stream.Collectors;

/**
 * Field factory for handling languages. A language is both a display value and a language code, ie. "Dansk" and "DAN".
 */
public class MultipleLanguageFieldFactory implements BibliographicRecordFieldFactory<List<Language>> {
    /**
     * Creates a list of Language objects that have a language code and a display language.
     *
     * @param extractionDataList Input header for the field data.
     *
     * @throws NullPointerException if the specified extraction data list is null
     * @return List of languages, each with its language code and display value
     */
    @Override
    public List<Language> create(List<ExtractionData> extractionDataList) {
        // One Language per value, in order, with duplicates kept. Unlike MainLanguageFieldFactory,
        // "mul" is not filtered out.
        return new MultipleFieldListedSubfieldFactory().create(extractionDataList).stream().map(code -> new Language(code, TranslatedDisplayValues.getForLanguage(code)))
                .collect(Collectors.toList());
    }
}
