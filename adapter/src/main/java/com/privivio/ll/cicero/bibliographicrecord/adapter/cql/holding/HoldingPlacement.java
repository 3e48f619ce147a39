/*
 * Supplies, per provider, the marker value for an undefined holding placement component. The
 * branch, department, section, location and sublocation methods all give the same answer for a
 * given provider.
 */
package com.privivio.ll.cicero.bibliographicrecord.adapter.cql.holding;

import com.privivio.ll.cicero.bibliographicrecord.adapter.Provider;

import java.util.Optional;

public class HoldingPlacement {

    //Element is present when allowed but has value '_undefined_'
    private static final String CATALOGUE_DEFAULT_VALUE_UNDEFINED = "_undefined_";


    private HoldingPlacement() {
    }


    public static Optional<String> branchUndefined(final Provider provider) {
        return componentUndefined(provider);
    }

    public static Optional<String> departmentUndefined(final Provider provider) {
        return componentUndefined(provider);
    }

    public static Optional<String> sectionUndefined(final Provider provider) {
        return componentUndefined(provider);
    }

    public static Optional<String> locationUndefined(final Provider provider) {
        return componentUndefined(provider);
    }

    public static Optional<String> sublocationUndefined(final Provider provider) {
        return componentUndefined(provider);
    }


    /**
     * Both DBC providers return empty and both catalogue providers return the marker; any other
     * Provider constant throws IllegalStateException, so a newly added provider must be added to
     * this switch.
     */
    private static Optional<String> componentUndefined(final Provider provider) {
        switch (provider) {
            case DBC:
            case DBC_FBI:
                return Optional.empty();
            case CICERO_CATALOGUE:
            case CICERO_CATALOGUE_EDM:
                return Optional.of(CATALOGUE_DEFAULT_VALUE_UNDEFINED);
            default:
                throw new IllegalStateException("inexhaustive switch");
        }
    }
}
