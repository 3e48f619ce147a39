/*
 * Returns the single value stored under the EdmIndex passed to the constructor, read from the
 * indexed document info rather than from the JSON content.
 */
package com.privivio.ll.cicero.bibliographicinformation.extractor.catalogue.edm.fieldfactories;

import com.privivio.ll.cicero.bibliographicinformation.EdmIndex;
import com.privivio.ll.cicero.bibliographicinformation.converter.EdmDocumentInfo;

public class AgencyIdFieldFactory implements CatalogueEdmFieldFactory<String> {

    private final EdmIndex edmIndex;

    public AgencyIdFieldFactory(EdmIndex edmIndex) {
        this.edmIndex = edmIndex;
    }

    @Override
    public String build(EdmDocumentInfo edmDocumentInfo) {
        return edmDocumentInfo.getSingleFieldInfo(edmIndex);
    }

}
