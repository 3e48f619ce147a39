package com.privivio.ll.cicero.dbc.fbi;

/**
 * Pairs a query text with the type its variables must have. Mismatched variables are rejected
 * before sending.
 */
public interface FbiQuery {
    /**
     * Returns the class representing the expected variables for the query
     */
    Class<?> getVariablesClass();

    /**
     * Returns the query as a string
     */
    String getQueryAsString();

}
