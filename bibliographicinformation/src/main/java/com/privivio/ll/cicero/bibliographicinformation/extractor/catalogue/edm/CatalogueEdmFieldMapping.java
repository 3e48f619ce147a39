/*
 * Builds, once when the bean is created, a table that assigns each bibliographic record field the
 * factory that produces that field's value from a catalogue EDM record, and returns the factory
 * for a field on request. Nearly every factory receives the same injected JSON path extractor, so
 * one extractor instance is shared across them. The configuration and locale loaders go only to
 * the shelving and shelfmark factories. The container must run init before getMappingFor is
 * called, because the table does not exist until then. Fields registered with NoopFactory still
 * get a factory, while a field left out of the table yields null.
 */
package com.privivio.ll.cicero.bibliographicinformation.extractor.catalogue.edm;

import com.privivio.ll.cicero.bibliographicinformation.BibliographicRecordField;
import com.privivio.ll.cicero.bibliographicinformation.EdmIndex;
import com.privivio.ll.cicero.bibliographicinformation.extractor.catalogue.BibliographicInformationConfigurationLazyLoader;
import com.privivio.ll.cicero.bibliographicinformation.extractor.catalogue.LocaleLazyLoader;
import com.privivio.ll.cicero.bibliographicinformation.extractor.catalogue.edm.fieldfactories.AgencyIdFieldFactory;
import com.privivio.ll.cicero.bibliographicinformation.extractor.catalogue.edm.fieldfactories.AlphabeticPlacementFieldFactory;
import com.privivio.ll.cicero.bibliographicinformation.extractor.catalogue.edm.fieldfactories.AnalyticalTitleFieldFactory;
import com.privivio.ll.cicero.bibliographicinformation.extractor.catalogue.edm.fieldfactories.AssociatedWithFieldFactory;
import com.privivio.ll.cicero.bibliographicinformation.extractor.catalogue.edm.fieldfactories.AuthorFieldFactory;
import com.privivio.ll.cicero.bibliographicinformation.extractor.catalogue.edm.fieldfactories.AutoPlacementFieldFactory;
import com.privivio.ll.cicero.bibliographicinformation.extractor.catalogue.edm.fieldfactories.BibTypeFieldFactory;
import com.privivio.ll.cicero.bibliographicinformation.extractor.catalogue.edm.fieldfactories.BindingFieldFactory;
import com.privivio.ll.cicero.bibliographicinformation.extractor.catalogue.edm.fieldfactories.CarrierTypeFieldFactory;
import com.privivio.ll.cicero.bibliographicinformation.extractor.catalogue.edm.fieldfactories.CatalogueEdmFieldFactory;
import com.privivio.ll.cicero.bibliographicinformation.extractor.catalogue.edm.fieldfactories.ClassificationFieldFactory;
import com.privivio.ll.cicero.bibliographicinformation.extractor.catalogue.edm.fieldfactories.CollectiveSubjectFieldFactory;
import com.privivio.ll.cicero.bibliographicinformation.extractor.catalogue.edm.fieldfactories.ConnectionToOtherWorksFactory;
import com.privivio.ll.cicero.bibliographicinformation.extractor.catalogue.edm.fieldfactories.ContributorFieldFactory;
import com.privivio.ll.cicero.bibliographicinformation.extractor.catalogue.edm.fieldfactories.DescriptionOfContentsFieldFactory;
import com.privivio.ll.cicero.bibliographicinformation.extractor.catalogue.edm.fieldfactories.DubbingLanguageFieldFactory;
import com.privivio.ll.cicero.bibliographicinformation.extractor.catalogue.edm.fieldfactories.ElectronicLocationFieldFactory;
import com.privivio.ll.cicero.bibliographicinformation.extractor.catalogue.edm.fieldfactories.ExpressionTypeFieldFactory;
import com.privivio.ll.cicero.bibliographicinformation.extractor.catalogue.edm.fieldfactories.ExtentFieldFactory;
import com.privivio.ll.cicero.bibliographicinformation.extractor.catalogue.edm.fieldfactories.ExternalIdsFieldFactory;
import com.privivio.ll.cicero.bibliographicinformation.extractor.catalogue.edm.fieldfactories.ISBN10FieldFactory;
import com.privivio.ll.cicero.bibliographicinformation.extractor.catalogue.edm.fieldfactories.ISBN13FieldFactory;
import com.privivio.ll.cicero.bibliographicinformation.extractor.catalogue.edm.fieldfactories.ISBNFieldFactory;
import com.privivio.ll.cicero.bibliographicinformation.extractor.catalogue.edm.fieldfactories.ISMNFieldFactory;
import com.privivio.ll.cicero.bibliographicinformation.extractor.catalogue.edm.fieldfactories.ISSNFieldFactory;
import com.privivio.ll.cicero.bibliographicinformation.extractor.catalogue.edm.fieldfactories.IsPeriodicalFieldFactory;
import com.privivio.ll.cicero.bibliographicinformation.extractor.catalogue.edm.fieldfactories.JsonPathFieldFactory;
import com.privivio.ll.cicero.bibliographicinformation.extractor.catalogue.edm.fieldfactories.JsonPathFieldFactory.EdmPath;
import com.privivio.ll.cicero.bibliographicinformation.extractor.catalogue.edm.fieldfactories.MainLanguageFieldFactory;
import com.privivio.ll.cicero.bibliographicinformation.extractor.catalogue.edm.fieldfactories.MaterialCategoryFieldFactory;
import com.privivio.ll.cicero.bibliographicinformation.extractor.catalogue.edm.fieldfactories.MaterialTypeFieldFactory;
import com.privivio.ll.cicero.bibliographicinformation.extractor.catalogue.edm.fieldfactories.MinimumLoanerAgeFieldFactory;
import com.privivio.ll.cicero.bibliographicinformation.extractor.catalogue.edm.fieldfactories.ModificationTimeFieldFactory;
import com.privivio.ll.cicero.bibliographicinformation.extractor.catalogue.edm.fieldfactories.NoopFactory;
import com.privivio.ll.cicero.bibliographicinformation.extractor.catalogue.edm.fieldfactories.OnlineResourceFieldFactory;
import com.privivio.ll.cicero.bibliographicinformation.extractor.catalogue.edm.fieldfactories.OriginalLanguageFieldFactory;
import com.privivio.ll.cicero.bibliographicinformation.extractor.catalogue.edm.fieldfactories.PersonSubjectFieldFactory;
import com.privivio.ll.cicero.bibliographicinformation.extractor.catalogue.edm.fieldfactories.PhysicalDescriptionFieldFactory;
import com.privivio.ll.cicero.bibliographicinformation.extractor.catalogue.edm.fieldfactories.PublisherAndYearFieldFactory;
import com.privivio.ll.cicero.bibliographicinformation.extractor.catalogue.edm.fieldfactories.PublisherFieldFactory;
import com.privivio.ll.cicero.bibliographicinformation.extractor.catalogue.edm.fieldfactories.RelatedExpressionFieldFactory;
import com.privivio.ll.cicero.bibliographicinformation.extractor.catalogue.edm.fieldfactories.RelatedWorkFieldFactory;
import com.privivio.ll.cicero.bibliographicinformation.extractor.catalogue.edm.fieldfactories.SearchCodeCategoryFieldFactory;
import com.privivio.ll.cicero.bibliographicinformation.extractor.catalogue.edm.fieldfactories.SeriesInformationFieldFactory;
import com.privivio.ll.cicero.bibliographicinformation.extractor.catalogue.edm.fieldfactories.SeriesNumberFieldFactory;
import com.privivio.ll.cicero.bibliographicinformation.extractor.catalogue.edm.fieldfactories.SeriesTitleFieldFactory;
import com.privivio.ll.cicero.bibliographicinformation.extractor.catalogue.edm.fieldfactories.ShelfSignatureFieldFactory;
import com.privivio.ll.cicero.bibliographicinformation.extractor.catalogue.edm.fieldfactories.ShelfmarkFieldFactory;
import com.privivio.ll.cicero.bibliographicinformation.extractor.catalogue.edm.fieldfactories.ShelvingInformationFieldFactory;
import com.privivio.ll.cicero.bibliographicinformation.extractor.catalogue.edm.fieldfactories.SubtitleLanguageFieldFactory;
import com.privivio.ll.cicero.bibliographicinformation.extractor.catalogue.edm.fieldfactories.TargetAgeFieldFactory;
import com.privivio.ll.cicero.bibliographicinformation.extractor.catalogue.edm.fieldfactories.TitleFieldFactory;
import com.privivio.ll.cicero.bibliographicinformation.extractor.catalogue.edm.fieldfactories.TypeOfSerialFieldFactory;
import com.privivio.ll.cicero.bibliographicinformation.extractor.catalogue.edm.fieldfactories.WorkIdFieldFactory;
import com.privivio.ll.cicero.bibliographicinformation.extractor.catalogue.edm.fieldfactories.WorkTypeFieldFactory;

import jakarta.annotation.PostConstruct;
import jakarta.enterprise.context.ApplicationScoped;
import jakarta.inject.Inject;

import java.util.EnumMap;
import java.util.List;
import java.util.Map;

/**
 * Application scope gives one shared instance, so the table is built a single time and every
 * caller reads the same factories; after init the code here only reads the map.
 */
@ApplicationScoped
public class CatalogueEdmFieldMapping {

    /**
     * Most factories use this extractor to read values by path from the EDM record. It must
     * already be injected when init runs, since init passes it straight into the constructors.
     */
    @Inject
    private JsonPathExtractor jsonPathExtractor;
    /**
     * Passed only to the shelving-information and shelfmark factories in init.
     */
    @Inject
    private BibliographicInformationConfigurationLazyLoader configurationLazyLoader;
    /**
     * Passed only to the shelving-information factory.
     */
    @Inject
    private LocaleLazyLoader localeLazyLoader;
    /**
     * Field-to-factory table; null until init runs, then filled once and never changed by this
     * class. The wildcard value type means callers get a factory whose value type they must know
     * from the field itself.
     */
    private Map<BibliographicRecordField, CatalogueEdmFieldFactory<?>> indexMap;

    /**
     * Runs after field injection completes, which is why the table is built here and not in a
     * constructor. In a constructor the three injected fields would still be null, and every
     * factory would capture null.
     */
    @PostConstruct
    void init() {
        // EnumMap keeps one slot per enum constant, so a lookup is an array index. A get with a
        // null key returns null instead of throwing.
        indexMap = new EnumMap<>(BibliographicRecordField.class);

        // Each put registers one field, and a second put with the same key would silently replace
        // the earlier factory, so each field should appear once. Every line builds its own factory
        // instance, even where two fields use the same factory class. An exception thrown by any
        // factory constructor aborts init, and the bean then cannot be created.
        indexMap.put(BibliographicRecordField.AUTHOR, new AuthorFieldFactory(jsonPathExtractor));
        indexMap.put(BibliographicRecordField.CONNECTION_TO_OTHER_WORKS, new ConnectionToOtherWorksFactory(jsonPathExtractor));
        indexMap.put(BibliographicRecordField.ASSOCIATED_WITH, new AssociatedWithFieldFactory(jsonPathExtractor));
        indexMap.put(BibliographicRecordField.CONTRIBUTOR, new ContributorFieldFactory(jsonPathExtractor));
        indexMap.put(BibliographicRecordField.DESCRIPTION_OF_CONTENTS, new DescriptionOfContentsFieldFactory(jsonPathExtractor));
        indexMap.put(BibliographicRecordField.CLASSIFICATION, new ClassificationFieldFactory(jsonPathExtractor));
        // Registering NoopFactory keeps this field in the table, so getMappingFor returns a
        // factory for it rather than null.
        indexMap.put(BibliographicRecordField.BOOK_INFO, new NoopFactory<>());
        // Generic path-based entry: it is given one EdmPath and the expected result class, here
        // String.
        indexMap.put(BibliographicRecordField.EDITION, new JsonPathFieldFactory<>(jsonPathExtractor, EdmPath.EDITION, String.class));
        // Uses the same EDITION path as the line above, so EDITION and EDITION_SHORTHAND receive
        // the same extracted value. Changing one entry's path does not change the other.
        indexMap.put(BibliographicRecordField.EDITION_SHORTHAND, new JsonPathFieldFactory<>(jsonPathExtractor, EdmPath.EDITION, String.class));
        // FAUST is taken from the manifestation id path and read as a String.
        indexMap.put(BibliographicRecordField.FAUST, new JsonPathFieldFactory<>(jsonPathExtractor, EdmPath.MANIFESTATION_ID, String.class));
        indexMap.put(BibliographicRecordField.ISBN, new ISBNFieldFactory(jsonPathExtractor));
        indexMap.put(BibliographicRecordField.ISBN13, new ISBN13FieldFactory(jsonPathExtractor));
        indexMap.put(BibliographicRecordField.ISBN10, new ISBN10FieldFactory(jsonPathExtractor));
        indexMap.put(BibliographicRecordField.ISSN, new ISSNFieldFactory(jsonPathExtractor));
        indexMap.put(BibliographicRecordField.ISMN, new ISMNFieldFactory(jsonPathExtractor));
        indexMap.put(BibliographicRecordField.MAIN_LANGUAGE, new MainLanguageFieldFactory(jsonPathExtractor));
        indexMap.put(BibliographicRecordField.TRANSLATOR, new NoopFactory<>());
        indexMap.put(BibliographicRecordField.EXTENT, new ExtentFieldFactory(jsonPathExtractor));
        indexMap.put(BibliographicRecordField.NUMBER_CDS, new NoopFactory<>());
        // The attachment count is requested as a String, not a number, so consumers must parse it.
        // The path constant is spelled MANIFESTATION_ATTACHEMENT.
        indexMap.put(BibliographicRecordField.ATTACHMENT_COUNT, new JsonPathFieldFactory<>(jsonPathExtractor, EdmPath.MANIFESTATION_ATTACHEMENT, String.class));
        indexMap.put(BibliographicRecordField.PUBLISHER, new PublisherFieldFactory(jsonPathExtractor));
        indexMap.put(BibliographicRecordField.PUBLISHER_AND_YEAR, new PublisherAndYearFieldFactory(jsonPathExtractor));
        indexMap.put(BibliographicRecordField.SERIES_INFORMATION, new SeriesInformationFieldFactory(jsonPathExtractor));
        indexMap.put(BibliographicRecordField.SERIES_TITLE_INFORMATION, new SeriesTitleFieldFactory(jsonPathExtractor));
        indexMap.put(BibliographicRecordField.SERIES_NUMBER_INFORMATION, new SeriesNumberFieldFactory(jsonPathExtractor));
        indexMap.put(BibliographicRecordField.RECORD_COMPANY, new NoopFactory<>());
        // CD_IDENTIFIER comes from the SERIALNUMBER path.
        indexMap.put(BibliographicRecordField.CD_IDENTIFIER, new JsonPathFieldFactory<>(jsonPathExtractor, EdmPath.SERIALNUMBER, String.class));
        indexMap.put(BibliographicRecordField.TARGET_AGE, new TargetAgeFieldFactory(jsonPathExtractor));
        indexMap.put(BibliographicRecordField.ELECTRONIC_LOCATION, new ElectronicLocationFieldFactory(jsonPathExtractor));
        indexMap.put(BibliographicRecordField.ONLINE_RESOURCE, new OnlineResourceFieldFactory(jsonPathExtractor));
        indexMap.put(BibliographicRecordField.TITLE, new TitleFieldFactory(jsonPathExtractor));
        // List.class is a raw type, so the value type is List with no element type. The same holds
        // for the other List.class entries: subjects, genres, internal notes and barcodes.
        indexMap.put(BibliographicRecordField.ORIGINAL_TITLE, new JsonPathFieldFactory<>(jsonPathExtractor, EdmPath.ORIGINAL_TITLE, List.class));
        indexMap.put(BibliographicRecordField.RELATED_TITLES, new NoopFactory<>());
        indexMap.put(BibliographicRecordField.ORIGINAL_LANGUAGE, new OriginalLanguageFieldFactory(jsonPathExtractor));
        indexMap.put(BibliographicRecordField.DUBBING_LANGUAGE, new DubbingLanguageFieldFactory(jsonPathExtractor));
        indexMap.put(BibliographicRecordField.SUBTITLE_LANGUAGE, new SubtitleLanguageFieldFactory(jsonPathExtractor));
        indexMap.put(BibliographicRecordField.MATERIAL_TYPE, new MaterialTypeFieldFactory(jsonPathExtractor));
        indexMap.put(BibliographicRecordField.TYPE, new NoopFactory<>());
        indexMap.put(BibliographicRecordField.SUB_TYPE, new NoopFactory<>());
        // Unlike most entries, this factory gets an EdmIndex constant instead of the path
        // extractor. PRODUCER_ID therefore comes from the AGENCY_ID index rather than from a path
        // lookup.
        indexMap.put(BibliographicRecordField.PRODUCER_ID, new AgencyIdFieldFactory(EdmIndex.AGENCY_ID));
        indexMap.put(BibliographicRecordField.MATERIAL_CATEGORY, new MaterialCategoryFieldFactory(jsonPathExtractor));
        // The publication year is requested as a String.
        indexMap.put(BibliographicRecordField.PUBLISHED_IN_YEAR, new JsonPathFieldFactory<>(jsonPathExtractor, EdmPath.PUBLISHED_IN_YEAR, String.class));
        indexMap.put(BibliographicRecordField.BIB_TYPE, new BibTypeFieldFactory(jsonPathExtractor));
        indexMap.put(BibliographicRecordField.SEARCH_CODE_CATEGORY, new SearchCodeCategoryFieldFactory(jsonPathExtractor));
        indexMap.put(BibliographicRecordField.IS_PERIODICAL, new IsPeriodicalFieldFactory(jsonPathExtractor));
        indexMap.put(BibliographicRecordField.SEARCH_CODE_RAW, new NoopFactory<>());
        indexMap.put(BibliographicRecordField.TYPE_OF_SERIAL, new TypeOfSerialFieldFactory(jsonPathExtractor));
        // GENERAL_MATERIAL_TERM_L uses the same factory class as WORK_TYPE further down, each with
        // its own instance built from the same extractor.
        indexMap.put(BibliographicRecordField.GENERAL_MATERIAL_TERM_L, new WorkTypeFieldFactory(jsonPathExtractor));
        indexMap.put(BibliographicRecordField.PHYSICAL_DESCRIPTION, new PhysicalDescriptionFieldFactory(jsonPathExtractor));
        // Official controlled subjects are read as a raw List, while person and corporation
        // subjects further down use dedicated factories.
        indexMap.put(BibliographicRecordField.OFFICIAL_CONTROLLED_SUBJECTS, new JsonPathFieldFactory<>(jsonPathExtractor, EdmPath.OFFICIAL_CONTROLLED_SUBJECTS, List.class));
        indexMap.put(BibliographicRecordField.TARGET_GROUP, new NoopFactory<>());
        indexMap.put(BibliographicRecordField.ANALYTICAL_TITLE, new AnalyticalTitleFieldFactory(jsonPathExtractor));
        indexMap.put(BibliographicRecordField.MATERIAL_TYPE_INFOS, new NoopFactory<>());
        indexMap.put(BibliographicRecordField.ALPHABETIC_PLACEMENT, new AlphabeticPlacementFieldFactory(jsonPathExtractor));
        indexMap.put(BibliographicRecordField.MINIMUM_LOANER_AGE, new MinimumLoanerAgeFieldFactory(jsonPathExtractor));
        // Cover image URL and cover image id come from two separate paths, each read as a String.
        indexMap.put(BibliographicRecordField.COVER_IMAGE_URL, new JsonPathFieldFactory<>(jsonPathExtractor, EdmPath.COVER_IMAGE_URL, String.class));
        indexMap.put(BibliographicRecordField.COVER_IMAGE_ID, new JsonPathFieldFactory<>(jsonPathExtractor, EdmPath.COVER_IMAGE_ID, String.class));
        // AUDIENCE_TERM reuses the TargetAgeFieldFactory class also used for TARGET_AGE, in a
        // separate instance.
        indexMap.put(BibliographicRecordField.AUDIENCE_TERM, new TargetAgeFieldFactory(jsonPathExtractor));
        indexMap.put(BibliographicRecordField.LITERARY_FORM, new NoopFactory<>());
        indexMap.put(BibliographicRecordField.CARRIER_TYPE, new CarrierTypeFieldFactory(jsonPathExtractor));
        indexMap.put(BibliographicRecordField.AUTOPLACEMENT, new AutoPlacementFieldFactory(jsonPathExtractor));
        // The three modification-time fields share one factory class and differ only in the
        // EdmIndex constant passed in; none of them uses the path extractor.
        indexMap.put(BibliographicRecordField.MODIFICATIONTIME_RECORD, new ModificationTimeFieldFactory(EdmIndex.MODIFICATIONTIME_RECORD));
        indexMap.put(BibliographicRecordField.MODIFICATIONTIME_HOLDINGS, new ModificationTimeFieldFactory(EdmIndex.MODIFICATIONTIME_HOLDINGS));
        indexMap.put(BibliographicRecordField.MODIFICATIONTIME_ANY, new ModificationTimeFieldFactory(EdmIndex.MODIFICATIONTIME_ANY));
        indexMap.put(BibliographicRecordField.OFFICIAL_CONTROLLED_GENRES, new JsonPathFieldFactory<>(jsonPathExtractor, EdmPath.OFFICIAL_CONTROLLED_GENRES, List.class));
        indexMap.put(BibliographicRecordField.UNCONTROLLED_SUBJECTS, new JsonPathFieldFactory<>(jsonPathExtractor, EdmPath.UNCONTROLLED_SUBJECTS, List.class));
        indexMap.put(BibliographicRecordField.PERSON_NAME_SUBJECT, new PersonSubjectFieldFactory(jsonPathExtractor));
        indexMap.put(BibliographicRecordField.CORPORATION_NAME_SUBJECT, new CollectiveSubjectFieldFactory(jsonPathExtractor));
        indexMap.put(BibliographicRecordField.SHELF_SIGNATURE, new ShelfSignatureFieldFactory(jsonPathExtractor));
        // The only factory that takes all three injected dependencies. Because this runs after
        // injection, none of them is null here.
        indexMap.put(BibliographicRecordField.SHELVING_INFORMATION, new ShelvingInformationFieldFactory(jsonPathExtractor, configurationLazyLoader, localeLazyLoader));
        indexMap.put(BibliographicRecordField.UNIVERSE_TITLE, new NoopFactory<>());
        indexMap.put(BibliographicRecordField.CONTENT_NOTE, new NoopFactory<>());
        indexMap.put(BibliographicRecordField.FORMATTED_CONTENTS_NOTE, new NoopFactory<>());
        indexMap.put(BibliographicRecordField.MAIN_BIBLIOGRAPHIC_RECORD_ID, new NoopFactory<>());
        indexMap.put(BibliographicRecordField.SECTION_BIBLIOGRAPHIC_RECORD_ID, new NoopFactory<>());
        indexMap.put(BibliographicRecordField.WORK_TYPE, new WorkTypeFieldFactory(jsonPathExtractor));
        indexMap.put(BibliographicRecordField.RELATED_WORK, new RelatedWorkFieldFactory(jsonPathExtractor));
        indexMap.put(BibliographicRecordField.RELATED_EXPRESSION, new RelatedExpressionFieldFactory(jsonPathExtractor));
        indexMap.put(BibliographicRecordField.WORK_ID, new WorkIdFieldFactory(jsonPathExtractor));
        indexMap.put(BibliographicRecordField.EXPRESSION_TYPE, new ExpressionTypeFieldFactory(jsonPathExtractor));
        indexMap.put(BibliographicRecordField.TARGET_AUDIENCE_FOR_STANDARDPRICE, new NoopFactory<>());
        indexMap.put(BibliographicRecordField.TYPE_OF_RECORD, new NoopFactory<>());
        indexMap.put(BibliographicRecordField.BINDING, new BindingFieldFactory(jsonPathExtractor));
        indexMap.put(BibliographicRecordField.INTERNAL_NOTES, new JsonPathFieldFactory<>(jsonPathExtractor, EdmPath.MANIFESTATION_INTERNAL_NOTES, List.class));
        indexMap.put(BibliographicRecordField.EXTERNAL_IDS, new ExternalIdsFieldFactory(jsonPathExtractor));
        // Barcodes, like the internal notes just above, are read from a manifestation path as a
        // raw List.
        indexMap.put(BibliographicRecordField.BARCODES, new JsonPathFieldFactory<>(jsonPathExtractor, EdmPath.MANIFESTATION_BARCODES, List.class));
        // Takes the extractor and the configuration loader, but not the locale loader.
        indexMap.put(BibliographicRecordField.SHELFMARK_FIELDS, new ShelfmarkFieldFactory(jsonPathExtractor, configurationLazyLoader));
        indexMap.put(BibliographicRecordField.CLASSIFICATION_SAB, new NoopFactory<>());
        // Last entry. Any enum constant not put above is absent from the map, and getMappingFor
        // returns null for it.
        indexMap.put(BibliographicRecordField.PART_NUMBER, new NoopFactory<>());
    }

    /**
     * Returns the factory registered in init for the field. An unregistered field returns null,
     * and so does a null argument, so callers must check the result. Calling this before init
     * throws a NullPointerException because indexMap is still null. Example:
     * getMappingFor(EDITION) and getMappingFor(EDITION_SHORTHAND) return two distinct
     * JsonPathFieldFactory instances configured with the same path.
     */
    public CatalogueEdmFieldFactory<?> getMappingFor(BibliographicRecordField field) {
        return indexMap.get(field);
    }

}
