package com.privivio.ll.cicero.dbc.fbi.api;

/**
 * The defined available statuses for a holding.
 */
public enum HoldingsStatusEnum {
    /**
     * Indicates that the record item is located on the shelf and is not on loan.
     */
    ONSHELF("ONSHELF"),

    /**
     * Indicates that the record item is not on the shelf and is on loan.
     */
    ONLOAN("ONLOAN");

    private final String graphqlName;

    HoldingsStatusEnum(String graphqlName) {
        this.graphqlName = graphqlName;
    }

    /**
     * toString yields the schema spelling, ONSHELF or ONLOAN, not a display label.
     */
    @Override
    public String toString() {
        return graphqlName;
    }
}
