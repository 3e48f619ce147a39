package com.privivio.ll.cicero.bibliographicinformation.extractor.fbi.fieldfactories;

import com.privivio.ll.cicero.bibliographicinformation.extractor.catalogue.edm.JsonPathExtractor;
import com.privivio.ll.cicero.bibliographicinformation.extractor.fbi.FbiDocument;

import java.util.Collection;
import java.util.Collections;

/**
 * Reads a single first-match string from {@code fbiDocument}, backed by the given
 * {@code jsonPathExtractor}. The path is captured at construction time and reported via
 * {@link #getRequiredPaths()}.
 */
public class FbiStringFieldFactory extends JsonPathBackedFieldFactory<String> {

    private final FbiPath path;

    public FbiStringFieldFactory(final JsonPathExtractor jsonPathExtractor, final FbiPath path) {
        super(jsonPathExtractor);
        this.path = path;
    }

    @Override
    public String build(final FbiDocument fbiDocument) {
        // Only the first value read for the path is kept; later matches are dropped, and null
        // rather than an empty string comes back when nothing is read.
        return readAsList(fbiDocument, path).stream().findFirst().orElse(null);
    }

    @Override
    public Collection<FbiPath> getRequiredPaths() {
        // Immutable single-element list.
        return Collections.singletonList(path);
    }
}
