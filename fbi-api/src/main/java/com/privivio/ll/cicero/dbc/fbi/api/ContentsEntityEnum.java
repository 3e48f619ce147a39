/*
 * Lists the kinds of contents entity, each tied to the name the GraphQL schema uses for it.
 */
package com.privivio.ll.cicero.dbc.fbi.api;

public enum ContentsEntityEnum {

    ARTICLES("ARTICLES"),
    
    CHAPTERS("CHAPTERS"),
    
    FICTION("FICTION"),
    
    MUSIC_TRACKS("MUSIC_TRACKS"),
    
    SHEET_MUSIC("SHEET_MUSIC"),

    NOT_SPECIFIED("NOT_SPECIFIED")

    ;

    private final String graphqlName;

    ContentsEntityEnum(String graphqlName) {
        this.graphqlName = graphqlName;
    }

    /**
     * Returns that schema name, which here equals the constant's own name, such as MUSIC_TRACKS.
     */
    @Override
    public String toString() {
        return graphqlName;
    }
}
