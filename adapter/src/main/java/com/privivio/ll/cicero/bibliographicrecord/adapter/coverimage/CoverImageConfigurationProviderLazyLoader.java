/*
 * Application-scoped loader that passes CoverImageConfigurationProvider.class to its generic
 * parent; the cover-image classes get per-agency provider choice and credentials from it.
 */
package com.privivio.ll.cicero.bibliographicrecord.adapter.coverimage;

import com.privivio.ll.cicero.bibliographicrecord.adapter.ConfigurationProviderLazyLoader;

import jakarta.enterprise.context.ApplicationScoped;

@ApplicationScoped
public class CoverImageConfigurationProviderLazyLoader extends ConfigurationProviderLazyLoader<CoverImageConfigurationProvider> {
    public CoverImageConfigurationProviderLazyLoader() {
        super(CoverImageConfigurationProvider.class);
    }
}
