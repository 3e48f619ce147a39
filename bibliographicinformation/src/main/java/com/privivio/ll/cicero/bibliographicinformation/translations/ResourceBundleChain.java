/*
 * Merges several resource bundles into one read-only bundle. The constructor checks that the list
 * is non-empty and has no null entries, that all bundles share one locale language, and that no
 * key is listed by more than one bundle. It then copies the list and builds the union of keys
 * once. A lookup walks the bundles in list order and returns the first value found.
 */
package com.privivio.ll.cicero.bibliographicinformation.translations;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.Objects;
import java.util.ResourceBundle;
import java.util.Set;
import java.util.stream.Collectors;

/**
 * A chain of resource-bundles that gives access to multiple-resource bundles that
 * returns an object for the first bundle that has the key.
 */
class ResourceBundleChain extends ResourceBundle {
    private final List<ResourceBundle> chain;
    /**
     * Union of every bundle's keys, built once at construction, so getKeys never re-reads the
     * bundles.
     */
    private final Set<String> combinedKeys;

    private static void assertNonNullAndMinLength(List<ResourceBundle> bundles) {
        Objects.requireNonNull(bundles);
        if (bundles.isEmpty()) {
            throw new IllegalArgumentException("At least one ResourceBundle is required to chain.");
        }

        for (ResourceBundle bundle : bundles) {
            Objects.requireNonNull(bundle);
        }
    }

    private static void assertSameLocale(List<ResourceBundle> bundles) {
        Set<String> distinctLocaleLanguages = bundles.stream()
                .map(ResourceBundle::getLocale)
                .map(Locale::getLanguage)
                .collect(Collectors.toSet());

        // Only the language is compared, so nb_NO and nb give the set {nb} of size 1 and pass
        // together.
        if (distinctLocaleLanguages.size() != 1) {
            throw new IllegalArgumentException("Bundles in chain must have the same locale language. Found: " + distinctLocaleLanguages);
        }
    }

    private static Set<String> generateKeySet(List<ResourceBundle> bundles) {
        Set<String> result = new HashSet<>();
        for (ResourceBundle bundle : bundles) {
            List<String> keys = Collections.list(bundle.getKeys());
            for (String key : keys) {
                // A key listed by two bundles stops construction, so no key can resolve to
                // different values depending on bundle order.
                if (!result.add(key)) {
                    throw new IllegalArgumentException(String.format("Found duplicate key '%s' in bundle '%s' for locale '%s'", key, bundle.getBaseBundleName(), bundle.getLocale()));
                }
            }
        }
        return result;
    }

    ResourceBundleChain(List<ResourceBundle> bundlesToChain) {
        assertNonNullAndMinLength(bundlesToChain);
        assertSameLocale(bundlesToChain);

        // Copied so that later changes to the caller's list can't change the lookup order or the
        // bundles searched.
        this.chain = new ArrayList<>(bundlesToChain);
        this.combinedKeys = generateKeySet(chain);
    }

    /** {@inheritDoc} */
    @Override
    protected Object handleGetObject(String key) {
        for (ResourceBundle bundle : chain) {
            try {
                return bundle.getObject(key);
            }
            catch (MissingResourceException ignored) {
                // try the next bundle in the chain
            }
        }

        // Reached only when every bundle threw, and this class's name stands in for the bundle
        // name in the exception.
        final String message = String.format("Can't find resource for bundle %s, key %s", this.getClass().getName(), key);
        throw new MissingResourceException(message, this.getClass().getName(), key);
    }

    /** {@inheritDoc} */
    @Override
    public Enumeration<String> getKeys() {
        return Collections.enumeration(combinedKeys);
    }

    @Override
    public Locale getLocale() {
        // The first bundle speaks for the chain; the other bundles need to match only its
        // language, so their country or variant may differ.
        return chain.get(0).getLocale(); // assert same locale upon construction
    }
}
