package com.privivio.ll.cicero.bibliographicrecord.adapter.suggestions;

import com.privivio.ll.cicero.bibliographicrecord.adapter.Provider;

/**
 * The adapter configuration provider supplies the data required for the adapter to configure itself.
 */
public interface SuggestionsAdapterConfigurationProvider {

  /**
   * Return the type of data provider configured for agencyID.
   *
   * @param agencyId The agencyId.
   * @return A provider type or null if none could be found.
   */
  Provider getProvider(String agencyId);

  /**
   * Returns the endpoint address to use with the adapter with agencyID.
   *
   * @param agencyId The agency for which the endpoint should be returned.
   * @return The endpoint address to use or null if none could be found.
   */
  String getDBCSuggestionsEndpointAddress(String agencyId);

  /**
   * Returns the agencyId used at the DBC suggestions service for the agencyId sent by the UI.
   *
   * @param agencyId The agency to map.
   * @return The agencyId at the DBC suggestions service for the supplied agencyId.
   */
  String mapToAgencyIdAtDBCSuggestions(String agencyId);

  /**
   * Returns the authentication token to use when requesting data from the endpoint.
   *
   * @param agencyId The agency for which to get the provider auth token.
   * @return The authentication token to use or null if none could be found.
   */
  String getDBCSuggestAuthToken(String agencyId);

  /**
   * Returns the base URL of Cicero Catalogue for agency.
   *
   * @param agencyId The agency for which to get the base URL.
   *
   * @return Cicero Catalogue base URL (should be on the form http://catalogue.example/) or null if no URL
   *         could be found.
   */
  String getCiceroCatalogueBaseUrl(String agencyId);

  /**
   * Client id, username and password for Cicero Catalogue authentication, each looked up per
   * agency like the base URL above.
   */
  String getCiceroCatalogueAuthClientId(String agencyId);

  String getCiceroCatalogueAuthUsername(String agencyId);

  String getCiceroCatalogueAuthPassword(String agencyId);

}
