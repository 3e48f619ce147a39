/*
 * Always reports ENKELTSTAAENDE_POST as the bibliographic type; the document content is never
 * read.
 */
package com.privivio.ll.cicero.bibliographicinformation.extractor.catalogue.edm.fieldfactories;

import com.privivio.ll.cicero.bibliographicinformation.datatypes.BibType;
import com.privivio.ll.cicero.bibliographicinformation.extractor.catalogue.edm.JsonPathExtractor;

public class BibTypeFieldFactory extends DocumentContentFieldFactory<BibType> {
    public BibTypeFieldFactory(JsonPathExtractor jsonPathExtractor) {
        super(jsonPathExtractor);
    }

    @Override
    protected BibType build(String documentContent) {
        return BibType.ENKELTSTAAENDE_POST;
    }
}
