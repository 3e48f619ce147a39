package com.privivio.ll.cicero.bibliographicinformation.extractor.marcxchange.fieldfactories;

import com.privivio.ll.cicero.bibliographicinformation.extractor.marcxchange.SubfieldData;

import java.util.Arrays;
import java.util.List;
import java.util.Optional;

/**
 * A DescriptionDelegateBuilder is responsible for parsing a description from data given as input. This interface also contains
 * static methods to generate various implementation's of this interface from.
 */
public interface DescriptionDelegateBuilder {
    /**
     * Cut point for descriptions in fromAnyOccurrence: text from the first colon onwards is
     * dropped.
     */
    char COLON = ':';

    /**
     * Parsed a description from the given list of subfields.
     *
     * @param subfieldDataList List of subfields to parse the description from.
     * @return A parsed description.
     */
    String parseDescription(List<SubfieldData> subfieldDataList);

    /**
     * Returns a DescriptionDelegateBuilder which will extract the first occurrence of the given subfield code, with no further
     * processing performed.
     *
     * @param subfieldCode Subfield code to extract the first occurrence of.
     * @throws IllegalArgumentException If the given subfield code is NULL.
     * @return a DescriptionDelegateBuilder which will extract the first occurrence of the given subfield code.
     */
    static DescriptionDelegateBuilder fromFirstOccurrence(String subfieldCode) {
        if (subfieldCode == null) {
            throw new IllegalArgumentException("Unable to construct instance with null subfield code-information");
        }

        // Subfields are scanned in list order and the first one whose code matches wins. Later
        // matches are ignored, and the result is null when nothing matches.
        return input -> {
            Optional<String> value = input.stream().filter(subfield -> subfield.getSubfieldCode().equals(subfieldCode)).map(SubfieldData::getSubfieldValue)
                    .findFirst();

            return value.orElse(null);
        };
    }

    /**
     * Returns a DescriptionDelegateBuilder which will extract any occurrence of the given subfield codes.
     *
     * @param subfieldCodes Subfield codes to extract any matching subfield code.
     * @throws IllegalArgumentException If the given subfield codes were NULL or empty.
     * @return a DescriptionDelegateBuilder which will extract any occurrence of the given subfield codes.
     */
    static DescriptionDelegateBuilder fromAnyOccurrence(String... subfieldCodes) {
        if (subfieldCodes == null || subfieldCodes.length == 0) {
            throw new IllegalArgumentException("Unable to construct instance with missing subfield code-information");
        }

        // An anonymous class rather than a lambda, because the trimming step lives in a private
        // helper.
        return new DescriptionDelegateBuilder() {
            @Override
            public String parseDescription(List<SubfieldData> input) {
                // The match follows the order of the input, not the order of subfieldCodes. The
                // first subfield carrying any of the codes is used, even if a code listed earlier
                // appears further on.
                List<String> fieldList = Arrays.asList(subfieldCodes);
                Optional<String> value = input.stream().filter(subfield -> fieldList.contains(subfield.getSubfieldCode()))
                        .map(SubfieldData::getSubfieldValue).findFirst();

                return parse(value);
            }

            private String parse(Optional<String> description) {
                return description.map(value -> {
                    // Trimming happens only when ": " occurs, but the cut is at the first colon of
                    // any kind. "Title: Subtitle" becomes "Title", and "a:b: c" becomes "a". A
                    // value without ": " is returned whole, even if it has a bare colon.
                    if (value.contains(": ")) {
                        return value.substring(0, description.get().indexOf(COLON));
                    }
                    return value;
                }).orElse(null);
            }
        };
    }
}
