/*
 * Identifier kinds a GlobalUIDInput can carry; toString returns the GraphQL name, which matches
 * each constant name.
 */
package com.privivio.ll.cicero.dbc.fbi.api;

public enum GlobalUidTypesEnum {
    
    CICEROUID("CICEROUID"),
    SYSTEMUID("SYSTEMUID"),
    CPR("CPR");

    private final String graphqlName;

    GlobalUidTypesEnum(String graphqlName){
        this.graphqlName = graphqlName;
    }

    @Override
    public String toString() {
        return this.graphqlName;
    }
    
}
