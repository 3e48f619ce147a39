package com.privivio.ll.cicero.bibliographicinformation.extractor.marcxchange.fieldfactories;

import com.privivio.ll.cicero.bibliographicinformation.extractor.marcxchange.ExtractionData;

import java.util.List;

/**
 * Field factory that determines whether the record is an online resource or not. A record is considered to have an online resource if it has a field 009 $g
 * "xe"
 */
public class OnlineResourceFieldFactory implements BibliographicRecordFieldFactory<Boolean> {

    /**
     * Field that contains the general material designation.
     */
    private static final String GENERAL_MATERIAL_DESIGNATION_FIELD = "009";

    /**
     * The subfield that contains the unique search code for online resources.
     */
    private static final String ONLINE_RESOURCE_SUBFIELD = "g";

    /**
     * Uniquely searchable code for online resources within the field 009 $g
     */
    private static final String ONLINE_RESOURCE = "xe";

    /**
     * Create a value.
     *
     * @param extractionDataList Input header.
     * @return A value.
     */
    @Override
    public Boolean create(List<ExtractionData> extractionDataList) {
        ExtractionData field009 = getFieldData(extractionDataList, GENERAL_MATERIAL_DESIGNATION_FIELD);
        if (field009 == null) {
            return Boolean.FALSE;
        }

        List<String> subfields009g = field009.getSubfieldValues(ONLINE_RESOURCE_SUBFIELD);

        return subfields009g.contains(ONLINE_RESOURCE);
    }
}
