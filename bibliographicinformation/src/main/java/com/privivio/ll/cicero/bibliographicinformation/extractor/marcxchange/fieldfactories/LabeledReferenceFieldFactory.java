/*
 * Turns each entry of a single data field into a LabeledReference by pairing a label subfield
 * value with a reference subfield value. Entries without the reference subfield yield null and are
 * dropped by ObjectPerEntryFieldFactory.create.
 */
package com.privivio.ll.cicero.bibliographicinformation.extractor.marcxchange.fieldfactories;

import com.privivio.ll.cicero.bibliographicinformation.datatypes.LabeledReference;
import com.privivio.ll.cicero.bibliographicinformation.extractor.marcxchange.SubfieldData;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import java.util.List;

public class LabeledReferenceFieldFactory extends ObjectPerEntryFieldFactory<LabeledReference> {
    /**
     * May be null, in which case no subfield code matches it and every label stays null.
     */
    private final String labelSubfieldCode;

    private final String referenceSubfieldCode;

    public LabeledReferenceFieldFactory(String labelSubfieldCode, String referenceSubfieldCode) {
        super();

        // Only the reference code is mandatory, because the reference alone decides whether an
        // entry produces a result.
        if (referenceSubfieldCode == null) {
            throw new IllegalArgumentException("A subfield code for reference must be provided");
        }

        this.labelSubfieldCode = labelSubfieldCode;
        this.referenceSubfieldCode = referenceSubfieldCode;
    }

    @Override
    @SuppressFBWarnings("SLS_SUSPICIOUS_LOOP_SEARCH")
    protected LabeledReference fromSubfields(final List<SubfieldData> subfieldDataList) {
        String label = null;
        String reference = null;

        for (final SubfieldData subfield : subfieldDataList) {
            String subfieldCode = subfield.getSubfieldCode();

            // When a code repeats within one entry, the last value wins. The label test runs
            // first, so a code equal to both settings is always taken as a label.
            if (subfieldCode.equals(labelSubfieldCode)) {
                label = subfield.getSubfieldValue();
            } else if (subfieldCode.equals(referenceSubfieldCode)) {
                reference = subfield.getSubfieldValue();
            }
        }

        return reference == null ? null : new LabeledReference(label, reference);
    }
}
