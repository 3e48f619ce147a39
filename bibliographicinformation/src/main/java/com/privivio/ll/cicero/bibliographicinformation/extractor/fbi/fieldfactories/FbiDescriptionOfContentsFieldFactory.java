/*
 * Maps every value read at the abstract path to a DescriptionAndReferences built from that single
 * value, one entry per value and in read order.
 */
package com.privivio.ll.cicero.bibliographicinformation.extractor.fbi.fieldfactories;

import com.privivio.ll.cicero.bibliographicinformation.datatypes.DescriptionAndReferences;
import com.privivio.ll.cicero.bibliographicinformation.extractor.catalogue.edm.JsonPathExtractor;
import com.privivio.ll.cicero.bibliographicinformation.extractor.fbi.FbiDocument;

import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

/**
 * Creates descriptions of contents from the abstract.
 */
public class FbiDescriptionOfContentsFieldFactory extends JsonPathBackedFieldFactory<List<DescriptionAndReferences>> {
    public FbiDescriptionOfContentsFieldFactory(JsonPathExtractor jsonPathExtractor) {
        super(jsonPathExtractor);
    }

    @Override
    public List<DescriptionAndReferences> build(FbiDocument document) {
        // readAsList is inherited from JsonPathBackedFieldFactory, and each value goes through the
        // one-argument DescriptionAndReferences constructor.
        return readAsList(document, FbiPath.ABSTRACT).stream()
                .map(DescriptionAndReferences::new)
                .collect(Collectors.toList());
    }

    @Override
    public Collection<FbiPath> getRequiredPaths() {
        // Only the abstract path is declared, since build reads nothing else.
        return Collections.singletonList(FbiPath.ABSTRACT);
    }
}
