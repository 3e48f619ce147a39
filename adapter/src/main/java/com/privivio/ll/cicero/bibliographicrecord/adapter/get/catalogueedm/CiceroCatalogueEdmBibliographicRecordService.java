/*
 * Serves the EDM provider by delegating batch lookups and availability checks to the catalogue
 * service, so both providers share the same chunked queries and retry limit. Single-record fetches
 * make no remote call at all.
 */
package com.privivio.ll.cicero.bibliographicrecord.adapter.get.catalogueedm;

import com.privivio.ll.cicero.bibliographicrecord.adapter.Handles;
import com.privivio.ll.cicero.bibliographicrecord.adapter.Provider;
import com.privivio.ll.cicero.bibliographicrecord.adapter.domain.HasBibliographicRecordId;
import com.privivio.ll.cicero.bibliographicrecord.adapter.domain.HasExternalBibliographicRecordId;
import com.privivio.ll.cicero.bibliographicrecord.adapter.get.BibliographicRecordService;
import com.privivio.ll.cicero.bibliographicrecord.adapter.get.catalogue.CiceroCatalogueBibliographicRecordService;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import java.util.List;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.inject.Inject;

@ApplicationScoped
@Handles(Provider.CICERO_CATALOGUE_EDM)
public class CiceroCatalogueEdmBibliographicRecordService implements BibliographicRecordService {

    /**
     * The qualifier selects the catalogue bean, which is also the concrete class named by the
     * field type.
     */
    @Inject
    @Handles(Provider.CICERO_CATALOGUE)
    private CiceroCatalogueBibliographicRecordService ciceroCatalogueBibliographicRecordService;

    /*
     * Returns list of bibliographic information for the List of identifiers in a AgencyId
     */
    @SuppressFBWarnings(value = "UMTP_UNBOUND_METHOD_TEMPLATE_PARAMETER", justification = "This is a false positive")
    @Override
    public <T extends HasBibliographicRecordId & HasExternalBibliographicRecordId,
            S extends HasBibliographicRecordId & HasExternalBibliographicRecordId>
            List<T> getBibliographicInformation(String agencyId, Class<T> returnType, List<S> identifiers) {

        // Passes every argument through unchanged, so chunking, agency selection and result
        // ordering are those of the catalogue service.
        return ciceroCatalogueBibliographicRecordService
                .getBibliographicInformation(agencyId, returnType, identifiers);
    }

    @Override
    public <T extends HasBibliographicRecordId & HasExternalBibliographicRecordId>
            String getBibliographicRecord(String agencyId, T identifier) {

        // Returns an empty string for every agency and identifier without contacting any service,
        // whereas the catalogue service returns null for a missing record.
        return "";
    }

    @Override
    public boolean isBibliographicInformationServiceAvailable(String agencyId) {
        // Uses the catalogue's search-based probe, so its retry limit and failure handling apply
        // here too.
        return ciceroCatalogueBibliographicRecordService.isBibliographicInformationServiceAvailable(agencyId);
    }
}
