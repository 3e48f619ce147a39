/*
 * Supplies per-agency settings for fetching bibliographic records. For each agency id it gives the
 * chosen Provider, the DBC OpenSearch endpoint, credentials, profile and agency mapping, and the
 * Cicero Catalogue base URL and credentials.
 */
package com.privivio.ll.cicero.bibliographicrecord.adapter.get;

import com.privivio.ll.cicero.bibliographicrecord.adapter.Provider;

import java.util.Optional;
import java.util.concurrent.ThreadFactory;

public interface BibliographicRecordAdapterConfigurationProvider {

    Provider getProvider(String agencyId);


    String getDBCOpenSearchEndpointAddress(String agencyId);

    String getDBCOpenSearchAuthGroupName(String agencyId);

    String getDBCOpenSearchAuthUsername(String agencyId);

    String getDBCOpenSearchAuthPassword(String agencyId);

    String getDBCOpenSearchProfile(String agencyId);


    String mapToAgencyIdAtDBCOpenSearch(String agencyId);


    String getCiceroCatalogueBaseUrl(String agencyId);

    String getCiceroCatalogueAuthClientId(String agencyId);

    String getCiceroCatalogueAuthUsername(String agencyId);

    String getCiceroCatalogueAuthPassword(String agencyId);


    /**
     * Returns empty unless an implementation overrides it, and it is the only member not keyed by
     * an agency id.
     */
    default Optional<ThreadFactory> getThreadFactory() {
        return Optional.empty();
    }

}
