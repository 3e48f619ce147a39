/*
 * Three publication status codes. toString returns each constant's GraphQL name, which is the same
 * two-letter text as the constant.
 */
package com.privivio.ll.cicero.dbc.fbi.api;

public enum CataloguedPublicationStatusEnum {

    NT ("NT"),

    NU ("NU"),

    OP ("OP");

    @SuppressWarnings("NullableProblems")
    private final String graphqlName;

    CataloguedPublicationStatusEnum(String graphqlName) {
        this.graphqlName = graphqlName;
    }

    @Override
    public String toString() {
        return graphqlName;
    }

}
