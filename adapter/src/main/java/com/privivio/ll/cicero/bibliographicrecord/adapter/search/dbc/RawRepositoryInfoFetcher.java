/*
 * Looks up, per OpenSearch endpoint, which raw repository to search and which CQL index prefixes
 * it offers, and caches the answer for the life of the application. getRawRepositoryInfo gets the
 * agency's endpoint from configuration. On a cache miss it gets a port and sends an info request
 * through the external service caller. It then picks the first reported repository that the
 * agency's configuration also lists, and collects that repository's index names. The cache map is
 * shared by every caller of this application-scoped bean.
 */
package com.privivio.ll.cicero.bibliographicrecord.adapter.search.dbc;

import com.privivio.ll.cicero.bibliographicrecord.adapter.BibliographicRecordServiceException;
import com.privivio.ll.cicero.bibliographicrecord.adapter.ExternalServiceCaller;
import com.privivio.ll.cicero.bibliographicrecord.adapter.search.SearchAdapterConfigurationProviderLazyLoader;

import dk.dbc.oss.ns.opensearch.InfoRepository;
import dk.dbc.oss.ns.opensearch.InfoRequest;
import dk.dbc.oss.ns.opensearch.InfoResponse;
import dk.dbc.oss.ns.opensearch.OpensearchPortType;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.stream.Collectors;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.inject.Inject;

@ApplicationScoped
class RawRepositoryInfoFetcher {

    static final String OPERATION_NAME = "DBC.OpenSearch.info";

    /**
     * Keyed by endpoint address, not agency, so agencies that resolve to the same endpoint share
     * one entry, built with the agencyId of whichever call filled it first.
     */
    private Map<String, RawRepositoryInfo> rawRepositoryInfoByEndpoint = new ConcurrentHashMap<>();

    @Inject
    private SearchAdapterConfigurationProviderLazyLoader configurationProviderLazyLoader;

    @Inject
    private OpenSearchPortFactory portFactory;

    @Inject
    private ExternalServiceCaller externalServiceCaller;

    protected RawRepositoryInfo getRawRepositoryInfo(String agencyId) {
        String endpointAddress = configurationProviderLazyLoader.getConfigurationProvider().getDBCOpenSearchEndpointAddress(agencyId);
        // A plain get first lets cache hits skip computeIfAbsent, which may lock part of the map.
        RawRepositoryInfo rawRepositoryInfo = rawRepositoryInfoByEndpoint.get(endpointAddress);

        if (rawRepositoryInfo != null) {
            return rawRepositoryInfo;
        }

        // Only one thread computes the entry for a given endpoint; if the call or the parsing
        // throws, nothing is stored and a later call tries again.
        return rawRepositoryInfoByEndpoint.computeIfAbsent(endpointAddress, newEndpointAddress -> {
            OpensearchPortType port = portFactory.getPort(agencyId);
            InfoResponse info = externalServiceCaller.callSOAPService(OPERATION_NAME,
                    "", () -> port.info(buildInfoRequest(agencyId)),
                    e -> {
                        // Any failure of the SOAP call is rethrown as a service exception, which
                        // leaves the map without an entry for this endpoint.
                        throw new BibliographicRecordServiceException("OpenSearch Info terminated with Exception", e);
                    });

            List<InfoRepository> infoRepositories = info.getInfoRepositories().getInfoRepository();
            String rawRepository = getRawRepository(agencyId, infoRepositories);
            List<String> rawRepositoryIndexes = getRawRepositoryIndexes(rawRepository, infoRepositories);

            return new RawRepositoryInfo(rawRepository, rawRepositoryIndexes);
        });
    }


    /**
     * agencyId is not read here: agency and profile are fixed values, and each request gets a new
     * random tracking id.
     */
    private InfoRequest buildInfoRequest(String agencyId) {
        InfoRequest infoRequest = new InfoRequest();
        infoRequest.setAgency("400700");
        infoRequest.setProfile("cicero");
        infoRequest.setTrackingId(UUID.randomUUID().toString());
        return infoRequest;
    }

    /**
     * Keeps response order, not configuration order: if the response lists a, b, c and the
     * configuration allows c and b, retainAll leaves b, c and b is returned. Returns null when no
     * reported repository is configured.
     */
    private String getRawRepository(String agencyId, Collection<InfoRepository> infoRepositories) {
        List<String> rawRepositories = infoRepositories.stream().map(InfoRepository::getRepository).collect(Collectors.toList());
        // Keep only the repositories that we know about from the configuration
        rawRepositories.retainAll(configurationProviderLazyLoader.getConfigurationProvider().getDBCOpenSearchRawRepositories(agencyId));

        if (!rawRepositories.isEmpty()) {
            return rawRepositories.get(0);
        }

        return null;
    }

    /**
     * With a null rawRepository no entry matches, because equals(null) is false, so the list is
     * empty. Each index name from every response entry for that repository gets "=" appended, so
     * "x" becomes "x=".
     */
    private List<String> getRawRepositoryIndexes(String rawRepository, Collection<InfoRepository> infoRepositories) {
        return infoRepositories.stream()
                .filter(infoRepository -> infoRepository.getRepository().equals(rawRepository))
                .map(InfoRepository::getCqlIndex)
                .flatMap(Collection::stream)
                .map(cqlIndex -> cqlIndex.getIndexName() + "=")
                .collect(Collectors.toList());
    }

    static class RawRepositoryInfo {
        private String rawRepository;
        private List<String> rawRepositoryIndexes = new ArrayList<>();

        /**
         * Copies the given indexes into its own list; the getter returns that list itself, so
         * callers can change what is cached.
         */
        RawRepositoryInfo(String rawRepository, Collection<String> rawRepositoryIndexes) {
            this.rawRepository = rawRepository;
            this.rawRepositoryIndexes.addAll(rawRepositoryIndexes);
        }

        public String getRawRepository() {
            return rawRepository;
        }

        public List<String> getRawRepositoryIndexes() {
            return rawRepositoryIndexes;
        }
    }
}
