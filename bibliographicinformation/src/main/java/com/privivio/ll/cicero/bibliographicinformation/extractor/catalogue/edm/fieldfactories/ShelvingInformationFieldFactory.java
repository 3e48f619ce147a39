/*
 * Picks classification-based or shelfmark-based shelving data according to the configured shelving
 * system and converts the result into ShelvingInformation entries. build reads the system from the
 * configuration provider, delegates to a new ClassificationFieldFactory or ShelfmarkFieldFactory
 * that shares this extractor, and maps what comes back. When no data is found, it returns an empty
 * list rather than null. The locale is looked up only on the shelfmark path.
 */
package com.privivio.ll.cicero.bibliographicinformation.extractor.catalogue.edm.fieldfactories;

import com.privivio.ll.cicero.bibliographicinformation.config.BibliographicInformationConfigurationProvider;
import com.privivio.ll.cicero.bibliographicinformation.config.ShelvingInformationConfigValue;
import com.privivio.ll.cicero.bibliographicinformation.converter.EdmDocumentInfo;
import com.privivio.ll.cicero.bibliographicinformation.datatypes.Classification;
import com.privivio.ll.cicero.bibliographicinformation.datatypes.ShelfmarkFields;
import com.privivio.ll.cicero.bibliographicinformation.datatypes.ShelvingInformation;
import com.privivio.ll.cicero.bibliographicinformation.extractor.catalogue.BibliographicInformationConfigurationLazyLoader;
import com.privivio.ll.cicero.bibliographicinformation.extractor.catalogue.LocaleLazyLoader;
import com.privivio.ll.cicero.bibliographicinformation.extractor.catalogue.edm.JsonPathExtractor;

import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Optional;
import java.util.stream.Collectors;

public class ShelvingInformationFieldFactory implements CatalogueEdmFieldFactory<List<ShelvingInformation>> {

  private final JsonPathExtractor jsonPathExtractor;
  private final BibliographicInformationConfigurationLazyLoader configurationLazyLoader;
  private final LocaleLazyLoader localeLazyLoader;

  public ShelvingInformationFieldFactory(final JsonPathExtractor jsonPathExtractor,
      final BibliographicInformationConfigurationLazyLoader configurationLazyLoader,
      final LocaleLazyLoader localeLazyLoader) {
    this.jsonPathExtractor = jsonPathExtractor;
    this.configurationLazyLoader = configurationLazyLoader;
    this.localeLazyLoader = localeLazyLoader;
  }

  @Override
  public List<ShelvingInformation> build(final EdmDocumentInfo edmDocumentInfo) {
    // Null when the loader, the provider or the configured value is missing. A null value falls
    // through to the else branch, which throws IllegalStateException with a message ending in
    // "null".
    final ShelvingInformationConfigValue shelvingInfoConfig = getConfiguredShelvingSystem();
    if (shelvingInfoConfig == ShelvingInformationConfigValue.CLASSIFICATION) {
      final List<Classification> builtClassifications =
          new ClassificationFieldFactory(jsonPathExtractor).build(edmDocumentInfo);
      if (builtClassifications.isEmpty()) {
        return Collections.emptyList();
      }
      // Produces one entry per classification, in the order the classification factory returns
      // them.
      return builtClassifications.stream().map(ShelvingInformation::fromClassification).collect(Collectors.toList());
    } else if (shelvingInfoConfig == ShelvingInformationConfigValue.SHELFMARK) {
      final ShelfmarkFields shelfmarkFields =
          new ShelfmarkFieldFactory(jsonPathExtractor, configurationLazyLoader).build(edmDocumentInfo);
      // Null when the document has none of the scalar shelfmark parts.
      if (shelfmarkFields == null) {
        return Collections.emptyList();
      }
      // The shelfmark path yields at most one entry.
      return Collections
          .singletonList(ShelvingInformation.fromShelfmarkFields(shelfmarkFields, getLocale()));
    } else {
      throw new IllegalStateException("Unknown shelving information configuration: " + shelvingInfoConfig);
    }
  }

  private Locale getLocale() {
    // Unlike the configuration lookup, this call has no null guard, so a null loader or provider
    // throws NullPointerException.
    return localeLazyLoader.getLocaleProvider().getLocale();
  }

  private ShelvingInformationConfigValue getConfiguredShelvingSystem() {
    return Optional.ofNullable(configurationLazyLoader)
        .map(BibliographicInformationConfigurationLazyLoader::getConfigurationProvider)
        .map(BibliographicInformationConfigurationProvider::getShelvingInformationConfiguration)
        .orElse(null);
  }
}
