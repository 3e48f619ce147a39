/*
 * Builds one target age per non-blank value read at the configured path, each with an empty
 * display map, and reports that path as the only one it needs.
 */
package com.privivio.ll.cicero.bibliographicinformation.extractor.fbi.fieldfactories;

import com.privivio.ll.cicero.bibliographicinformation.datatypes.TargetAge;
import com.privivio.ll.cicero.bibliographicinformation.extractor.catalogue.edm.JsonPathExtractor;
import com.privivio.ll.cicero.bibliographicinformation.extractor.fbi.FbiDocument;

import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

/**
 * Target ages, one per value at the given path.
 */
public class FbiTargetAgeFieldFactory extends JsonPathBackedFieldFactory<List<TargetAge>> {

    private final FbiPath path;

    public FbiTargetAgeFieldFactory(JsonPathExtractor jsonPathExtractor, FbiPath path) {
        super(jsonPathExtractor);
        this.path = path;
    }

    @Override
    public List<TargetAge> build(FbiDocument document) {
        // A missing path gives an empty list, and a single value gives one target age; e.g. values
        // ["7", "9"] give two TargetAge objects with those values.
        return readAsList(document, path).stream()
                .map(value -> new TargetAge(value, Collections.emptyMap()))
                .collect(Collectors.toList());
    }

    @Override
    public Collection<FbiPath> getRequiredPaths() {
        return Collections.singletonList(path);
    }
}
