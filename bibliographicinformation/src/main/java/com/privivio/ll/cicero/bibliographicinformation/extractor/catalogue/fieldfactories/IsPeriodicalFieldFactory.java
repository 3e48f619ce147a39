/*
 * Reports whether a record is a periodical by running a new SearchCodeTypeFieldFactory over the
 * same data and comparing its result with SearchCodeType.PERIODICUM. Any other result, including
 * null, gives false.
 */
package com.privivio.ll.cicero.bibliographicinformation.extractor.catalogue.fieldfactories;

import com.privivio.ll.cicero.bibliographicinformation.datatypes.SearchCodeType;

import java.util.List;
import java.util.Map;

public class IsPeriodicalFieldFactory extends CatalogueFieldFactoryBase<Boolean> {

    public IsPeriodicalFieldFactory() {
        super("display_bibliographic_level");
    }

    @Override
    public Boolean build(Map<String, List<String>> data) {
        return new SearchCodeTypeFieldFactory().build(data) == SearchCodeType.PERIODICUM;
    }
}
