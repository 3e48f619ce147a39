/*
 * Returns whatever the supplier gives for any document, never reading the document, and declares
 * no paths it needs.
 */
package com.privivio.ll.cicero.bibliographicinformation.extractor.fbi.fieldfactories;

import com.privivio.ll.cicero.bibliographicinformation.extractor.fbi.FbiDocument;

import java.util.Collection;
import java.util.Collections;
import java.util.function.Supplier;

/**
 * Class that returns a constant value.
 *
 * @param <T> The value type
 */
public class FbiConstantFieldFactory<T> implements FbiFieldFactory<T> {

    private final Supplier<T> valueSupplier;

    public FbiConstantFieldFactory(Supplier<T> valueSupplier) {
        this.valueSupplier = valueSupplier;
    }

    @Override
    public T build(FbiDocument document) {
        // The supplier is called anew on every build, so each call may yield a fresh value; the
        // document argument is ignored.
        return valueSupplier.get();
    }

    @Override
    public Collection<FbiPath> getRequiredPaths() {
        return Collections.emptyList();
    }

}
