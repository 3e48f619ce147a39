/*
 * Base for factories that build a value from the first subfield of the first field of exactly one
 * ExtractionData. Subclasses supply buildFrom and may override the fallback, which defaults to
 * null. create is final, so the lookup itself cannot be changed.
 */
package com.privivio.ll.cicero.bibliographicinformation.extractor.marcxchange.fieldfactories;

import com.privivio.ll.cicero.bibliographicinformation.extractor.marcxchange.ExtractionData;

import java.util.List;

public abstract class SingleFieldAndSubfieldFactory<T> implements BibliographicRecordFieldFactory<T> {

    protected abstract T buildFrom(String subfield);

    protected T onNoSuchFieldAndSubfield() {
        return null;
    }

    @Override
    public final T create(List<ExtractionData> extractionDataList) {

        // A null list, an empty list or more than one entry all throw.
        if(extractionDataList == null || extractionDataList.size() != 1) {
            throw new IllegalArgumentException("No field found");
        }
        final ExtractionData data = extractionDataList.get(0);
        if(data.getFieldCount() > 0 && data.getSubFieldCount(0) > 0) {
            return buildFrom(data.get(0,0));
        } else {
            return onNoSuchFieldAndSubfield();
        }
    }
}
