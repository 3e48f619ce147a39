/*
 * Holds whether an inter-library loan is possible and an accessNew flag as two primitive booleans,
 * so neither can be null, and the class is typed as an AccessUnion member.
 */
package com.privivio.ll.cicero.dbc.fbi.api;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

/**
 * Type InterLibraryLoan
 */
public class InterLibraryLoan implements Serializable, AccessUnion {

    private static final long serialVersionUID = 1L;

    /**
     * Primitive, so a newly constructed object reads false here until the constructor or a setter
     * changes it.
     */
    private boolean loanIsPossible;

    private boolean accessNew;

    public InterLibraryLoan() {
    }

    public InterLibraryLoan(boolean loanIsPossible, boolean accessNew) {
        this.loanIsPossible = loanIsPossible;
        this.accessNew = accessNew;
    }

    public boolean getLoanIsPossible() {
        return this.loanIsPossible;
    }

    public void setLoanIsPossible(boolean loanIsPossible) {
        this.loanIsPossible = loanIsPossible;
    }

    public boolean getAccessNew() {
        return this.accessNew;
    }

    public void setAccessNew(boolean accessNew) {
        this.accessNew = accessNew;
    }

    @Override
    public String toString() {
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        // Unlike the nullable fields in the other types, both booleans are always printed, even
        // when left at their default of false.
        joiner.add("loanIsPossible: " + GraphQLRequestSerializer.getEntry(loanIsPossible));
        joiner.add("accessNew: " + GraphQLRequestSerializer.getEntry(accessNew));
        return joiner.toString();
    }
}
