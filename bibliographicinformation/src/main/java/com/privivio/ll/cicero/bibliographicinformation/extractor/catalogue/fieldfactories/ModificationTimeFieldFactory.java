/*
 * Reads a modification time as a Long from the first value of the single index given to the
 * constructor. It returns 0 when the value is missing, empty or not an integer.
 */
package com.privivio.ll.cicero.bibliographicinformation.extractor.catalogue.fieldfactories;

import java.util.List;
import java.util.Map;

public class ModificationTimeFieldFactory extends CatalogueFieldFactoryBase<Long> {
    public ModificationTimeFieldFactory(String index) {
        super(index);
    }

    @Override
    public Long build(Map<String, List<String>> data) {
        Long defaultTime = 0L;
        List<String> modificationTime = data.get(getIndices().get(0));

        if (modificationTime == null || modificationTime.isEmpty()) {
            return defaultTime;
        }

        try {
            // The value is trimmed first, so " 1700 " parses to 1700. A value like "17.5", or one
            // outside the long range, throws NumberFormatException and gives 0.
            return Long.valueOf(modificationTime.get(0).trim());
        } catch (NumberFormatException e) {
            return defaultTime;
        }
    }
}
