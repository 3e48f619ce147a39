/*
 * Derives a record's general material term as a single-entry list of WorkType from the first 009
 * $a value. It substitutes the BIBLIO_GENERAL_EBOOK_TERM code when a 005 $z availability value is
 * one of the two listed below. Both fields are located by getFieldData, which returns the first
 * data field carrying the given tag.
 */
package com.privivio.ll.cicero.bibliographicinformation.extractor.marcxchange.fieldfactories;

import com.privivio.ll.cicero.bibliographicinformation.datatypes.WorkType;
import com.privivio.ll.cicero.bibliographicinformation.extractor.marcxchange.ExtractionData;

import java.util.Collections;
import java.util.List;

public class GeneralMaterialTermFieldFactory implements BibliographicRecordFieldFactory<List<WorkType>>
{
    /**
     * Fields used to determine the material type general term
     */
    private static final String BIBLIO_GENERAL_TERM_DATA_FIELD = "009";
    private static final String BIBLIO_GENERAL_TERM_DATA_SUBFIELD = "a";
    private static final String AVAILABILITITY_TYPE_DATA_FIELD = "005";
    private static final String AVAILABILITITY_TYPE_DATA_SUBFIELD = "z";
    /**
     * Replacement term; the two constants after it are the 005 $z values that can trigger the
     * replacement.
     */
    private static final String BIBLIO_GENERAL_EBOOK_TERM = "l";
    private static final String AVAILABILITITY_TYPE_ONLINE = "p";
    private static final String AVAILABILITITY_TYPE_IP_ACCESIBLE = "q";

    @Override
    public List<WorkType> create(List<ExtractionData> extractionDataList)
    {
        ExtractionData field009 = getFieldData(extractionDataList, BIBLIO_GENERAL_TERM_DATA_FIELD);
        ExtractionData field005 = getFieldData(extractionDataList, AVAILABILITITY_TYPE_DATA_FIELD);

        List<String> subfields009a = field009.getSubfieldValues(BIBLIO_GENERAL_TERM_DATA_SUBFIELD);
        // No 009 $a value means no term at all, so an empty list is returned rather than a
        // WorkType.
        if(subfields009a.isEmpty())
        {
            return Collections.emptyList();
        }

        // Only the first 009 $a counts; later repetitions are ignored.
        String first009a = subfields009a.get(0);

        if(field005 != null)
        {
            List<String> subfields005z = field005.getSubfieldValues(AVAILABILITITY_TYPE_DATA_SUBFIELD);
            // Example: 009 $a "r" with 005 $z ["p"] yields [WorkType("l")]. 009 $a "r" with 005 $z
            // ["x"], any other $a, or no 005 field at all falls through to the plain 009 $a term.
            if(first009a.equals("r") && (subfields005z.contains(AVAILABILITITY_TYPE_ONLINE) || subfields005z.contains(AVAILABILITITY_TYPE_IP_ACCESIBLE)))
            {
                return Collections.singletonList(new WorkType(BIBLIO_GENERAL_EBOOK_TERM,Collections.emptyMap()));
            }
        }

        return Collections.singletonList(new WorkType(first009a, Collections.emptyMap()));
    }

    /**
     * Extract the first data field that matches fieldCode.
     * @param extractionDataList Input header for the field data.
     * @param fieldCode Data field code.
     * @return The data field if found or null.
     */
    @Override
    public ExtractionData getFieldData(List<ExtractionData> extractionDataList, String fieldCode)
    {
        // Comparing with fieldCode.equals skips entries whose tag is null instead of throwing;
        // when no tag matches, null is returned.
        return extractionDataList.stream()
                                 .filter(data -> fieldCode.equals(data.getDatafieldTag()))
                                 .findFirst().orElse(null);
    }
}
