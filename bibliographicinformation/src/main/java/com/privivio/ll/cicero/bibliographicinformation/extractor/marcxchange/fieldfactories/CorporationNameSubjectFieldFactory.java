/*
 * Turns each repetition of field 610 into one display string for a corporation name subject.
 * create treats a missing 610 entry, or one without mapped values, as empty. It maps every
 * repetition through mapSubfieldData and keeps only the present results. The name, the "c"
 * additions and the "e" addition are then joined by concatenateParts.
 */
package com.privivio.ll.cicero.bibliographicinformation.extractor.marcxchange.fieldfactories;

import com.privivio.ll.cicero.bibliographicinformation.extractor.marcxchange.ExtractionData;
import com.privivio.ll.cicero.bibliographicinformation.extractor.marcxchange.SubfieldData;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Optional;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;

/**
 * Class for creating corporation name subjects from field 610. The field is repeatable.
 */
public class CorporationNameSubjectFieldFactory implements BibliographicRecordFieldFactory<List<String>> {

    @Override
    public List<String> create(List<ExtractionData> extractionDataList) {
        ExtractionData data610 = getFieldData(extractionDataList, "610");
        // Optional.ofNullable covers the case where the 610 lookup returns null.
        return Optional.ofNullable(data610)
                .map(ExtractionData::getMappedFieldValues)
                .filter(lists -> !lists.isEmpty()).orElse(Collections.emptyList())
                .stream()
                .map(this::mapSubfieldData)
                .filter(Optional::isPresent)
                .map(Optional::get)
                .collect(Collectors.toList());
    }

    /**
     * Maps the subfield data codes.
     * a or s = the corporate name
     * c = additions to the corporate name
     * e = addition shown in parentheses after the name
     */
    private Optional<String> mapSubfieldData(Collection<SubfieldData> mappedFieldValue) {
        String name = null;
        String addition = null;
        final List<String> additionalNames = new ArrayList<>();
        // A later "a" or "s" replaces the name and a later "e" replaces the addition, while "c"
        // values accumulate in order.
        for(SubfieldData subfieldData : mappedFieldValue) {
            switch(subfieldData.getSubfieldCode()) {
                case "a":
                case "s":
                    name = subfieldData.getSubfieldValue();
                    break;
                case "c":
                    additionalNames.add(subfieldData.getSubfieldValue());
                    break;
                case "e":
                    addition = subfieldData.getSubfieldValue();
                    break;
            }
        }

        // A repetition with none of these codes yields nothing and is filtered out by create.
        if(name == null && additionalNames.isEmpty() && addition == null) {
            return Optional.empty();
        }

        return Optional.of(concatenateParts(name, additionalNames, addition));
    }

    private String concatenateParts(String name, List<String> additionalNames, String addition) {
        final StringBuilder stringBuilder = new StringBuilder();

        // The name is inserted in front of the local list of additions. For example a="N", c="D",
        // c="U", e="X" gives "N, D, U (X)".
        if(StringUtils.isNotEmpty(name)) {
            additionalNames.add(0, name);
        }

        stringBuilder.append(String.join(", ", additionalNames));
        if(StringUtils.isNotEmpty(addition)) {
            // Parentheses are used only when something precedes them, so a lone "e" value appears
            // bare.
            if(stringBuilder.length() > 0) {
                stringBuilder.append(' ');
                stringBuilder.append('(');
                stringBuilder.append(addition);
                stringBuilder.append(')');
            } else {
                stringBuilder.append(addition);
            }
        }

        return stringBuilder.toString();
    }
}
