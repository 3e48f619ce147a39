package example;

import com.privivio.ll.cicero.bibliographicrecord.adapter.search.BibliographicSearchRequest;
import com.privivio.ll.cicero.bibliographicrecord.adapter.search.SearchAdapter;
import jakarta.enterprise.inject.se.SeContainer;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import standin.StandIns;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.List;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * Every job through the example's wiring, against the stand-ins started in this process. Agencies (example.properties):
 * 710100 CICERO_CATALOGUE, 190107 CICERO_CATALOGUE_EDM, 715100 DBC, 715700 DBC_FBI.
 */
class ExampleJobsTest {

    static StandIns standIns;
    /**
     * Static and not private, so ExampleErrorPathsTest can swap in its own container, which run
     * then uses.
     */
    static SeContainer container;

    @BeforeAll
    static void start() throws Exception {
        standIns = StandIns.start(0);
        System.setProperty("standin.url", standIns.baseUrl());
        container = Main.boot();
    }

    @AfterAll
    static void stop() {
        container.close();
        standIns.stop();
    }

    static String run(String... args) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // UTF-8 on both the PrintStream and toString keeps characters such as æ intact in the
        // returned text.
        Main.run(container, args, new PrintStream(bytes, true, UTF_8));
        return bytes.toString(UTF_8);
    }

    @Test
    void getsBibliographicInformationOfSeveralRecords() {
        // Each record prints as one pipe-separated line: id, title and author, then bracketed
        // lists. The material type label differs by agency, e.g. Book for 710100 and bog for
        // 715100.
        assertEquals("1001 | Den afrikanske farm | Blixen, Karen | [Book] | [dan] | [839.8136, Lz]\n"
                + "1002 | Babettes gæstebud | Blixen, Karen | [Book] | [dan] | [839.8136, Hcd]\n", run("get", "710100", "1001", "1002"));
        assertEquals("29100101 | Den afrikanske farm | Blixen, Karen | [bog] | [dan] | [99.4]\n", run("get", "715100", "29100101"));
        // Only the start of the line is checked for these agencies, leaving the rest
        // unconstrained.
        assertTrue(run("get", "190107", "2002").startsWith("2002 | Babettes gæstebud | Blixen, Karen | [book] | [dan]"));
        assertTrue(run("get", "715700", "29100101").startsWith("29100101 | Den afrikanske farm | Karen Blixen | [bog] | [dan]"));
    }

    @Test
    void getsTheMarcXchangeRecord() {
        String catalogue = run("record", "710100", "1001");
        // The catalogue agency returns an unprefixed marcxchange collection, while the other
        // agencies' output uses the marcx prefix.
        assertTrue(catalogue.contains("<collection xmlns=\"info:lc/xmlns/marcxchange-v1\">"), catalogue);
        assertTrue(catalogue.contains("<controlfield tag=\"001\">1001</controlfield>"), catalogue);
        assertTrue(run("record", "715100", "29100102").contains("<marcx:subfield code=\"a\">29100102</marcx:subfield>"));
        assertTrue(run("record", "715700", "29100103").contains("<marcx:subfield code=\"a\">29100103</marcx:subfield>"));
    }

    @Test
    void checksAvailability() {
        assertEquals("true\n", run("available", "710100"));
        assertEquals("true\n", run("available", "715100"));
        assertEquals("true\n", run("available", "715700"));
    }

    @Test
    void searchesWithTemplatesFacetsSortingAndPaging() {
        // The catalogue agency renders the template {{TERM_AUTHOR}} as term_author and
        // TITLE_ASCENDING as sorting_title/sort.ascending. With size=1 and offset=1, the page
        // holds the second of two hits, 1002.
        String catalogue = run("search", "710100", "{{TERM_AUTHOR}}=blixen", "facets=MATERIAL_TYPE", "sort=TITLE_ASCENDING", "size=1", "offset=1");
        assertTrue(catalogue.startsWith("total 2 offset 1 query term_author=blixen sortBy sorting_title/sort.ascending\n"
                + "1002 | Babettes gæstebud |"), catalogue);
        // The facet line holds the facet name, the value Book, its count 2 (matching the two hits)
        // and the filter expression for that value.
        assertTrue(catalogue.contains("facet MATERIAL_TYPE Book 2 facet_type=\"Book\"\n"), catalogue);
        String dbc = run("search", "715100", "blixen", "filter=MATERIAL_TYPE:facet.type=\"bog\"");
        // For agency 715100, the query and the filter are each put in parentheses and joined with
        // and.
        assertTrue(dbc.startsWith("total 2 offset 0 query (blixen) and ((facet.type=\"bog\"))\n"), dbc);
        assertTrue(run("search", "715700", "andersen", "facets=MATERIAL_TYPE").startsWith("total 2 offset 0"));
        // A query with no hits still prints a header line with total 0.
        assertTrue(run("search", "190107", "xyzzy").startsWith("total 0 offset 0"));
    }

    @Test
    void searchInTheAgencysOwnAndOnlineHoldingsKeepsToTheAgency() {
        // The request is built directly rather than through run, so the rendered CQL can be read.
        // With holding and online-holding search switched on, the expected query gains "and
        // (bai=710100)".
        BibliographicSearchRequest<ExampleRecord> request = BibliographicSearchRequest.build(r -> {
            r.setReturnType(ExampleRecord.class);
            r.setSearchAsAgencyId("715100");
            r.setSearchInAgencyIds(List.of("715100"));
            r.setCqlQuery("blixen");
            r.setPageSize(10);
            r.setSearchInAgencyHolding(true);
            r.setSearchForOnlineHolding(true);
        });
        assertEquals("(blixen) and (bai=710100)", container.select(SearchAdapter.class).get().search(request).getRenderedCqlQuery());
    }

    @Test
    void listsTheAvailableMaterialTypes() {
        // The leading newline requires the label to start a line.
        assertTrue(run("materialtypes", "715100").contains("\nbog {"));
        assertTrue(run("materialtypes", "710100").contains("\nBook {"));
    }

    @Test
    void suggests() {
        // Each suggestion prints as one line: the plain text, then a quoted form.
        assertEquals("Babettes gæstebud | \"Babettes gæstebud\"\n", run("suggest", "190107", "bab"));
        assertEquals("Babettes gæstebud | \"Babettes gæstebud\"\n", run("suggest", "715100", "bab"));
        assertEquals("Babettes gæstebud | \"Babettes gæstebud\"\n", run("suggest", "715700", "bab"));
    }

    @Test
    void fetchesCoverImages() {
        String base = standIns.baseUrl();
        // Only the first id gets a line, so 1005 and 29100105 print nothing. Each source gives a
        // different image file for the requested 200.
        assertEquals("1001 " + base + "/covers/afrikanske-farm/width_200px.jpg\n", run("cover", "CICERO_CATALOGUE", "200", "1001", "1005"));
        assertEquals("29100101 " + base + "/covers/afrikanske-farm/detail_207.jpg\n", run("cover", "DBC", "200", "29100101", "29100105"));
        assertEquals("29100101 " + base + "/covers/afrikanske-farm/large.jpg\n", run("cover", "DDB", "200", "29100101", "29100105"));
        assertEquals("9788702000016 https://secure.syndetics.com/index.aspx?isbn=9788702000016%2Flc.gif&client=example&type=unbound\n",
                run("cover", "SYNDETICS", "200", "9788702000016"));
    }

    @Test
    void enrichesHoldersWithCoverImageUrls() {
        String base = standIns.baseUrl();
        // Both holders come back in order, each enriched with its medium image URL.
        assertEquals("29100101 " + base + "/covers/afrikanske-farm/medium.jpg\n29100102 " + base + "/covers/babettes-gaestebud/medium.jpg\n",
                run("enrich", "DBC_FBI", "200", "29100101", "29100102"));
    }
}
