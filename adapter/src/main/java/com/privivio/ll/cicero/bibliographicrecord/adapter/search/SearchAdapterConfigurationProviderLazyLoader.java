/*
 * Exposes one application-scoped loader for SearchAdapterConfigurationProvider; its only work is
 * passing that interface's class to the ConfigurationProviderLazyLoader constructor, and
 * SearchAdapterImpl then reads the provider through getConfigurationProvider().
 */
package com.privivio.ll.cicero.bibliographicrecord.adapter.search;

import com.privivio.ll.cicero.bibliographicrecord.adapter.ConfigurationProviderLazyLoader;

import jakarta.enterprise.context.ApplicationScoped;

/**
 * Configuration lazy loader for the SearchAdapter interface
 */
@ApplicationScoped
public class SearchAdapterConfigurationProviderLazyLoader extends ConfigurationProviderLazyLoader<SearchAdapterConfigurationProvider>{

    public SearchAdapterConfigurationProviderLazyLoader() {
        super(SearchAdapterConfigurationProvider.class);
    }
}
