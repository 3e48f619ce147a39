/*
 * Lists status codes as an enum. toString returns the GraphQL name stored with each constant. For
 * every constant here that name equals the Java name, so toString and name() agree.
 */
package com.privivio.ll.cicero.dbc.fbi.api;

@SuppressWarnings("all")
public enum CulrResponseCodesEnum {

    OK_200("OK_200"),
    NO_AUTHORISATION("NO_AUTHORISATION"),
    ACCOUNT_ALREADY_EXISTS("ACCOUNT_ALREADY_EXISTS"),
    TRANSACTION_ERROR("TRANSACTION_ERROR"),
    ILLEGAL_ARGUMENT("ILLEGAL_ARGUMENT"),
    UNKNOWN_ERROR("UNKNOWN_ERROR"),
    ACCOUNT_DOES_NOT_EXIST("ACCOUNT_DOES_NOT_EXIST"),
    PROGRAM_ERROR("PROGRAM_ERROR"),
    COULD_NOT_AUTHENTICATE("COULD_NOT_AUTHENTICATE"),
    ;

    private final String graphqlName;

    private CulrResponseCodesEnum(String graphqlName) {
        this.graphqlName = graphqlName;
    }

    @Override
    public String toString() {
        return graphqlName;
    }
}
