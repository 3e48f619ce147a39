/*
 * Maps each FBI field to a Jayway JsonPath expression per document root, so the field factories
 * can read the same field from a work or a manifestation document. Each constant stores a work
 * path and a manifestation path; getPath picks one from the document's root, and the factories
 * pass it to their JsonPathExtractor along with the document's JSON. Work paths go through
 * manifestations.bestRepresentation, while manifestation paths address the same field at the top
 * level, except where a constant is given a single path or, for the first edition id, a different
 * route.
 */
package com.privivio.ll.cicero.bibliographicinformation.extractor.fbi.fieldfactories;

import com.privivio.ll.cicero.bibliographicinformation.extractor.fbi.FbiDocument;

/**
 * A catalogue of JsonPaths for each field read from FBI documents.  Each enum constant
 * describes where a field sits in each possible document root; call
 * {@link #getPath(FbiDocument.Root)} to fetch the path appropriate to the supplied root.
 * <p>
 * Two document shapes are handled:
 * <ul>
 *   <li>{@link FbiDocument.Root#MANIFESTATION Manifestation} &mdash; fields are rooted at {@code $.*}.</li>
 *   <li>Work &mdash; fields are read from the best representation under
 *       {@code $.manifestations.bestRepresentation.*}.</li>
 * </ul>
 * Material types are read from {@code $.materialTypes[*]} on both roots.
 * </p>
 */
public enum FbiPath {

    /**
     * Paths ending in [*] or containing a filter are indefinite in JsonPath and read as a list
     * even with one match, while paths like TITLE_STANDARD address a single value, so the type a
     * factory reads with has to match the path's shape.
     */
    TITLE_FULL("$.manifestations.bestRepresentation.titles.full[*]", "$.titles.full[*]"),
    TITLE_STANDARD("$.manifestations.bestRepresentation.titles.standard", "$.titles.standard"),
    TITLE_SORT("$.manifestations.bestRepresentation.titles.sort", "$.titles.sort"),
    TITLE_ORIGINAL("$.manifestations.bestRepresentation.titles.original[*]", "$.titles.original[*]"),

    CREATORS("$.manifestations.bestRepresentation.creators[*]", "$.creators[*]"),
    CREATOR_DISPLAY("$.manifestations.bestRepresentation.creators[*].display", "$.creators[*].display"),
    CREATOR_NAME_SORT("$.manifestations.bestRepresentation.creators[*].nameSort", "$.creators[*].nameSort"),
    /**
     * The two wildcards flatten the roles of every creator into one list, so a code no longer
     * shows which creator it came from; CREATORS returns whole entries when that link is needed.
     */
    CREATOR_ROLES_FUNCTION_CODE("$.manifestations.bestRepresentation.creators[*].roles[*].functionCode", "$.creators[*].roles[*].functionCode"),
    CONTRIBUTORS("$.manifestations.bestRepresentation.contributors[*]", "$.contributors[*]"),
    CONTRIBUTOR_DISPLAY("$.manifestations.bestRepresentation.contributors[*].display", "$.contributors[*].display"),
    CONTRIBUTOR_ROLES_FUNCTION_CODE("$.manifestations.bestRepresentation.contributors[*].roles[*].functionCode", "$.contributors[*].roles[*].functionCode"),
    CONTRIBUTORS_FROM_DESCRIPTION("$.manifestations.bestRepresentation.contributorsFromDescription[*]", "$.contributorsFromDescription[*]"),
    ABSTRACT("$.manifestations.bestRepresentation.abstract[*]", "$.abstract[*]"),

    /**
     * Each reads the isoCode of every entry in one language list; e.g. languages.main holding
     * [{isoCode: dan}, {isoCode: eng}] gives [dan, eng].
     */
    MAIN_LANGUAGES_ISO_CODE("$.manifestations.bestRepresentation.languages.main[*].isoCode", "$.languages.main[*].isoCode"),
    ORIGINAL_LANGUAGES_ISO_CODE("$.manifestations.bestRepresentation.languages.original[*].isoCode", "$.languages.original[*].isoCode"),
    SPOKEN_LANGUAGES_ISO_CODE("$.manifestations.bestRepresentation.languages.spoken[*].isoCode", "$.languages.spoken[*].isoCode"),
    SUBTITLE_LANGUAGES_ISO_CODE("$.manifestations.bestRepresentation.languages.subtitles[*].isoCode", "$.languages.subtitles[*].isoCode"),

    CATALOGUE_CODES_NATIONAL_BIBLIOGRAPHY("$.manifestations.bestRepresentation.catalogueCodes.nationalBibliography[*]", "$.catalogueCodes.nationalBibliography[*]"),
    CATALOGUE_CODES_OTHER_CATALOGUES("$.manifestations.bestRepresentation.catalogueCodes.otherCatalogues[*]", "$.catalogueCodes.otherCatalogues[*]"),
    /**
     * Both read from the marc object of the chosen representation; FIRST_EDITION_ID reads the same
     * record-id field from the first manifestation instead.
     */
    BIBLIOGRAPHIC_RECORD_ID("$.manifestations.bestRepresentation.marc.bibliographicRecordId", "$.marc.bibliographicRecordId"),
    AGENCY_ID("$.manifestations.bestRepresentation.marc.agencyId", "$.marc.agencyId"),

    /**
     * The filter keeps only identifiers entries whose type equals ISBN and returns their value
     * fields; an entry without a type field fails the filter. The three constants below differ
     * only in the compared type.
     */
    ISBN_IDENTIFIERS("$.manifestations.bestRepresentation.identifiers[?(@.type=='ISBN')].value",
            "$.identifiers[?(@.type=='ISBN')].value"),
    ISSN_IDENTIFIERS("$.manifestations.bestRepresentation.identifiers[?(@.type=='ISSN')].value",
            "$.identifiers[?(@.type=='ISSN')].value"),
    ISMN_IDENTIFIERS("$.manifestations.bestRepresentation.identifiers[?(@.type=='ISMN')].value",
            "$.identifiers[?(@.type=='ISMN')].value"),
    MUSIC_IDENTIFIERS("$.manifestations.bestRepresentation.identifiers[?(@.type=='MUSIC')].value",
            "$.identifiers[?(@.type=='MUSIC')].value"),

    PUBLISHER("$.manifestations.bestRepresentation.publisher[*]", "$.publisher[*]"),
    /**
     * Reads the year nested in edition.publicationYear; EDITION reads the edition text field
     * inside the same edition object.
     */
    PUBLICATION_YEAR("$.manifestations.bestRepresentation.edition.publicationYear.year", "$.edition.publicationYear.year"),
    EDITION("$.manifestations.bestRepresentation.edition.edition", "$.edition.edition"),

    EXTENT("$.manifestations.bestRepresentation.physicalDescription.materialUnits[*].extent", "$.physicalDescription.materialUnits[*].extent"),
    MATERIAL_UNITS_NUMBER_AND_TYPE("$.manifestations.bestRepresentation.physicalDescription.materialUnits[*].numberAndType", "$.physicalDescription.materialUnits[*].numberAndType"),
    ACCOMPANYING_MATERIAL("$.manifestations.bestRepresentation.physicalDescription.accompanyingMaterial", "$.physicalDescription.accompanyingMaterial"),
    PHYSICAL_DESCRIPTION_SUMMARY("$.manifestations.bestRepresentation.physicalDescription.summaryFull", "$.physicalDescription.summaryFull"),

    LIX_NUMBER("$.manifestations.bestRepresentation.audience.lix", "$.audience.lix"),
    LET_NUMBER("$.manifestations.bestRepresentation.audience.let", "$.audience.let"),
    /**
     * Reads every ages entry's display string, so target ages come back as display text, one
     * element per ages entry.
     */
    TARGET_AGES("$.manifestations.bestRepresentation.audience.ages[*].display", "$.audience.ages[*].display"),
    LIBRARY_RECOMMENDATION("$.manifestations.bestRepresentation.audience.libraryRecommendation", "$.audience.libraryRecommendation"),
    /**
     * Both minimum-age paths end in a single field, so each yields at most one value; the
     * loaner-age factory uses this one only when MEDIA_COUNCIL_MINIMUM_AGE is absent.
     */
    PEGI_MINIMUM_AGE("$.manifestations.bestRepresentation.audience.pegi.minimumAge", "$.audience.pegi.minimumAge"),
    MEDIA_COUNCIL_MINIMUM_AGE("$.manifestations.bestRepresentation.audience.mediaCouncilAgeRestriction.minimumAge",
            "$.audience.mediaCouncilAgeRestriction.minimumAge"),

    // Series entries carry title, alternativeTitles[*], numberInSeries, isPopular,
    // readThisFirst and readThisWhenever.
    SERIES("$.manifestations.bestRepresentation.series[*]", "$.series[*]"),
    /**
     * These read one field across all series entries; for indefinite paths JsonPath skips entries
     * missing the field, so positions in two such lists need not line up, and SERIES is the path
     * for reading fields of one entry together.
     */
    SERIES_TITLE("$.manifestations.bestRepresentation.series[*].title", "$.series[*].title"),
    SERIES_ALTERNATIVE_TITLES("$.manifestations.bestRepresentation.series[*].alternativeTitles[*]", "$.series[*].alternativeTitles[*]"),
    SERIES_NUMBER("$.manifestations.bestRepresentation.series[*].numberInSeries", "$.series[*].numberInSeries"),
    SERIES_IS_POPULAR("$.manifestations.bestRepresentation.series[*].isPopular", "$.series[*].isPopular"),
    SERIES_READ_THIS_FIRST("$.manifestations.bestRepresentation.series[*].readThisFirst", "$.series[*].readThisFirst"),
    SERIES_READ_THIS_WHENEVER("$.manifestations.bestRepresentation.series[*].readThisWhenever", "$.series[*].readThisWhenever"),

    /**
     * SUBJECTS_ALL returns only display strings, SUBJECTS_ALL_ENTRIES the whole subject objects,
     * and the filtered constants below keep the display of subjects whose type is PERSON or
     * CORPORATION.
     */
    SUBJECTS_ALL("$.manifestations.bestRepresentation.subjects.all[*].display", "$.subjects.all[*].display"),
    SUBJECTS_ALL_ENTRIES("$.manifestations.bestRepresentation.subjects.all[*]", "$.subjects.all[*]"),
    SUBJECTS_ALL_LANGUAGE_ISO_CODE("$.manifestations.bestRepresentation.subjects.all[*].language.isoCode", "$.subjects.all[*].language.isoCode"),
    SUBJECTS_DBC_VERIFIED("$.manifestations.bestRepresentation.subjects.dbcVerified[*].display", "$.subjects.dbcVerified[*].display"),
    PERSON_SUBJECTS("$.manifestations.bestRepresentation.subjects.all[?(@.type=='PERSON')].display",
            "$.subjects.all[?(@.type=='PERSON')].display"),
    CORPORATION_SUBJECTS("$.manifestations.bestRepresentation.subjects.all[?(@.type=='CORPORATION')].display",
            "$.subjects.all[?(@.type=='CORPORATION')].display"),

    GENRE_AND_FORM("$.manifestations.bestRepresentation.genreAndForm[*]", "$.genreAndForm[*]"),

    // materialTypes tuples carry a general type under materialTypeGeneral and a
    // specific type (code and display) under materialTypeSpecific.  The path is
    // the same for both roots.
    MATERIAL_TYPES("$.materialTypes[*]"),
    /**
     * These single-path constants use the one-argument constructor, so getPath returns the same
     * string for every root.
     */
    MATERIAL_TYPES_GENERAL_CODE("$.materialTypes[*].materialTypeGeneral.code"),
    MATERIAL_TYPES_SPECIFIC_CODE("$.materialTypes[*].materialTypeSpecific.code"),
    MATERIAL_TYPES_SPECIFIC_DISPLAY("$.materialTypes[*].materialTypeSpecific.display"),

    UNIVERSE_TITLES("$.manifestations.bestRepresentation.universes[*].title",
            "$.universes[*].title"),

    /**
     * Reads only the large cover's url; a document whose cover has no large entry yields nothing
     * here.
     */
    COVER_URL("$.manifestations.bestRepresentation.cover.large.url", "$.cover.large.url"),

    BIBLIOGRAPHIC_CATEGORY_CODE("$.manifestations.bestRepresentation.bibliographicCategory.code", "$.bibliographicCategory.code"),
    PERIODICAL_TYPE_CODE("$.manifestations.bestRepresentation.periodicalType.code", "$.periodicalType.code"),

    RELATED_PUBLICATIONS("$.manifestations.bestRepresentation.relatedPublications[*]", "$.relatedPublications[*]"),
    RELATED_PUBLICATION_HEADING("$.manifestations.bestRepresentation.relatedPublications[*].heading", "$.relatedPublications[*].heading"),
    RELATED_PUBLICATION_TITLES("$.manifestations.bestRepresentation.relatedPublications[*].title[*]", "$.relatedPublications[*].title[*]"),
    RELATED_PUBLICATION_URLS("$.manifestations.bestRepresentation.relatedPublications[*].urls[*]", "$.relatedPublications[*].urls[*]"),
    RELATED_PUBLICATION_URL_TEXT("$.manifestations.bestRepresentation.relatedPublications[*].urlText", "$.relatedPublications[*].urlText"),

    CONTENTS("$.manifestations.bestRepresentation.contents[*]", "$.contents[*]"),
    CONTENTS_HEADING("$.manifestations.bestRepresentation.contents[*].heading", "$.contents[*].heading"),
    CONTENTS_RAW("$.manifestations.bestRepresentation.contents[*].raw", "$.contents[*].raw"),
    /**
     * Descends through every contents entry's entries to each title's display, flattening all
     * sections into one list without their headings.
     */
    CONTENT_ENTRY_TITLES("$.manifestations.bestRepresentation.contents[*].entries[*].title.display", "$.contents[*].entries[*].title.display"),

    NOTES("$.manifestations.bestRepresentation.notes[*]", "$.notes[*]"),
    NOTES_TYPE("$.manifestations.bestRepresentation.notes[*].type", "$.notes[*].type"),
    /**
     * display is itself an array, so the second wildcard flattens the lines of every note into one
     * list, losing which note each line belongs to.
     */
    NOTES_DISPLAY("$.manifestations.bestRepresentation.notes[*].display[*]", "$.notes[*].display[*]"),

    NOTES_URLS_URL("$.manifestations.bestRepresentation.notes[*].urls[*].url", "$.notes[*].urls[*].url"),
    NOTES_URLS_URL_TEXT("$.manifestations.bestRepresentation.notes[*].urls[*].urlText", "$.notes[*].urls[*].urlText"),

    // Online access entries are the access[] entries with __typename=AccessUrl.
    ACCESS_URL_ENTRIES("$.manifestations.bestRepresentation.access[?(@.__typename=='AccessUrl')]", "$.access[?(@.__typename=='AccessUrl')]"),
    /**
     * Each repeats the __typename filter of ACCESS_URL_ENTRIES, so access entries of other types
     * never contribute a url, text or note.
     */
    ACCESS_URL("$.manifestations.bestRepresentation.access[?(@.__typename=='AccessUrl')].url", "$.access[?(@.__typename=='AccessUrl')].url"),
    ACCESS_URL_TEXT("$.manifestations.bestRepresentation.access[?(@.__typename=='AccessUrl')].urlText", "$.access[?(@.__typename=='AccessUrl')].urlText"),
    ACCESS_URL_NOTE("$.manifestations.bestRepresentation.access[?(@.__typename=='AccessUrl')].note", "$.access[?(@.__typename=='AccessUrl')].note"),

    /**
     * The online-resource factory reads this list and checks whether it contains ONLINE.
     */
    ACCESS_TYPE_CODES("$.manifestations.bestRepresentation.accessTypes[*].code", "$.accessTypes[*].code"),

    // Content of the librarian reviews of type ACQUISITION_RECOMMENDATIONS.
    REVIEW_ACQUISITION_RECOMMENDATIONS("$.manifestations.bestRepresentation.review.reviewByLibrarians[?(@.type=='ACQUISITION_RECOMMENDATIONS')].content",
            "$.review.reviewByLibrarians[?(@.type=='ACQUISITION_RECOMMENDATIONS')].content"),

    SPECIAL_MATERIAL_GROUP_CODE("$.manifestations.bestRepresentation.specialMaterialGroup.code", "$.specialMaterialGroup.code"),
    SOUND_RECORDING_CODE("$.manifestations.bestRepresentation.soundRecording.code", "$.soundRecording.code"),
    MUSIC_SHELF_SORT("$.manifestations.bestRepresentation.musicShelf.sort", "$.musicShelf.sort"),
    MUSIC_SHELF_DISPLAY("$.manifestations.bestRepresentation.musicShelf.display", "$.musicShelf.display"),

    SHELFMARK("$.manifestations.bestRepresentation.shelfmark.shelfmark", "$.shelfmark.shelfmark"),
    SHELFMARK_POSTFIX("$.manifestations.bestRepresentation.shelfmark.postfix", "$.shelfmark.postfix"),

    CLASSIFICATIONS("$.manifestations.bestRepresentation.classifications[*]", "$.classifications[*]"),
    CLASSIFICATIONS_CODE("$.manifestations.bestRepresentation.classifications[*].code", "$.classifications[*].code"),
    CLASSIFICATIONS_SYSTEM("$.manifestations.bestRepresentation.classifications[*].system", "$.classifications[*].system"),

    // The record id of the work's first manifestation: reached via `$.manifestations.first.*`
    // on a work root and `$.ownerWork.manifestations.first.*` on a manifestation root.
    FIRST_EDITION_ID("$.manifestations.first.marc.bibliographicRecordId", "$.ownerWork.manifestations.first.marc.bibliographicRecordId");

    /**
     * Set once per constant; for single-path constants both fields hold the same string.
     */
    private final String workPath;
    private final String manifestationPath;

    /**
     * Passes the argument twice, so for MATERIAL_TYPES getWorkPath and getManifestationPath return
     * the same string.
     */
    FbiPath(String pathIdenticalForBothRoots) {
        this(pathIdenticalForBothRoots, pathIdenticalForBothRoots);
    }

    /**
     * Argument order is work path first, manifestation path second; swapping them in a constant
     * would make work documents read the top-level field and manifestations the bestRepresentation
     * one.
     */
    FbiPath(String workPath, String manifestationPath) {
        this.workPath = workPath;
        this.manifestationPath = manifestationPath;
    }

    /**
     * Any root other than MANIFESTATION, including null, gets the work path; e.g. TITLE_STANDARD
     * gives $.titles.standard for MANIFESTATION and
     * $.manifestations.bestRepresentation.titles.standard otherwise.
     */
    public String getPath(FbiDocument.Root root) {
        return root == FbiDocument.Root.MANIFESTATION ? manifestationPath : workPath;
    }

    /**
     * Returns the path getPath gives for any non-manifestation root.
     */
    public String getWorkPath() {
        return workPath;
    }

    /**
     * Returns the path getPath gives for the MANIFESTATION root.
     */
    public String getManifestationPath() {
        return manifestationPath;
    }
}
