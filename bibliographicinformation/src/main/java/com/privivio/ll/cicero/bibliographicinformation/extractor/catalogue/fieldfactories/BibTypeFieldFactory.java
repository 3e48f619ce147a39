/*
 * Returns BibType.ENKELTSTAAENDE_POST for every record. Build ignores the data map entirely, so
 * the index passed to the base constructor has no effect on the result.
 */
package com.privivio.ll.cicero.bibliographicinformation.extractor.catalogue.fieldfactories;

import com.privivio.ll.cicero.bibliographicinformation.datatypes.BibType;

import java.util.List;
import java.util.Map;

public class BibTypeFieldFactory extends CatalogueFieldFactoryBase<BibType> {

    public BibTypeFieldFactory() {
        super("");
    }

    @Override
    public BibType build(Map<String, List<String>> data) {
        return BibType.ENKELTSTAAENDE_POST;
    }
}
