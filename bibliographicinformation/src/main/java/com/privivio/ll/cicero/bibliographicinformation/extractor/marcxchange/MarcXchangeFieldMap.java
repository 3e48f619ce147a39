/*
 * Holds one static EnumMap from BibliographicRecordField keys to MarcXchangeField entries that say
 * which tags and subfield codes of a marcXchange record feed each value, filled once by the static
 * block when the class loads. An entry takes one of three shapes: a bare tag with subfield codes,
 * optionally scoped to a RecordType; a field factory with one or more ExtractionIdentifier
 * sources; or a factory alone. Nothing here reads records; package code looks up the map and
 * passes the entry on to extraction. The private constructor blocks instances, and the static
 * block calls the classification helper while filling the map.
 */
package com.privivio.ll.cicero.bibliographicinformation.extractor.marcxchange;

import com.privivio.ll.cicero.bibliographicinformation.BibliographicRecordField;
import com.privivio.ll.cicero.bibliographicinformation.extractor.marcxchange.fieldfactories.AlphabeticPlacementFieldFactory;
import com.privivio.ll.cicero.bibliographicinformation.extractor.marcxchange.fieldfactories.AnalyticalTitleFieldFactory;
import com.privivio.ll.cicero.bibliographicinformation.extractor.marcxchange.fieldfactories.AuthorFieldFactory;
import com.privivio.ll.cicero.bibliographicinformation.extractor.marcxchange.fieldfactories.AutoplacementFieldFactory;
import com.privivio.ll.cicero.bibliographicinformation.extractor.marcxchange.fieldfactories.BibTypeFieldFactory;
import com.privivio.ll.cicero.bibliographicinformation.extractor.marcxchange.fieldfactories.CarrierTypeFieldFactory;
import com.privivio.ll.cicero.bibliographicinformation.extractor.marcxchange.fieldfactories.ClassificationFactory;
import com.privivio.ll.cicero.bibliographicinformation.extractor.marcxchange.fieldfactories.ContentNoteFieldFactory;
import com.privivio.ll.cicero.bibliographicinformation.extractor.marcxchange.fieldfactories.ContributorFieldFactory;
import com.privivio.ll.cicero.bibliographicinformation.extractor.marcxchange.fieldfactories.CorporationNameSubjectFieldFactory;
import com.privivio.ll.cicero.bibliographicinformation.extractor.marcxchange.fieldfactories.CoverImageIdFieldFactory;
import com.privivio.ll.cicero.bibliographicinformation.extractor.marcxchange.fieldfactories.DbcMaterialTypeFieldFactory;
import com.privivio.ll.cicero.bibliographicinformation.extractor.marcxchange.fieldfactories.DescriptionAndReferencesFieldFactory;
import com.privivio.ll.cicero.bibliographicinformation.extractor.marcxchange.fieldfactories.GeneralMaterialTermFieldFactory;
import com.privivio.ll.cicero.bibliographicinformation.extractor.marcxchange.fieldfactories.IsPeriodicalFieldFactory;
import com.privivio.ll.cicero.bibliographicinformation.extractor.marcxchange.fieldfactories.MainLanguageFieldFactory;
import com.privivio.ll.cicero.bibliographicinformation.extractor.marcxchange.fieldfactories.MaterialTypeFieldFactory;
import com.privivio.ll.cicero.bibliographicinformation.extractor.marcxchange.fieldfactories.MinimumLoanerAgeFieldFactory;
import com.privivio.ll.cicero.bibliographicinformation.extractor.marcxchange.fieldfactories.ModificationTimeFieldFactory;
import com.privivio.ll.cicero.bibliographicinformation.extractor.marcxchange.fieldfactories.MultipleFieldListedSubfieldFactory;
import com.privivio.ll.cicero.bibliographicinformation.extractor.marcxchange.fieldfactories.MultipleLanguageFieldFactory;
import com.privivio.ll.cicero.bibliographicinformation.extractor.marcxchange.fieldfactories.MusicClassificationFieldFactory;
import com.privivio.ll.cicero.bibliographicinformation.extractor.marcxchange.fieldfactories.MusicClassificationTextFieldFactory;
import com.privivio.ll.cicero.bibliographicinformation.extractor.marcxchange.fieldfactories.OnlineResourceFieldFactory;
import com.privivio.ll.cicero.bibliographicinformation.extractor.marcxchange.fieldfactories.OriginalLanguageFieldFactory;
import com.privivio.ll.cicero.bibliographicinformation.extractor.marcxchange.fieldfactories.PersonNameSubjectFieldFactory;
import com.privivio.ll.cicero.bibliographicinformation.extractor.marcxchange.fieldfactories.PhysicalDescriptionFieldFactory;
import com.privivio.ll.cicero.bibliographicinformation.extractor.marcxchange.fieldfactories.PopularSeriesFieldFactory;
import com.privivio.ll.cicero.bibliographicinformation.extractor.marcxchange.fieldfactories.PrioritizedFieldFactory;
import com.privivio.ll.cicero.bibliographicinformation.extractor.marcxchange.fieldfactories.RelatedMaterialsFieldFactory;
import com.privivio.ll.cicero.bibliographicinformation.extractor.marcxchange.fieldfactories.SearchCodeTypeFieldFactory;
import com.privivio.ll.cicero.bibliographicinformation.extractor.marcxchange.fieldfactories.SeriesTitleFieldFactory;
import com.privivio.ll.cicero.bibliographicinformation.extractor.marcxchange.fieldfactories.ShelfSignatureFieldFactory;
import com.privivio.ll.cicero.bibliographicinformation.extractor.marcxchange.fieldfactories.ShelvingInformationFieldFactory;
import com.privivio.ll.cicero.bibliographicinformation.extractor.marcxchange.fieldfactories.SingleFieldCommaFactory;
import com.privivio.ll.cicero.bibliographicinformation.extractor.marcxchange.fieldfactories.SingleFieldListedSubfieldFactory;
import com.privivio.ll.cicero.bibliographicinformation.extractor.marcxchange.fieldfactories.TargetAgeFieldFactory;
import com.privivio.ll.cicero.bibliographicinformation.extractor.marcxchange.fieldfactories.TitleFieldFactory;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import java.util.EnumMap;
import java.util.Map;

/**
 * Container class for the field mapping of marcxchange records.
 *
 */
@SuppressFBWarnings({ "PRMC_POSSIBLY_REDUNDANT_METHOD_CALLS" })
class MarcXchangeFieldMap {

    /**
     * The actual map
     */
    final static Map<BibliographicRecordField, MarcXchangeField> fieldMap = new EnumMap<>(BibliographicRecordField.class);

    /*
     * Fill the map on class load
     */
    static {
        // Each put in this block uses a different key; EnumMap holds one value per key, so a
        // repeated key would silently replace the earlier entry. AUTHOR passes two sources in
        // order: tag 110 subfield a, then tag 100 subfields a and h. ALPHABETIC_PLACEMENT below
        // reads the same two tags with no subfield codes.
        fieldMap.put(BibliographicRecordField.AUTHOR,
                new MarcXchangeField(new AuthorFieldFactory(), new ExtractionIdentifier("110", "a"), new ExtractionIdentifier("100", "a", "h")));
        // Tag 032 subfield x is also one of the sources read by MATERIAL_TYPE.
        fieldMap.put(BibliographicRecordField.BIO_CODE, new MarcXchangeField(new SingleFieldCommaFactory(), new ExtractionIdentifier("032", "a", "x")));
        // Tag 526 feeds three keys: this one reads a, i and t; the external-documents entry reads
        // y and u; RELATED_TITLES reads t alone.
        fieldMap.put(BibliographicRecordField.CONNECTION_TO_OTHER_WORKS,
                new MarcXchangeField(new RelatedMaterialsFieldFactory(), new ExtractionIdentifier("526", "a", "i", "t")));
        // The builder sets no description, reference code u and label code y, and both codes
        // appear in the 526 identifier's list, so they must be edited together.
        fieldMap.put(BibliographicRecordField.CONNECTION_TO_OTHER_WORKS_EXTERNAL_DOCS,
                new MarcXchangeField(DescriptionAndReferencesFieldFactory.withNoDescription().withReferenceCode("u").withLabelCode("y").build(),
                        new ExtractionIdentifier("526", "y", "u")));
        // Two sources: tag 700 with subfields 4, å, a and h, and tag 710 with the same codes minus
        // h. Subfield codes are single characters and may be non-ASCII letters such as å or ø, so
        // the source file's encoding must keep them intact.
        fieldMap.put(BibliographicRecordField.CONTRIBUTOR, new MarcXchangeField(new ContributorFieldFactory(), new ExtractionIdentifier("700", "4", "å", "a", "h"),
                new ExtractionIdentifier("710", "4", "å", "a")));
        // The description comes from subfield a, with reference u and label y, and all three codes
        // are in the 504 list.
        fieldMap.put(BibliographicRecordField.DESCRIPTION_OF_CONTENTS, new MarcXchangeField(
                DescriptionAndReferencesFieldFactory.withDescriptionFromSingleField("a").withReferenceCode("u").withLabelCode("y").build(), new ExtractionIdentifier("504", "a", "y", "u")));
        // The helper returns a new array of new identifiers on each call, so this entry and
        // SHELVING_INFORMATION read the same five sources without sharing objects.
        fieldMap.put(BibliographicRecordField.CLASSIFICATION, new MarcXchangeField(new ClassificationFactory(), getClassificationExtractionIdentifiers()));
        // Built without a factory, from tag 248 with subfields listed as g then a.
        fieldMap.put(BibliographicRecordField.BOOK_INFO, new MarcXchangeField("248", "g", "a"));
        // EDITION and EDITION_SHORTHAND both read tag 250: subfield a here, subfield b on the next
        // line.
        fieldMap.put(BibliographicRecordField.EDITION, new MarcXchangeField("250", "a"));
        fieldMap.put(BibliographicRecordField.EDITION_SHORTHAND, new MarcXchangeField("250", "b"));
        // Tag 001 subfield a feeds four keys. FAUST applies no RecordType. The next two keys add
        // RecordType.BIBLIOGRAPHIC_MAIN or BIBLIOGRAPHIC_SECTION. COVER_IMAGE_ID reads it through
        // its own factory.
        fieldMap.put(BibliographicRecordField.FAUST, new MarcXchangeField("001", "a"));
        fieldMap.put(BibliographicRecordField.MAIN_BIBLIOGRAPHIC_RECORD_ID, new MarcXchangeField(RecordType.BIBLIOGRAPHIC_MAIN, "001", "a"));
        fieldMap.put(BibliographicRecordField.SECTION_BIBLIOGRAPHIC_RECORD_ID, new MarcXchangeField(RecordType.BIBLIOGRAPHIC_SECTION, "001", "a"));
        // ISBN combines the two sources that ISBN13 and ISBN10 read on their own. They are passed
        // in order: 021 e first, then 021 a.
        fieldMap.put(BibliographicRecordField.ISBN,
                new MarcXchangeField(new PrioritizedFieldFactory(), new ExtractionIdentifier("021", "e"), new ExtractionIdentifier("021", "a")));
        // Reads only the 021 e source that ISBN lists first.
        fieldMap.put(BibliographicRecordField.ISBN13, new MarcXchangeField("021", "e"));
        // Reads only the 021 a source that ISBN lists second.
        fieldMap.put(BibliographicRecordField.ISBN10, new MarcXchangeField("021", "a"));
        // Three sources in order: 022 a, then 440 z, then 840 z. Tags 440 and 840 also feed the
        // series keys through other subfields.
        fieldMap.put(BibliographicRecordField.ISSN,
                new MarcXchangeField(new PrioritizedFieldFactory(), new ExtractionIdentifier("022", "a"), new ExtractionIdentifier("440", "z"), new ExtractionIdentifier("840", "z")));
        fieldMap.put(BibliographicRecordField.ISMN, new MarcXchangeField("028", "a"));
        // Tag 041 appears twice, once for a and once for p, so the factory gets them as separate
        // sources placed after 008 l.
        fieldMap.put(BibliographicRecordField.MAIN_LANGUAGE,
                new MarcXchangeField(new MainLanguageFieldFactory(), new ExtractionIdentifier("008", "l"), new ExtractionIdentifier("041", "a"), new ExtractionIdentifier("041", "p")));
        fieldMap.put(BibliographicRecordField.TRANSLATOR, new MarcXchangeField("245", "f"));
        // LET_NUMBER and LIX_NUMBER split tag 042: subfield c here, a on the next line.
        fieldMap.put(BibliographicRecordField.LET_NUMBER, new MarcXchangeField("042", "c"));
        fieldMap.put(BibliographicRecordField.LIX_NUMBER, new MarcXchangeField("042", "a"));
        // Tag 300 feeds several keys: a here, n for NUMBER_CDS, n and d for ATTACHMENT_COUNT, and
        // n, b, c, d and l for PHYSICAL_DESCRIPTION.
        fieldMap.put(BibliographicRecordField.EXTENT, new MarcXchangeField("300", "a"));
        fieldMap.put(BibliographicRecordField.NUMBER_CDS, new MarcXchangeField("300", "n"));
        fieldMap.put(BibliographicRecordField.ATTACHMENT_COUNT, new MarcXchangeField("300", "n", "d"));
        // PUBLISHER reads 260 b through a factory; PUBLISHER_AND_YEAR below reads b and c with no
        // factory.
        fieldMap.put(BibliographicRecordField.PUBLISHER, new MarcXchangeField(new SingleFieldListedSubfieldFactory(), new ExtractionIdentifier("260", "b")));
        fieldMap.put(BibliographicRecordField.PUBLISHER_AND_YEAR, new MarcXchangeField("260", "b", "c"));
        // Identical to SERIES_TITLE_INFORMATION except that its 440 source adds subfield v, which
        // SERIES_NUMBER_INFORMATION reads alone. Each entry gets its own SeriesTitleFieldFactory
        // instance.
        fieldMap.put(BibliographicRecordField.SERIES_INFORMATION,
                new MarcXchangeField(new SeriesTitleFieldFactory(), new ExtractionIdentifier("440", "a", "o", "v"), new ExtractionIdentifier("840", "a")));
        fieldMap.put(BibliographicRecordField.SERIES_TITLE_INFORMATION,
                new MarcXchangeField(new SeriesTitleFieldFactory(), new ExtractionIdentifier("440", "a", "o"), new ExtractionIdentifier("840", "a")));
        // A prioritizing factory with a single source, 440 v.
        fieldMap.put(BibliographicRecordField.SERIES_NUMBER_INFORMATION, new MarcXchangeField(new PrioritizedFieldFactory(), new ExtractionIdentifier("440", "v")));
        // Nine subfield codes of tag 530 go to one factory, in the order given.
        fieldMap.put(BibliographicRecordField.CONTENT_NOTE, new MarcXchangeField(new ContentNoteFieldFactory(), new ExtractionIdentifier("530", "a", "y", "u", "i", "g", "e", "t", "c", "p")));
        // RECORD_COMPANY and CD_IDENTIFIER split tag 538 into f and g.
        fieldMap.put(BibliographicRecordField.RECORD_COMPANY, new MarcXchangeField("538", "f"));
        fieldMap.put(BibliographicRecordField.CD_IDENTIFIER, new MarcXchangeField("538", "g"));
        // TargetAgeFieldFactory is also used for TARGET_GROUP with tag 517 a, and each entry
        // builds its own instance.
        fieldMap.put(BibliographicRecordField.TARGET_AGE, new MarcXchangeField(new TargetAgeFieldFactory(), new ExtractionIdentifier("666", "u")));
        // Same builder shape as DESCRIPTION_OF_CONTENTS, but the description comes from z. The
        // identifier lists u, z and y, matching the three builder codes.
        fieldMap.put(BibliographicRecordField.ELECTRONIC_LOCATION,
                new MarcXchangeField(DescriptionAndReferencesFieldFactory.withDescriptionFromSingleField("z").withReferenceCode("u").withLabelCode("y").build(),
                        new ExtractionIdentifier("856", "u", "z", "y")));
        // Reads 009 g, the same source as SUB_TYPE, but through a factory.
        fieldMap.put(BibliographicRecordField.ONLINE_RESOURCE, new MarcXchangeField(new OnlineResourceFieldFactory(), new ExtractionIdentifier("009", "g")));
        // Three sources in order: 004 r, then tag 239, then tag 245. Subfields ø and u appear in
        // both 239 and 245. ALPHABETIC_PLACEMENT reads 239 and 245 with no subfield codes.
        fieldMap.put(BibliographicRecordField.TITLE, new MarcXchangeField(new TitleFieldFactory(), new ExtractionIdentifier("004", "r"), new ExtractionIdentifier("239", "t", "b", "ø", "u"),
                new ExtractionIdentifier("245", "a", "n", "g", "c", "y", "o", "ø", "p", "u")));
        // Tag 241 is split: subfield a here, subfield r as the first source of ORIGINAL_LANGUAGE.
        fieldMap.put(BibliographicRecordField.ORIGINAL_TITLE, new MarcXchangeField("241", "a"));
        fieldMap.put(BibliographicRecordField.RELATED_TITLES, new MarcXchangeField(new SingleFieldListedSubfieldFactory(), new ExtractionIdentifier("526", "t")));
        // Two sources: 241 r before 041 c.
        fieldMap.put(BibliographicRecordField.ORIGINAL_LANGUAGE,
                new MarcXchangeField(new OriginalLanguageFieldFactory(), new ExtractionIdentifier("241", "r"), new ExtractionIdentifier("041", "c")));
        // DUBBING_LANGUAGE and SUBTITLE_LANGUAGE share a factory type but take separate instances,
        // for 041 s and 041 u.
        fieldMap.put(BibliographicRecordField.DUBBING_LANGUAGE, new MarcXchangeField(new MultipleLanguageFieldFactory(), new ExtractionIdentifier("041", "s")));
        fieldMap.put(BibliographicRecordField.SUBTITLE_LANGUAGE, new MarcXchangeField(new MultipleLanguageFieldFactory(), new ExtractionIdentifier("041", "u")));
        // Passes over fifty sources to one factory, listed in ascending tag order, so an existing
        // tag can be found before adding one. Several of these tags are also read by other keys,
        // for example 009, 038, 440 and 631.
        fieldMap.put(BibliographicRecordField.MATERIAL_TYPE,
                new MarcXchangeField(new DbcMaterialTypeFieldFactory(), new ExtractionIdentifier("005", "z"), new ExtractionIdentifier("008", "d", "h", "m", "q", "r", "t", "u", "v", "w"),
                        new ExtractionIdentifier("009", "a", "b", "g"), new ExtractionIdentifier("014", "x"), new ExtractionIdentifier("032", "x"), new ExtractionIdentifier("038", "a"),
                        new ExtractionIdentifier("245", "m"), new ExtractionIdentifier("260", "a"), new ExtractionIdentifier("300", "e", "n"), new ExtractionIdentifier("440", "a"),
                        new ExtractionIdentifier("500", "a"), new ExtractionIdentifier("501", "a"), new ExtractionIdentifier("502", "a"), new ExtractionIdentifier("503", "a"),
                        new ExtractionIdentifier("504", "a"), new ExtractionIdentifier("505", "a"), new ExtractionIdentifier("506", "a"), new ExtractionIdentifier("507", "a"),
                        new ExtractionIdentifier("508", "a"), new ExtractionIdentifier("509", "a"), new ExtractionIdentifier("512", "a"), new ExtractionIdentifier("513", "a"),
                        new ExtractionIdentifier("517", "a"), new ExtractionIdentifier("518", "a"), new ExtractionIdentifier("520", "a"), new ExtractionIdentifier("521", "a"),
                        new ExtractionIdentifier("523", "a"), new ExtractionIdentifier("525", "a"), new ExtractionIdentifier("526", "a"), new ExtractionIdentifier("529", "a"),
                        new ExtractionIdentifier("530", "a"), new ExtractionIdentifier("531", "a"), new ExtractionIdentifier("532", "a"), new ExtractionIdentifier("534", "a"),
                        new ExtractionIdentifier("538", "a"), new ExtractionIdentifier("539", "a"), new ExtractionIdentifier("540", "a"), new ExtractionIdentifier("545", "a"),
                        new ExtractionIdentifier("555", "a"), new ExtractionIdentifier("557", "a"), new ExtractionIdentifier("558", "a"), new ExtractionIdentifier("559", "a"),
                        new ExtractionIdentifier("563", "a"), new ExtractionIdentifier("565", "a"), new ExtractionIdentifier("570", "a"), new ExtractionIdentifier("580", "a"),
                        new ExtractionIdentifier("583", "a"), new ExtractionIdentifier("596", "a"), new ExtractionIdentifier("631", "a"), new ExtractionIdentifier("652", "m"),
                        new ExtractionIdentifier("666", "s", "o")));
        // TYPE and SUB_TYPE split tag 009 into a and g; MATERIAL_TYPE_INFOS reads both through a
        // factory.
        fieldMap.put(BibliographicRecordField.TYPE, new MarcXchangeField("009", "a"));
        fieldMap.put(BibliographicRecordField.SUB_TYPE, new MarcXchangeField("009", "g"));
        // Subfield b of tag 001, which carries the record ids in subfield a.
        fieldMap.put(BibliographicRecordField.PRODUCER_ID, new MarcXchangeField("001", "b"));
        // Reads only 631 a; UNCONTROLLED_SUBJECTS reads 631 a, f and s.
        fieldMap.put(BibliographicRecordField.MATERIAL_CATEGORY, new MarcXchangeField("631", "a"));
        // Tag 008 is split by subfield across several keys: a here, h for TYPE_OF_SERIAL, t for
        // three search-code keys, and l for MAIN_LANGUAGE.
        fieldMap.put(BibliographicRecordField.PUBLISHED_IN_YEAR, new MarcXchangeField("008", "a"));
        // Reads 004 a through a factory; TITLE reads 004 r.
        fieldMap.put(BibliographicRecordField.BIB_TYPE, new MarcXchangeField(new BibTypeFieldFactory(), new ExtractionIdentifier("004", "a")));
        // 014 a here; MATERIAL_TYPE reads 014 x.
        fieldMap.put(BibliographicRecordField.PARENT_ID, new MarcXchangeField("014", "a"));
        // SEARCH_CODE_RAW, SEARCH_CODE_CATEGORY and IS_PERIODICAL all read 008 t. The first takes
        // it with no factory; the other two derive their values through different factories.
        fieldMap.put(BibliographicRecordField.SEARCH_CODE_RAW, new MarcXchangeField("008", "t"));
        fieldMap.put(BibliographicRecordField.SEARCH_CODE_CATEGORY, new MarcXchangeField(new SearchCodeTypeFieldFactory(), new ExtractionIdentifier("008", "t")));
        fieldMap.put(BibliographicRecordField.IS_PERIODICAL, new MarcXchangeField(new IsPeriodicalFieldFactory(), new ExtractionIdentifier("008", "t")));
        fieldMap.put(BibliographicRecordField.TYPE_OF_SERIAL, new MarcXchangeField("008", "h"));
        // Two sources: 009 a, then 005 z, the reverse of their order in MATERIAL_TYPE.
        fieldMap.put(BibliographicRecordField.GENERAL_MATERIAL_TERM_L,
                new MarcXchangeField(new GeneralMaterialTermFieldFactory(), new ExtractionIdentifier("009", "a"), new ExtractionIdentifier("005", "z")));
        // Subfield n of 300 also feeds NUMBER_CDS and ATTACHMENT_COUNT.
        fieldMap.put(BibliographicRecordField.PHYSICAL_DESCRIPTION,
                new MarcXchangeField(new PhysicalDescriptionFieldFactory(), new ExtractionIdentifier("300", "n", "b", "c", "d", "l")));
        // Eleven codes of tag 666 plus 665 n go to a multiple-field factory. Tag 666 is split
        // across keys: u for TARGET_AGE, o for OFFICIAL_CONTROLLED_GENRES, and s with o for
        // MATERIAL_TYPE.
        fieldMap.put(BibliographicRecordField.OFFICIAL_CONTROLLED_SUBJECTS, new MarcXchangeField(new MultipleFieldListedSubfieldFactory(),
                new ExtractionIdentifier("666", "s", "f", "m", "n", "p", "l", "i", "q", "e", "h", "g"), new ExtractionIdentifier("665", "n")));
        // Plain tag 846 subfield a.
        fieldMap.put(BibliographicRecordField.UNIVERSE_TITLE, new MarcXchangeField("846", "a"));

        // Genres read 666 o only, which the subjects entry above leaves out.
        fieldMap.put(BibliographicRecordField.OFFICIAL_CONTROLLED_GENRES, new MarcXchangeField(new SingleFieldListedSubfieldFactory(), new ExtractionIdentifier("666", "o")));

        // Five subfields of tag 600 go to the factory in the order given.
        fieldMap.put(BibliographicRecordField.PERSON_NAME_SUBJECT,
                new MarcXchangeField(new PersonNameSubjectFieldFactory(), new ExtractionIdentifier("600", "a", "h", "c", "e", "f")));
        // Tag 610 with subfields a, e, c and s.
        fieldMap.put(BibliographicRecordField.CORPORATION_NAME_SUBJECT,
                new MarcXchangeField(new CorporationNameSubjectFieldFactory(), new ExtractionIdentifier("610", "a", "e", "c", "s")));

        // Tag 845 with subfields a, b, c and v.
        fieldMap.put(BibliographicRecordField.POPULAR_SERIES, new MarcXchangeField(new PopularSeriesFieldFactory(), new ExtractionIdentifier("845", "a", "b", "c", "v")));
        // Ten codes of tag 667 through a single-field factory, unlike the multiple-field factory
        // used for 666 and 665.
        fieldMap.put(BibliographicRecordField.FOREIGN_OFFICIAL_CONTROLLED_SUBJECTS,
                new MarcXchangeField(new SingleFieldListedSubfieldFactory(), new ExtractionIdentifier("667", "s", "f", "e", "m", "n", "p", "l", "u", "q", "i")));
        // Tag 631 subfields a, f and s.
        fieldMap.put(BibliographicRecordField.UNCONTROLLED_SUBJECTS, new MarcXchangeField(new SingleFieldListedSubfieldFactory(), new ExtractionIdentifier("631", "a", "f", "s")));

        // Tag 021 is used for three subfields in this map: a, b and e. This entry takes b.
        fieldMap.put(BibliographicRecordField.ACQUISITION_TERMS, new MarcXchangeField("021", "b"));

        // The description comes from either i or a, the reference code is n, and the advanced
        // reference parser is enabled. No label code is set, and the identifier also lists b and
        // t.
        fieldMap.put(BibliographicRecordField.HISTORIC_NOTE,
                new MarcXchangeField(DescriptionAndReferencesFieldFactory.withDescriptionFromEitherField("i", "a").withReferenceCode("n").useAdvancedReferenceParser().build(),
                        new ExtractionIdentifier("520", "i", "a", "n", "b", "t")));
        // Same factory type as TARGET_AGE, but reads 517 a instead of 666 u.
        fieldMap.put(BibliographicRecordField.TARGET_GROUP, new MarcXchangeField(new TargetAgeFieldFactory(), new ExtractionIdentifier("517", "a")));

        // Subfield codes may be digits as well as letters; 7 is one of the four codes read from
        // tag 795.
        fieldMap.put(BibliographicRecordField.ANALYTICAL_TITLE, new MarcXchangeField(new AnalyticalTitleFieldFactory(), new ExtractionIdentifier("795", "å", "y", "a", "7")));
        // PLACEMENT_CODE reads 038 a and PLACEMENT_CODE_MUSIC reads 039 a. The classification
        // helper uses 038 a and tag 039 with no subfield codes.
        fieldMap.put(BibliographicRecordField.PLACEMENT_CODE, new MarcXchangeField("038", "a"));
        fieldMap.put(BibliographicRecordField.PLACEMENT_CODE_MUSIC, new MarcXchangeField("039", "a"));
        // Reads 009 a and g in one identifier, the two subfields TYPE and SUB_TYPE read
        // separately.
        fieldMap.put(BibliographicRecordField.MATERIAL_TYPE_INFOS, new MarcXchangeField(new MaterialTypeFieldFactory(), new ExtractionIdentifier("009", "a", "g")));

        // Each identifier names only a tag, with no subfield codes. The tags are the ones AUTHOR
        // and TITLE read: 100 and 110, then 239 and 245.
        fieldMap.put(BibliographicRecordField.ALPHABETIC_PLACEMENT, new MarcXchangeField(new AlphabeticPlacementFieldFactory(), new ExtractionIdentifier("100"), new ExtractionIdentifier("110"),
                new ExtractionIdentifier("239"), new ExtractionIdentifier("245")));
        // Plain tag 017 subfield a.
        fieldMap.put(BibliographicRecordField.FIRST_EDITION, new MarcXchangeField("017", "a"));

        // MUSIC_CLASSIFICATION and MUSIC_CLASSIFICATION_TEXT read the same 039 a and b, each with
        // its own factory type.
        fieldMap.put(BibliographicRecordField.MUSIC_CLASSIFICATION, new MarcXchangeField(new MusicClassificationFieldFactory(), new ExtractionIdentifier("039", "a", "b")));
        fieldMap.put(BibliographicRecordField.MUSIC_CLASSIFICATION_TEXT, new MarcXchangeField(new MusicClassificationTextFieldFactory(), new ExtractionIdentifier("039", "a", "b")));

        // Tag 006 subfield d.
        fieldMap.put(BibliographicRecordField.MINIMUM_LOANER_AGE, new MarcXchangeField(new MinimumLoanerAgeFieldFactory(), new ExtractionIdentifier("006", "d")));
        // Same 001 a source as FAUST, but through a factory.
        fieldMap.put(BibliographicRecordField.COVER_IMAGE_ID, new MarcXchangeField(new CoverImageIdFieldFactory(), new ExtractionIdentifier("001", "a")));

        // The three modification-time keys pass a factory and no identifiers, and each gets a
        // separate ModificationTimeFieldFactory instance.
        fieldMap.put(BibliographicRecordField.MODIFICATIONTIME_RECORD, new MarcXchangeField(new ModificationTimeFieldFactory()));
        fieldMap.put(BibliographicRecordField.MODIFICATIONTIME_HOLDINGS, new MarcXchangeField(new ModificationTimeFieldFactory()));
        fieldMap.put(BibliographicRecordField.MODIFICATIONTIME_ANY, new MarcXchangeField(new ModificationTimeFieldFactory()));

        // AUTOPLACEMENT and SHELF_SIGNATURE also pass a factory with no identifiers.
        fieldMap.put(BibliographicRecordField.AUTOPLACEMENT, new MarcXchangeField(new AutoplacementFieldFactory()));
        // Tag 338 subfield a.
        fieldMap.put(BibliographicRecordField.CARRIER_TYPE, new MarcXchangeField(new CarrierTypeFieldFactory(), new ExtractionIdentifier("338", "a")));
        fieldMap.put(BibliographicRecordField.SHELF_SIGNATURE, new MarcXchangeField(new ShelfSignatureFieldFactory()));
        // Takes a fresh copy of the same classification identifiers as CLASSIFICATION, but through
        // a different factory.
        fieldMap.put(BibliographicRecordField.SHELVING_INFORMATION, new MarcXchangeField(new ShelvingInformationFieldFactory(), getClassificationExtractionIdentifiers()));

    }

    // Extraction identifiers needed for classification and shelfing form
    private static ExtractionIdentifier[] getClassificationExtractionIdentifiers() {
        // Five sources: tags 652 and 039 with no subfield codes, 654 with m, o, a and b, and 009 a
        // and 038 a. A new array is built on each call, so the two callers do not share it.
        return new ExtractionIdentifier[] { new ExtractionIdentifier("652"), new ExtractionIdentifier("654", "m", "o", "a", "b"), new ExtractionIdentifier("009", "a"),
                new ExtractionIdentifier("039"), new ExtractionIdentifier("038", "a") };
    }

    /**
     * Private constructor to avoid instantiation
     */
    private MarcXchangeFieldMap() {
    }

}
