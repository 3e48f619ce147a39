/*
 * Reads a document's modification time from the EdmIndex field this factory was given and parses
 * it as a long.
 */
package com.privivio.ll.cicero.bibliographicinformation.extractor.catalogue.edm.fieldfactories;

import com.privivio.ll.cicero.bibliographicinformation.EdmIndex;
import com.privivio.ll.cicero.bibliographicinformation.converter.EdmDocumentInfo;

public class ModificationTimeFieldFactory implements CatalogueEdmFieldFactory<Long> {

    private final EdmIndex edmIndex;

    public ModificationTimeFieldFactory(EdmIndex edmIndex) {
        this.edmIndex = edmIndex;
    }

    @Override
    public Long build(EdmDocumentInfo edmDocumentInfo) {
        // 0 is returned both when the field is missing and when its trimmed text is not a whole
        // number: " 42 " gives 42, and "abc" gives 0.
        Long defaultTime = 0L;
        String modificationTime = edmDocumentInfo.getSingleFieldInfo(edmIndex);
        if (modificationTime == null) {
            return defaultTime;
        }
        try {
            return Long.valueOf(modificationTime.trim());
        } catch (NumberFormatException e) {
            return defaultTime;
        }
    }
}
