/*
 * Returns the first "a" subfield of field 001 with all whitespace removed, so " 123 456 " becomes
 * "123456".
 */
package com.privivio.ll.cicero.bibliographicinformation.extractor.marcxchange.fieldfactories;

import com.privivio.ll.cicero.bibliographicinformation.extractor.marcxchange.ExtractionData;

import java.util.List;

import org.apache.commons.lang3.StringUtils;

public class CoverImageIdFieldFactory implements BibliographicRecordFieldFactory<String> {

    @Override
    public String create(List<ExtractionData> extractionDataList) {
        ExtractionData faustNumberfieldData = getFieldData(extractionDataList, "001");
        List<String> subfieldValues = faustNumberfieldData.getSubfieldValues("a");
        return StringUtils.deleteWhitespace(subfieldValues.get(0));
    }
}
