/*
 * Names the two statuses a response can report, and toString returns each one's GraphQL name,
 * which matches the constant.
 */
package com.privivio.ll.cicero.dbc.fbi.api;

/**
 * The status in the Response Root-object.
 */
public enum VipResponseStatusEnum {
    OK_200("OK_200"),

    NO_AUTHORISATION("NO_AUTHORISATION");

    private final String graphqlName;

    VipResponseStatusEnum(String graphqlName) {
        this.graphqlName = graphqlName;
    }

    @Override
    public String toString() {
        return graphqlName;
    }
}
