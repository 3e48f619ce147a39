package com.privivio.ll.cicero.dbc.fbi.api;

/**
 * The current status of the result.
 */
public enum HoldingsItemsStatusEnum {
    /**
     * Call completed successfully and data is included.
     */
    OK("OK"),

    /**
     * An internal error has occurred. This could be a timeout or any other failure in the system.
     */
    ERROR("ERROR"),

    /**
     * The call has been done with an invalid token.
     */
    ERROR_UNAUTHENTICATED_TOKEN("ERROR_UNAUTHENTICATED_TOKEN"),

    /**
     * The agency id is invalid.
     */
    ERROR_INVALID_AGENCY("ERROR_INVALID_AGENCY"),

    /**
     * The token has insufficient access.
     */
    ERROR_NO_AUTHORISATION("ERROR_NO_AUTHORISATION");

    private final String graphqlName;

    HoldingsItemsStatusEnum(String graphqlName) {
        this.graphqlName = graphqlName;
    }

    /**
     * toString returns the schema name rather than name(). Both spellings match today, so a
     * renamed constant must keep its string in step with the schema.
     */
    @Override
    public String toString() {
        return graphqlName;
    }
}
