/*
 * Builds a flat list of type/subtype pairs from the 009 field, reading each of its entries as a
 * sequence of $a (type) and $g (subtype) subfields. generateMaterialTypeInfos walks one entry and
 * tracks the last code it saw. The encountered* helpers then use the current code and that last
 * code to decide whether to fill the pending pair, add it to the result, or start a new one. A
 * missing half of a pair is stored as the empty string. Subfields other than $a and $g are skipped
 * and leave the last code unchanged.
 */
package com.privivio.ll.cicero.bibliographicinformation.extractor.marcxchange.fieldfactories;

import com.privivio.ll.cicero.bibliographicinformation.datatypes.MaterialTypeInfo;
import com.privivio.ll.cicero.bibliographicinformation.extractor.marcxchange.ExtractionData;
import com.privivio.ll.cicero.bibliographicinformation.extractor.marcxchange.SubfieldData;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class MaterialTypeFieldFactory implements BibliographicRecordFieldFactory<List<MaterialTypeInfo>> {
    private static final String TYPE = "a";
    private static final String SUBTYPE = "g";
    private static final String NOPRIORCODEENCOUNTERED = "";

    @Override
    public List<MaterialTypeInfo> create(final List<ExtractionData> extractionDataList) {
        List<MaterialTypeInfo> result = new ArrayList<>();
        ExtractionData field009 = getFieldData(extractionDataList, "009");
        // Pairs from each entry are appended in entry order, and no pair spans two entries.
        List<List<SubfieldData>> mappedFieldValues = field009.getMappedFieldValues();
        for (List<SubfieldData> subFields : mappedFieldValues) {
            List<MaterialTypeInfo> pairs = generateMaterialTypeInfos(subFields);
            result.addAll(pairs);
        }
        return result;
    }

    private List<MaterialTypeInfo> generateMaterialTypeInfos(final List<SubfieldData> subFields) {
        List<MaterialTypeInfo> result = new ArrayList<>();
        MaterialTypeInfo currentPair = new MaterialTypeInfo();
        // Holds TYPE, SUBTYPE or the empty marker, and selects which helper applies. Example: a=X,
        // g=Y, a=Z yields (X,Y) and then (Z,"").
        String lastEncounteredCode = NOPRIORCODEENCOUNTERED;

        for (int i = 0; i < subFields.size(); i++) {
            SubfieldData subfield = subFields.get(i);
            if (subfield.getSubfieldCode().equals(TYPE)) {
                // The index and list are passed so that a type found at the last position can be
                // added, because nothing later in the loop would add it.
                currentPair = encounteredType(currentPair, result, subfield, lastEncounteredCode, i, subFields);
                lastEncounteredCode = TYPE;
            } else if (subfield.getSubfieldCode().equals(SUBTYPE)) {
                currentPair = encounteredSubType(currentPair, result, subfield, lastEncounteredCode);
                lastEncounteredCode = SUBTYPE;
            }
        }

        return result;
    }

    private MaterialTypeInfo encounteredType(MaterialTypeInfo currentPair, final Collection<MaterialTypeInfo> result, final SubfieldData subfield,
            final String lastEncounteredCode, final int index, final Collection<SubfieldData> subFields) {
        if (lastEncounteredCode.equals(SUBTYPE)) {
            currentPair = encounteredTypeWithLastEncounteredSubType(currentPair, subfield);
        } else if (lastEncounteredCode.equals(TYPE)) {
            currentPair = encounteredTypeWithLastEncounteredType(currentPair, result, subfield, index, subFields.size());
        } else if (lastEncounteredCode.equals(NOPRIORCODEENCOUNTERED)) {
            currentPair = encounteredTypeAsFirstField(currentPair, subfield);
        }
        // For last codes other than TYPE, a trailing type is added here; the TYPE branch has
        // already added it, so this guard prevents a duplicate. A type followed only by other
        // subfield codes is not at the last index and is not added.
        if (!lastEncounteredCode.equals(TYPE) && index == subFields.size() - 1) {
            currentPair.setSubType(NOPRIORCODEENCOUNTERED);
            result.add(currentPair);
        }

        return currentPair;
    }

    private MaterialTypeInfo encounteredSubType(MaterialTypeInfo currentPair, final Collection<MaterialTypeInfo> result, final SubfieldData subfield,
            final String lastEncounteredCode) {
        if (lastEncounteredCode.equals(TYPE)) {
            currentPair = encounteredSubTypeWithLastEncounteredType(currentPair, result, subfield);
        } else if (lastEncounteredCode.equals(SUBTYPE)) {
            currentPair = encounteredSubTypeWithLastEncounteredSubType(currentPair, result, subfield);
        } else if (lastEncounteredCode.equals(NOPRIORCODEENCOUNTERED)) {
            currentPair = encounteredSubTypeAsFirstField(currentPair, result, subfield);
        }

        return currentPair;
    }

    private MaterialTypeInfo encounteredTypeAsFirstField(MaterialTypeInfo currentPair, final SubfieldData subfield) {
        currentPair.setType(subfield.getSubfieldValue());
        return currentPair;
    }

    private MaterialTypeInfo encounteredSubTypeAsFirstField(MaterialTypeInfo currentPair, final Collection<MaterialTypeInfo> result,
            final SubfieldData subfield) {
        // A subtype with no preceding type is added at once with an empty type; for example, g=Y
        // alone yields ("",Y).
        currentPair.setType(NOPRIORCODEENCOUNTERED);
        currentPair.setSubType(subfield.getSubfieldValue());
        result.add(currentPair);
        currentPair = new MaterialTypeInfo();
        return currentPair;
    }

    private MaterialTypeInfo encounteredTypeWithLastEncounteredType(MaterialTypeInfo currentPair, final Collection<MaterialTypeInfo> result,
            final SubfieldData subfield, final int index, final int subFieldsSize) {
        // With two types in a row, the earlier one is closed with an empty subtype before the new
        // one starts, so a=X, a=Z yields (X,"") and (Z,"").
        currentPair.setSubType(NOPRIORCODEENCOUNTERED);
        result.add(currentPair);
        currentPair = new MaterialTypeInfo();
        currentPair.setType(subfield.getSubfieldValue());
        if (index == subFieldsSize - 1) {
            currentPair.setSubType(NOPRIORCODEENCOUNTERED);
            result.add(currentPair);
        }
        return currentPair;
    }

    private MaterialTypeInfo encounteredTypeWithLastEncounteredSubType(MaterialTypeInfo currentPair, final SubfieldData subfield) {
        // The previous subtype already added and replaced its pair, so this pair is fresh and only
        // needs its type.
        currentPair.setType(subfield.getSubfieldValue());
        return currentPair;
    }

    private MaterialTypeInfo encounteredSubTypeWithLastEncounteredType(MaterialTypeInfo currentPair, final Collection<MaterialTypeInfo> result,
            final SubfieldData subfield) {
        currentPair.setSubType(subfield.getSubfieldValue());
        // A subtype completes the pending pair; the pair is added and a new empty pair is
        // returned.
        result.add(currentPair);
        return new MaterialTypeInfo();
    }

    private MaterialTypeInfo encounteredSubTypeWithLastEncounteredSubType(MaterialTypeInfo currentPair, final Collection<MaterialTypeInfo> result,
            final SubfieldData subfield) {
        // Same outcome as a subtype appearing first: the preceding pair was already added, so this
        // subtype stands alone with an empty type.
        currentPair.setType(NOPRIORCODEENCOUNTERED);
        currentPair.setSubType(subfield.getSubfieldValue());
        result.add(currentPair);
        return new MaterialTypeInfo();
    }
}
