/*
 * Two audience codes. toString returns each constant's GraphQL name, which is equal to the
 * constant name.
 */
package com.privivio.ll.cicero.dbc.fbi.api;

public enum ChildOrAdultCodeEnum {

    FOR_CHILDREN ("FOR_CHILDREN"),

    FOR_ADULTS ("FOR_ADULTS");

    @SuppressWarnings("NullableProblems")
    private final String graphqlName;

    ChildOrAdultCodeEnum(String graphqlName) {
        this.graphqlName = graphqlName;
    }

    @Override
    public String toString() {
        return graphqlName;
    }

}
