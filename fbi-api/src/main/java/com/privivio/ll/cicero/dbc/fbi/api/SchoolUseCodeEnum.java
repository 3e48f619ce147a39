/*
 * Lists the two school-use codes, each storing the GraphQL schema name that toString returns.
 */
package com.privivio.ll.cicero.dbc.fbi.api;

public enum SchoolUseCodeEnum {

    FOR_SCHOOL_USE("FOR_SCHOOL_USE"),
    FOR_TEACHER("FOR_TEACHER");

    private final String graphqlName;

    SchoolUseCodeEnum(String graphqlName) {
        this.graphqlName = graphqlName;
    }

    public String toString() {
        return this.graphqlName;
    }

}
