package com.privivio.ll.cicero.bibliographicrecord.adapter.get;

import com.privivio.ll.cicero.bibliographicrecord.adapter.domain.HasBibliographicRecordId;
import com.privivio.ll.cicero.bibliographicrecord.adapter.domain.HasExternalBibliographicRecordId;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import java.util.List;

/**
 * Both type parameters must implement both id interfaces. This lets an implementation read the
 * bibliographic and external ids from each supplied record and set both ids on the record it
 * returns. The returned type is chosen by the caller through returnType, so one adapter can serve
 * several record classes. The single-record and list overloads share a name and differ only in the
 * third parameter. A caller passing a List picks the batch version. Every method takes the agency
 * id first because configuration, provider and availability are all resolved per agency.
 */
@SuppressFBWarnings(value = "UMTP_UNBOUND_METHOD_TEMPLATE_PARAMETER", justification = "This is a false positive")
public interface BibliographicRecordAdapter {
    /**
     * Gets a bibliographicrecordId's bibliographicinformation and holdingsinformation
     * @param bibliographicRecord The bibliographic record to retrieve bibliographic information for
     * @param <T> The return type. This could be a ADtokenized BibliographicRecord, FBS bibliograhic record etc
     * @param <S> The type of the supplied record. This is usually a type that encapsulates a bibliographic record id. The bibliographic record id is used to fetch bibliographic information
     * @return T If no bibliographic information or the bibliographicrecord itself could not be mapped the return value will contain BibliographicRecord.UNKNOWN in the ID field as the id of the bibliographic record is unknown
     */
    <T extends HasBibliographicRecordId & HasExternalBibliographicRecordId, S extends HasBibliographicRecordId & HasExternalBibliographicRecordId> T getBibliographicInformation(String agencyId, Class<T> returnType, S bibliographicRecord);

    /**
     * Holdings are enabled for the Cicero Catalogue provider. Other providers will not provide holdings information.
     *
     * @param bibliographicRecordIds The bibliographic records to retrieve bibliographic and holdings information for
     * @param <T> The return type. This could be a ADtokenized BibliographicRecord, FBS bibliograhic record etc
     * @param <S> The type of the supplied records. This is usually a type that encapsulates a bibliographic record id. The bibliographic record id is used to fetch bibliographic information
     * @return List of T If no bibliographic information or the bibliographicrecord itself could not be mapped the list entry will contain BibliographicRecord.UNKNOWN in the ID field as the id of the bibliographic record is unknown
     */
    <T extends HasBibliographicRecordId & HasExternalBibliographicRecordId, S extends HasBibliographicRecordId & HasExternalBibliographicRecordId> List<T> getBibliographicInformation(String agencyId, Class<T> returnType, List<S> bibliographicRecordIds);
    /**
     * Gets the MarcXchange representation used to build the bibliographic information for a bibliographic record
     *
     * @param bibliographicRecord The record whose MarcXchange was marshalled to bibliographic information
     * @param <T> Type of bibliographic record supplied
     *
     * @return The MarcXchange that was used to build the bibliographic information, null if no bibliographic information fetched
     */
    <T extends HasBibliographicRecordId & HasExternalBibliographicRecordId> String getBibliographicRecord(String agencyId, T bibliographicRecord);

    /**
     * Checks if the bibliographic information service returns a result or if it is suffering some down time
     *
     * @return true if the bibliographic information can be fetched from the bibliographic information service (external webservice), false if not
     * */
    boolean isBibliographicInformationServiceAvailable(String agencyId);
}
