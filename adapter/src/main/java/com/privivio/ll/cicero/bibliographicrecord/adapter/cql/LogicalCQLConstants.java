/*
 * Delimiters that wrap template names, as in {{FILTER_BOOKS}} from CQLFilter.
 */
package com.privivio.ll.cicero.bibliographicrecord.adapter.cql;

public interface LogicalCQLConstants {

    String TEMPLATE_BEGIN = "{{";
    String TEMPLATE_END = "}}";
}
