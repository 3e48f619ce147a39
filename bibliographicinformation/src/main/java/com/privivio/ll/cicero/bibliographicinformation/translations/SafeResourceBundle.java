package com.privivio.ll.cicero.bibliographicinformation.translations;

import java.util.Collection;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * A wrapper around {@link ResourceBundle}s that doesn't propagate {@link java.util.MissingResourceException}.
 * Instead it returns a "safe" value if key is missing.
 *
 * Each missing key is logged only once.
 *
 * @see java.util.ResourceBundle
 */
public class SafeResourceBundle extends ResourceBundle {
    private static final String UNKNOWN_MARK_BEGIN = "??? ";
    private static final String UNKNOWN_MARK_END = " ???";

    private final static Logger logger = LoggerFactory.getLogger(SafeResourceBundle.class);

    private final ResourceBundle delegate;
    private final String baseName;
    private final Set<String> missingKeys = new HashSet<>();

    /**
     * Construct a "safe" (none throwing) {@link ResourceBundle} for a delegate.
     * @param bundle the delegate bundle.
     * @return the safe resource bundle.
     */
    public static SafeResourceBundle wrapResourceBundle(ResourceBundle bundle) {
        return new SafeResourceBundle(bundle);
    }

    private SafeResourceBundle(ResourceBundle delegate) {
        this.delegate = delegate;
        // A null delegate is accepted here and gives an empty base name.
        this.baseName = delegate == null ? "" : delegate.getBaseBundleName();
    }

    /** {@inheritDoc} */
    @Override
    public Locale getLocale() {
        return delegate.getLocale();
    }

    /** {@inheritDoc} */
    @Override
    public String getBaseBundleName() {
        return baseName;
    }

    /** {@inheritDoc} */
    @Override
    protected Object handleGetObject(String key) {
        // This never returns null, so lookups on this bundle do not throw MissingResourceException
        // for absent keys.
        if (delegate != null) {
            try {
                return delegate.getObject(key);
            }
            catch (MissingResourceException ignored) {
                // fall through to the safe value
            }
        }

        // Set.add returns true only the first time, so each missing key is logged once per bundle
        // instance.
        if (missingKeys.add(key)) {
            logger.warn("Translation missing for property: {}", key);
        }

        // Example: key "title" gives "??? title ???".
        return UNKNOWN_MARK_BEGIN + key + UNKNOWN_MARK_END;
    }

    /** {@inheritDoc} */
    @Override
    public Enumeration<String> getKeys() {
        return delegate.getKeys();
    }

    /**
     * All the keys that have previously been marked as missing.
     * @return the unique missing keys.
     */
    public Collection<String> getMissingKeys() {
        // The result is a read-only view, so it also shows keys found missing later.
        return Collections.unmodifiableSet(missingKeys);
    }
}
