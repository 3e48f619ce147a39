/*
 * Application-scoped loader for SuggestionsAdapterConfigurationProvider, passing that class to the
 * generic ConfigurationProviderLazyLoader base.
 */
package com.privivio.ll.cicero.bibliographicrecord.adapter.suggestions;

import com.privivio.ll.cicero.bibliographicrecord.adapter.ConfigurationProviderLazyLoader;

import jakarta.enterprise.context.ApplicationScoped;

@ApplicationScoped
public class SuggestionsAdapterConfigurationProviderLazyLoader extends ConfigurationProviderLazyLoader<SuggestionsAdapterConfigurationProvider> {

    public SuggestionsAdapterConfigurationProviderLazyLoader() {
        super(SuggestionsAdapterConfigurationProvider.class);
    }
}
