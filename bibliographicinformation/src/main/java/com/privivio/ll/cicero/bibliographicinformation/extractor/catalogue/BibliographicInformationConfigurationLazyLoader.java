/*
 * Resolves the configuration provider from the container on the first request and caches it in
 * this application-scoped bean, so later calls skip the lookup. When no provider is deployed, each
 * call returns null and repeats the check.
 */
package com.privivio.ll.cicero.bibliographicinformation.extractor.catalogue;

import com.privivio.ll.cicero.bibliographicinformation.config.BibliographicInformationConfigurationProvider;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.enterprise.inject.Instance;
import jakarta.inject.Inject;

/**
 * Loads the bibliographic information configuration lazily for cdi injection.
 */

@ApplicationScoped
public class BibliographicInformationConfigurationLazyLoader {

    @Inject
    private Instance<BibliographicInformationConfigurationProvider> configurationProviderInstance;

    private BibliographicInformationConfigurationProvider configurationProvider;



    /**
     * @return the configuration provider, or null if none is deployed.
     */
    public BibliographicInformationConfigurationProvider getConfigurationProvider() {
        if (configurationProvider != null) {
            return configurationProvider;
        }

        // The field is null when the object is built without injection; isUnsatisfied is true when
        // no matching bean exists.
        if (configurationProviderInstance == null || configurationProviderInstance.isUnsatisfied()) {
            return null;
        }

        configurationProvider = configurationProviderInstance.get();
        return configurationProvider;
    }
}
