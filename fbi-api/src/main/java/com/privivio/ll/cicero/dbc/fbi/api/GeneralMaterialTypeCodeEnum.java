/*
 * Enumerates the general material type codes known to the GraphQL API, each carrying its GraphQL
 * name.
 */
package com.privivio.ll.cicero.dbc.fbi.api;

public enum GeneralMaterialTypeCodeEnum {
    
    ARTICLES("ARTICLES"),
    AUDIO_BOOKS("AUDIO_BOOKS"),
    BOARD_GAMES("BOARD_GAMES"),
    BOOKS("BOOKS"),
    COMICS("COMICS"),
    COMPUTER_GAMES("COMPUTER_GAMES"),
    EBOOKS("EBOOKS"),
    FILMS("FILMS"),
    IMAGE_MATERIALS("IMAGE_MATERIALS"),
    MUSIC("MUSIC"),
    NEWSPAPER_JOURNALS("NEWSPAPER_JOURNALS"),
    OTHER("OTHER"),
    PODCASTS("PODCASTS"),
    SHEET_MUSIC("SHEET_MUSIC"),
    TV_SERIES("TV_SERIES");

    private final String graphqlName;

    GeneralMaterialTypeCodeEnum(String graphqlName){
        this.graphqlName = graphqlName;
    }

    /**
     * toString returns the stored GraphQL name rather than name(), so the two can differ only if a
     * constructor argument is changed.
     */
    @Override
    public String toString() {
        return this.graphqlName;
    }
    
}
