/*
 * Names the suggestion kinds a suggest query can ask for; toString returns each constant's text,
 * identical to its name here.
 */
package com.privivio.ll.cicero.dbc.fbi.api;

/**
 * Enum for available types for suggestions
 */
public enum SuggestionTypeEnum {

    SUBJECT("SUBJECT"),
    TITLE("TITLE"),
    CREATOR("CREATOR"),
    COMPOSIT("COMPOSIT");

    private final String graphqlName;

    SuggestionTypeEnum(String graphqlName) {
        this.graphqlName = graphqlName;
    }

    @Override
    public String toString() {
        return graphqlName;
    }
}
