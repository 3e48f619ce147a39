package com.privivio.ll.cicero.bibliographicinformation.translations;

import java.text.MessageFormat;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Translations from the combined resource bundles, cached per locale.
 */
public final class Translations {
    private final static Logger logger = LoggerFactory.getLogger(Translations.class);

    /**
     * The list order is the lookup order of the chain. Each base name is loaded for every locale
     * asked for. No key may appear in more than one of these bundles, or the chain rejects them.
     */
    private final static List<String> bundleNames = Arrays.asList("MarcXchangeCodes", "Marc21Codes", "ParsedMaterialTypes", "ConnectionToOtherWorks");
    /**
     * One combined bundle per locale, built on first use and kept for the life of the class.
     */
    private final static Map<Locale, ResourceBundle> bundlesByLocale = new ConcurrentHashMap<>();

    /**
     * Translate a key and fill inn arguments to the returned value.
     * Uses same formatting as {@link java.text.MessageFormat}.
     *
     * @param locale The locale.
     * @param resourceKey The key of the resource to translate.
     * @param args The arguments.
     * @return the translation with locale and arguments.
     */
    public static String translate(Locale locale, String resourceKey, Object ...args) {
        String resourceValue = lazyGetBundle(locale).getString(resourceKey);
        return safeFormat(locale, resourceKey, resourceValue, args);
    }

    /**
     * Translate a key based on the enum-value class' name plus the name of the enum instance.
     * <p>
     * I.e. enum {@link com.privivio.ll.cicero.bibliographicinformation.datatypes.Category}, value {@code COMMON}, will give
     * a key of {@code com.privivio.ll.cicero.bibliographicinformation.datatypes.Category.COMMON}.
     *
     * @param locale The locale.
     * @param enumValue The enum as the source for the key, e.g. {@link com.privivio.ll.cicero.bibliographicinformation.datatypes.Category#COMMON Category.COMMON}
     *                  translates to a key of {@code com.privivio.ll.cicero.bibliographicinformation.datatypes.Category.COMMON}.
     * @param args The arguments.
     * @return The value with arguments formated inn.
     */
    public static String translateEnumValue(Locale locale, Enum<? extends Enum<?>> enumValue, Object...args) {
        // For a constant that declares its own body, getClass names the constant's anonymous
        // subclass, so the key is built from that name.
        String resourceKey = enumValue.getClass().getName() + "." + enumValue.name();
        return translate(locale, resourceKey, args);
    }

    /**
     * Check if a given resource key is represented in the resource bundle for given locale.
     * @param locale The locale.
     * @param resourceKey Candidate key.
     * @return true if the key exists in the resource bundle, false otherwise.
     */
    @SuppressWarnings("unused")
    public static boolean containsKey(Locale locale, String resourceKey) {
        return lazyGetBundle(locale).containsKey(resourceKey);
    }

    /**
     * All the keys for a given locale, i.e. all combined bundles for locale.
     * @param locale the locale to get keys for.
     * @return all the keys.
     */
    public static Set<String> getKeys(Locale locale) {
        return lazyGetBundle(locale).keySet();
    }

    private static ResourceBundle lazyGetBundle(Locale locale) {
        ResourceBundle result = bundlesByLocale.get(locale);
        // The plain get serves the common cached case. computeIfAbsent is atomic, so only one
        // bundle is stored per locale when threads race.
        if (null == result) {
            result = bundlesByLocale.computeIfAbsent(locale, Translations::createNewBundle);
        }
        return result;
    }

    private static ResourceBundle createNewBundle(Locale locale) {
        List<ResourceBundle> bundlesToChain = bundleNames.stream()
                .map(baseName -> ResourceBundle.getBundle(baseName, locale))
                .collect(Collectors.toList());

        // Construction throws if the four bundles differ in language or share a key. In that case
        // nothing is cached for the locale.
        ResourceBundleChain chain = new ResourceBundleChain(bundlesToChain);
        return SafeResourceBundle.wrapResourceBundle(chain);
    }

    /**
     * A pattern that MessageFormat rejects is logged and returned unformatted instead of failing
     * the lookup. MessageFormat also treats single quotes as escapes, so "it's" comes back as
     * "its" even with no arguments.
     */
    private static String safeFormat(Locale locale, String resourceKey, String pattern, Object ...args) {
        try {
            return MessageFormat.format(pattern, args);
        }
        catch (IllegalArgumentException e) {
            final String message = String.format("Failed to format '%s' with arguments %s for resource-key '%s' and locale '%s'", pattern, Arrays.toString(args), resourceKey, locale);
            logger.warn(message, e);
        }
        return pattern;
    }

    private Translations() {
        // prevent instantiation
    }
}
