/*
 * Fixed fiction/nonfiction codes exchanged with the GraphQL API; toString yields the GraphQL name,
 * identical here to each constant name.
 */
package com.privivio.ll.cicero.dbc.fbi.api;

public enum FictionNonfictionCodeEnum {
    
    FICTION("FICTION"),
    NONFICTION("NONFICTION"),
    NOT_SPECIFIED("NOT_SPECIFIED");

    private final String graphqlName;

    FictionNonfictionCodeEnum(String graphqlName){
        this.graphqlName = graphqlName;
    }

    @Override
    public String toString() {
        return this.graphqlName;
    }
    
}
