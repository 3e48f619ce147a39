/*
 * Lookup contract for cover image settings. Each String method takes a ref and returns one
 * endpoint, credential or identifier for a named backend. getCoverImageProvider maps a provider
 * type string to a CoverImageProvider constant.
 */
package com.privivio.ll.cicero.bibliographicrecord.adapter.coverimage;

public interface CoverImageConfigurationProvider {

    /**
     * Returns an enum constant, so callers can switch over the six CoverImageProvider values.
     */
    CoverImageProvider getCoverImageProvider(String providerType);

    String getDBCMoreInfoServiceEndpointAddress(String ref);

    String getDBCMoreInfoAuthGroupName(String ref);

    String getDBCMoreInfoAuthUsername(String ref);

    String getDBCMoreInfoAuthPassword(String ref);

    String getCiceroCatalogueBaseUrl(String ref);

    String getCiceroCatalogueAuthClientId(String ref);

    String getCiceroCatalogueAuthUsername(String ref);

    String getCiceroCatalogueAuthPassword(String ref);

    String getDDBServiceBaseUrl(String ref);

    String getDDBServiceAuthEndpointAddress(String ref);

    String getDDBServiceAuthUsername(String ref);

    String getDDBServiceAuthPassword(String ref);

    String getDDBServiceAuthClientId(String ref);

    String getDDBServiceAuthClientSecret(String ref);

    String getSyndeticsServiceBaseUrl(String ref);

    String getSyndeticsServiceClientId(String ref);
}
