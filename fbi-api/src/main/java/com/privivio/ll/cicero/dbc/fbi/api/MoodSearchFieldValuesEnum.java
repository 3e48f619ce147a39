package com.privivio.ll.cicero.dbc.fbi.api;

/**
 * toString returns graphqlName rather than name(). If a constant is renamed, its string must still
 * match the schema value.
 */
public enum MoodSearchFieldValuesEnum {
    /**
     * Search all accessible fields.
     */
    ALL("ALL"),
    /**
     * Search title fields.
     */
    TITLE("TITLE"),
    /**
     * Search creator fields.
     */
    CREATOR("CREATOR"),
    /**
     * Search mood suggest tag field.
     */
    MOODTAGS("MOODTAGS"),
    /**
     * Search all tags fields.
     */
    ALLTAGS("ALLTAGS")
    ;

    private final String graphqlName;

    MoodSearchFieldValuesEnum(String graphqlName) {
        this.graphqlName = graphqlName;
    }

    @Override
    public String toString() {
        return graphqlName;
    }
}
