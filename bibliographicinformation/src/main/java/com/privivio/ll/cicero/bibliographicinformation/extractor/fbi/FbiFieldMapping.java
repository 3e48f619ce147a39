/*
 * Builds, once per application scope, a lookup from each supported bibliographic record field to
 * the factory that produces that field's value from an FBI document. Every factory except the
 * constant ones receives the same JsonPathExtractor. The generic single-string and string-list
 * factories are reused with different FbiPath arguments, fields that need custom shaping get
 * dedicated factory classes, and a few fields get fixed values. The extractor asks getMappingFor
 * for one field at a time, while getRequiredPaths reports the union of paths that a chosen set of
 * fields declares it reads.
 */
package com.privivio.ll.cicero.bibliographicinformation.extractor.fbi;

import com.privivio.ll.cicero.bibliographicinformation.BibliographicRecordField;
import com.privivio.ll.cicero.bibliographicinformation.datatypes.AutoPlacement;
import com.privivio.ll.cicero.bibliographicinformation.extractor.catalogue.edm.JsonPathExtractor;
import com.privivio.ll.cicero.bibliographicinformation.extractor.fbi.fieldfactories.FbiAlphabeticPlacementFieldFactory;
import com.privivio.ll.cicero.bibliographicinformation.extractor.fbi.fieldfactories.FbiAuthorFieldFactory;
import com.privivio.ll.cicero.bibliographicinformation.extractor.fbi.fieldfactories.FbiBioCodeFieldFactory;
import com.privivio.ll.cicero.bibliographicinformation.extractor.fbi.fieldfactories.FbiClassificationFieldFactory;
import com.privivio.ll.cicero.bibliographicinformation.extractor.fbi.fieldfactories.FbiConnectionToOtherWorksExternalDocsFieldFactory;
import com.privivio.ll.cicero.bibliographicinformation.extractor.fbi.fieldfactories.FbiConnectionToOtherWorksFieldFactory;
import com.privivio.ll.cicero.bibliographicinformation.extractor.fbi.fieldfactories.FbiConstantFieldFactory;
import com.privivio.ll.cicero.bibliographicinformation.extractor.fbi.fieldfactories.FbiContentNoteFieldFactory;
import com.privivio.ll.cicero.bibliographicinformation.extractor.fbi.fieldfactories.FbiContributorFieldFactory;
import com.privivio.ll.cicero.bibliographicinformation.extractor.fbi.fieldfactories.FbiDescriptionOfContentsFieldFactory;
import com.privivio.ll.cicero.bibliographicinformation.extractor.fbi.fieldfactories.FbiElectronicLocationFieldFactory;
import com.privivio.ll.cicero.bibliographicinformation.extractor.fbi.fieldfactories.FbiFieldFactory;
import com.privivio.ll.cicero.bibliographicinformation.extractor.fbi.fieldfactories.FbiForeignControlledSubjectsFieldFactory;
import com.privivio.ll.cicero.bibliographicinformation.extractor.fbi.fieldfactories.FbiGeneralMaterialTermFieldFactory;
import com.privivio.ll.cicero.bibliographicinformation.extractor.fbi.fieldfactories.FbiHistoricNoteFieldFactory;
import com.privivio.ll.cicero.bibliographicinformation.extractor.fbi.fieldfactories.FbiIsPeriodicalFieldFactory;
import com.privivio.ll.cicero.bibliographicinformation.extractor.fbi.fieldfactories.FbiIsbnFieldFactory;
import com.privivio.ll.cicero.bibliographicinformation.extractor.fbi.fieldfactories.FbiLanguageFieldFactory;
import com.privivio.ll.cicero.bibliographicinformation.extractor.fbi.fieldfactories.FbiMaterialTypeFieldFactory;
import com.privivio.ll.cicero.bibliographicinformation.extractor.fbi.fieldfactories.FbiMaterialTypeInfosFieldFactory;
import com.privivio.ll.cicero.bibliographicinformation.extractor.fbi.fieldfactories.FbiMinimumLoanerAgeFieldFactory;
import com.privivio.ll.cicero.bibliographicinformation.extractor.fbi.fieldfactories.FbiOnlineResourceFieldFactory;
import com.privivio.ll.cicero.bibliographicinformation.extractor.fbi.fieldfactories.FbiPath;
import com.privivio.ll.cicero.bibliographicinformation.extractor.fbi.fieldfactories.FbiPhysicalDescriptionFieldFactory;
import com.privivio.ll.cicero.bibliographicinformation.extractor.fbi.fieldfactories.FbiPopularSeriesFieldFactory;
import com.privivio.ll.cicero.bibliographicinformation.extractor.fbi.fieldfactories.FbiPublisherAndYearFieldFactory;
import com.privivio.ll.cicero.bibliographicinformation.extractor.fbi.fieldfactories.FbiRecordCompanyFieldFactory;
import com.privivio.ll.cicero.bibliographicinformation.extractor.fbi.fieldfactories.FbiSearchCodeCategoryFieldFactory;
import com.privivio.ll.cicero.bibliographicinformation.extractor.fbi.fieldfactories.FbiSeriesInformationFieldFactory;
import com.privivio.ll.cicero.bibliographicinformation.extractor.fbi.fieldfactories.FbiShelvingInformationFieldFactory;
import com.privivio.ll.cicero.bibliographicinformation.extractor.fbi.fieldfactories.FbiStringFieldFactory;
import com.privivio.ll.cicero.bibliographicinformation.extractor.fbi.fieldfactories.FbiStringListFieldFactory;
import com.privivio.ll.cicero.bibliographicinformation.extractor.fbi.fieldfactories.FbiTargetAgeFieldFactory;
import com.privivio.ll.cicero.bibliographicinformation.extractor.fbi.fieldfactories.FbiTitleFieldFactory;
import com.privivio.ll.cicero.bibliographicinformation.extractor.fbi.fieldfactories.FbiUncontrolledSubjectsFieldFactory;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.inject.Inject;

import java.util.Collection;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.stream.Collectors;

/**
 * Application-scoped, so one filled map is shared by every extractor the factory creates.
 */
@ApplicationScoped
public class FbiFieldMapping {

    /**
     * Only the injecting constructor writes to this map; getMappingFor and getRequiredPaths only
     * read it. A field with no entry counts as unsupported, and in the proxy-only instance the map
     * stays null.
     */
    private Map<BibliographicRecordField, FbiFieldFactory<?>> fieldMap;

    /**
     * Needed by CDI to subclass the bean for its client proxy; it fills nothing.
     */
    protected FbiFieldMapping() {
    }

    @Inject
    public FbiFieldMapping(JsonPathExtractor jsonPathExtractor) {
        // An EnumMap returns null from get for a null key instead of throwing, and iterates in the
        // enum's declaration order. A second put for the same key would replace the first entry.
        fieldMap = new EnumMap<>(BibliographicRecordField.class);

        fieldMap.put(BibliographicRecordField.AUTHOR, new FbiAuthorFieldFactory(jsonPathExtractor));
        fieldMap.put(BibliographicRecordField.DESCRIPTION_OF_CONTENTS,
                new FbiDescriptionOfContentsFieldFactory(jsonPathExtractor));
        // EDITION and EDITION_SHORTHAND are built with the same class and the same path, so for
        // one document they yield the same value.
        fieldMap.put(BibliographicRecordField.EDITION, new FbiStringFieldFactory(jsonPathExtractor, FbiPath.EDITION));
        fieldMap.put(BibliographicRecordField.EDITION_SHORTHAND,
                new FbiStringFieldFactory(jsonPathExtractor, FbiPath.EDITION));
        // FAUST reads the bibliographic record id; COVER_IMAGE_ID further down is mapped to that
        // same path.
        fieldMap.put(BibliographicRecordField.FAUST,
                new FbiStringFieldFactory(jsonPathExtractor, FbiPath.BIBLIOGRAPHIC_RECORD_ID));
        // The three ISBN fields share one factory class and differ only in the Variant passed:
        // ANY, ISBN13 or ISBN10.
        fieldMap.put(BibliographicRecordField.ISBN,
                new FbiIsbnFieldFactory(jsonPathExtractor, FbiIsbnFieldFactory.Variant.ANY));
        fieldMap.put(BibliographicRecordField.ISBN13,
                new FbiIsbnFieldFactory(jsonPathExtractor, FbiIsbnFieldFactory.Variant.ISBN13));
        fieldMap.put(BibliographicRecordField.ISBN10,
                new FbiIsbnFieldFactory(jsonPathExtractor, FbiIsbnFieldFactory.Variant.ISBN10));
        // ISSN and ISMN use the list factory, so a document carrying several identifiers yields
        // all of them as one list.
        fieldMap.put(BibliographicRecordField.ISSN,
                new FbiStringListFieldFactory(jsonPathExtractor, FbiPath.ISSN_IDENTIFIERS));
        fieldMap.put(BibliographicRecordField.ISMN,
                new FbiStringListFieldFactory(jsonPathExtractor, FbiPath.ISMN_IDENTIFIERS));
        fieldMap.put(BibliographicRecordField.RECORD_COMPANY, new FbiRecordCompanyFieldFactory(jsonPathExtractor));
        // One language factory class serves main, original, dubbing and subtitle language, each
        // with its own ISO-code path.
        fieldMap.put(BibliographicRecordField.MAIN_LANGUAGE,
                new FbiLanguageFieldFactory(jsonPathExtractor, FbiPath.MAIN_LANGUAGES_ISO_CODE));
        fieldMap.put(BibliographicRecordField.LET_NUMBER,
                new FbiStringFieldFactory(jsonPathExtractor, FbiPath.LET_NUMBER));
        fieldMap.put(BibliographicRecordField.LIX_NUMBER,
                new FbiStringFieldFactory(jsonPathExtractor, FbiPath.LIX_NUMBER));
        fieldMap.put(BibliographicRecordField.EXTENT, new FbiStringListFieldFactory(jsonPathExtractor, FbiPath.EXTENT));
        fieldMap.put(BibliographicRecordField.PUBLISHER,
                new FbiStringListFieldFactory(jsonPathExtractor, FbiPath.PUBLISHER));
        fieldMap.put(BibliographicRecordField.PUBLISHER_AND_YEAR,
                new FbiPublisherAndYearFieldFactory(jsonPathExtractor));
        fieldMap.put(BibliographicRecordField.SERIES_INFORMATION,
                new FbiSeriesInformationFieldFactory(jsonPathExtractor));
        // Unlike the other list mappings, this one is constructed with two paths, the series title
        // and the series alternative titles.
        fieldMap.put(BibliographicRecordField.SERIES_TITLE_INFORMATION,
                new FbiStringListFieldFactory(jsonPathExtractor, FbiPath.SERIES_TITLE,
                        FbiPath.SERIES_ALTERNATIVE_TITLES));
        fieldMap.put(BibliographicRecordField.SERIES_NUMBER_INFORMATION,
                new FbiStringListFieldFactory(jsonPathExtractor, FbiPath.SERIES_NUMBER));
        // TARGET_AGE and TARGET_GROUP share FbiTargetAgeFieldFactory; the first reads the target
        // ages, the second the library recommendation.
        fieldMap.put(BibliographicRecordField.TARGET_AGE,
                new FbiTargetAgeFieldFactory(jsonPathExtractor, FbiPath.TARGET_AGES));
        fieldMap.put(BibliographicRecordField.TITLE, new FbiTitleFieldFactory(jsonPathExtractor));
        fieldMap.put(BibliographicRecordField.ORIGINAL_TITLE,
                new FbiStringListFieldFactory(jsonPathExtractor, FbiPath.TITLE_ORIGINAL));
        fieldMap.put(BibliographicRecordField.ORIGINAL_LANGUAGE,
                new FbiLanguageFieldFactory(jsonPathExtractor, FbiPath.ORIGINAL_LANGUAGES_ISO_CODE));
        fieldMap.put(BibliographicRecordField.PRODUCER_ID,
                new FbiStringFieldFactory(jsonPathExtractor, FbiPath.AGENCY_ID));
        fieldMap.put(BibliographicRecordField.PUBLISHED_IN_YEAR,
                new FbiStringFieldFactory(jsonPathExtractor, FbiPath.PUBLICATION_YEAR));
        fieldMap.put(BibliographicRecordField.SEARCH_CODE_CATEGORY, new FbiSearchCodeCategoryFieldFactory(jsonPathExtractor));
        // SEARCH_CODE_RAW passes the category code through the plain string factory, while
        // SEARCH_CODE_CATEGORY above uses its own factory class.
        fieldMap.put(BibliographicRecordField.SEARCH_CODE_RAW, new FbiStringFieldFactory(jsonPathExtractor, FbiPath.BIBLIOGRAPHIC_CATEGORY_CODE));
        fieldMap.put(BibliographicRecordField.TYPE_OF_SERIAL, new FbiStringFieldFactory(jsonPathExtractor, FbiPath.PERIODICAL_TYPE_CODE));
        fieldMap.put(BibliographicRecordField.OFFICIAL_CONTROLLED_SUBJECTS, new FbiStringListFieldFactory(jsonPathExtractor, FbiPath.SUBJECTS_DBC_VERIFIED));
        fieldMap.put(BibliographicRecordField.OFFICIAL_CONTROLLED_GENRES, new FbiStringListFieldFactory(jsonPathExtractor, FbiPath.GENRE_AND_FORM));
        // MATERIAL_CATEGORY further down is also built as FbiUncontrolledSubjectsFieldFactory with
        // the same single argument, so both fields are produced the same way.
        fieldMap.put(BibliographicRecordField.UNCONTROLLED_SUBJECTS, new FbiUncontrolledSubjectsFieldFactory(jsonPathExtractor));
        fieldMap.put(BibliographicRecordField.TARGET_GROUP, new FbiTargetAgeFieldFactory(jsonPathExtractor, FbiPath.LIBRARY_RECOMMENDATION));
        fieldMap.put(BibliographicRecordField.MINIMUM_LOANER_AGE, new FbiMinimumLoanerAgeFieldFactory(jsonPathExtractor));
        // Same path as FAUST, so the cover image id equals the record id for any document.
        fieldMap.put(BibliographicRecordField.COVER_IMAGE_ID, new FbiStringFieldFactory(jsonPathExtractor, FbiPath.BIBLIOGRAPHIC_RECORD_ID));
        fieldMap.put(BibliographicRecordField.COVER_IMAGE_URL, new FbiStringFieldFactory(jsonPathExtractor, FbiPath.COVER_URL));
        fieldMap.put(BibliographicRecordField.CORPORATION_NAME_SUBJECT, new FbiStringListFieldFactory(jsonPathExtractor, FbiPath.CORPORATION_SUBJECTS));
        fieldMap.put(BibliographicRecordField.PERSON_NAME_SUBJECT, new FbiStringListFieldFactory(jsonPathExtractor, FbiPath.PERSON_SUBJECTS));
        fieldMap.put(BibliographicRecordField.UNIVERSE_TITLE, new FbiStringListFieldFactory(jsonPathExtractor, FbiPath.UNIVERSE_TITLES));
        fieldMap.put(BibliographicRecordField.IS_PERIODICAL, new FbiIsPeriodicalFieldFactory(jsonPathExtractor));
        fieldMap.put(BibliographicRecordField.BIO_CODE, new FbiBioCodeFieldFactory(jsonPathExtractor));
        // The two connection fields use separate dedicated factories, one of which has
        // ExternalDocs in its name.
        fieldMap.put(BibliographicRecordField.CONNECTION_TO_OTHER_WORKS, new FbiConnectionToOtherWorksFieldFactory(jsonPathExtractor));
        fieldMap.put(BibliographicRecordField.CONNECTION_TO_OTHER_WORKS_EXTERNAL_DOCS, new FbiConnectionToOtherWorksExternalDocsFieldFactory(jsonPathExtractor));
        fieldMap.put(BibliographicRecordField.CONTRIBUTOR, new FbiContributorFieldFactory(jsonPathExtractor));
        // TRANSLATOR is read as a plain string list from the description contributors, while
        // CONTRIBUTOR above uses a dedicated factory.
        fieldMap.put(BibliographicRecordField.TRANSLATOR, new FbiStringListFieldFactory(jsonPathExtractor, FbiPath.CONTRIBUTORS_FROM_DESCRIPTION));
        fieldMap.put(BibliographicRecordField.NUMBER_CDS, new FbiStringListFieldFactory(jsonPathExtractor, FbiPath.MATERIAL_UNITS_NUMBER_AND_TYPE));
        fieldMap.put(BibliographicRecordField.ATTACHMENT_COUNT, new FbiStringFieldFactory(jsonPathExtractor, FbiPath.ACCOMPANYING_MATERIAL));
        fieldMap.put(BibliographicRecordField.CONTENT_NOTE, new FbiContentNoteFieldFactory(jsonPathExtractor));
        fieldMap.put(BibliographicRecordField.ELECTRONIC_LOCATION, new FbiElectronicLocationFieldFactory(jsonPathExtractor));
        fieldMap.put(BibliographicRecordField.ONLINE_RESOURCE, new FbiOnlineResourceFieldFactory(jsonPathExtractor));
        fieldMap.put(BibliographicRecordField.RELATED_TITLES, new FbiStringListFieldFactory(jsonPathExtractor, FbiPath.RELATED_PUBLICATION_TITLES));
        fieldMap.put(BibliographicRecordField.DUBBING_LANGUAGE, new FbiLanguageFieldFactory(jsonPathExtractor, FbiPath.SPOKEN_LANGUAGES_ISO_CODE));
        fieldMap.put(BibliographicRecordField.SUBTITLE_LANGUAGE, new FbiLanguageFieldFactory(jsonPathExtractor, FbiPath.SUBTITLE_LANGUAGES_ISO_CODE));
        fieldMap.put(BibliographicRecordField.MATERIAL_TYPE, new FbiMaterialTypeFieldFactory(jsonPathExtractor));
        // TYPE and SUB_TYPE read the general and specific material type codes as lists;
        // MATERIAL_TYPE and MATERIAL_TYPE_INFOS have their own factories.
        fieldMap.put(BibliographicRecordField.TYPE, new FbiStringListFieldFactory(jsonPathExtractor, FbiPath.MATERIAL_TYPES_GENERAL_CODE));
        fieldMap.put(BibliographicRecordField.SUB_TYPE, new FbiStringListFieldFactory(jsonPathExtractor, FbiPath.MATERIAL_TYPES_SPECIFIC_CODE));
        fieldMap.put(BibliographicRecordField.MATERIAL_TYPE_INFOS, new FbiMaterialTypeInfosFieldFactory(jsonPathExtractor));
        fieldMap.put(BibliographicRecordField.GENERAL_MATERIAL_TERM_L, new FbiGeneralMaterialTermFieldFactory(jsonPathExtractor));
        // MUSIC_CLASSIFICATION and PLACEMENT_CODE_MUSIC both read MUSIC_SHELF_SORT, while
        // MUSIC_CLASSIFICATION_TEXT reads the display form.
        fieldMap.put(BibliographicRecordField.MUSIC_CLASSIFICATION, new FbiStringListFieldFactory(jsonPathExtractor, FbiPath.MUSIC_SHELF_SORT));
        fieldMap.put(BibliographicRecordField.MUSIC_CLASSIFICATION_TEXT, new FbiStringListFieldFactory(jsonPathExtractor, FbiPath.MUSIC_SHELF_DISPLAY));
        fieldMap.put(BibliographicRecordField.PLACEMENT_CODE_MUSIC, new FbiStringListFieldFactory(jsonPathExtractor, FbiPath.MUSIC_SHELF_SORT));
        fieldMap.put(BibliographicRecordField.MATERIAL_CATEGORY, new FbiUncontrolledSubjectsFieldFactory(jsonPathExtractor));
        fieldMap.put(BibliographicRecordField.PHYSICAL_DESCRIPTION, new FbiPhysicalDescriptionFieldFactory(jsonPathExtractor));
        fieldMap.put(BibliographicRecordField.FOREIGN_OFFICIAL_CONTROLLED_SUBJECTS, new FbiForeignControlledSubjectsFieldFactory(jsonPathExtractor));
        fieldMap.put(BibliographicRecordField.ACQUISITION_TERMS, new FbiStringListFieldFactory(jsonPathExtractor, FbiPath.REVIEW_ACQUISITION_RECOMMENDATIONS));
        fieldMap.put(BibliographicRecordField.HISTORIC_NOTE, new FbiHistoricNoteFieldFactory(jsonPathExtractor));
        fieldMap.put(BibliographicRecordField.ANALYTICAL_TITLE, new FbiStringListFieldFactory(jsonPathExtractor, FbiPath.CONTENT_ENTRY_TITLES));
        fieldMap.put(BibliographicRecordField.PLACEMENT_CODE, new FbiStringFieldFactory(jsonPathExtractor, FbiPath.SPECIAL_MATERIAL_GROUP_CODE));
        fieldMap.put(BibliographicRecordField.ALPHABETIC_PLACEMENT, new FbiAlphabeticPlacementFieldFactory(jsonPathExtractor));
        fieldMap.put(BibliographicRecordField.FIRST_EDITION, new FbiStringFieldFactory(jsonPathExtractor, FbiPath.FIRST_EDITION_ID));
        fieldMap.put(BibliographicRecordField.POPULAR_SERIES, new FbiPopularSeriesFieldFactory(jsonPathExtractor));
        // From here on, values are fixed rather than read from the document: each constant factory
        // gets a supplier and no JsonPathExtractor. This supplier creates a new AutoPlacement
        // holding two empty lists each time it is called.
        fieldMap.put(BibliographicRecordField.AUTOPLACEMENT, new FbiConstantFieldFactory<>(() -> new AutoPlacement(Collections.emptyList(), Collections.emptyList())));
        // The three modification-time fields all get zero, boxed to a Long by the lambda.
        fieldMap.put(BibliographicRecordField.MODIFICATIONTIME_RECORD, new FbiConstantFieldFactory<>(() -> 0L));
        fieldMap.put(BibliographicRecordField.MODIFICATIONTIME_HOLDINGS, new FbiConstantFieldFactory<>(() -> 0L));
        fieldMap.put(BibliographicRecordField.MODIFICATIONTIME_ANY, new FbiConstantFieldFactory<>(() -> 0L));
        // The method reference supplies the shared immutable empty list from
        // Collections.emptyList.
        fieldMap.put(BibliographicRecordField.SHELF_SIGNATURE, new FbiConstantFieldFactory<>(Collections::emptyList));
        fieldMap.put(BibliographicRecordField.CLASSIFICATION, new FbiClassificationFieldFactory(jsonPathExtractor));
        fieldMap.put(BibliographicRecordField.SHELVING_INFORMATION, new FbiShelvingInformationFieldFactory(jsonPathExtractor));
    }

    /**
     * Returns null for any field without an entry, and also for a null field, because EnumMap.get
     * accepts null keys; the extractor turns that null into a null value.
     */
    public FbiFieldFactory<?> getMappingFor(BibliographicRecordField field) {
        return fieldMap.get(field);
    }

    /**
     * Throws NullPointerException if the collection itself is null; an empty collection gives an
     * empty set. The result is a new, modifiable EnumSet.
     */
    public Set<FbiPath> getRequiredPaths(Collection<BibliographicRecordField> fields) {
        // Fields without an entry become null and are dropped before their paths are gathered.
        // Collecting into an EnumSet removes duplicates and orders paths by enum position. For
        // example, given EDITION, EDITION_SHORTHAND and an unmapped field, the unmapped one
        // contributes nothing, and if both edition factories report FbiPath.EDITION, the set holds
        // it only once.
        return fields.stream()
                .map(fieldMap::get)
                .filter(Objects::nonNull)
                .flatMap(f -> f.getRequiredPaths().stream())
                .collect(Collectors.toCollection(() -> EnumSet.noneOf(FbiPath.class)));
    }
}
