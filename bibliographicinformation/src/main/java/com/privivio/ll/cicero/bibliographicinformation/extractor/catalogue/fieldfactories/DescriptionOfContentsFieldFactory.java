/*
 * Wraps the first display_abstract value in a DescriptionAndReferences; any further abstracts are
 * ignored.
 */
package com.privivio.ll.cicero.bibliographicinformation.extractor.catalogue.fieldfactories;

import com.privivio.ll.cicero.bibliographicinformation.datatypes.DescriptionAndReferences;

import java.util.List;
import java.util.Map;

public class DescriptionOfContentsFieldFactory extends CatalogueFieldFactoryBase<DescriptionAndReferences> {
    public DescriptionOfContentsFieldFactory() {
        super("display_abstract");
    }

    @Override
    public DescriptionAndReferences build(Map<String, List<String>> data) {
        List<String> displayAbstracts = data.get("display_abstract");
        // A missing or empty index yields null rather than a DescriptionAndReferences with no
        // text, so callers must handle null.
        if (displayAbstracts == null || displayAbstracts.isEmpty()) {
            return null;
        }

        // Use only the first description.
        String description = displayAbstracts.get(0);

        return new DescriptionAndReferences(description);
    }
}
