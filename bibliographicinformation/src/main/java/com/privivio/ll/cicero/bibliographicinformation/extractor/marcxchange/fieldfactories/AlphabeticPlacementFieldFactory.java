/*
 * Builds one alphabetic placement string for a record from its fields 100, 110, 239 and 245. It
 * looks up all four fields first, then picks the first branch whose condition holds, in priority
 * order. Each branch appends the alphabetized values of chosen subfields in a fixed order and
 * trims the result. When no field has values, it returns an empty string rather than null.
 */
package com.privivio.ll.cicero.bibliographicinformation.extractor.marcxchange.fieldfactories;

import com.privivio.ll.cicero.bibliographicinformation.extractor.marcxchange.ExtractionData;

import java.util.List;

public class AlphabeticPlacementFieldFactory implements BibliographicRecordFieldFactory<String> {

    @Override
    public String create(List<ExtractionData> extractionDataList) {
        return constructResult(extractionDataList);
    }

    /**
     * Public, so callers can get the string directly as well as through create.
     */
    public String constructResult(List<ExtractionData> extractionDataList) {

        /*
         * if 100 is present:
         *  100 $a $h, 239 $t, 245 $a
         *
         * elseif 110 with $a is present
         *  110 $a $e, 239 $t, 245 $a
         *
         * elseif 110 with $s is present
         *  110 $s $e, 239 $t, 245 $a
         *
         * elseif 239 is present
         *  239 $a $h $t
         *
         * elseif 245 is present
         *  245 $a
         *
         */


        ExtractionData field100 = getFieldData(extractionDataList, "100");
        // All four fields are fetched up front, because the 100 and 110 branches also read fields
        // 239 and 245.
        ExtractionData field110 = getFieldData(extractionDataList, "110");
        ExtractionData field239 = getFieldData(extractionDataList, "239");
        ExtractionData field245 = getFieldData(extractionDataList, "245");

        // Order decides the result. A record with both 100 and 110 uses 100. A 110 with both $a
        // and $s uses $a, because the $a branch is tested first.
        if (hasMappedFieldValues(field100)) {
            return constructField100Result(field100, field239, field245);
        } else if (hasMappedFieldValues(field110) && hasSubField(field110, "a")) {
            return constructField110aResult(field110, field239, field245);
        } else if (hasMappedFieldValues(field110) && hasSubField(field110, "s")) {
            return constructField110sResult(field110, field239, field245);
        } else if (hasMappedFieldValues(field239)) {
            return constructField239Result(field239);
        } else if (hasMappedFieldValues(field245)) {
            return constructField245Result(field245);
        } else {
            // An empty string, not null, so callers can compare or concatenate without a null
            // check.
            return "";
        }
    }

    /**
     * Appends in this order: 100 $a, 100 $h, 239 $t, 245 $a. The trim strips any outer whitespace
     * from the joined string.
     */
    private String constructField100Result(ExtractionData field100, ExtractionData field239, ExtractionData field245) {
        List<String> subFields100A = getAlphabetizedSubFields(field100, "a");
        List<String> subFields100H = getAlphabetizedSubFields(field100, "h");
        List<String> subFields239t = getAlphabetizedSubFields(field239, "t");
        List<String> subFields245a = getAlphabetizedSubFields(field245, "a");

        String result = "";
        result = appendFields(result, subFields100A);
        result = appendFields(result, subFields100H);
        result = appendFields(result, subFields239t);
        result = appendFields(result, subFields245a);

        return result.trim();
    }

    private String constructField110aResult(ExtractionData field110, ExtractionData field239, ExtractionData field245) {
        List<String> subFields110A = getAlphabetizedSubFields(field110, "a");
        List<String> subFields110E = getAlphabetizedSubFields(field110, "e");
        List<String> subFields239t = getAlphabetizedSubFields(field239, "t");
        List<String> subFields245a = getAlphabetizedSubFields(field245, "a");

        String result = "";
        result = appendFields(result, subFields110A);
        result = appendFields(result, subFields110E);
        result = appendFields(result, subFields239t);
        result = appendFields(result, subFields245a);

        return result.trim();
    }

    /**
     * Same as the $a branch, except that the corporate name is taken from $s.
     */
    private String constructField110sResult(ExtractionData field110, ExtractionData field239, ExtractionData field245) {
        List<String> subFields110S = getAlphabetizedSubFields(field110, "s");
        List<String> subFields110E = getAlphabetizedSubFields(field110, "e");
        List<String> subFields239T = getAlphabetizedSubFields(field239, "t");
        List<String> subFields245A = getAlphabetizedSubFields(field245, "a");

        String result = "";
        result = appendFields(result, subFields110S);
        result = appendFields(result, subFields110E);
        result = appendFields(result, subFields239T);
        result = appendFields(result, subFields245A);

        return result.trim();
    }

    /**
     * Uses only field 239's own $a, $h and $t. If a record has 239 and 245 but no 100 or 110, its
     * 245 is ignored.
     */
    private String constructField239Result(ExtractionData field239) {
        List<String> subFields239a = getAlphabetizedSubFields(field239, "a");
        List<String> subFields239h = getAlphabetizedSubFields(field239, "h");
        List<String> subFields239t = getAlphabetizedSubFields(field239, "t");

        String result = "";
        result = appendFields(result, subFields239a);
        result = appendFields(result, subFields239h);
        result = appendFields(result, subFields239t);

        return result.trim();
    }

    /**
     * The last fallback. It uses only the 245 $a values.
     */
    private String constructField245Result(ExtractionData field245) {
        List<String> subFields245a = getAlphabetizedSubFields(field245, "a");

        String result = "";
        result = appendFields(result, subFields245a);

        return result.trim();
    }
}
