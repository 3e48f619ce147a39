/*
 * Lists the outcomes an update-code call can report. Each constant stores its GraphQL name and
 * returns it from toString, and for every constant here that name equals the Java name.
 */
package com.privivio.ll.cicero.dbc.fbi.api;

public enum UpdateOveCodeStatusEnum {

    OK("OK"),
    FORBIDDEN("FORBIDDEN"),
    FAILED("FAILED"),
    ERROR("ERROR");

    private final String graphqlName;

    UpdateOveCodeStatusEnum(String graphqlName) {
        this.graphqlName = graphqlName;
    }

    @Override
    public String toString() {
        return graphqlName;
    }

}
