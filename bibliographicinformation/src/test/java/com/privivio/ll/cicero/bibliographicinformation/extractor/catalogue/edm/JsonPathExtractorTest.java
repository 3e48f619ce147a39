/*
 * Checks that JsonPathExtractor.read gives each document its own result even when two JSON strings
 * share a String hash code: "Aa" and "BB" hash alike.
 */
package com.privivio.ll.cicero.bibliographicinformation.extractor.catalogue.edm;

import java.util.Optional;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;

class JsonPathExtractorTest {

    @Test
    void documentsWithTheSameHashCodeAreParsedApart() {
        JsonPathExtractor extractor = new JsonPathExtractor();
        String first = "{\"a\": \"Aa\"}";
        String second = "{\"a\": \"BB\"}";

        // Confirms the collision first; without it the test would prove nothing.
        assertEquals(first.hashCode(), second.hashCode());
        assertEquals(Optional.of("Aa"), extractor.read(first, "$.a"));
        assertEquals(Optional.of("BB"), extractor.read(second, "$.a"));
    }
}
