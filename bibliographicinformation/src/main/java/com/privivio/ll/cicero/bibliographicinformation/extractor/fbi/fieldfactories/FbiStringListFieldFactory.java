package com.privivio.ll.cicero.bibliographicinformation.extractor.fbi.fieldfactories;

import com.privivio.ll.cicero.bibliographicinformation.extractor.catalogue.edm.JsonPathExtractor;
import com.privivio.ll.cicero.bibliographicinformation.extractor.fbi.FbiDocument;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.stream.Collectors;

/**
 * Reads strings from {@code fbiDocument} for every path in {@code paths} (in order), flattens
 * them and returns a deduplicated list. The constructor parameters are the {@link FbiPath}s the
 * factory reads; they are reported via {@link #getRequiredPaths()}.
 */
public class FbiStringListFieldFactory extends JsonPathBackedFieldFactory<List<String>> {

    private final List<FbiPath> paths;

    public FbiStringListFieldFactory(final JsonPathExtractor jsonPathExtractor, final FbiPath... paths) {
        super(jsonPathExtractor);
        // Fixed-size view over the varargs array; an array passed in by the caller stays linked to
        // it.
        this.paths = Arrays.asList(paths);
    }

    @Override
    public List<String> build(final FbiDocument fbiDocument) {
        // distinct keeps the first occurrence, so a value read under several paths stays at its
        // earliest position; with no paths the result is empty.
        return paths.stream()
                .flatMap(p -> readAsList(fbiDocument, p).stream())
                .distinct()
                .collect(Collectors.toList());
    }

    @Override
    public Collection<FbiPath> getRequiredPaths() {
        return paths;
    }
}
