package example;

import com.privivio.ll.cicero.bibliographicrecord.adapter.BibliographicRecordAdapterException;
import jakarta.enterprise.inject.se.SeContainer;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import standin.StandIns;

import static example.ExampleJobsTest.run;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

/**
 * The error paths the jobs rest on, through the example's wiring; each test has stand-ins and a container of its own.
 */
class ExampleErrorPathsTest {

    StandIns standIns;

    @BeforeEach
    void start() throws Exception {
        standIns = StandIns.start(0);
        System.setProperty("standin.url", standIns.baseUrl());
        ExampleJobsTest.container = Main.boot();
    }

    @AfterEach
    void stop() {
        ExampleJobsTest.container.close();
        standIns.stop();
    }

    @Test
    void tokensThatAServiceDoesNotKnowAreRenewed() throws Exception {
        assertEquals("total 2 offset 0 query blixen\n", run("search", "710100", "blixen", "size=0"));
        assertEquals("Babettes gæstebud | \"Babettes gæstebud\"\n", run("suggest", "715700", "bab"));
        standIns.stop();
        standIns = StandIns.start(0);
        System.setProperty("standin.url", standIns.baseUrl());

        assertEquals("total 2 offset 0 query blixen\n", run("search", "710100", "blixen", "size=0"));
        assertEquals("Babettes gæstebud | \"Babettes gæstebud\"\n", run("suggest", "715700", "bab"));
    }

    @Test
    void anUnavailableServiceIsReportedSo() {
        standIns.stop();
        // One try per check lets a stopped service report false without retrying; the finally
        // block clears the property so later tests get the default.
        System.setProperty("getBibliographicInformation.availabilityChecker.maxTries", "1");
        try {
            assertEquals("false\n", run("available", "710100"));
            assertEquals("false\n", run("available", "715100"));
            assertEquals("false\n", run("available", "715700"));
        } finally {
            System.clearProperty("getBibliographicInformation.availabilityChecker.maxTries");
        }
    }

    @Test
    void unknownRecordsQueriesAndAgencies() {
        // An unknown id gives empty output for get and null for record, while an empty query or an
        // unknown agency throws BibliographicRecordAdapterException.
        assertEquals("", run("get", "710100", "9999"));
        assertEquals("null\n", run("record", "715100", "99999999"));
        assertEquals("null\n", run("record", "710100", "9999"));
        assertThrows(BibliographicRecordAdapterException.class, () -> run("search", "710100", ""));
        assertThrows(BibliographicRecordAdapterException.class, () -> run("get", "999999", "1001"));
    }
}
