/*
 * Names the kinds of review element. Each constant carries the GraphQL schema name that toString
 * returns, and every stored name here equals its constant name.
 */
package com.privivio.ll.cicero.dbc.fbi.api;

public enum ReviewElementTypeEnum {

    ABSTRACT("ABSTRACT"),
    ACQUISITION_RECOMMENDATIONS("ACQUISITION_RECOMMENDATIONS"),
    AUDIENCE("AUDIENCE"),
    CONCLUSION("CONCLUSION"),
    DESCRIPTION("DESCRIPTION"),
    EVALUATION("EVALUATION"),
    SIMILAR_MATERIALS("SIMILAR_MATERIALS");

    private final String graphqlName;

    ReviewElementTypeEnum(String graphqlName) {
        this.graphqlName = graphqlName;
    }

    public String toString() {
        return this.graphqlName;
    }

}
