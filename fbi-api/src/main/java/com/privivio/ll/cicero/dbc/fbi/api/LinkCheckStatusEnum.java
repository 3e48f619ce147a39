/*
 * Lists the possible outcomes of a link check; each constant maps to the identical GraphQL enum
 * name, which toString returns.
 */
package com.privivio.ll.cicero.dbc.fbi.api;

public enum LinkCheckStatusEnum {
    OK("OK"), BROKEN("BROKEN"), INVALID("INVALID"), GONE("GONE");

    private final String graphqlName;

    private LinkCheckStatusEnum(String graphqlName) {
        this.graphqlName = graphqlName;
    }

    @Override
    public String toString() {
        return this.graphqlName;
    }
}
