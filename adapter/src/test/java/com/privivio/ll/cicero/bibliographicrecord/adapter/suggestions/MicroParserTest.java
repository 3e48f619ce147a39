/*
 * Checks how a MicroParser for DBC splits the input into a qualifier, the facet index it maps to
 * and the query text.
 */
package com.privivio.ll.cicero.bibliographicrecord.adapter.suggestions;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.privivio.ll.cicero.bibliographicrecord.adapter.Provider;

import org.junit.jupiter.api.Test;

class MicroParserTest {

    @Test
    void qualifierAndQueryAreReadFromTheInput() {
        MicroParser parser = new MicroParser(Provider.DBC);

        MicroParser.Outcome qualified = parser.parseInput("ti=\"harry pot");
        assertEquals("ti", qualified.queryIndex);
        assertEquals("title", qualified.facetIndex);
        assertEquals("harry pot", qualified.query);

        // Unqualified input is trimmed and gets a null query index and an empty facet index.
        MicroParser.Outcome plain = parser.parseInput(" harry ");
        assertNull(plain.queryIndex);
        assertEquals("", plain.facetIndex);
        assertEquals("harry", plain.query);

        // The unquoted qualified input ti=ha yields no outcome at all.
        assertNull(parser.parseInput("ti=ha"));
    }
}
