/*
 * Maps each bibliographic record field to a catalogue field factory, and builds the
 * comma-separated list of catalogue index names a caller must request to fill a class whose fields
 * carry Extract annotations. After injection, init fills an enum map with a factory for each
 * supported field. Some factories receive method references that read the preferred classification
 * system, the shelving configuration and the locale through the injected lazy loaders, so those
 * values are resolved only when a factory invokes them. getIndices scans a class and its
 * superclasses for annotated fields, asks each mapped factory for its indices and caches the
 * joined result per class. getMappingFor and getIndices both read the map that init fills, so they
 * depend on init having run first.
 */
package com.privivio.ll.cicero.bibliographicinformation.extractor.catalogue;

import com.privivio.ll.cicero.bibliographicinformation.BibliographicRecordField;
import com.privivio.ll.cicero.bibliographicinformation.Extract;
import com.privivio.ll.cicero.bibliographicinformation.config.BibliographicInformationConfigurationProvider;
import com.privivio.ll.cicero.bibliographicinformation.config.ClassificationSystemConfigValue;
import com.privivio.ll.cicero.bibliographicinformation.config.LocaleProvider;
import com.privivio.ll.cicero.bibliographicinformation.config.ShelvingInformationConfigValue;
import com.privivio.ll.cicero.bibliographicinformation.datatypes.Classification;
import com.privivio.ll.cicero.bibliographicinformation.extractor.catalogue.fieldfactories.AgentIdsFieldFactory;
import com.privivio.ll.cicero.bibliographicinformation.extractor.catalogue.fieldfactories.AuthorFieldFactory;
import com.privivio.ll.cicero.bibliographicinformation.extractor.catalogue.fieldfactories.AutoPlacementFieldFactory;
import com.privivio.ll.cicero.bibliographicinformation.extractor.catalogue.fieldfactories.BibTypeFieldFactory;
import com.privivio.ll.cicero.bibliographicinformation.extractor.catalogue.fieldfactories.CarrierTypeFieldFactory;
import com.privivio.ll.cicero.bibliographicinformation.extractor.catalogue.fieldfactories.CatalogueFieldFactory;
import com.privivio.ll.cicero.bibliographicinformation.extractor.catalogue.fieldfactories.ClassificationFieldFactory;
import com.privivio.ll.cicero.bibliographicinformation.extractor.catalogue.fieldfactories.ContributorFieldFactory;
import com.privivio.ll.cicero.bibliographicinformation.extractor.catalogue.fieldfactories.CoverImageIdFieldFactory;
import com.privivio.ll.cicero.bibliographicinformation.extractor.catalogue.fieldfactories.CoverImageUrlFieldFactory;
import com.privivio.ll.cicero.bibliographicinformation.extractor.catalogue.fieldfactories.DescriptionOfContentsFieldFactory;
import com.privivio.ll.cicero.bibliographicinformation.extractor.catalogue.fieldfactories.ElectronicLocationFieldFactory;
import com.privivio.ll.cicero.bibliographicinformation.extractor.catalogue.fieldfactories.GeneralMaterialTermFieldFactory;
import com.privivio.ll.cicero.bibliographicinformation.extractor.catalogue.fieldfactories.IsPeriodicalFieldFactory;
import com.privivio.ll.cicero.bibliographicinformation.extractor.catalogue.fieldfactories.LanguageFieldFactory;
import com.privivio.ll.cicero.bibliographicinformation.extractor.catalogue.fieldfactories.MaterialTypeFieldFactory;
import com.privivio.ll.cicero.bibliographicinformation.extractor.catalogue.fieldfactories.MaterialTypeInfosFieldFactory;
import com.privivio.ll.cicero.bibliographicinformation.extractor.catalogue.fieldfactories.MinimumLoanerAgeFieldFactory;
import com.privivio.ll.cicero.bibliographicinformation.extractor.catalogue.fieldfactories.ModificationTimeFieldFactory;
import com.privivio.ll.cicero.bibliographicinformation.extractor.catalogue.fieldfactories.OnlineResourceFieldFactory;
import com.privivio.ll.cicero.bibliographicinformation.extractor.catalogue.fieldfactories.PhysicalDescriptionFieldFactory;
import com.privivio.ll.cicero.bibliographicinformation.extractor.catalogue.fieldfactories.PrioritizedFieldFactory;
import com.privivio.ll.cicero.bibliographicinformation.extractor.catalogue.fieldfactories.SearchCodeTypeFieldFactory;
import com.privivio.ll.cicero.bibliographicinformation.extractor.catalogue.fieldfactories.ShelfSignatureFieldFactory;
import com.privivio.ll.cicero.bibliographicinformation.extractor.catalogue.fieldfactories.ShelvingInformationFieldFactory;
import com.privivio.ll.cicero.bibliographicinformation.extractor.catalogue.fieldfactories.SimpleCatalogueFieldFactory;
import com.privivio.ll.cicero.bibliographicinformation.extractor.catalogue.fieldfactories.SubTypeFieldFactory;
import com.privivio.ll.cicero.bibliographicinformation.extractor.catalogue.fieldfactories.TargetAgeFieldFactory;
import com.privivio.ll.cicero.bibliographicinformation.extractor.catalogue.fieldfactories.TitleFieldFactory;
import com.privivio.ll.cicero.bibliographicinformation.extractor.catalogue.fieldfactories.TypeFieldFactory;

import jakarta.annotation.PostConstruct;
import jakarta.enterprise.context.ApplicationScoped;
import jakarta.inject.Inject;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.EnumMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.apache.commons.lang3.StringUtils;

import static com.privivio.ll.cicero.bibliographicinformation.BibliographicRecordField.*;
import static java.util.Optional.ofNullable;

@ApplicationScoped
public class CatalogueFieldMapping {
    /**
     * Read only through the supplier methods below, which return null instead of failing when this
     * loader is absent.
     */
    @Inject
    private BibliographicInformationConfigurationLazyLoader configurationLazyLoader;
    @Inject
    private LocaleLazyLoader localeLazyLoader;
    /**
     * Holds the joined index string for each inspected class; it is a concurrent map so that
     * lookups from several threads can share one application-scoped instance.
     */
    private final Map<Class<?>, String> indexCache = new ConcurrentHashMap<>();
    /**
     * Filled only in init and only read afterwards; a field without an entry has no factory, so
     * getMappingFor returns null for it and it adds no indices.
     */
    private final Map<BibliographicRecordField, CatalogueFieldFactory<?>> indexMap = new EnumMap<>(BibliographicRecordField.class);

    /**
     * Runs once after injection, so the lazy loaders are already set when the suppliers are bound;
     * only method references are passed here, and no configuration value is fixed at this point.
     */
    @PostConstruct
    void init() {
        indexMap.put(AUTHOR, new AuthorFieldFactory());
        indexMap.put(CONTRIBUTOR, new ContributorFieldFactory());
        indexMap.put(DESCRIPTION_OF_CONTENTS, new DescriptionOfContentsFieldFactory());
        indexMap.put(CLASSIFICATION, new ClassificationFieldFactory(this::getPreferredClassificationSystem));
        indexMap.put(BOOK_INFO, new SimpleCatalogueFieldFactory("display_contents_note"));
        // Several fields share one index: EDITION and EDITION_SHORTHAND both read display_edition,
        // as do EXTENT and NUMBER_CDS with display_extent, and getIndices collapses such
        // duplicates into one entry.
        indexMap.put(EDITION, new SimpleCatalogueFieldFactory("display_edition"));
        indexMap.put(EDITION_SHORTHAND, new SimpleCatalogueFieldFactory("display_edition"));
        // The id index read here is also added to every index list by getIndices, whether or not
        // FAUST is requested.
        indexMap.put(FAUST, new SimpleCatalogueFieldFactory("id"));
        indexMap.put(ISBN, new SimpleCatalogueFieldFactory("display_isbn"));
        indexMap.put(ISBN13, new SimpleCatalogueFieldFactory("display_isbn13"));
        indexMap.put(ISBN10, new SimpleCatalogueFieldFactory("display_isbn10"));
        indexMap.put(ISSN, new SimpleCatalogueFieldFactory("display_issn"));
        indexMap.put(ISMN, new SimpleCatalogueFieldFactory("display_ismn"));
        indexMap.put(MAIN_LANGUAGE, new LanguageFieldFactory("display_language"));
        indexMap.put(TRANSLATOR, new SimpleCatalogueFieldFactory("display_responsibility"));
        indexMap.put(EXTENT, new SimpleCatalogueFieldFactory("display_extent"));
        indexMap.put(NUMBER_CDS, new SimpleCatalogueFieldFactory("display_extent"));
        indexMap.put(ATTACHMENT_COUNT, new SimpleCatalogueFieldFactory("display_attachment"));
        indexMap.put(PUBLISHER, new SimpleCatalogueFieldFactory("display_publisher"));
        indexMap.put(PUBLISHER_AND_YEAR, new SimpleCatalogueFieldFactory("display_publisher"));
        indexMap.put(SERIES_INFORMATION, new SimpleCatalogueFieldFactory("display_series"));
        indexMap.put(SERIES_TITLE_INFORMATION, new SimpleCatalogueFieldFactory("display_series_title"));
        indexMap.put(SERIES_NUMBER_INFORMATION, new SimpleCatalogueFieldFactory("display_series_volume"));
        indexMap.put(FORMATTED_CONTENTS_NOTE, new SimpleCatalogueFieldFactory("display_formatted_contents_note"));
        indexMap.put(RECORD_COMPANY, new SimpleCatalogueFieldFactory("display_music_publisher"));
        indexMap.put(CD_IDENTIFIER, new SimpleCatalogueFieldFactory("display_music_issue_number"));
        indexMap.put(TARGET_AGE, new TargetAgeFieldFactory("display_target_audience"));
        indexMap.put(ELECTRONIC_LOCATION, new ElectronicLocationFieldFactory());
        indexMap.put(ONLINE_RESOURCE, new OnlineResourceFieldFactory());
        indexMap.put(TITLE, new TitleFieldFactory());
        indexMap.put(ORIGINAL_TITLE, new SimpleCatalogueFieldFactory("display_original_title"));
        indexMap.put(RELATED_TITLES, new SimpleCatalogueFieldFactory("display_related_title"));
        indexMap.put(ORIGINAL_LANGUAGE, new LanguageFieldFactory("display_original_language"));
        indexMap.put(SUBTITLE_LANGUAGE, new LanguageFieldFactory("display_subtitle_language"));
        indexMap.put(DUBBING_LANGUAGE, new LanguageFieldFactory("display_dubbing_language"));
        indexMap.put(MATERIAL_TYPE, new MaterialTypeFieldFactory());
        indexMap.put(TYPE, new TypeFieldFactory());
        indexMap.put(SUB_TYPE, new SubTypeFieldFactory());
        // agencyid, like id, is always added to the requested indices, so PRODUCER_ID never adds a
        // new index.
        indexMap.put(PRODUCER_ID, new SimpleCatalogueFieldFactory("agencyid"));
        indexMap.put(MATERIAL_CATEGORY, new SimpleCatalogueFieldFactory("display_uncontrolled_subject"));
        indexMap.put(PUBLISHED_IN_YEAR, new SimpleCatalogueFieldFactory("display_publication_year"));
        indexMap.put(BIB_TYPE, new BibTypeFieldFactory());
        indexMap.put(SEARCH_CODE_CATEGORY, new SearchCodeTypeFieldFactory());
        indexMap.put(IS_PERIODICAL, new IsPeriodicalFieldFactory());
        indexMap.put(SEARCH_CODE_RAW, new SimpleCatalogueFieldFactory("display_bibliographic_level"));
        indexMap.put(TYPE_OF_SERIAL, new SimpleCatalogueFieldFactory("display_serial_type"));
        indexMap.put(GENERAL_MATERIAL_TERM_L, new GeneralMaterialTermFieldFactory("display_material_type"));
        indexMap.put(PHYSICAL_DESCRIPTION, new PhysicalDescriptionFieldFactory("display_physical_description"));
        indexMap.put(OFFICIAL_CONTROLLED_SUBJECTS, new SimpleCatalogueFieldFactory("display_subject"));
        indexMap.put(ANALYTICAL_TITLE, new SimpleCatalogueFieldFactory("display_analytical_title"));
        indexMap.put(MATERIAL_TYPE_INFOS, new MaterialTypeInfosFieldFactory());
        indexMap.put(ALPHABETIC_PLACEMENT, new PrioritizedFieldFactory("display_placement"));
        indexMap.put(MINIMUM_LOANER_AGE, new MinimumLoanerAgeFieldFactory());
        indexMap.put(COVER_IMAGE_URL, new CoverImageUrlFieldFactory());
        indexMap.put(COVER_IMAGE_ID, new CoverImageIdFieldFactory());
        indexMap.put(AUDIENCE_TERM, new TargetAgeFieldFactory("display_audience_term"));
        indexMap.put(LITERARY_FORM, new SimpleCatalogueFieldFactory("display_literary_form"));
        indexMap.put(CARRIER_TYPE, new CarrierTypeFieldFactory("display_carrier_type"));
        indexMap.put(AUTOPLACEMENT, new AutoPlacementFieldFactory());
        indexMap.put(MODIFICATIONTIME_RECORD, new ModificationTimeFieldFactory("display_modificationtime_record"));
        indexMap.put(MODIFICATIONTIME_HOLDINGS, new ModificationTimeFieldFactory("display_modificationtime_holdings"));
        indexMap.put(MODIFICATIONTIME_ANY, new ModificationTimeFieldFactory("display_modificationtime_any"));
        indexMap.put(OFFICIAL_CONTROLLED_GENRES, new SimpleCatalogueFieldFactory("display_genre"));
        indexMap.put(SHELF_SIGNATURE, new ShelfSignatureFieldFactory());
        // The shelving factory needs three separate configuration values, so it receives them
        // bundled in one providers object instead of as separate constructor arguments.
        indexMap.put(SHELVING_INFORMATION, new ShelvingInformationFieldFactory(createShelvingInformationProviders()));
        indexMap.put(WORK_ID, new SimpleCatalogueFieldFactory("display_uri"));
        indexMap.put(AGENT_IDS, new AgentIdsFieldFactory("display_agent_ids"));
        indexMap.put(TARGET_AUDIENCE_FOR_STANDARDPRICE, new SimpleCatalogueFieldFactory("display_target_audience_for_standardprice"));
        indexMap.put(TYPE_OF_RECORD, new SimpleCatalogueFieldFactory("display_type_of_record"));
        indexMap.put(ONR, new SimpleCatalogueFieldFactory("display_onr"));
        indexMap.put(CLASSIFICATION_SAB, new SimpleCatalogueFieldFactory("display_classification_sab"));
        indexMap.put(PART_NUMBER, new SimpleCatalogueFieldFactory("display_part_number"));
    }

    /**
     * Bundles three suppliers, for the configured shelving system, the preferred classification
     * system and the locale; each reads its value on every call, so a later configuration change
     * is seen.
     */
    private ShelvingInformationFieldFactory.ShelvingInformationProviders createShelvingInformationProviders() {
        ShelvingInformationFieldFactory.ShelvingInformationProviders providers = new ShelvingInformationFieldFactory.ShelvingInformationProviders();
        providers.configuredShelvingSystem = this::getConfiguredShelvingSystem;
        providers.preferredClassificationSystem = this::getPreferredClassificationSystem;
        providers.locale = this::getProvidedLanguage;
        return providers;
    }

    /**
     * Each Optional.map step turns a null result into empty, so a missing loader, configuration
     * provider, configured system or corresponding system all yield null here.
     */
    private Classification.ClassificationSystem getPreferredClassificationSystem() {
        return ofNullable(configurationLazyLoader)
                .map(BibliographicInformationConfigurationLazyLoader::getConfigurationProvider)
                .map(BibliographicInformationConfigurationProvider::getPreferredClassificationSystem)
                .map(ClassificationSystemConfigValue::getCorrespondingSystem)
                .orElse(null);
    }

    /**
     * Yields null when the loader or its configuration provider is absent, or when no shelving
     * configuration is returned.
     */
    private ShelvingInformationConfigValue getConfiguredShelvingSystem() {
        return ofNullable(configurationLazyLoader)
                .map(BibliographicInformationConfigurationLazyLoader::getConfigurationProvider)
                .map(BibliographicInformationConfigurationProvider::getShelvingInformationConfiguration)
                .orElse(null);
    }

    /**
     * Yields null when the locale loader or its provider is absent, or when the provider reports
     * no locale.
     */
    private Locale getProvidedLanguage() {
        return ofNullable(localeLazyLoader)
                .map(LocaleLazyLoader::getLocaleProvider)
                .map(LocaleProvider::getLocale)
                .orElse(null);
    }


    /**
     * Returns the factory registered in init, or null for a field that has no mapping.
     */
    CatalogueFieldFactory<?> getMappingFor(BibliographicRecordField field) {
        return indexMap.get(field);
    }


    /**
     * Returns the comma-separated catalogue indices needed for the fields annotated with {@link Extract}
     * in the given class and its superclasses. Results are cached per class.
     */
    public String getIndices(Class<?> hasAnnotatedFields) {
        // A plain get comes first, so a class already cached is answered without entering
        // computeIfAbsent.
        String indices = indexCache.get(hasAnnotatedFields);

        if(indices != null){
            return indices;
        }

        // computeIfAbsent stores at most one result per class; the mapping function calls the
        // collection overload, which does not touch indexCache.
        return indexCache.computeIfAbsent(hasAnnotatedFields, clazz -> {
            // For example, a class with fields annotated Extract(ISBN) and Extract(EDITION) gives
            // [ISBN, EDITION], which becomes display_isbn and display_edition plus id and
            // agencyid; fields without the annotation are ignored.
            final List<BibliographicRecordField> bibliographicRecordFields = getAllDeclaredFieldsForClass(clazz)
                    .stream()
                    .filter(field -> field.isAnnotationPresent(Extract.class))
                    .map(curField -> curField.getAnnotation(Extract.class).value())
                    .collect(Collectors.toList());
            return getIndices(bibliographicRecordFields);
        });
    }

    /**
     * Collects declared fields of every visibility, static ones included, from the class up
     * through each superclass; the loop ends when getSuperclass returns null, which happens after
     * Object or at once for an interface.
     */
    private List<Field> getAllDeclaredFieldsForClass(Class<?> clazz){
        List<Field> result = new ArrayList<>();
        Class<?> current = clazz;

        while(current != null) {
            final List<Field> declaredFields = Arrays.asList(current.getDeclaredFields());
            result.addAll(declaredFields);
            current = current.getSuperclass();
        }

        return result;
    }

    /**
     * Trims each index, drops blank ones and removes duplicates through the set, then always adds
     * id and agencyid. An empty field collection therefore yields just those two. The joined order
     * follows the set's iteration order, not the order of the fields.
     */
    private String getIndices(Collection<BibliographicRecordField> bibliographicRecordFields) {
        final Set<String> indices = bibliographicRecordFields
                .stream()
                .flatMap(this::streamFieldIndices)
                .map(String::trim)
                .filter(StringUtils::isNotBlank)
                .collect(Collectors.toSet());

        indices.addAll(Arrays.asList("id", "agencyid"));

        return String.join(",", indices);
    }

    /**
     * Both an unmapped field and a factory that reports null or no indices produce an empty
     * stream, so neither adds anything to the list.
     */
    private Stream<String> streamFieldIndices(BibliographicRecordField field) {
        CatalogueFieldFactory<?> catalogueFieldFactory = indexMap.get(field);
        if (catalogueFieldFactory == null) {
            return Stream.empty();
        }
        Collection<String> indices = catalogueFieldFactory.getIndices();
        if (indices == null || indices.isEmpty()) {
            return Stream.empty();
        }
        return indices.stream();
    }
}
