package com.privivio.ll.cicero.bibliographicrecord.adapter.domain;

/** Marks domain classes with external bibliographicRecordId */
public interface HasExternalBibliographicRecordId {
    /**
     * The id of the external bibliographic record
     * */
    String getExternalBibliographicRecordId();

    /**
     * Sets value for the id of the external bibliographic record
     * */
    void setExternalBibliographicRecordId(String externalBibliographicRecordId);
}
