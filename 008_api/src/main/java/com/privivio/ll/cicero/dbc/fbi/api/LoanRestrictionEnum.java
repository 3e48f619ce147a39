package com.privivio.ll.cicero.dbc.fbi.api;

public enum LoanRestrictionEnum {
    A("A"),
    B("B"),
    C("C"),
    D("D"),
    E("E"),
    F("F"),
    G("G");

    private final String graphqlName;

    LoanRestrictionEnum(String graphqlName) {
        this.graphqlName = graphqlName;
    }

    @Override
    public String toString() {
        return graphqlName;
    }
}
