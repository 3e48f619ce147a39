/*
 * Starts one Weld SE container for the whole class and looks up each converter by its generic
 * input type: String for MarcXchange XML, JsonObject for catalogue documents, EdmDocumentInfo and
 * FbiDocument. The same story is then converted from every source into small holder classes, whose
 * fields the converter fills from the record field named in each @Extract. Assertions compare what
 * each source yields, such as display, alphabetized and CQL values and classification systems.
 * Test input comes from classpath resources read as UTF-8, and the EDM and FBI work inputs are
 * wrapped here before conversion.
 */
package com.privivio.ll.cicero.bibliographicinformation.converter;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.privivio.ll.cicero.bibliographicinformation.BibliographicRecordField;
import com.privivio.ll.cicero.bibliographicinformation.Extract;
import com.privivio.ll.cicero.bibliographicinformation.datatypes.Author;
import com.privivio.ll.cicero.bibliographicinformation.datatypes.Classification;
import com.privivio.ll.cicero.bibliographicinformation.datatypes.Language;
import com.privivio.ll.cicero.bibliographicinformation.datatypes.MaterialType;
import com.privivio.ll.cicero.bibliographicinformation.datatypes.ParsedMaterialType;
import com.privivio.ll.cicero.bibliographicinformation.datatypes.PhysicalDescription;
import com.privivio.ll.cicero.bibliographicinformation.datatypes.Title;
import com.privivio.ll.cicero.bibliographicinformation.extractor.catalogue.CatalogueFieldMapping;
import com.privivio.ll.cicero.bibliographicinformation.extractor.fbi.FbiDocument;

import jakarta.enterprise.context.control.RequestContextController;
import jakarta.enterprise.util.TypeLiteral;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.jboss.weld.environment.se.Weld;
import org.jboss.weld.environment.se.WeldContainer;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;

/**
 * The four converters as CDI produces them.
 */
class BibliographicInformationConvertersTest {

    /**
     * Shared by every test. It is created in startContainer and shut down in stopContainer, so no
     * test may shut it down itself.
     */
    private static WeldContainer container;

    static class Record {
        @Extract(BibliographicRecordField.TITLE)
        Title title;
        @Extract(BibliographicRecordField.AUTHOR)
        Author author;
        @Extract(BibliographicRecordField.MATERIAL_TYPE)
        MaterialType materialType;
        @Extract(BibliographicRecordField.MAIN_LANGUAGE)
        Language language;
        @Extract(BibliographicRecordField.CLASSIFICATION)
        Classification classification;
    }

    @BeforeAll
    static void startContainer() {
        container = new Weld().initialize();
        // Activates the request context on the test thread before any test runs, so lookups of
        // request-scoped beans can succeed; nothing here deactivates it.
        container.select(RequestContextController.class).get().activate();
    }

    @AfterAll
    static void stopContainer() {
        container.shutdown();
    }

    @Test
    void convertsMarcXchange() {
        // The anonymous TypeLiteral keeps the generic argument at runtime, so CDI resolves the
        // converter for String input rather than another parameterization.
        Record record = container.select(new TypeLiteral<BibliographicInformationConverter<String>>() {}).get()
                .convert(Record.class, resource("marcxchange.xml"));

        assertRecord(record, "Den lille havfrue", "Andersen, H. C.", "bog", "99.4 Andersen, H. C.");
        // The alphabetized title differs from the displayed one: "Den lille havfrue" sorts as
        // "lille havfrue".
        assertEquals("lille havfrue", record.title.getAlphabetizedValue());
        // The CQL query carries only the number "99.4", not the author part of the display value.
        assertEquals("dk=99.4", record.classification.getCqlQuery());
    }

    @Test
    void convertsCatalogueDocument() {
        Record record = container.select(new TypeLiteral<BibliographicInformationConverter<JsonObject>>() {}).get()
                .convert(Record.class, catalogueDocument());

        // Catalogue input gives the author in direct order and the classification "Hc", where
        // MarcXchange gave "Andersen, H. C." and "99.4 Andersen, H. C.".
        assertRecord(record, "Den lille havfrue", "H. C. Andersen", "Book", "Hc");
        // The inverted name form still appears, as the alphabetized value.
        assertEquals("Andersen, H. C.", record.author.getAlphabetizedValue());
        assertEquals(Classification.ClassificationSystem.SAB, record.classification.getSystem());
    }

    @Test
    void convertsCatalogueEdmDocument() {
        Record record = container.select(new TypeLiteral<BibliographicInformationConverter<EdmDocumentInfo>>() {}).get()
                .convert(Record.class, edmDocument());

        // The EDM title includes the subtitle, while the alphabetized value matches the
        // sorting_title that edmDocument adds.
        assertRecord(record, "Den lille havfrue: et eventyr", "H. C. Andersen", "book", "Hc");
        assertEquals("lille havfrue", record.title.getAlphabetizedValue());
        assertEquals(Classification.ClassificationSystem.SAB, record.classification.getSystem());
    }

    @Test
    void convertsFbiManifestation() {
        Record record = container.select(new TypeLiteral<BibliographicInformationConverter<FbiDocument>>() {}).get()
                .convert(Record.class, FbiDocument.manifestation(resource("fbi-manifestation.json")));

        // FBI writes the initials without a space and shows the classification as
        // "Skønlitteratur", whose CQL query is "dk=sk".
        assertRecord(record, "Den lille havfrue", "H.C. Andersen", "bog", "Skønlitteratur");
        assertEquals("dk=sk", record.classification.getCqlQuery());
    }

    /**
     * Asks for three record fields only, so the test can check which catalogue indices the mapping
     * requests and reads.
     */
    static class CatalogueIndices {
        @Extract(BibliographicRecordField.PRODUCER_ID)
        String producerId;
        @Extract(BibliographicRecordField.CLASSIFICATION)
        List<Classification> classifications;
        @Extract(BibliographicRecordField.ISBN)
        List<String> isbns;
    }

    @Test
    void catalogueReadsOnlyTheMappedIndicesPresentInTheDocument() {
        CatalogueIndices indices = container.select(new TypeLiteral<BibliographicInformationConverter<JsonObject>>() {}).get()
                .convert(CatalogueIndices.class, catalogueDocument());

        assertEquals("715100", indices.producerId);
        assertEquals(Arrays.asList("Hc", "839.8136"), Arrays.asList(indices.classifications.get(0).getDisplayValue(), indices.classifications.get(1).getDisplayValue()));
        // ISBN is requested but has no value in the document, so the list field is empty rather
        // than null.
        assertEquals(List.of(), indices.isbns);
        // getIndices gives the requested index names as one comma-separated string. The test
        // splits it into a set so that order does not matter, and expects four names for these
        // three fields.
        Set<String> requested = new HashSet<>(Arrays.asList(container.select(CatalogueFieldMapping.class).get().getIndices(CatalogueIndices.class).split(",")));
        assertEquals(Set.of("agencyid", "display_classification_json", "display_isbn", "id"), requested);
    }

    /**
     * Reads ISBN-10 alone, all ISBNs and the physical description from the EDM document content.
     */
    static class EdmPaths {
        @Extract(BibliographicRecordField.ISBN10)
        List<String> isbn10;
        @Extract(BibliographicRecordField.ISBN)
        List<String> isbns;
        @Extract(BibliographicRecordField.PHYSICAL_DESCRIPTION)
        PhysicalDescription physicalDescription;
    }

    @Test
    void edmPathsReadManifestationContent() {
        EdmPaths paths = container.select(new TypeLiteral<BibliographicInformationConverter<EdmDocumentInfo>>() {}).get()
                .convert(EdmPaths.class, edmDocument());

        assertEquals(List.of("877714505X"), paths.isbn10);
        // ISBN holds both the ten- and the thirteen-digit number, while ISBN10 holds only the
        // former.
        assertEquals(List.of("877714505X", "9788702081143"), paths.isbns);
        assertEquals("illustreret", paths.physicalDescription.getDisplayValue("da"));
    }

    /**
     * Mixes a scalar year, two string lists and a title, so the same holder can be filled from a
     * manifestation and from a work.
     */
    static class FbiPaths {
        @Extract(BibliographicRecordField.PUBLISHED_IN_YEAR)
        String year;
        @Extract(BibliographicRecordField.ISBN10)
        List<String> isbn10;
        @Extract(BibliographicRecordField.UNCONTROLLED_SUBJECTS)
        List<String> uncontrolledSubjects;
        @Extract(BibliographicRecordField.TITLE)
        Title title;
    }

    @Test
    void fbiPathsReadScalarsListsAndTheWorkRoot() {
        BibliographicInformationConverter<FbiDocument> converter = container.select(new TypeLiteral<BibliographicInformationConverter<FbiDocument>>() {}).get();
        FbiPaths manifestation = converter.convert(FbiPaths.class, FbiDocument.manifestation(resource("fbi-manifestation.json")));
        // The work JSON nests the same manifestation under manifestations.bestRepresentation, so
        // what is read from the work root can be compared with the manifestation itself.
        FbiPaths work = converter.convert(FbiPaths.class, FbiDocument.work("{\"manifestations\": {\"bestRepresentation\": " + resource("fbi-manifestation.json") + "}}"));

        assertEquals("2011", manifestation.year);
        // The FBI ISBN10 keeps its hyphens, unlike the EDM value "877714505X".
        assertEquals(List.of("87-7714-505-X"), manifestation.isbn10);
        assertEquals(List.of("havfruer"), manifestation.uncontrolledSubjects);
        // Reading from the work root still gives the manifestation's alphabetized title and year.
        assertEquals("lille havfrue", work.title.getAlphabetizedValue());
        assertEquals("2011", work.year);
    }

    /**
     * Checks shared by the four source tests. Title, author, material type and classification are
     * passed in because they differ by source. The parsed type BOOK, language code "dan" and its
     * Danish display value "dansk" are expected from every source.
     */
    private static void assertRecord(Record record, String title, String author, String materialType, String classification) {
        assertEquals(title, record.title.getValue());
        assertEquals(author, record.author.getValue());
        assertEquals(materialType, record.materialType.getValue());
        assertEquals(ParsedMaterialType.BOOK, record.materialType.getParsedMaterialType());
        assertEquals("dan", record.language.getValue());
        assertEquals("dansk", record.language.getDisplayValue("da"));
        assertEquals(classification, record.classification.getDisplayValue());
    }

    private static JsonObject catalogueDocument() {
        return JsonParser.parseString(resource("catalogue-doc.json")).getAsJsonObject();
    }

    /**
     * EdmDocumentInfo is built here from a JsonObject holding the EDM JSON as a string in
     * document_content, next to a sorting_title.
     */
    private static EdmDocumentInfo edmDocument() {
        JsonObject doc = new JsonObject();
        doc.addProperty("document_content", resource("edm-doc.json"));
        doc.addProperty("sorting_title", "lille havfrue");
        return new EdmDocumentInfo(doc);
    }

    /**
     * Loads a resource from the classpath root as UTF-8 and rethrows an IOException as
     * IllegalStateException. A missing resource makes getResourceAsStream return null, so
     * readAllBytes then fails with NullPointerException.
     */
    static String resource(String name) {
        try (InputStream in = BibliographicInformationConvertersTest.class.getResourceAsStream("/" + name)) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
