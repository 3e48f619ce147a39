/*
 * Maps the first subfield of the first field of the single input to a SearchCodeType through a
 * one-letter code; an absent field or subfield gives NULL.
 */
package com.privivio.ll.cicero.bibliographicinformation.extractor.marcxchange.fieldfactories;

import com.privivio.ll.cicero.bibliographicinformation.datatypes.SearchCodeType;

public class SearchCodeTypeFieldFactory extends SingleFieldAndSubfieldFactory<SearchCodeType> {

    @Override
    protected SearchCodeType buildFrom(String s) {
        return toSearchCodeTypeEnum(s);
    }

    @Override
    protected SearchCodeType onNoSuchFieldAndSubfield() {
        return SearchCodeType.NULL;
    }

    public static SearchCodeType toSearchCodeTypeEnum(String subfield) {

        // Matching is exact and case-sensitive, so "M" is not "m"; any unlisted code, the text
        // "null" included, falls through to NULL.
        switch (subfield) {
            case "m":
                return SearchCodeType.MONOGRAFI;
            case "s":
                return SearchCodeType.SAMLINGSVAERK;
            case "p":
                return SearchCodeType.PERIODICUM;
            case "a":
                return SearchCodeType.ANALYSE;
            case "h":
                return SearchCodeType.HJAELPE_POST;
            case "null":
            default:
                return SearchCodeType.NULL;
        }
    }
}
