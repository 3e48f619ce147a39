package com.privivio.ll.cicero.dbc.fbi.api;

/**
 * Error codes for Infomedia article lookups. Each Java name matches its schema string exactly.
 */
public enum InfomediaErrorEnum {
    /**
     * The Infomedia service is not licensed for this library.
     */
    SERVICE_NOT_LICENSED("SERVICE_NOT_LICENSED"),

    /**
     * Infomedia service is temporarily unavailable.
     */
    SERVICE_UNAVAILABLE("SERVICE_UNAVAILABLE"),

    /**
     * The library code from the request is not recognized.
     */
    LIBRARY_NOT_FOUND("LIBRARY_NOT_FOUND"),

    /**
     * The call to the Infomedia service did not include the required information.
     */
    ERROR_IN_REQUEST("ERROR_IN_REQUEST"),

    /**
     * The client did not pass the borrowerId.
     */
    BORROWER_NOT_LOGGED_IN("BORROWER_NOT_LOGGED_IN"),

    /**
     * The borrower id did not match any of the borrowers.
     */
    BORROWER_NOT_FOUND("BORROWER_NOT_FOUND"),

    /**
     * The library could not be requested as has setup on-demand borrower-check.
     */
    BORROWERCHECK_NOT_ALLOWED("BORROWERCHECK_NOT_ALLOWED"),

    /**
     * An internal server error occurred.
     */
    INTERNAL_SERVER_ERROR("INTERNAL_SERVER_ERROR"),

    /**
     * The library has multiple branches and the borrower was not found in any of these.
     */
    BORROWER_NOT_IN_MUNICIPALITY("BORROWER_NOT_IN_MUNICIPALITY"),

    /**
     * Call to the Infomedia service did not include the
     * 'x-dbc-responsible-agency-id' parameter.
     */
    NO_AGENCYID("NO_AGENCYID");

    private final String graphqlName;

    InfomediaErrorEnum(String graphqlName) {
        this.graphqlName = graphqlName;
    }

    /**
     * toString returns the schema spelling, so logging or concatenating a constant produces the
     * schema code, for example NO_AGENCYID.
     */
    @Override
    public String toString() {
        return graphqlName;
    }
}
