/*
 * Turns each physical-description summary string read from an FBI document into a
 * PhysicalDescription with an empty attribute map, and declares that summary path as the only one
 * it needs.
 */
package com.privivio.ll.cicero.bibliographicinformation.extractor.fbi.fieldfactories;

import com.privivio.ll.cicero.bibliographicinformation.datatypes.PhysicalDescription;
import com.privivio.ll.cicero.bibliographicinformation.extractor.catalogue.edm.JsonPathExtractor;
import com.privivio.ll.cicero.bibliographicinformation.extractor.fbi.FbiDocument;

import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

public class FbiPhysicalDescriptionFieldFactory extends JsonPathBackedFieldFactory<List<PhysicalDescription>> {

    public FbiPhysicalDescriptionFieldFactory(JsonPathExtractor jsonPathExtractor) {
        super(jsonPathExtractor);
    }

    @Override
    public List<PhysicalDescription> build(FbiDocument document) {
        // Builds one PhysicalDescription per summary, in the order they were read. Because the
        // result comes from collect, it is a list, possibly empty, and never null.
        return readAsList(document, FbiPath.PHYSICAL_DESCRIPTION_SUMMARY).stream()
                .map(summary -> new PhysicalDescription(summary, Collections.emptyMap()))
                .collect(Collectors.toList());
    }

    @Override
    public Collection<FbiPath> getRequiredPaths() {
        return Collections.singletonList(FbiPath.PHYSICAL_DESCRIPTION_SUMMARY);
    }
}
