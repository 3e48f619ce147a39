/*
 * Lists the status codes a submitted order can report, grouped by the existing comments into
 * borrower-check results, ownership outcomes and service errors. Each constant carries a text
 * value that toString returns in place of the default.
 */
package com.privivio.ll.cicero.dbc.fbi.api;

/**
 * Enum holding possible statuses from onlinereservation-service
 */
public enum SubmitOrderStatusEnum {

    /** From BOR  **/
    BORCHK_USER_BLOCKED_BY_AGENCY("BORCHK_USER_BLOCKED_BY_AGENCY"),
    BORCHK_USER_NO_LONGER_EXIST_ON_AGENCY("BORCHK_USER_NO_LONGER_EXIST_ON_AGENCY"),
    BORCHK_USER_NOT_VERIFIED("BORCHK_USER_NOT_VERIFIED"),

    /** Difefrent status messages **/
    OWNED_ACCEPTED("OWNED_ACCEPTED"),
    NOT_OWNED_ILL_LOC("NOT_OWNED_ILL_LOC"),
    OWNED_WRONG_MEDIUMTYPE("OWNED_WRONG_MEDIUMTYPE"),
    NOT_OWNED_WRONG_ILL_MEDIUMTYPE("NOT_OWNED_WRONG_ILL_MEDIUMTYPE"),
    NOT_OWNED_NO_ILL_LOC("NOT_OWNED_NO_ILL_LOC"),
    OWNED_OWN_CATALOGUE("OWNED_OWN_CATALOGUE"),

    /** Errors with onlinereservetion-service **/
    SERVICE_UNAVAILABLE("SERVICE_UNAVAILABLE"),
    UNKNOWN_PICKUPAGENCY("UNKNOWN_PICKUPAGENCY"),
    UNKNOWN_USER("UNKNOWN_USER"),
    INVALID_ORDER("INVALID_ORDER"),
    ORS_ERROR("ORS_ERROR"),
    NO_SERVICEREQUESTER("NO_SERVICEREQUESTER"),
    AUTHENTICATION_ERROR("AUTHENTICATION_ERROR"),
    UNKNOWN_ERROR("UNKNOWN_ERROR"),
    ERROR_MISSING_PINCODE("ERROR_MISSING_PINCODE");

    /**
     * Holds the text used for the value; for every constant here it equals the constant's own
     * name, so toString and name() give the same string.
     */
    private final String graphqlName;

    SubmitOrderStatusEnum(String graphqlName) {
        this.graphqlName = graphqlName;
    }

    @Override
    public String toString() {
        return graphqlName;
    }
}
