/*
 * Checks how LogicalCQLMapper expands the logical index and filter templates of a CQL query into
 * the concrete indices of each Provider, how a preferred classification system picks the
 * classifier index, and that a template a provider cannot map is rejected.
 */
package com.privivio.ll.cicero.bibliographicrecord.adapter.cql;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.privivio.ll.cicero.bibliographicinformation.config.ClassificationSystemConfigValue;
import com.privivio.ll.cicero.bibliographicrecord.adapter.BibliographicRecordAdapterException;
import com.privivio.ll.cicero.bibliographicrecord.adapter.Provider;

import org.junit.jupiter.api.Test;

class LogicalCQLMapperTest {

    /**
     * Combines a title template with a books filter, so one query exercises both kinds of
     * template.
     */
    private static final String QUERY = CQLIndexTemplates.TERM_TITLE + "=hamlet AND " + CQLFilterTemplates.FILTER_BOOKS;

    @Test
    void expandsTemplatesWithTheIndicesOfEachProvider() {
        assertEquals("term_title=hamlet AND facet_type=Book", LogicalCQLMapper.convertQuery(Provider.CICERO_CATALOGUE, QUERY));
        assertEquals("term_title=hamlet AND facet_type=Book", LogicalCQLMapper.convertQuery(Provider.CICERO_CATALOGUE_EDM, QUERY));
        assertEquals("term.title=hamlet AND term.type=bog", LogicalCQLMapper.convertQuery(Provider.DBC, QUERY));
        assertEquals("term.title=hamlet AND phrase.generalmaterialtype=\"b\u00f8ger\"", LogicalCQLMapper.convertQuery(Provider.DBC_FBI, QUERY));
        // Text containing no template passes through unchanged.
        assertEquals("hamlet", LogicalCQLMapper.convertQuery(Provider.DBC, "hamlet"));
    }

    @Test
    void prefersTheIndexOfThePreferredClassificationSystemWhereTheProviderHasOne() {
        String query = CQLIndexTemplates.TERM_CLASSIFIER + "=Hc";
        assertEquals("term_classifier_sab=Hc", LogicalCQLMapper.convertQuery(Provider.CICERO_CATALOGUE, ClassificationSystemConfigValue.SAB, query));
        // With SAB preferred, CICERO_CATALOGUE switches to a SAB-specific index while
        // CICERO_CATALOGUE_EDM keeps the generic one.
        assertEquals("term_classifier=Hc", LogicalCQLMapper.convertQuery(Provider.CICERO_CATALOGUE_EDM, ClassificationSystemConfigValue.SAB, query));
        assertEquals("dkcclterm.dk=Hc", LogicalCQLMapper.convertQuery(Provider.DBC, ClassificationSystemConfigValue.SAB, query));
    }

    @Test
    void refusesATemplateTheProviderDoesNotMap() {
        String query = CQLIndexTemplates.AUTOPLACEMENT_CARRIER_TYPE + "=nc";
        assertEquals("term_carrier_type=nc", LogicalCQLMapper.convertQuery(Provider.CICERO_CATALOGUE, query));
        // DBC maps no index for the carrier type template, so conversion throws
        // BibliographicRecordAdapterException.
        assertThrows(BibliographicRecordAdapterException.class, () -> LogicalCQLMapper.convertQuery(Provider.DBC, query));
    }
}
