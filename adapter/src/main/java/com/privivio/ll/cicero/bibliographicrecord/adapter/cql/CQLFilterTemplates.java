/*
 * Copies each CQLFilter placeholder into a String field of the same name; for example,
 * FILTER_FICTION holds {{FILTER_FICTION}}. Because method calls set them, they are not
 * compile-time constants and cannot serve as switch case labels.
 */
package com.privivio.ll.cicero.bibliographicrecord.adapter.cql;

public final class CQLFilterTemplates {

    public static final String FILTER_BOOKS = CQLFilter.FILTER_BOOKS.getTemplateParameter();
    public static final String FILTER_SERIES = CQLFilter.FILTER_SERIES.getTemplateParameter();
    public static final String FILTER_FICTION = CQLFilter.FILTER_FICTION.getTemplateParameter();
    public static final String FILTER_NONFICTION = CQLFilter.FILTER_NONFICTION.getTemplateParameter();
    public static final String FILTER_SHORT_STORIES = CQLFilter.FILTER_SHORT_STORIES.getTemplateParameter();

    private CQLFilterTemplates() {
        // Static access
    }
}
