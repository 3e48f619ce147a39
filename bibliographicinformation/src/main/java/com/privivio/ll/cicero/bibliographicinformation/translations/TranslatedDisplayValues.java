package com.privivio.ll.cicero.bibliographicinformation.translations;

import com.privivio.ll.cicero.bibliographicinformation.datatypes.ParsedMaterialType;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Optional;
import java.util.function.Function;
import java.util.stream.Collectors;

import static com.privivio.ll.cicero.bibliographicinformation.translations.Translations.translate;
import static com.privivio.ll.cicero.bibliographicinformation.translations.Translations.translateEnumValue;
import static java.util.stream.Collectors.collectingAndThen;
import static java.util.stream.Collectors.toMap;

/**
 * Accessor to access TranslatedDisplayValues for {@link ParsedMaterialType material types}
 * and language codes.
 */
public class TranslatedDisplayValues {
    /**
     * Built once at class load. Maps each material type to a map from language code to that type's
     * translation, with one entry per supported language.
     */
    private static final Map<ParsedMaterialType, Map<String, String>> materialTypes =
            Arrays.stream(ParsedMaterialType.values())
                    .collect(toMap(Function.identity(), TranslatedDisplayValues::getTranslationsForMaterialType));

    /**
     * Keys come from the bundle of one supported locale, picked by set order. This assumes every
     * language has the same keys. "language.fr" is stored under "fr". The prefix constants are
     * declared below, but as compile-time constants they are already set when this runs.
     */
    private static final Map<String, Map<String, String>> languages =
            Translations.getKeys(SupportedLanguages.VALUE.stream().findFirst().orElseThrow(() -> new IllegalStateException("No supported languages"))).stream()
                    .filter(key -> key.startsWith(TranslatedDisplayValues.LANGUAGE_TRANSLATION_PREFIX))
                    .map(key -> key.replace(TranslatedDisplayValues.LANGUAGE_TRANSLATION_PREFIX, ""))
                    .collect(toMap(Function.identity(), TranslatedDisplayValues::getTranslationsForLanguageCode));

    /**
     * Same scheme for "contributor.type." keys. For example, "contributor.type.oth" is stored
     * under "oth".
     */
    private static final Map<String, Map<String, String>> contributorTypes =
            Translations.getKeys(SupportedLanguages.VALUE.stream().findFirst().orElseThrow(() -> new IllegalStateException("No supported languages"))).stream()
                    .filter(key -> key.startsWith(TranslatedDisplayValues.CONTRIBUTOR_TYPE_TRANSLATION_PREFIX))
                    .map(key -> key.replace(TranslatedDisplayValues.CONTRIBUTOR_TYPE_TRANSLATION_PREFIX, ""))
                    .collect(toMap(Function.identity(), TranslatedDisplayValues::getTranslationsForContributorType));

    /**
     * Same scheme for "connection.to.other.works." keys.
     */
    private static final Map<String, Map<String, String>> connectionToOtherWorks =
            Translations.getKeys(SupportedLanguages.VALUE.stream().findFirst().orElseThrow(() -> new IllegalStateException("No supported languages"))).stream()
                    .filter(key -> key.startsWith(TranslatedDisplayValues.CONNECTION_TO_OTHER_WORKS_PREFIX))
                    .map(key -> key.replace(TranslatedDisplayValues.CONNECTION_TO_OTHER_WORKS_PREFIX, ""))
                    .collect(toMap(Function.identity(), TranslatedDisplayValues::getTranslationsForConnectionToOtherWorks));


    /**
     * The prefix of the resource-key for all language TranslatedDisplayValues, i.e. {@value LANGUAGE_TRANSLATION_PREFIX}.
     */
    public static final String LANGUAGE_TRANSLATION_PREFIX = "language.";

    /**
     * The prefix of the resource-key for all contributor type TranslatedDisplayValues, i.e. {@value CONTRIBUTOR_TYPE_TRANSLATION_PREFIX}.
     */
    public static final String CONTRIBUTOR_TYPE_TRANSLATION_PREFIX = "contributor.type.";

    /**
     * The prefix of the resource-key for all connection To Other Works TranslatedDisplayValues, i.e. {@value CONNECTION_TO_OTHER_WORKS_PREFIX}.
     */
    public static final String CONNECTION_TO_OTHER_WORKS_PREFIX = "connection.to.other.works.";

    private TranslatedDisplayValues() {
    }

    /**
     * Keyed by language code. toMap would throw if two supported locales shared a language; the
     * six listed all differ.
     */
    private static Map<String, String> getTranslationsForMaterialType(ParsedMaterialType parsedMaterialType) {
        return SupportedLanguages.VALUE.stream()
                .collect(collectingAndThen(toMap(Locale::getLanguage, v -> translateEnumValue(v, parsedMaterialType)), Collections::unmodifiableMap));
    }

    private static Map<String, String> getTranslationsForLanguageCode(String languageCode) {
        return SupportedLanguages.VALUE.stream()
                .collect(collectingAndThen(toMap(Locale::getLanguage, v -> translate(v, LANGUAGE_TRANSLATION_PREFIX + languageCode)), Collections::unmodifiableMap));
    }

    private static Map<String, String> getTranslationsForContributorType(String contributorType) {
        return SupportedLanguages.VALUE.stream()
                .collect(collectingAndThen(toMap(Locale::getLanguage, v -> translate(v, CONTRIBUTOR_TYPE_TRANSLATION_PREFIX +  contributorType)), Collections::unmodifiableMap));
    }

    private static Map<String, String> getTranslationsForConnectionToOtherWorks(String connection) {
        return SupportedLanguages.VALUE.stream()
                .collect(collectingAndThen(toMap(Locale::getLanguage, v -> translate(v, CONNECTION_TO_OTHER_WORKS_PREFIX + connection)), Collections::unmodifiableMap));
    }

    /**
     * Get all the translations for a given {@link ParsedMaterialType}.
     * @param parsedMaterialType the material-type to get translations for.
     * @return the unmodifiable TranslatedDisplayValues.
     */
    public static Map<String, String> getForMaterialType(ParsedMaterialType parsedMaterialType) {
        // Every enum constant was mapped at class load, so this returns null only for a null
        // argument.
        return materialTypes.get(parsedMaterialType);
    }

    /**
     * Get the translation of the {@link ParsedMaterialType} value.
     * @param parsedMaterialType the {@link ParsedMaterialType}
     * @return The Danish translation.
     */
    public static String getMaterialTypeValueTranslation(ParsedMaterialType parsedMaterialType) {
        // Always Danish, whatever languages are supported.
        return Translations.translateEnumValue(Locale.forLanguageTag("da"), parsedMaterialType);
    }

    /**
     * Get all the translations for a given language code.
     * @param languageCode the code for the language to get translations for.
     * @return the unmodifiable TranslatedDisplayValues.
     */
    public static Map<String, String> getForLanguage(String languageCode) {
        // A null or unknown code yields a new, empty, modifiable map instead of null.
        return Optional.ofNullable(languageCode).map(languages::get).orElseGet(HashMap::new);
    }

    /**
     * Get all the translations for a given contributor type.
     *
     * @param contributorType the code for the contributor type to get translations for.
     * @return the unmodifiable TranslatedDisplayValues.
     */
    public static Map<String, String> getForContributorType(String contributorType) {
        // A null or unknown type falls back to the entry for "oth".
        return Optional.ofNullable(contributorType).map(contributorTypes::get).orElseGet(() -> getForContributorType("oth"));
    }

    /**
     * Get all the translations for a given Connection To Other Works type.
     *
     * @param connection the code for the Connection To Other Works type to get translations for.
     * @return the unmodifiable TranslatedDisplayValues.
     */
    public static Map<String, String> getForConnectionToOtherWork(String connection) {
        // A null or unknown connection yields a new, empty, modifiable map instead of null.
        return Optional.ofNullable(connection).map(connectionToOtherWorks::get).orElseGet(HashMap::new);
    }
}
