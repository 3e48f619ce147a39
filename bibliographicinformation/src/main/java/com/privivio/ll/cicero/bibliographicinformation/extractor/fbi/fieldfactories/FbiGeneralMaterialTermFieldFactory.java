/*
 * Produces at most one work type, taken from the first general material code read from the
 * document. When that code is AUDIO_BOOKS and the sound recording code is "p" or "q", the term "l"
 * is used instead; otherwise the code itself becomes the term. Any further general codes are
 * ignored.
 */
package com.privivio.ll.cicero.bibliographicinformation.extractor.fbi.fieldfactories;

import com.privivio.ll.cicero.bibliographicinformation.datatypes.WorkType;
import com.privivio.ll.cicero.bibliographicinformation.extractor.catalogue.edm.JsonPathExtractor;
import com.privivio.ll.cicero.bibliographicinformation.extractor.fbi.FbiDocument;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

/**
 * The general work type in FBI.
 * Identifies audiobooks and talking books.
 * Assumes that there is only one general work type.
 */
public class FbiGeneralMaterialTermFieldFactory extends JsonPathBackedFieldFactory<List<WorkType>> {

    private static final String AUDIO_BOOKS = "AUDIO_BOOKS";
    private static final List<String> TALKING_BOOK_SOUND_RECORDING_CODES = Arrays.asList("p", "q");
    private static final String TALKING_BOOK_TERM = "l";

    public FbiGeneralMaterialTermFieldFactory(JsonPathExtractor jsonPathExtractor) {
        super(jsonPathExtractor);
    }

    @Override
    public List<WorkType> build(FbiDocument document) {
        // An empty code list returns an empty result before any other path is read.
        final List<String> generalCodes = readAsList(document, FbiPath.MATERIAL_TYPES_GENERAL_CODE);

        if (generalCodes.isEmpty()) {
            return Collections.emptyList();
        }

        // We assume there is only one
        final String generalCode = generalCodes.get(0);

        // Audio books may be talking books: the sound recording code identifies talking books.
        return (AUDIO_BOOKS.equals(generalCode)) && isTalkingBook(document) ?
                Collections.singletonList(new WorkType(TALKING_BOOK_TERM, Collections.emptyMap())) :
                Collections.singletonList(new WorkType(generalCode, Collections.emptyMap()));
    }

    private boolean isTalkingBook(FbiDocument document) {
        // An absent sound recording code, or any value other than "p" or "q", gives false; this is
        // only evaluated when the first code equals AUDIO_BOOKS, because && short-circuits.
        return readSingle(document, FbiPath.SOUND_RECORDING_CODE)
                .filter(TALKING_BOOK_SOUND_RECORDING_CODES::contains)
                .isPresent();
    }

    @Override
    public Collection<FbiPath> getRequiredPaths() {
        return Arrays.asList(FbiPath.MATERIAL_TYPES_GENERAL_CODE, FbiPath.SOUND_RECORDING_CODE);
    }

}
