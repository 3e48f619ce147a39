/*
 * Holds the same four link states as LinkCheckStatusEnum in a different declaration order, so
 * their ordinal values differ; toString gives the GraphQL name.
 */
package com.privivio.ll.cicero.dbc.fbi.api;

public enum LinkStatusEnum {
    BROKEN("BROKEN"), GONE("GONE"), INVALID("INVALID"), OK("OK");

    private final String graphqlName;

    private LinkStatusEnum(String graphqlName) {
        this.graphqlName = graphqlName;
    }

    @Override
    public String toString() {
        return this.graphqlName;
    }
}
