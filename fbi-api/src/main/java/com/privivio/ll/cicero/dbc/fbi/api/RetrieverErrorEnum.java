/*
 * Lists the error codes a retriever response can carry. Each constant holds the exact name used in
 * the GraphQL schema, so toString yields that name rather than depending on the Java constant
 * name.
 */
package com.privivio.ll.cicero.dbc.fbi.api;

public enum RetrieverErrorEnum {

    SERVICE_NOT_LICENSED("SERVICE_NOT_LICENSED"),
    SERVICE_UNAVAILABLE("SERVICE_UNAVAILABLE"),
    LIBRARY_NOT_FOUND("LIBRARY_NOT_FOUND"),
    ARTICLE_NOT_FOUND("ARTICLE_NOT_FOUND"),
    BORROWER_NOT_LOGGED_IN("BORROWER_NOT_LOGGED_IN"),
    BORROWER_NOT_FOUND("BORROWER_NOT_FOUND"),
    BORROWERCHECK_NOT_ALLOWED("BORROWERCHECK_NOT_ALLOWED"),
    INTERNAL_SERVER_ERROR("INTERNAL_SERVER_ERROR"),
    BORROWER_NOT_IN_MUNICIPALITY("BORROWER_NOT_IN_MUNICIPALITY"),
    NO_AGENCYID("NO_AGENCYID");

    private final String graphqlName;

    RetrieverErrorEnum(String graphqlName) {
        this.graphqlName = graphqlName;
    }

    /**
     * Returns the stored name; for every constant here it equals the constant's own name, e.g.
     * NO_AGENCYID prints as NO_AGENCYID.
     */
    public String toString() {
        return this.graphqlName;
    }

}
