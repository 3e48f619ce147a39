/*
 * Lists the allowed work types. Each constant stores its GraphQL name, which toString returns.
 * Here every name matches its constant's spelling.
 */
package com.privivio.ll.cicero.dbc.fbi.api;

/**
 * <p>Controlled terms for WorkType.</p>
 */
public enum WorkTypeEnum {
    ANALYSIS("ANALYSIS"),
    ARTICLE("ARTICLE"),
    BOOKDESCRIPTION("BOOKDESCRIPTION"),
    GAME("GAME"),
    LITERATURE("LITERATURE"),
    MAP("MAP"),
    MOVIE("MOVIE"),
    MUSIC("MUSIC"),
    OTHER("OTHER"),
    PERIODICA("PERIODICA"),
    PORTRAIT("PORTRAIT"),
    REVIEW("REVIEW"),
    SHEETMUSIC("SHEETMUSIC"),
    TRACK("TRACK");

    private final String graphqlName;

    WorkTypeEnum(String graphqlName) {
        this.graphqlName = graphqlName;
    }

    /**
     * Returning the stored name, not name(), keeps the GraphQL spelling separate from the Java
     * identifier.
     */
    @Override
    public String toString() {
        return graphqlName;
    }
}
