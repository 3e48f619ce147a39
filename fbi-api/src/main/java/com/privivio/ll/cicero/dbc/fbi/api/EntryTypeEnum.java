/*
 * Lists the entry types as GraphQL enum values; toString returns the GraphQL name kept with each
 * constant, which here equals the constant's own name.
 */
package com.privivio.ll.cicero.dbc.fbi.api;

@SuppressWarnings("unused")
public enum EntryTypeEnum {
    ADDITIONAL_ENTRY("ADDITIONAL_ENTRY"),
    MAIN_ENTRY("MAIN_ENTRY"),
    NATIONAL_BIBLIOGRAPHY_ENTRY("NATIONAL_BIBLIOGRAPHY_ENTRY"),
    NATIONAL_BIBLIOGRAPHY_ADDITIONAL_ENTRY("NATIONAL_BIBLIOGRAPHY_ADDITIONAL_ENTRY");

    private final String graphqlName;

    EntryTypeEnum(String graphqlName) {
        this.graphqlName = graphqlName;
    }

    @Override
    public String toString() {
        return graphqlName;
    }
}
