package com.privivio.ll.cicero.dbc.fbi;

import org.jboss.resteasy.client.jaxrs.ResteasyClient;

/**
 * An interface defining the configuration needed  for the {@link DbcFbiGraphQLClient}.
 */
public interface FbiGraphQLClientConfigurationProvider {

    /**
     * Creates a pre-configured client
     */
    ResteasyClient createClient();

    /**
     * Retrieves the username to be used for obtaining a token
     */
    String getUsername(String agencyId);

    /**
     * Retrieves the password to be used for obtaining a token
     */
    String getPassword(String agencyId);

    /**
     * Returns the endpoint for the search API
     */
    String getEndpoint(String agencyId);

    /**
     * Returns the endpoint for the KeyCloak authentication service
     */
    String getAuthenticationEndpoint(String agencyId);

    /**
     * Retrieves the Search Profile to be used as default
     */
    String getDefaultSearchProfile(String agencyId);

    /**
     * Retrieves the Catalogue Integration Identifier
     */
    String getCatalogueIntegrationIdentifier(String agencyId);
}
