/*
 * Lists the kinds of search a complex suggestion can run for a term; each constant keeps its
 * GraphQL name, which toString returns.
 */
package com.privivio.ll.cicero.dbc.fbi.api;

/**
 * What kind of search is to be performed for the term given.
 */
public enum ComplexSuggestionTypeEnum {

    HOSTPUBLICATION("HOSTPUBLICATION"),

    CONTRIBUTORFUNCTION("CONTRIBUTORFUNCTION"),

    CREATOR("CREATOR"),

    DEFAULT("DEFAULT"),

    CREATORCONTRIBUTORFUNCTION("CREATORCONTRIBUTORFUNCTION"),

    CREATORFUNCTION("CREATORFUNCTION"),

    SUBJECT("SUBJECT"),

    FICTIONALCHARACTER("FICTIONALCHARACTER"),

    TITLE("TITLE"),

    CREATORCONTRIBUTOR("CREATORCONTRIBUTOR"),

    SERIES("SERIES"),

    PUBLISHER("PUBLISHER");

    /**
     * Every constant's graphqlName is spelled the same as its Java name, so toString matches
     * name() for all of them.
     */
    private final String graphqlName;

    ComplexSuggestionTypeEnum(String graphqlName) {
        this.graphqlName = graphqlName;
    }

    @Override
    public String toString() {
        return graphqlName;
    }
}
