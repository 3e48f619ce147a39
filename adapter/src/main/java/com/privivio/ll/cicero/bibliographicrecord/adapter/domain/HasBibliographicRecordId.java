package com.privivio.ll.cicero.bibliographicrecord.adapter.domain;

/** Marks domain classes with bibliographicRecordId */
public interface HasBibliographicRecordId {
    /**
     * The id of the bibliographic record.
     * For FBS and DBCOpenSearch this is a faust number
     * */
    String getBibliographicRecordId();

    /**
     * Sets value for the id of the bibliographic record.
     * For FBS and DBCOpenSearch this is a faust number
     * */
    void setBibliographicRecordId(String bibliographicRecordId);
}
