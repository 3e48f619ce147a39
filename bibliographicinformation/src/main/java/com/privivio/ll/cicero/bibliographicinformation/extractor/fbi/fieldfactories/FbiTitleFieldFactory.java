/*
 * Builds a Title from three paths read through the JsonPath base class, and declares those three
 * paths as required.
 */
package com.privivio.ll.cicero.bibliographicinformation.extractor.fbi.fieldfactories;

import com.privivio.ll.cicero.bibliographicinformation.datatypes.Title;
import com.privivio.ll.cicero.bibliographicinformation.extractor.catalogue.edm.JsonPathExtractor;
import com.privivio.ll.cicero.bibliographicinformation.extractor.fbi.FbiDocument;

import java.util.Arrays;
import java.util.Collection;

/**
 * The title is the first <code>full</code> title, or else the <code>standard</code> title; it is alphabetized by
 * <code>sort</code>.
 */
public class FbiTitleFieldFactory extends JsonPathBackedFieldFactory<Title> {

    public FbiTitleFieldFactory(JsonPathExtractor jsonPathExtractor) {
        super(jsonPathExtractor);
    }

    @Override
    public Title build(FbiDocument document) {
        // A full title wins over the standard title; if neither path has a non-blank value, the
        // title is null.
        String title = readSingle(document, FbiPath.TITLE_FULL)
                .orElseGet(() -> readSingle(document, FbiPath.TITLE_STANDARD).orElse(null));
        // The sort path becomes the alphabetized value, and without it Title falls back to the
        // chosen title, e.g. a full title "Emma" with no sort value gives "Emma" for both.
        return new Title(title, readSingle(document, FbiPath.TITLE_SORT).orElse(null));
    }

    @Override
    public Collection<FbiPath> getRequiredPaths() {
        return Arrays.asList(FbiPath.TITLE_FULL, FbiPath.TITLE_STANDARD, FbiPath.TITLE_SORT);
    }
}
