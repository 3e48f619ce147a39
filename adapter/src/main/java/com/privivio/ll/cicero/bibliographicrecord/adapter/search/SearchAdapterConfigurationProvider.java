/*
 * Supplies per-agency settings for searching. It covers the Provider choice, DBC OpenSearch
 * endpoint, credentials, agency mapping and raw repositories, Cicero Catalogue base URL and
 * credentials, and extra agencies to search in.
 */
package com.privivio.ll.cicero.bibliographicrecord.adapter.search;

import com.privivio.ll.cicero.bibliographicrecord.adapter.Provider;

import java.util.List;

public interface SearchAdapterConfigurationProvider {
    Provider getProvider(String agencyId);

    String getDBCOpenSearchEndpointAddress(String agencyId);

    /**
     * Asks for an auth group id, where the record adapter's configuration asks for a group name.
     */
    String getDBCOpenSearchAuthGroupId(String agencyId);

    String getDBCOpenSearchAuthUsername(String agencyId);

    String getDBCOpenSearchAuthPassword(String agencyId);


    String mapToAgencyIdAtDBCOpenSearch(final String agencyId);

    List<String> getDBCOpenSearchRawRepositories(String agencyId);


    String getCiceroCatalogueBaseUrl(String agencyId);

    String getCiceroCatalogueAuthClientId(String agencyId);

    String getCiceroCatalogueAuthUsername(String agencyId);

    String getCiceroCatalogueAuthPassword(String agencyId);

    List<String> getAdditionalAgenciesToSearchIn(String agencyId);
}
