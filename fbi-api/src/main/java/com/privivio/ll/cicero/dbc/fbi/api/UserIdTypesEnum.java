/*
 * Names the kinds of user identifier: LOCAL, UNILOGIN and CPR. toString returns the stored GraphQL
 * name, which matches each constant's Java name.
 */
package com.privivio.ll.cicero.dbc.fbi.api;

public enum UserIdTypesEnum {

    LOCAL("LOCAL"),
    UNILOGIN("UNILOGIN"),
    CPR("CPR");

    private final String graphqlName;

    UserIdTypesEnum(String graphqlName) {
        this.graphqlName = graphqlName;
    }

    @Override
    public String toString() {
        return graphqlName;
    }

}
