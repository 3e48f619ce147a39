/*
 * Exposes the template parameter of each CQLIndex constant as a public static String of the same
 * name, so query templates can refer to an index placeholder without touching the enum. Class
 * initialization fills every field by calling getTemplateParameter on the matching constant, which
 * forces CQLIndex to initialize first. The text of each value comes entirely from CQLIndex;
 * nothing here builds or alters it. Because the initializers are method calls, none of these
 * fields is a compile-time constant: they are not inlined into other classes and cannot serve as
 * case labels or annotation values.
 */
package com.privivio.ll.cicero.bibliographicrecord.adapter.cql;

/**
 * Final with a private constructor, so it only ever serves as a namespace for the fields below.
 */
public final class CQLIndexTemplates {

    /**
     * Each field name matches its CQLIndex constant name one for one. Adding a constant to
     * CQLIndex adds nothing here until a matching line is written, and renaming or removing one
     * breaks compilation of this class.
     */
    public static final String ID = CQLIndex.ID.getTemplateParameter();
    public static final String PARENT_ID = CQLIndex.PARENT_ID.getTemplateParameter();
    /**
     * The TERM_ fields run from TERM_AUTHOR to TERM_SHELFMARK_AGE. Their order here is only
     * grouping and has no effect on the values or on CQLIndex ordinals.
     */
    public static final String TERM_AUTHOR = CQLIndex.TERM_AUTHOR.getTemplateParameter();
    public static final String TERM_CATALOG_CODE = CQLIndex.TERM_CATALOG_CODE.getTemplateParameter();
    public static final String TERM_CLASSIFIER = CQLIndex.TERM_CLASSIFIER.getTemplateParameter();
    public static final String TERM_CLASSIFIER_SAB = CQLIndex.TERM_CLASSIFIER_SAB.getTemplateParameter();
    public static final String TERM_CLASSIFIER_DDC = CQLIndex.TERM_CLASSIFIER_DDC.getTemplateParameter();
    public static final String TERM_CLASSIFIER_UDC = CQLIndex.TERM_CLASSIFIER_UDC.getTemplateParameter();
    public static final String TERM_CLASSIFIER_MUSIC = CQLIndex.TERM_CLASSIFIER_MUSIC.getTemplateParameter();
    public static final String TERM_EAN = CQLIndex.TERM_EAN.getTemplateParameter();
    public static final String TERM_ISBN = CQLIndex.TERM_ISBN.getTemplateParameter();
    public static final String TERM_ISMN = CQLIndex.TERM_ISMN.getTemplateParameter();
    public static final String TERM_ISRC = CQLIndex.TERM_ISRC.getTemplateParameter();
    public static final String TERM_ISRN = CQLIndex.TERM_ISRN.getTemplateParameter();
    public static final String TERM_ISSN = CQLIndex.TERM_ISSN.getTemplateParameter();
    public static final String TERM_LANGUAGE = CQLIndex.TERM_LANGUAGE.getTemplateParameter();
    public static final String TERM_LET = CQLIndex.TERM_LET.getTemplateParameter();
    public static final String TERM_LIX = CQLIndex.TERM_LIX.getTemplateParameter();
    public static final String TERM_MATERIAL_TYPE = CQLIndex.TERM_MATERIAL_TYPE.getTemplateParameter();
    public static final String TERM_PUBLICATION_YEAR = CQLIndex.TERM_PUBLICATION_YEAR.getTemplateParameter();
    public static final String TERM_PUBLISHER = CQLIndex.TERM_PUBLISHER.getTemplateParameter();
    public static final String TERM_RELATED_WORKS = CQLIndex.TERM_RELATED_WORKS.getTemplateParameter();
    public static final String TERM_SERIES_TITLE = CQLIndex.TERM_SERIES_TITLE.getTemplateParameter();
    public static final String TERM_SUBJECTS = CQLIndex.TERM_SUBJECTS.getTemplateParameter();
    public static final String TERM_TARGET_LEVEL = CQLIndex.TERM_TARGET_LEVEL.getTemplateParameter();
    public static final String TERM_TITLE = CQLIndex.TERM_TITLE.getTemplateParameter();
    public static final String TERM_UNCONTROLLED_SUBJECTS = CQLIndex.TERM_UNCONTROLLED_SUBJECTS.getTemplateParameter();
    public static final String TERM_ABSTRACT = CQLIndex.TERM_ABSTRACT.getTemplateParameter();
    public static final String TERM_CONTRIBUTORS = CQLIndex.TERM_CONTRIBUTORS.getTemplateParameter();
    public static final String TERM_TARGET_AUDIENCE = CQLIndex.TERM_TARGET_AUDIENCE.getTemplateParameter();
    public static final String TERM_SHELFMARK_SORT_VALUE = CQLIndex.TERM_SHELFMARK_SORT_VALUE.getTemplateParameter();
    public static final String TERM_SHELFMARK_KEYWORD = CQLIndex.TERM_SHELFMARK_KEYWORD.getTemplateParameter();
    public static final String TERM_SHELFMARK_VOLUME = CQLIndex.TERM_SHELFMARK_VOLUME.getTemplateParameter();
    public static final String TERM_SHELFMARK_GENRE = CQLIndex.TERM_SHELFMARK_GENRE.getTemplateParameter();
    public static final String TERM_SHELFMARK_AGE = CQLIndex.TERM_SHELFMARK_AGE.getTemplateParameter();
    /**
     * Many PHRASE_ fields share a suffix with a TERM_ field, such as PHRASE_TITLE and TERM_TITLE.
     * Each reads its own CQLIndex constant, so the pair are distinct strings only if CQLIndex
     * makes them so.
     */
    public static final String PHRASE_AUTHOR = CQLIndex.PHRASE_AUTHOR.getTemplateParameter();
    public static final String PHRASE_KEYWORDS = CQLIndex.PHRASE_KEYWORDS.getTemplateParameter();
    public static final String PHRASE_MATERIAL_TYPE = CQLIndex.PHRASE_MATERIAL_TYPE.getTemplateParameter();
    public static final String PHRASE_PLACEMENT_CLASSIFICATION = CQLIndex.PHRASE_PLACEMENT_CLASSIFICATION.getTemplateParameter();
    public static final String PHRASE_SERIES_INFO = CQLIndex.PHRASE_SERIES_INFO.getTemplateParameter();
    public static final String PHRASE_TARGET_LEVEL = CQLIndex.PHRASE_TARGET_LEVEL.getTemplateParameter();
    public static final String PHRASE_TITLE = CQLIndex.PHRASE_TITLE.getTemplateParameter();
    public static final String PHRASE_GENRE = CQLIndex.PHRASE_GENRE.getTemplateParameter();
    public static final String PHRASE_SERIES_TITLE = CQLIndex.PHRASE_SERIES_TITLE.getTemplateParameter();
    public static final String PHRASE_TARGET_AUDIENCE = CQLIndex.PHRASE_TARGET_AUDIENCE.getTemplateParameter();
    public static final String PHRASE_SHELFMARK_SORT_VALUE = CQLIndex.PHRASE_SHELFMARK_SORT_VALUE.getTemplateParameter();
    public static final String PHRASE_SHELFMARK_KEYWORD = CQLIndex.PHRASE_SHELFMARK_KEYWORD.getTemplateParameter();
    public static final String PHRASE_SHELFMARK_VOLUME = CQLIndex.PHRASE_SHELFMARK_VOLUME.getTemplateParameter();
    public static final String PHRASE_SHELFMARK_GENRE = CQLIndex.PHRASE_SHELFMARK_GENRE.getTemplateParameter();
    public static final String PHRASE_SHELFMARK_AGE = CQLIndex.PHRASE_SHELFMARK_AGE.getTemplateParameter();
    /**
     * The twelve HOLDING_ fields, from HOLDING_ACCESSION_DATE to HOLDING_FLOAT_GROUP, follow the
     * same pattern. Each is just the placeholder string for that index.
     */
    public static final String HOLDING_ACCESSION_DATE = CQLIndex.HOLDING_ACCESSION_DATE.getTemplateParameter();
    public static final String HOLDING_AGENCY = CQLIndex.HOLDING_AGENCY.getTemplateParameter();
    public static final String HOLDING_BRANCH = CQLIndex.HOLDING_BRANCH.getTemplateParameter();
    public static final String HOLDING_ONLINE = CQLIndex.HOLDING_ONLINE.getTemplateParameter();
    public static final String HOLDING_CIRCULATION_RULE = CQLIndex.HOLDING_CIRCULATION_RULE.getTemplateParameter();
    public static final String HOLDING_DEPARTMENT = CQLIndex.HOLDING_DEPARTMENT.getTemplateParameter();
    public static final String HOLDING_SECTION = CQLIndex.HOLDING_SECTION.getTemplateParameter();
    public static final String HOLDING_LOCATION = CQLIndex.HOLDING_LOCATION.getTemplateParameter();
    public static final String HOLDING_LATEST_LOAN_DATE = CQLIndex.HOLDING_LATEST_LOAN_DATE.getTemplateParameter();
    public static final String HOLDING_STATUS = CQLIndex.HOLDING_STATUS.getTemplateParameter();
    public static final String HOLDING_SUB_LOCATION = CQLIndex.HOLDING_SUB_LOCATION.getTemplateParameter();
    public static final String HOLDING_FLOAT_GROUP = CQLIndex.HOLDING_FLOAT_GROUP.getTemplateParameter();
    /**
     * RECORD, HOLDINGS and ANY each read their own CQLIndex constant rather than sharing one
     * placeholder.
     */
    public static final String MODIFICATION_TIME_RECORD = CQLIndex.MODIFICATION_TIME_RECORD.getTemplateParameter();
    public static final String MODIFICATION_TIME_HOLDINGS = CQLIndex.MODIFICATION_TIME_HOLDINGS.getTemplateParameter();
    public static final String MODIFICATION_TIME_ANY = CQLIndex.MODIFICATION_TIME_ANY.getTemplateParameter();
    /**
     * The eight AUTOPLACEMENT_ fields follow the same same-name rule, including the four
     * SHELFSIGNATURE_ variants.
     */
    public static final String AUTOPLACEMENT_MATERIAL_CATEGORY = CQLIndex.AUTOPLACEMENT_MATERIAL_CATEGORY.getTemplateParameter();
    public static final String AUTOPLACEMENT_MATERIAL_SPECIFIC_DESIGNATION = CQLIndex.AUTOPLACEMENT_MATERIAL_SPECIFIC_DESIGNATION.getTemplateParameter();
    public static final String AUTOPLACEMENT_CARRIER_TYPE = CQLIndex.AUTOPLACEMENT_CARRIER_TYPE.getTemplateParameter();
    public static final String AUTOPLACEMENT_SHELFSIGNATURE_LANGUAGE = CQLIndex.AUTOPLACEMENT_SHELFSIGNATURE_LANGUAGE.getTemplateParameter();
    public static final String AUTOPLACEMENT_SHELFSIGNATURE_FORMAT_CODE = CQLIndex.AUTOPLACEMENT_SHELFSIGNATURE_FORMAT_CODE.getTemplateParameter();
    public static final String AUTOPLACEMENT_SHELFSIGNATURE_CLASSIFICATION_NUMBER = CQLIndex.AUTOPLACEMENT_SHELFSIGNATURE_CLASSIFICATION_NUMBER.getTemplateParameter();
    public static final String AUTOPLACEMENT_SHELFSIGNATURE_LOCATION = CQLIndex.AUTOPLACEMENT_SHELFSIGNATURE_LOCATION.getTemplateParameter();
    public static final String AUTOPLACEMENT_EXPRESSION_TYPE = CQLIndex.AUTOPLACEMENT_EXPRESSION_TYPE.getTemplateParameter();

    /**
     * Since no instance is created, field initialization happens on first access to any field, not
     * through this constructor.
     */
    private CQLIndexTemplates() {
        // Static access
    }
}
