/*
 * Order types as GraphQL enum values, where each constant carries the exact name used on the wire.
 */
package com.privivio.ll.cicero.dbc.fbi.api;

/**
 * Enumeration containing some of the types of order.
 */
public enum OrderTypeEnum {
    ESTIMATE("ESTIMATE"),
    HOLD("HOLD"),
    LOAN("LOAN"),
    NON_RETURNABLE_COPY("NON_RETURNABLE_COPY"),
    NORMAL("NORMAL"),
    STACK_RETRIEVAL("STACK_RETRIEVAL");

    private final String graphqlName;

    OrderTypeEnum(String graphqlName) {
        this.graphqlName = graphqlName;
    }

    @Override
    public String toString() {
        // Returns the GraphQL name rather than the constant name; the two are identical for every
        // constant here.
        return graphqlName;
    }

}
