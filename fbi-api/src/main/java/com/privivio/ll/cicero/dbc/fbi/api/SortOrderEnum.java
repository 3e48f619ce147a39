/*
 * Enum whose toString gives the GraphQL value name instead of relying on name().
 */
package com.privivio.ll.cicero.dbc.fbi.api;

public enum SortOrderEnum {
    ASC("ASC"),
    DESC("DESC");

    private final String graphqlName;

    SortOrderEnum(String graphqlName) {
        this.graphqlName = graphqlName;
    }

    public String toString() {
        return graphqlName;
    }
}
