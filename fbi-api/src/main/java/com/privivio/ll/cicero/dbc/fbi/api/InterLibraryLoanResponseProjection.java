/*
 * Builds the field selection for an InterLibraryLoan result by adding loanIsPossible, accessNew
 * and __typename fields to the GraphQLResponseProjection base through add$. Each field has a form
 * without an alias, which passes null, and a form with an alias, and both return this so calls
 * chain. all$ adds all three fields in that order, and maxDepth has no effect because none of them
 * is nested.
 */
package com.privivio.ll.cicero.dbc.fbi.api;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Response projection for InterLibraryLoan
 */
public class InterLibraryLoanResponseProjection extends GraphQLResponseProjection {

    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public InterLibraryLoanResponseProjection() {
    }

    /**
     * The copy's projectionDepthOnFields starts empty, and the fields selected so far pass through
     * the base-class copy constructor.
     */
    public InterLibraryLoanResponseProjection(InterLibraryLoanResponseProjection toCopy) {
        super(toCopy);
    }

    public InterLibraryLoanResponseProjection(List<InterLibraryLoanResponseProjection> fragments) {
        super(fragments);
    }

    public InterLibraryLoanResponseProjection all$() {
        return this.all$(3);
    }

    public InterLibraryLoanResponseProjection all$(int maxDepth) {
        loanIsPossible();
        accessNew();
        typename();
        return this;
    }

    public InterLibraryLoanResponseProjection loanIsPossible() {
        return loanIsPossible(null);
    }

    public InterLibraryLoanResponseProjection loanIsPossible(String alias) {
        GraphQLResponseField field = new GraphQLResponseField("loanIsPossible").alias(alias);
        add$(field);
        return this;
    }

    public InterLibraryLoanResponseProjection accessNew() {
        return accessNew(null);
    }

    /**
     * accessNew() reaches this method with a null alias. A non-null alias is set on the field
     * before the field is added.
     */
    public InterLibraryLoanResponseProjection accessNew(String alias) {
        GraphQLResponseField field = new GraphQLResponseField("accessNew").alias(alias);
        add$(field);
        return this;
    }

    public InterLibraryLoanResponseProjection typename() {
        return typename(null);
    }

    public InterLibraryLoanResponseProjection typename(String alias) {
        GraphQLResponseField field = new GraphQLResponseField("__typename").alias(alias);
        add$(field);
        return this;
    }

    @Override
    public InterLibraryLoanResponseProjection deepCopy$() {
        return new InterLibraryLoanResponseProjection(this);
    }
}
