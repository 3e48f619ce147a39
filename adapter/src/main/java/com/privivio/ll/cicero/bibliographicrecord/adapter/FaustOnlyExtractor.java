/*
 * Marks its only field to receive the FAUST field of a bibliographic record through the Extract
 * annotation.
 */
package com.privivio.ll.cicero.bibliographicrecord.adapter;

import com.privivio.ll.cicero.bibliographicinformation.BibliographicRecordField;
import com.privivio.ll.cicero.bibliographicinformation.Extract;

public class FaustOnlyExtractor {
    @Extract(BibliographicRecordField.FAUST)
    public String faust;
}
