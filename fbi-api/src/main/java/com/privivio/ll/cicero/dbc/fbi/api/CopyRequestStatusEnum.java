package com.privivio.ll.cicero.dbc.fbi.api;

/**
 * OK             - Request accepted without notices   <br>
 * ERROR_*        - Request declined and not saved     <br>
 * BORCHK_*       - Logged OK, but not at pick up library (branch) <br>
 * INTERNAL_ERROR - We are very sorry
 */
public enum CopyRequestStatusEnum {
    /**
     * The OK enum value.
     */
    OK("OK"),
    /**
     * The ERROR_UNAUTHENTICATED_USER enum value.
     */
    ERROR_UNAUTHENTICATED_USER("ERROR_UNAUTHENTICATED_USER"),
    /**
     * The ERROR_AGENCY_NOT_SUBSCRIBED enum value.
     */
    ERROR_AGENCY_NOT_SUBSCRIBED("ERROR_AGENCY_NOT_SUBSCRIBED"),
    /**
     * The ERROR_INVALID_PICKUP_BRANCH enum value.
     */
    ERROR_INVALID_PICKUP_BRANCH("ERROR_INVALID_PICKUP_BRANCH"),
    /**
     * The ERROR_PID_NOT_RESERVABLE enum value.
     */
    ERROR_PID_NOT_RESERVABLE("ERROR_PID_NOT_RESERVABLE"),
    /**
     * The ERROR_MISSING_CLIENT_CONFIGURATION enum value.
     */
    ERROR_MISSING_CLIENT_CONFIGURATION("ERROR_MISSING_CLIENT_CONFIGURATION"),
    /**
     * The ERROR_MUNICIPALITYAGENCYID_NOT_FOUND enum value.
     */
    ERROR_MUNICIPALITYAGENCYID_NOT_FOUND("ERROR_MUNICIPALITYAGENCYID_NOT_FOUND"),
    /**
     * The ERROR_MISSING_MUNICIPALITYAGENCYID enum value.
     */
    ERROR_MISSING_MUNICIPALITYAGENCYID("ERROR_MISSING_MUNICIPALITYAGENCYID"),
    /**
     * The UNKNOWN_USER enum value.
     */
    UNKNOWN_USER("UNKNOWN_USER"),
    /**
     * The BORCHK_USER_BLOCKED_BY_AGENCY enum value.
     */
    BORCHK_USER_BLOCKED_BY_AGENCY("BORCHK_USER_BLOCKED_BY_AGENCY"),
    /**
     * The BORCHK_USER_NO_LONGER_EXIST_ON_AGENCY enum value.
     */
    BORCHK_USER_NO_LONGER_EXIST_ON_AGENCY("BORCHK_USER_NO_LONGER_EXIST_ON_AGENCY"),
    /**
     * The BORCHK_USER_NOT_VERIFIED enum value.
     */
    BORCHK_USER_NOT_VERIFIED("BORCHK_USER_NOT_VERIFIED"),
    /**
     * The INTERNAL_ERROR enum value.
     */
    INTERNAL_ERROR("INTERNAL_ERROR");

    /**
     * The exact text sent and received for this value. toString returns it, so any serialization
     * that goes through toString uses this string, not name().
     */
    private final String graphqlName;

    /**
     * Each constant passes its own identifier, so name() and toString() currently match. Renaming
     * a constant without its string, or the reverse, makes the two differ.
     */
    CopyRequestStatusEnum(String graphqlName) {
        this.graphqlName = graphqlName;
    }

    @Override
    public String toString() {
        return graphqlName;
    }

}
