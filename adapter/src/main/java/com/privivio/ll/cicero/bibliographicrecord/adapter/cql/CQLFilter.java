/*
 * Filter placeholders for CQL templates. The constructor wraps each constant's name in the
 * delimiters, so FILTER_BOOKS yields {{FILTER_BOOKS}}.
 */
package com.privivio.ll.cicero.bibliographicrecord.adapter.cql;

public enum CQLFilter {

    FILTER_BOOKS,
    FILTER_SERIES,
    FILTER_FICTION,
    FILTER_NONFICTION,
    FILTER_SHORT_STORIES;

    private final String templateParameter;

    CQLFilter() {
        this.templateParameter = LogicalCQLConstants.TEMPLATE_BEGIN + name() + LogicalCQLConstants.TEMPLATE_END;
    }

    public String getTemplateParameter() {
        return templateParameter;
    }
}
