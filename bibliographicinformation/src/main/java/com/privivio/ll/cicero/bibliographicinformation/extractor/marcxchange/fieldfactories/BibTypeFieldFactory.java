/*
 * Turns a subfield value into a BibType through BibType.byId. For the case with no such field and
 * subfield, it passes null to byId.
 */
package com.privivio.ll.cicero.bibliographicinformation.extractor.marcxchange.fieldfactories;

import com.privivio.ll.cicero.bibliographicinformation.datatypes.BibType;

public class BibTypeFieldFactory extends SingleFieldAndSubfieldFactory<BibType> {
    @Override
    protected BibType buildFrom(String subfield) {
        return BibType.byId(subfield);
    }

    @Override
    protected BibType onNoSuchFieldAndSubfield() {
        return BibType.byId(null);
    }
}
