/*
 * Builds MarcXchange collection XML from compact danMARC2 strings and runs extraction on it,
 * mostly through the factory's extractor and once through a converter. For example, "245 *aDen
 * ¤lille havfrue" becomes datafield 245 with subfield a holding "Den ¤lille havfrue". The tests
 * cover which occurrence of a repeated field wins, sort characters, classification fallbacks,
 * choosing records by type within a collection, contributor and material types, and failure on XML
 * that cannot be parsed.
 */
package com.privivio.ll.cicero.bibliographicinformation.extractor.marcxchange;

import com.privivio.ll.cicero.bibliographicinformation.BibliographicRecordField;
import com.privivio.ll.cicero.bibliographicinformation.Extract;
import com.privivio.ll.cicero.bibliographicinformation.converter.BibliographicInformationConversionException;
import com.privivio.ll.cicero.bibliographicinformation.converter.BibliographicInformationConverterImpl;
import com.privivio.ll.cicero.bibliographicinformation.datatypes.Classification;
import com.privivio.ll.cicero.bibliographicinformation.datatypes.Contributor;
import com.privivio.ll.cicero.bibliographicinformation.datatypes.MaterialType;
import com.privivio.ll.cicero.bibliographicinformation.datatypes.MaterialTypeInfo;
import com.privivio.ll.cicero.bibliographicinformation.datatypes.ParsedMaterialType;
import com.privivio.ll.cicero.bibliographicinformation.translations.TranslatedDisplayValues;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * The rules of MARC field and subfield extraction, on danMARC2 records written as "tag *code value *code value".
 */
class MarcXchangeExtractionTest {

    @Test
    void prioritizedFieldSkipsOccurrencesWithoutTheWantedSubfield() {
        // With only 021 *a the ISBN comes from it. Once another 021 carries *e, only that value is
        // returned and the *a-only occurrence is skipped.
        assertEquals(List.of("87-7714-505-X"), extract(BibliographicRecordField.ISBN, "021 *a87-7714-505-X"));
        assertEquals(List.of("9788702081143"), extract(BibliographicRecordField.ISBN, "021 *a87-7714-505-X", "021 *e9788702081143"));
    }

    @Test
    void alphabetizesFromTheSortCharacter() {
        // The ¤ marks where sorting starts, so "Den " is dropped. The 100 *a and *h name parts
        // come first, joined by spaces without a comma.
        assertEquals("Andersen H. C. lille havfrue",
                extract(BibliographicRecordField.ALPHABETIC_PLACEMENT, "100 *aAndersen *hH. C.", "245 *aDen ¤lille havfrue"));
    }

    @Test
    void classificationReadsFrom652mOrFallsBackTo652o() {
        // Only *m gives the number here: *n and the *t title do not appear in either value, and
        // the classification value keeps just the surname.
        Classification withM = first(extract(BibliographicRecordField.CLASSIFICATION, "652 *n85 *m99.4 *aAndersen *hH. C. *tTitel"));
        // Without *m the code comes from *o, and the display value puts ": " between it and the
        // name.
        Classification onlyO = first(extract(BibliographicRecordField.CLASSIFICATION, "652 *osk *aAndersen *hH. C."));

        assertEquals("99.4 Andersen, H. C.", withM.getDisplayValue());
        assertEquals("99.4 Andersen", withM.getClassificationValue());
        assertEquals("sk: Andersen, H. C.", onlyO.getDisplayValue());
        assertEquals("dk=sk", onlyO.getCqlQuery());
    }

    @Test
    void readsTheRecordOfTheTypeTheFieldNames() {
        // With a main and a volume record in one collection, FAUST is read from the volume and the
        // main id from the main record. No section record exists, so its field gives an empty
        // list.
        String collection = collection(record("BibliographicMain", "001 *amain1"), record("BibliographicVolume", "001 *avol1"));
        MarcXchangeBibliographicInformationExtractor extractor = new MarcXchangeBibliographicInformationExtractor(collection);

        assertEquals(List.of("vol1"), extractor.extractValues(BibliographicRecordField.FAUST));
        assertEquals(List.of("main1"), extractor.extractValues(BibliographicRecordField.MAIN_BIBLIOGRAPHIC_RECORD_ID));
        assertEquals(List.of(), extractor.extractValues(BibliographicRecordField.SECTION_BIBLIOGRAPHIC_RECORD_ID));
    }

    @Test
    void corporateContributorTypeLosesItsTrailingPeriod() {
        // The trailing period of "aut." in *4 is removed, so the type matches the "aut"
        // translations.
        Contributor contributor = first(extract(BibliographicRecordField.CONTRIBUTOR, "710 *aDet Kongelige Teater *4aut."));

        assertEquals("aut", contributor.getTypes().get(0).getValue());
        assertEquals(TranslatedDisplayValues.getForContributorType("aut"), contributor.getTypes().get(0).getDisplayValues());
    }

    @Test
    void onlineDocumentUnlessField557IsPresent() {
        // The same 009 yields ONLINE_DOCUMENT only while no 557 field is present.
        assertTrue(materialTypes("009 *aa *gxxxe").contains(ParsedMaterialType.ONLINE_DOCUMENT));
        assertFalse(materialTypes("009 *aa *gxxxe", "557 *aPolitiken").contains(ParsedMaterialType.ONLINE_DOCUMENT));
    }

    @Test
    void materialTypeInfosKeepATypeThatEndsTheField() {
        // The first *a "a" takes subtype "xx" from the *g after it. The last *a "s" has nothing
        // after it yet is still kept, with an empty subtype, which prints as "s ".
        List<MaterialTypeInfo> infos = extract(BibliographicRecordField.MATERIAL_TYPE_INFOS, "009 *aa *gxx *as");

        assertEquals(List.of("a xx", "s "), infos.stream().map(info -> info.getType() + " " + info.getSubType()).collect(Collectors.toList()));
    }

    /**
     * Minimal target for the converter test: one field filled from FAUST.
     */
    static class Faust {
        @Extract(BibliographicRecordField.FAUST)
        String faust;
    }

    @Test
    void unparsableMarcXchangeFailsTheConversion() {
        // Built by hand without CDI, passing the factory straight to the converter.
        BibliographicInformationConverterImpl<String> converter = new BibliographicInformationConverterImpl<>(new MarcXchangeExtractorFactory());

        assertEquals("29255456", converter.convert(Faust.class, collection(record("Bibliographic", "001 *a29255456"))).faust);
        // Unterminated XML makes convert throw BibliographicInformationConversionException.
        assertThrows(BibliographicInformationConversionException.class, () -> converter.convert(Faust.class, "<marcx:collection"));
    }

    private static List<ParsedMaterialType> materialTypes(String... datafields) {
        List<MaterialType> materialTypes = extract(BibliographicRecordField.MATERIAL_TYPE, datafields);
        return materialTypes.stream().map(MaterialType::getParsedMaterialType).collect(Collectors.toList());
    }

    @SuppressWarnings("unchecked")
    private static <T> T first(Object values) {
        return ((List<T>) values).get(0);
    }

    @SuppressWarnings("unchecked")
    private static <T> T extract(BibliographicRecordField field, String... datafields) {
        return (T) new MarcXchangeExtractorFactory().getExtractor(collection(record("Bibliographic", datafields))).extractValues(field);
    }

    private static String collection(String... records) {
        // Binds the marcx prefix to the MarcXchange v1 namespace that every element here uses.
        return "<marcx:collection xmlns:marcx=\"info:lc/xmlns/marcxchange-v1\">" + String.join("", records) + "</marcx:collection>";
    }

    private static String record(String type, String... datafields) {
        // The type attribute is what the record-type test varies; indicators are always written as
        // "0".
        StringBuilder sb = new StringBuilder("<marcx:record format=\"danMARC2\" type=\"" + type + "\">");
        for (String datafield : datafields) {
            // Splitting on " *" gives the tag in parts[0] and one part per subfield, so a value
            // containing " *" would be cut in two.
            String[] parts = datafield.split(" \\*");
            sb.append("<marcx:datafield tag=\"").append(parts[0]).append("\" ind1=\"0\" ind2=\"0\">");
            for (int i = 1; i < parts.length; i++) {
                // The first character is the subfield code and the rest its text. An empty part
                // would make append(parts[i], 0, 1) throw IndexOutOfBoundsException.
                sb.append("<marcx:subfield code=\"").append(parts[i], 0, 1).append("\">").append(parts[i].substring(1)).append("</marcx:subfield>");
            }
            sb.append("</marcx:datafield>");
        }
        return sb.append("</marcx:record>").toString();
    }
}
