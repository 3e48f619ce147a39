/*
 * Maps the bibliographic level field to a SearchCodeType by looking only at the first value. A
 * missing or empty field gives SearchCodeType.NULL.
 */
package com.privivio.ll.cicero.bibliographicinformation.extractor.catalogue.fieldfactories;

import com.privivio.ll.cicero.bibliographicinformation.datatypes.SearchCodeType;

import java.util.List;
import java.util.Map;

public class SearchCodeTypeFieldFactory extends CatalogueFieldFactoryBase<SearchCodeType> {
    public SearchCodeTypeFieldFactory() {
        super("display_bibliographic_level");
    }

    @Override
    public SearchCodeType build(Map<String, List<String>> data) {
        List<String> types = data.get("display_bibliographic_level");

        if (types == null || types.isEmpty()) {
            return SearchCodeType.NULL;
        }

        // findFirst on this lazy stream maps only the first element, so the later values are never
        // looked at.
        return types
                .stream()
                .map(SearchCodeTypeFieldFactory::mapToSearchCodeType)
                .findFirst()
                .orElse(SearchCodeType.NULL);
    }

    /**
     * Matching is exact and case-sensitive. "a" or "m" gives MONOGRAFI, "b" or "s" gives
     * PERIODICUM, and "c" gives SAMLINGSVAERK. "d", "i", "M" or any other string falls to NULL.
     */
    private static SearchCodeType mapToSearchCodeType(String type) {
        switch (type) {
            case "a":
            case "m":
                return SearchCodeType.MONOGRAFI;
            case "b":
            case "s":
                return SearchCodeType.PERIODICUM;
            case "c":
                return SearchCodeType.SAMLINGSVAERK;
            case "d":
            case "i":
            default:
                return SearchCodeType.NULL;
        }
    }
}
