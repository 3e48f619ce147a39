/*
 * Fetches bibliographic data for the catalogue provider in three ways. Batch lookups split the
 * identifiers into chunks and run each chunk through the search adapter as an OR-joined CQL id
 * query. Single-record fetches call the catalogue's getDocument REST endpoint with per-agency
 * settings and turn the returned bytes into a MarcXchange XML string. An availability probe
 * repeats a one-item search until it succeeds or a try limit is reached. The codec decodes each
 * identifier to find the agency that holds it, which feeds both the search's agency list and the
 * document lookup. Chunk size and try limit come from system properties with defaults, and the
 * class keeps no state beyond its injected collaborators.
 */
package com.privivio.ll.cicero.bibliographicrecord.adapter.get.catalogue;

import com.privivio.ll.cicero.auto.catalogue.getdocument.api.DocumentApi;
import com.privivio.ll.cicero.bibliographicrecord.adapter.BibliographicRecordServiceException;
import com.privivio.ll.cicero.bibliographicrecord.adapter.ExternalServiceCaller;
import com.privivio.ll.cicero.bibliographicrecord.adapter.Handles;
import com.privivio.ll.cicero.bibliographicrecord.adapter.Provider;
import com.privivio.ll.cicero.bibliographicrecord.adapter.codec.CiceroCatalogueCodec;
import com.privivio.ll.cicero.bibliographicrecord.adapter.cql.CQLIndexTemplates;
import com.privivio.ll.cicero.bibliographicrecord.adapter.domain.HasBibliographicRecordId;
import com.privivio.ll.cicero.bibliographicrecord.adapter.domain.HasExternalBibliographicRecordId;
import com.privivio.ll.cicero.bibliographicrecord.adapter.get.BibliographicRecordAdapterConfigurationProvider;
import com.privivio.ll.cicero.bibliographicrecord.adapter.get.BibliographicRecordAdapterConfigurationProviderLazyLoader;
import com.privivio.ll.cicero.bibliographicrecord.adapter.get.BibliographicRecordService;
import com.privivio.ll.cicero.bibliographicrecord.adapter.log.LOG;
import com.privivio.ll.cicero.bibliographicrecord.adapter.search.BibliographicSearchRequest;
import com.privivio.ll.cicero.bibliographicrecord.adapter.search.BibliographicSearchResponse;
import com.privivio.ll.cicero.bibliographicrecord.adapter.search.SearchAdapter;
import com.privivio.ll.cicero.bibliographicrecord.adapter.util.catalogue.CiceroCatalogueErrorMessageExtractor;
import com.privivio.ll.cicero.rest.client.proxy.RestClientProxy;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;
import java.util.stream.Collectors;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.inject.Inject;
import jakarta.ws.rs.NotFoundException;
import jakarta.ws.rs.ProcessingException;
import jakarta.ws.rs.WebApplicationException;

import org.apache.commons.collections4.ListUtils;
import org.slf4j.Logger;
import org.xbib.marc.Marc;

/**
 * Registered under the catalogue provider key; the EDM service injects this bean by that same
 * qualifier and delegates to it.
 */
@ApplicationScoped
@Handles(Provider.CICERO_CATALOGUE)
public class CiceroCatalogueBibliographicRecordService implements BibliographicRecordService {

    private static final Logger logger = LOG.get();
    /**
     * Chunk size used when the system property
     * getBibliographicInformation.ciceroCatalogueSearchMaxSize is unset or cannot be parsed as an
     * integer.
     */
    private static final int DEFAULT_SEARCH_SIZE = 50;
    /**
     * Try limit used when getBibliographicInformation.availabilityChecker.maxTries is unset or
     * cannot be parsed as an integer.
     */
    private static final int DEFAULT_AVAILABILITY_CHECKER_MAX_TRIES = 5;
    /**
     * Operation label handed to the external service caller with every getDocument call.
     */
    public static final String GET_DOCUMENT_OPERATION_NAME = "CiceroCatalogue.GetDocument";

    @Inject
    private RestClientProxy clientProxy;

    @Inject
    private BibliographicRecordAdapterConfigurationProviderLazyLoader configurationProviderLazyLoader;

    @Inject
    private SearchAdapter searchAdapter;

    @Inject
    private ExternalServiceCaller externalServiceCaller;

    @Inject
    private CiceroCatalogueCodec codec;

    /*
     * Returns list of bibliographic information for the List of identifiers in a AgencyId
     */
    @SuppressFBWarnings(value = "UMTP_UNBOUND_METHOD_TEMPLATE_PARAMETER", justification = "This is a false positive")
    @Override
    public <T extends HasBibliographicRecordId & HasExternalBibliographicRecordId,
            S extends HasBibliographicRecordId & HasExternalBibliographicRecordId>
            List<T> getBibliographicInformation(String agencyId, Class<T> returnType, List<S> identifiers) {

        // The identifiers count may be larger than the maximum search size for cicero catalogue. So
        // we divide the range of ids into smaller partitions.
        List<List<S>> partition = ListUtils.partition(identifiers, getCiceroCatalogueSearchMaxSize());

        // Each chunk becomes one search, and the results are concatenated in chunk order; for
        // example, 120 identifiers with the default size of 50 give chunks of 50, 50 and 20 and
        // three searches, while an empty identifier list gives no chunks and an empty result.
        return partition.stream()
                .map(identifiersPartition -> {
                    // Build a search request for these ids against cicero catalogue
                    List<String> searchInAgencyIds = getSearchInAgencyIds(agencyId,
                            identifiersPartition);
                    return BibliographicSearchRequest.<T>build(searchRequest -> {
                        searchRequest.setReturnType(returnType);
                        searchRequest.setSearchAsAgencyId(agencyId);
                        // The requested and external agency ids must always be in the list
                        searchRequest.setSearchInAgencyIds(searchInAgencyIds);
                        searchRequest.setOffset(0);
                        // Page size equals the chunk size and the offset is 0, so a single page
                        // can hold a hit for every id in the chunk.
                        searchRequest.setPageSize(identifiersPartition.size());
                        // Produces a query such as "<ID>=a or <ID>=b", with one clause per
                        // identifier in the chunk.
                        searchRequest.setCqlQuery(getIdsSearchString(identifiersPartition));
                    });
                })
                .map(request -> searchAdapter.search(request)) // Execute search
                .map(BibliographicSearchResponse::getResults) // Map response to list
                .flatMap(Collection::stream) // Flatten hierarchy to one single list
                .collect(Collectors.toList());
    }

    private int getCiceroCatalogueSearchMaxSize() {
        // Read on every call, so changing the property takes effect without a restart; a value of
        // zero or less makes ListUtils.partition throw IllegalArgumentException.
        return Integer.getInteger("getBibliographicInformation.ciceroCatalogueSearchMaxSize",
                DEFAULT_SEARCH_SIZE);
    }

    /**
     * Collects the agencies decoded from the identifiers, drops nulls and duplicates through the
     * set, and adds the requesting agency; identifiers decoding to A, A and null, requested as B,
     * give A and B in no fixed order.
     */
    private <S extends HasBibliographicRecordId & HasExternalBibliographicRecordId>
            List<String> getSearchInAgencyIds(String agencyId, Collection<S> identifiers) {

        // The identifiers may be for several different external agencies. We search for all
        // extracted agency ids and add the requested agency id which ensures we always search for
        // the requested agency id.
        Set<String> searchInAgencyIds = identifiers.stream()
                .map(codec::decode)
                .map(CiceroCatalogueCodec.Context::getAgencyId)
                .filter(Objects::nonNull)
                .collect(Collectors.toSet());

        // Added after the null filter so the requesting agency is searched even when no identifier
        // decodes to an agency; the set keeps it from appearing twice.
        searchInAgencyIds.add(agencyId);

        return new ArrayList<>(searchInAgencyIds);
    }

    private <S extends HasBibliographicRecordId & HasExternalBibliographicRecordId>
            String getIdsSearchString(Collection<S> identifiers) {
        return identifiers.stream()
                .map(identifier -> CQLIndexTemplates.ID + "=" + identifier.getBibliographicRecordId())
                .collect(Collectors.joining(" or "));
    }

    /**
     * Returns the record as a MarcXchange XML string, returns null when the document is not found
     * or cannot be converted, and throws BibliographicRecordServiceException for call failures and
     * other web errors.
     */
    @Override
    public <T extends HasBibliographicRecordId & HasExternalBibliographicRecordId>
            String getBibliographicRecord(String agencyId, T identifier) {

        // Credentials and base URL are all looked up by the requesting agency, even when the
        // document itself belongs to another agency.
        BibliographicRecordAdapterConfigurationProvider configurationProvider =
                configurationProviderLazyLoader.getConfigurationProvider();

        String clientId = configurationProvider.getCiceroCatalogueAuthClientId(agencyId);
        String userName = configurationProvider.getCiceroCatalogueAuthUsername(agencyId);
        String password = configurationProvider.getCiceroCatalogueAuthPassword(agencyId);
        String baseUrl = configurationProvider.getCiceroCatalogueBaseUrl(agencyId);

        // Falls back to the requesting agency when decoding yields no context or a null agency,
        // because Optional.map turns a null result into an empty Optional; a null identifier makes
        // Optional.of throw.
        String documentAgencyId = Optional.of(identifier)
                .map(codec::decode)
                .map(CiceroCatalogueCodec.Context::getAgencyId)
                .orElse(agencyId);

        final byte[] document;
        try {
            // The second argument only describes the call; the lambda performs the authenticated
            // request against the getDocument path using the decoded document agency.
            document = externalServiceCaller.callRestService(GET_DOCUMENT_OPERATION_NAME,
                    String.format("agencyId=%s, documentAgencyId=%s, identifier=%s", agencyId, documentAgencyId, identifier.getBibliographicRecordId()),
                    () -> clientProxy
                            .authenticateAndRequest(clientId,
                                    userName,
                                    password,
                                    baseUrl,
                                    "/getDocument/rest",
                                    DocumentApi.class,
                                    api -> api.getDocument(documentAgencyId,
                                            identifier.getBibliographicRecordId(),
                                            null)));
        } catch (ProcessingException e) {
            // nonRecoverable failure to call, bailing
            throw new BibliographicRecordServiceException("Failed to call service", e);
        } catch (NotFoundException e) {
            // NotFoundException extends WebApplicationException, so it must be caught before the
            // general handler below; a not-found response becomes a null result rather than an
            // exception.
            logger.debug("Cicero Catalogue: Could not find document with id {}", identifier.getBibliographicRecordId());
            return null;
        } catch (WebApplicationException e) {
            // unknown failure, take a look at actual error
            String errorMessage = CiceroCatalogueErrorMessageExtractor.extract(e);
            // The message extracted from the error response is logged and also reused as the
            // message of the thrown exception.
            logger.info(errorMessage);
            throw new BibliographicRecordServiceException(errorMessage, e);
        }

        // Extract MarcXchange xmlString from byte[]
        InputStream in = new ByteArrayInputStream(document);
        // Read only after the try-with-resources block has closed the writer, so the buffer holds
        // everything the writer produced.
        ByteArrayOutputStream marcXchange = new ByteArrayOutputStream();
        try (MarcXchangeV1Writer writer = new MarcXchangeV1Writer(marcXchange, true)) {
            // Parses the returned bytes as UTF-8 MARC and streams each record into the writer,
            // which acts as the listener.
            Marc.builder().setInputStream(in)
                    .setCharset(StandardCharsets.UTF_8)
                    .setMarcListener(writer)
                    .build().writeCollection();
        } catch (IOException e) {
            // A conversion failure also returns null, so callers cannot tell it apart from a
            // document that was not found.
            logger.info("Failed to write to MarcXchange string for record with id " + identifier.getBibliographicRecordId(), e);
            return null;
        }
        return new String(marcXchange.toByteArray(), StandardCharsets.UTF_8);
    }

    /**
     * This method tries to determine whether the service is available by doing a search
     * with the query "test", retrying up to a configured number of tries.
     * If every try fails with an exception the adapter is determined to be unavailable.
     * 
     * @param agencyId client agencyId
     * @return false if a {@linkplain BibliographicRecordServiceException} is thrown during every try
     */
    @Override
    public boolean isBibliographicInformationServiceAvailable(String agencyId) {

        int tryNumber = 0;
        final Integer maxTries = getMaxTries();

        final BibliographicSearchRequest<AvailabilityCheckPOJO> request = BibliographicSearchRequest.build(searchRequest -> {

            searchRequest.setReturnType(AvailabilityCheckPOJO.class);
            searchRequest.setSearchAsAgencyId(agencyId);
            searchRequest.setSearchInAgencyIds(Collections.singletonList(agencyId));
            searchRequest.setOffset(0);
            searchRequest.setPageSize(1);
            // The search result is discarded; only whether the search throws decides availability.
            searchRequest.setCqlQuery("test");
        });

        // Counts failures only: with maxTries 5, five failed searches return false, while success
        // on the third try returns true; there is no delay between tries, at least one try is
        // always made even if maxTries is zero or less, and exceptions other than
        // BibliographicRecordServiceException propagate.
        while (true) {
            try {
                searchAdapter.search(request);
                return true;
            } catch (BibliographicRecordServiceException ex) {
                logger.debug(String.format("Cicero catalogue is not available at the moment. Try %d/%d", tryNumber + 1, maxTries), ex);
                tryNumber++;
                if (tryNumber >= maxTries) {
                    return false;
                }
            }
        }
    }

    private static Integer getMaxTries() {
        return Integer.getInteger(
                "getBibliographicInformation.availabilityChecker.maxTries",
                DEFAULT_AVAILABILITY_CHECKER_MAX_TRIES);
    }

    /**
     * Minimal holder used as the probe's return type, because a search request needs a class
     * implementing both identifier interfaces.
     */
    static class AvailabilityCheckPOJO implements HasBibliographicRecordId, HasExternalBibliographicRecordId {

        private String bibliographicRecordId;
        private String externalBibliographicRecordId;

        @Override
        public String getBibliographicRecordId() {
            return this.bibliographicRecordId;
        }

        @Override
        public void setBibliographicRecordId(String bibliographicRecordId) {
            this.bibliographicRecordId = bibliographicRecordId;
        }

        @Override
        public String getExternalBibliographicRecordId() {
            return this.externalBibliographicRecordId;
        }

        @Override
        public void setExternalBibliographicRecordId(String externalBibliographicRecordId) {
            this.externalBibliographicRecordId = externalBibliographicRecordId;
        }
    }
}
