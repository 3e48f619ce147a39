/*
 * Runtime instance of the Handles qualifier carrying a given Provider, usable for programmatic
 * bean selection such as CDI Instance.select.
 */
package com.privivio.ll.cicero.bibliographicrecord.adapter;

import jakarta.enterprise.util.AnnotationLiteral;

public class HandlesLiteral extends AnnotationLiteral<Handles> implements Handles {
    private Provider provider;

    public HandlesLiteral(Provider provider) {
        this.provider = provider;
    }

    @Override
    public Provider value() {
        return provider;
    }
}
