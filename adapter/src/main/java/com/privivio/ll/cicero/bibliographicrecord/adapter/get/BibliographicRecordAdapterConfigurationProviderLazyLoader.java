package com.privivio.ll.cicero.bibliographicrecord.adapter.get;

import com.privivio.ll.cicero.bibliographicrecord.adapter.ConfigurationProviderLazyLoader;

import jakarta.enterprise.context.ApplicationScoped;

/**
 * Lazy loader for the configuration provider for the bibliographic record adapter module.
 */

@ApplicationScoped
public class BibliographicRecordAdapterConfigurationProviderLazyLoader extends ConfigurationProviderLazyLoader<BibliographicRecordAdapterConfigurationProvider> {

    /**
     * Binds the generic loader to the bibliographic record adapter configuration type.
     */
    public BibliographicRecordAdapterConfigurationProviderLazyLoader() {
        super(BibliographicRecordAdapterConfigurationProvider.class);
    }
}
