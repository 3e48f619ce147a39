package com.privivio.ll.cicero.bibliographicrecord.adapter.get;

import com.privivio.ll.cicero.bibliographicrecord.adapter.domain.HasBibliographicRecordId;
import com.privivio.ll.cicero.bibliographicrecord.adapter.domain.HasExternalBibliographicRecordId;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import java.util.List;

/**
 * BibliographicRecordService interface for the bibliographic information service.
 */

@SuppressFBWarnings(value = "UMTP_UNBOUND_METHOD_TEMPLATE_PARAMETER", justification = "This is a false positive")
public interface BibliographicRecordService {

    /**
     * Fetches bibliographic information using bibliographic record id(issnOrIsbn/faust) and agency id
     *
     * @param returnType          the class the bibliographic information should be converted to
     * @param bibliographicRecords list of HasBibliographicRecordId records
     * @param <T>                 the record type to return
     * @return a list of records containing the bibliographic information
     */
    <T extends HasBibliographicRecordId & HasExternalBibliographicRecordId, S extends HasBibliographicRecordId & HasExternalBibliographicRecordId> List<T> getBibliographicInformation(
        String agencyId, Class<T> returnType, List<S> bibliographicRecords);

    /**
     * Fetches the bibliographic record of bibliographic record id(issnOrIsbn/faust)
     *
     * @param bibliographicRecordId  The bibliographic number you wish to fetch the format for.
     * @param <T>                    any type carrying both a bibliographic record id and an external bibliographic record id
     * @return the bibliographic record containing the format
     */
    <T extends HasBibliographicRecordId & HasExternalBibliographicRecordId> String getBibliographicRecord(String agencyId, T bibliographicRecordId);

    /**
     * Check if the bibliographic information service server is available
     */
    boolean isBibliographicInformationServiceAvailable(String agencyId);
}
