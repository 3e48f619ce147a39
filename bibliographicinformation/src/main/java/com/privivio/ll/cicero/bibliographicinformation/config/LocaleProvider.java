package com.privivio.ll.cicero.bibliographicinformation.config;

import java.util.Locale;

/**
 * Interface to use when providing the correct locale.
 */
public interface LocaleProvider {
    /**
     * Returns the locale to apply; the choice is left to each implementation.
     */
    Locale getLocale();
}
