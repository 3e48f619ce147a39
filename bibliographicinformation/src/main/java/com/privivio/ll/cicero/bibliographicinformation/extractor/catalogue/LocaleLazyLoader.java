/*
 * Hands out one LocaleProvider and caches it: the CDI bean when one can be resolved, otherwise a
 * provider that calls Locale::getDefault. Nothing is resolved until the first getLocaleProvider
 * call.
 */
package com.privivio.ll.cicero.bibliographicinformation.extractor.catalogue;

import com.privivio.ll.cicero.bibliographicinformation.config.LocaleProvider;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.enterprise.inject.Instance;
import jakarta.inject.Inject;

import java.util.Locale;

/**
 * Loads the locale lazily for cdi injection.
 */

@ApplicationScoped
public class LocaleLazyLoader {

    @Inject
    private Instance<LocaleProvider> languageProviderInstance;

    private LocaleProvider localeProvider;



    public LocaleProvider getLocaleProvider() {
        if (localeProvider != null) {
            return localeProvider;
        }

        // A null handle, as when the object is not injected by the container, or no matching bean
        // both lead to the JVM default locale, which is then queried each time the provider is
        // used.
        if (languageProviderInstance == null || languageProviderInstance.isUnsatisfied()) {
            localeProvider = Locale::getDefault;
            return localeProvider;
        }

        localeProvider = languageProviderInstance.get();
        return localeProvider;
    }
}
