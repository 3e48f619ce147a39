/*
 * Lists the three access type codes; each constant's toString returns its GraphQL name, identical
 * to the constant name.
 */
package com.privivio.ll.cicero.dbc.fbi.api;

public enum AccessTypeCodeEnum {
    
    PHYSICAL("PHYSICAL"),
    ONLINE("ONLINE"),
    UNKNOWN("UNKNOWN");
    
    private final String graphqlName;
    
    AccessTypeCodeEnum(String graphqlName) {
        this.graphqlName = graphqlName;
    }
    
    @Override
    public String toString() {
        return this.graphqlName;
    }
    
}
