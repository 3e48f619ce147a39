/*
 * Routes bibliographic lookups to the service implementation configured for each agency. Every
 * operation looks up the agency's provider and builds a qualifier from it. It then picks the
 * matching bean among all injected services and delegates to it unchanged; the single-record
 * lookup reuses the list lookup.
 */
package com.privivio.ll.cicero.bibliographicrecord.adapter.get;

import com.privivio.ll.cicero.bibliographicrecord.adapter.HandlesLiteral;
import com.privivio.ll.cicero.bibliographicrecord.adapter.Provider;
import com.privivio.ll.cicero.bibliographicrecord.adapter.domain.HasBibliographicRecordId;
import com.privivio.ll.cicero.bibliographicrecord.adapter.domain.HasExternalBibliographicRecordId;
import com.privivio.ll.cicero.bibliographicrecord.adapter.log.LOG;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.enterprise.inject.Any;
import jakarta.enterprise.inject.Instance;
import jakarta.inject.Inject;

import org.slf4j.Logger;

/**
 * Adapter impl wrapping the implementation specific to the agency library.
 * Inject all bean implementations and select at runtime
 */

@ApplicationScoped
@SuppressFBWarnings(value = "UMTP_UNBOUND_METHOD_TEMPLATE_PARAMETER", justification = "This is a false positive")
public class BibliographicRecordAdapterImpl implements BibliographicRecordAdapter {
    private static final Logger LOGGER = LOG.get();

    @Inject
    @Any
    private Instance<BibliographicRecordService> bibliographicInformationServices;

    @Inject
    private BibliographicRecordAdapterConfigurationProviderLazyLoader configurationProviderLazyLoader;

    @Override
    public <T extends HasBibliographicRecordId & HasExternalBibliographicRecordId, S extends HasBibliographicRecordId & HasExternalBibliographicRecordId> T getBibliographicInformation(
        String agencyId, Class<T> returnType, S identifier) {
        // The identifier is wrapped in a one-element list; if the service returns nothing the
        // result is null, and if it returns several only the first is kept.
        List<T> bibliographicRecords = getBibliographicInformation(agencyId, returnType, Collections.singletonList(identifier));
        if (!bibliographicRecords.isEmpty()) {
            return bibliographicRecords.get(0);
        } else return null;
    }

    @Override
    public <T extends HasBibliographicRecordId & HasExternalBibliographicRecordId, S extends HasBibliographicRecordId & HasExternalBibliographicRecordId> List<T> getBibliographicInformation(
            String agencyId, Class<T> returnType, List<S> identifiers) {

        // An empty list returns at once as a new mutable list, before any configuration is read or
        // a service is chosen.
        if (identifiers.isEmpty()) {
            return new ArrayList<>(0);
        }
        // The provider is looked up again on every call and is not cached in this class.
        final Provider provider = configurationProviderLazyLoader.getConfigurationProvider().getProvider(agencyId);
        HandlesLiteral handles = new HandlesLiteral(provider);

        // If no bean carries the qualifier for this provider, or more than one does, the CDI get
        // call throws instead of returning null.
        BibliographicRecordService bibliographicRecordService = bibliographicInformationServices.select(handles).get();
        LOGGER.debug("Executing get bibliographic information with {}", bibliographicRecordService.getClass().getSimpleName());

        return bibliographicRecordService.getBibliographicInformation(agencyId, returnType, identifiers);
    }

    @Override
    public <T extends HasBibliographicRecordId & HasExternalBibliographicRecordId> String getBibliographicRecord(String agencyId, T identifier) {
        // Same selection as the list lookup, but with no empty-input check; the identifier is
        // passed straight through.
        final Provider provider = configurationProviderLazyLoader.getConfigurationProvider().getProvider(agencyId);
        HandlesLiteral handles = new HandlesLiteral(provider);

        BibliographicRecordService bibliographicRecordService = bibliographicInformationServices.select(handles).get();
        LOGGER.debug("Executing get bibliographic record format with {}", bibliographicRecordService.getClass().getSimpleName());
        return bibliographicRecordService.getBibliographicRecord(agencyId, identifier);
    }

    @Override
    public boolean isBibliographicInformationServiceAvailable(String agencyId) {
        // The availability check also goes through the selected service, so an agency whose
        // provider has no matching bean gets an exception rather than false.
        final Provider provider = configurationProviderLazyLoader.getConfigurationProvider().getProvider(agencyId);
        HandlesLiteral handles = new HandlesLiteral(provider);

        BibliographicRecordService bibliographicRecordService = bibliographicInformationServices.select(handles).get();
        LOGGER.debug("Executing availability check with {}", bibliographicRecordService.getClass().getSimpleName());
        return bibliographicRecordService.isBibliographicInformationServiceAvailable(agencyId);
    }
}
