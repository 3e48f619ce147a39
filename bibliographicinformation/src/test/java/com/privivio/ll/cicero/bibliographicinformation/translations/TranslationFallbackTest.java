/*
 * Checks translation fallbacks. Unknown and null contributor types get the translations of "oth".
 * A language's display value falls back from the requested code to a similar one ("no" answered as
 * "nb"), then to English, then to the raw code.
 */
package com.privivio.ll.cicero.bibliographicinformation.translations;

import com.privivio.ll.cicero.bibliographicinformation.datatypes.Language;

import java.util.Locale;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;

class TranslationFallbackTest {

    @Test
    void unknownContributorTypeGetsTheTranslationsOfOther() {
        assertEquals(TranslatedDisplayValues.getForContributorType("oth"), TranslatedDisplayValues.getForContributorType("xyz"));
        assertEquals(TranslatedDisplayValues.getForContributorType("oth"), TranslatedDisplayValues.getForContributorType(null));
    }

    @Test
    void displayValueFallsBackToSimilarLanguageThenEnglishThenValue() {
        Language danish = new Language("dan", TranslatedDisplayValues.getForLanguage("dan"));

        assertEquals(Translations.translate(Locale.forLanguageTag("nb"), "language.dan"), danish.getDisplayValue("no"));
        assertEquals("Danish", danish.getDisplayValue("fr"));
        assertEquals("xyz", new Language("xyz", TranslatedDisplayValues.getForLanguage("xyz")).getDisplayValue("da"));
    }
}
