package com.privivio.ll.cicero.bibliographicinformation.translations;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

/**
 * The supported languages (6).
 */
public class SupportedLanguages {
    /**
     * An unmodifiable set of the supported languages (6).
     * The following languages are supported:
     * - Danish - da
     * - English - en
     * - Faroese - fo
     * - Norwegian Bokmål - nb
     * - Swedish - sv
     * - German - de
     */
    public static final Set<Locale> VALUE = Collections.unmodifiableSet(new HashSet<>(Arrays.asList(
            Locale.forLanguageTag("da"),
            Locale.forLanguageTag("en"),
            Locale.forLanguageTag("fo"),
            Locale.forLanguageTag("nb"),
            Locale.forLanguageTag("sv"),
            Locale.forLanguageTag("de")
    )));

    /**
     * Holds only the constant. VALUE is built from a HashSet, so it iterates in hash order, not in
     * the order listed above.
     */
    private SupportedLanguages() {
    }
}
