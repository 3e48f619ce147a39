/*
 * Resolves a display string for a user's language from a language-keyed map, falling back to a
 * similar language, then English, then the raw value.
 */
package com.privivio.ll.cicero.bibliographicinformation.datatypes;

import com.privivio.ll.cicero.bibliographicinformation.translations.SimilarLanguages;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;

public interface Displayable {
    /**
     * Tries the exact key first, then a similar language, then "en", then getValue(); e.g. with
     * {"en":"Book"} and "fr" it returns "Book" when no similar key exists. The fallback is
     * computed even on an exact hit because orElse evaluates its argument.
     */
    default String getDisplayValue(String usersLanguage) {
        Map<String, String> displayValues = Optional.ofNullable(this.getDisplayValues()).orElse(Collections.emptyMap());
        String displayValue = Optional.ofNullable(displayValues.get(usersLanguage))
                .orElse(Displayable.getFallbackDisplayValue(displayValues, usersLanguage));

        return null == displayValue ? this.getValue() : displayValue;
    }

    default String getDisplayValue(Locale usersLocale) {
        // Uses only the locale's language code, so map keys must be language codes such as "da".
        return this.getDisplayValue(usersLocale.getLanguage());
    }

    Map<String, String> getDisplayValues();

    String getValue();

    static String getFallbackDisplayValue(Map<String, String> displayValues, String language) {
        return Optional.ofNullable(getSimilarLanguageDisplayValue(displayValues, language))
                .orElse(displayValues.get("en"));
    }

    static String getSimilarLanguageDisplayValue(Map<String, String> displayValues, String language) {
        String firstSimilarLanguageInDisplayValues = SimilarLanguages.findFirstSimilarLanguageInArray(new ArrayList<>(displayValues.keySet()), language);
        if (Objects.nonNull(firstSimilarLanguageInDisplayValues)) {
            return displayValues.get(firstSimilarLanguageInDisplayValues);
        } else {
            return null;
        }
    }

}
