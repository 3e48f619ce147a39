/*
 * Lists the holding statuses. Each constant's toString returns its GraphQL name, which here is
 * identical to the constant name.
 */
package com.privivio.ll.cicero.dbc.fbi.api;

public enum CSHoldingsStatusEnum {

    ONSHELF ("ONSHELF"),

    ONLOAN ("ONLOAN"),

    DISCARDED ("DISCARDED"),

    LOST ("LOST"),

    NOTFORLOAN ("NOTFORLOAN"),

    ONORDER ("ONORDER");

    @SuppressWarnings("NullableProblems")
    private final String graphqlName;

    CSHoldingsStatusEnum(String graphqlName) {
        this.graphqlName = graphqlName;
    }

    @Override
    public String toString() {
        return graphqlName;
    }

}
