/*
 * Builds one Language per ISO code read at a path chosen by the caller, pairing each code with its
 * translation from TranslatedDisplayValues and keeping the read order. Because the path is a
 * constructor argument, the same class can read different language paths, and getRequiredPaths
 * reports that same path.
 */
package com.privivio.ll.cicero.bibliographicinformation.extractor.fbi.fieldfactories;

import com.privivio.ll.cicero.bibliographicinformation.datatypes.Language;
import com.privivio.ll.cicero.bibliographicinformation.extractor.catalogue.edm.JsonPathExtractor;
import com.privivio.ll.cicero.bibliographicinformation.extractor.fbi.FbiDocument;
import com.privivio.ll.cicero.bibliographicinformation.translations.TranslatedDisplayValues;

import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

/**
 * A list of languages
 */
public class FbiLanguageFieldFactory extends JsonPathBackedFieldFactory<List<Language>> {

    /**
     * This is the path readAsList reads in build, and it is also the only path declared.
     */
    private final FbiPath isoCodePath;

    public FbiLanguageFieldFactory(JsonPathExtractor jsonPathExtractor, FbiPath isoCodePath) {
        super(jsonPathExtractor);

        this.isoCodePath = isoCodePath;
    }

    @Override
    public List<Language> build(FbiDocument document) {
        return readAsList(document, isoCodePath).stream()
                .map(code -> new Language(code, TranslatedDisplayValues.getForLanguage(code)))
                .collect(Collectors.toList());
    }

    @Override
    public Collection<FbiPath> getRequiredPaths() {
        return Collections.singletonList(isoCodePath);
    }

}
