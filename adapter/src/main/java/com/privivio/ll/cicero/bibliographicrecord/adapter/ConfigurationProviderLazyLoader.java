/*
 * Resolves a CDI bean of type T on first request and caches it for later calls; the class name is
 * kept only for the error message when no bean exists.
 */
package com.privivio.ll.cicero.bibliographicrecord.adapter;

import jakarta.enterprise.inject.Instance;
import jakarta.inject.Inject;

public class ConfigurationProviderLazyLoader<T> {
    private String configurationProviderClassName;
    @Inject
    private Instance<T> configurationProviders;

    private T configurationProvider;

    public ConfigurationProviderLazyLoader(Class<T> configurationProviderClass) {
        this.configurationProviderClassName = configurationProviderClass.getSimpleName();
    }

    public boolean isConfigurationProviderAvailable() {
        return !configurationProviders.isUnsatisfied();
    }

    public T getConfigurationProvider() {
        if (configurationProvider != null) {
            return configurationProvider;
        }

        // Unsatisfied means no matching bean exists; the lookup then throws, and nothing is
        // cached, so a later call tries again.
        if (!configurationProviders.isUnsatisfied()) {
            configurationProvider = configurationProviders.get();
            return configurationProvider;
        } else {
            throw new BibliographicRecordAdapterException(String.format("Missing implementation of %s", configurationProviderClassName));
        }
    }
}
