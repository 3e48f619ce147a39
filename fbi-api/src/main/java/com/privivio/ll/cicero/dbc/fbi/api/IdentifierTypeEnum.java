package com.privivio.ll.cicero.dbc.fbi.api;

public enum IdentifierTypeEnum {
    UPC("UPC"),

    URI("URI"),

    DOI("DOI"),

    ISBN("ISBN"),

    ISSN("ISSN"),

    ISMN("ISMN"),

    MUSIC("MUSIC"),

    MOVIE("MOVIE"),

    PUBLIZON("PUBLIZON"),

    /**
     * Use only if unable to determine type of identifier; value will not be filtered for forbidden patterns.
     */
    NOT_SPECIFIED("NOT_SPECIFIED"),

    /**
     * Order Number from publisher. E.g. “CHALIA 2615”
     */
    ORDER_NUMBER("ORDER_NUMBER"),

    BARCODE("BARCODE");

    private final String graphqlName;

    IdentifierTypeEnum(String graphqlName) {
        this.graphqlName = graphqlName;
    }

    /**
     * toString returns the schema name. Every constant's string equals its Java name, so name()
     * and toString() agree today.
     */
    @Override
    public String toString() {
        return graphqlName;
    }
}
