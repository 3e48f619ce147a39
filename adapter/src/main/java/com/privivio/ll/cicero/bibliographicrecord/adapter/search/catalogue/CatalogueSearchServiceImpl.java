/*
 * Supplies the CICERO Catalogue specifics to the shared catalogue search flow: its logger,
 * provider and operation name, conversion of each result document through an injected converter,
 * and the indices requested for each return type from a field mapping. Facet display names exist
 * only for the facet_type facet, where known material-type terms get a translation in every
 * supported language, cached in a static map shared across instances.
 */
package com.privivio.ll.cicero.bibliographicrecord.adapter.search.catalogue;

import com.google.gson.JsonObject;
import com.privivio.ll.cicero.bibliographicinformation.converter.BibliographicInformationConverter;
import com.privivio.ll.cicero.bibliographicinformation.extractor.catalogue.CatalogueFieldMapping;
import com.privivio.ll.cicero.bibliographicinformation.translations.SupportedLanguages;
import com.privivio.ll.cicero.bibliographicinformation.translations.Translations;
import com.privivio.ll.cicero.bibliographicrecord.adapter.Handles;
import com.privivio.ll.cicero.bibliographicrecord.adapter.Provider;
import com.privivio.ll.cicero.bibliographicrecord.adapter.domain.HasBibliographicRecordId;
import com.privivio.ll.cicero.bibliographicrecord.adapter.domain.HasExternalBibliographicRecordId;
import com.privivio.ll.cicero.bibliographicrecord.adapter.log.LOG;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import java.util.Collections;
import java.util.Locale;
import java.util.Map;
import java.util.Optional;
import java.util.concurrent.ConcurrentHashMap;
import java.util.stream.Collectors;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.inject.Inject;

import org.slf4j.Logger;

@ApplicationScoped
@Handles(Provider.CICERO_CATALOGUE)
public class CatalogueSearchServiceImpl extends AbstractCatalogueSearchService {

    private static final Logger LOGGER = LOG.get();

    /**
     * Keyed by facet term, each value mapping a language code to translated text; shared by all
     * instances, never cleared, and filled only for terms that have an English translation key.
     */
    @SuppressFBWarnings(value = "PMB_POSSIBLE_MEMORY_BLOAT")
    private static final Map<String, Map<String, String>> facetTypeDisplayValues = new ConcurrentHashMap<>();

    @Inject
    private BibliographicInformationConverter<JsonObject> converter;

    @Inject
    private CatalogueFieldMapping fieldMapping;

    /**
     * Label passed with every search call to the external service caller.
     */
    static final String OPERATION_NAME = "CiceroCatalogue.Search"; // $NON-NLS-1$

    @Override
    protected Logger getLogger() {
        return LOGGER;
    }

    @Override
    protected Provider getProvider() {
        return Provider.CICERO_CATALOGUE;
    }

    @Override
    protected String getOperationName() {
        return OPERATION_NAME;
    }

    /**
     * For facet_type, a cache hit returns at once. On a miss, a term whose key
     * cicero.catalogue.material.calculated.type.<term> exists in English is translated for each
     * supported locale, keyed by the locale's language, and stored. Terms without that key are not
     * cached, so each lookup checks again and returns an empty map. Every other facet gets an
     * empty map, and two threads missing together may both build and put the map.
     */
    @Override
    protected Map<String, String> getDisplayNamesForFacet(String searchAsAgencyId, String facetName, String facetTerm) {
        if ("facet_type".equals(facetName)) {
            Map<String, String> displayValues = facetTypeDisplayValues.get(facetTerm);
            if (displayValues != null) {
                return displayValues;
            }
            // Only translate terms that have an English translation key.
            Optional.of(facetTerm)
                    .filter(key -> Translations.containsKey(Locale.forLanguageTag("en"), "cicero.catalogue.material.calculated.type." + key))
                    .map(key -> SupportedLanguages.VALUE.stream()
                            .collect(Collectors.toMap(Locale::getLanguage, locale ->
                                    Translations.translate(
                                            locale, "cicero.catalogue.material.calculated.type." + key
                                    ))))
                    .ifPresent(v -> facetTypeDisplayValues.put(facetTerm, v));

            return facetTypeDisplayValues.getOrDefault(facetTerm, Collections.emptyMap());
        }

        return Collections.emptyMap();
    }

    /**
     * Both record conversion and index choice depend only on returnType and are delegated to the
     * injected converter and field mapping.
     */
    @Override
    protected  <T extends HasBibliographicRecordId & HasExternalBibliographicRecordId> T getConverted(JsonObject obj, Class<T> returnType) {
        return converter.convert(returnType, obj);
    }

    @Override
    protected  <T extends HasBibliographicRecordId & HasExternalBibliographicRecordId> String getIndices(Class<T> returnType) {
        return fieldMapping.getIndices(returnType);
    }
}
