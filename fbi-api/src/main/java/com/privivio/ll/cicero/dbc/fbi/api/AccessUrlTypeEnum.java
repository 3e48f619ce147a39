package com.privivio.ll.cicero.dbc.fbi.api;

/**
 * The url type documents what kind of url one have gotten
 */
public enum AccessUrlTypeEnum {
    
    IMAGE("IMAGE"),
    OTHER("OTHER"),
    RESOURCE("RESOURCE"),
    SAMPLE("SAMPLE"),
    TABLE_OF_CONTENTS("TABLE_OF_CONTENTS"),
    THUMBNAIL("THUMBNAIL");
    
    /**
     * toString returns this text, so this text, not the Java constant name, is what appears when
     * the value is written as a string.
     */
    private final String graphqlName;
    
    AccessUrlTypeEnum(String graphqlName) {
        this.graphqlName = graphqlName;
    }
    
    @Override
    public String toString() {
        return this.graphqlName;
    }
    
}
