/*
 * Builds shelving information in one of two ways, chosen by a configuration value read on each
 * call. SHELFMARK delegates to ShelfSignatureFieldFactory and converts each signature using the
 * supplied locale. CLASSIFICATION delegates to ClassificationFieldFactory with the preferred
 * classification system supplier and converts each classification. Any other configuration value
 * gives an empty list. The factory reads its settings through suppliers, so each build sees their
 * current values.
 */
package com.privivio.ll.cicero.bibliographicinformation.extractor.catalogue.fieldfactories;

import com.privivio.ll.cicero.bibliographicinformation.config.ShelvingInformationConfigValue;
import com.privivio.ll.cicero.bibliographicinformation.datatypes.Classification;
import com.privivio.ll.cicero.bibliographicinformation.datatypes.ShelfSignature;
import com.privivio.ll.cicero.bibliographicinformation.datatypes.ShelvingInformation;

import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.function.Supplier;
import java.util.stream.Collectors;

public class ShelvingInformationFieldFactory extends CatalogueFieldFactoryBase<List<ShelvingInformation>> {
    /**
     * All three suppliers must be set before build is called. Only the configured shelving system
     * supplier is read on every call; each of the others is read only on its own branch.
     */
    private final ShelvingInformationProviders providers;

    /**
     * A mutable holder with public supplier fields, filled in by the caller before the holder is
     * passed to the constructor.
     */
    public static class ShelvingInformationProviders {
        public Supplier<ShelvingInformationConfigValue> configuredShelvingSystem;
        public Supplier<Classification.ClassificationSystem> preferredClassificationSystem;
        public Supplier<Locale> locale;
    }

    public ShelvingInformationFieldFactory(ShelvingInformationProviders providers) {
        // Both source fields are declared as indices because either one may be read, depending on
        // the configured system.
        super("display_shelfsignature_json", "display_classification_json");

        this.providers = providers;
    }

    @Override
    public List<ShelvingInformation> build(Map<String, List<String>> data) {
        ShelvingInformationConfigValue configuredShelvingSystem = providers.configuredShelvingSystem.get();

        if (configuredShelvingSystem == ShelvingInformationConfigValue.SHELFMARK) {
            // A new delegate factory is created on each call and given the same data map, so its
            // own empty-field handling decides what comes back.
            List<ShelfSignature> signatures = new ShelfSignatureFieldFactory().build(data);
            // The locale supplier is called once for each signature, not once per build.
            return signatures.stream().map(shelfSignature -> ShelvingInformation.fromSignature(shelfSignature, providers.locale.get())).collect(Collectors.toList());
        } else if (configuredShelvingSystem == ShelvingInformationConfigValue.CLASSIFICATION) {
            // The supplier is passed on without calling it, so the delegate decides when to read
            // the preferred system.
            List<Classification> classifications = new ClassificationFieldFactory(providers.preferredClassificationSystem).build(data);
            return classifications.stream().map(ShelvingInformation::fromClassification).collect(Collectors.toList());
        }

        return Collections.emptyList();
    }
}
