/*
 * Holds the top-level result of a mutation against the API: one object for each mutation group,
 * namely culr, elba, holdingsItems, submitOrder and rawrepo. Each has a getter and a setter, and
 * there is an all-fields constructor. toString lists only the groups that are set, in declaration
 * order.
 */
package com.privivio.ll.cicero.dbc.fbi.api;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

import javax.validation.constraints.NotNull;

/**
 * A mutation object for the Fbi API
 */
public class Mutation implements Serializable {
    
    private static final long serialVersionUID = 1L;

    
    /**
     * culr, elba and holdingsItems carry NotNull, while submitOrder and rawrepo do not. These
     * constraints take effect only when a bean validator checks the object.
     */
    @NotNull
    private CulrMutate culr;

    
    @NotNull
    private ElbaServices elba;

    
    @NotNull
    private HoldingsItemsMutation holdingsItems;

    
    private SubmitOrder submitOrder;

    
    private RawRepo rawrepo;

    
    public Mutation() {
    }

    /**
     * The arguments are stored as given, with no null checks, so the NotNull fields can still be
     * null after construction.
     */
    public Mutation(CulrMutate culr, ElbaServices elba, HoldingsItemsMutation holdingsItems, SubmitOrder submitOrder, RawRepo rawrepo) {
        this.culr = culr;
        this.elba = elba;
        this.holdingsItems = holdingsItems;
        this.submitOrder = submitOrder;
        this.rawrepo = rawrepo;
    }

    public CulrMutate getCulr() {
        return culr;
    }

    public void setCulr(CulrMutate culr) {
        this.culr = culr;
    }

    public ElbaServices getElba() {
        return elba;
    }

    public void setElba(ElbaServices elba) {
        this.elba = elba;
    }

    public HoldingsItemsMutation getHoldingsItems() {
        return holdingsItems;
    }

    public void setHoldingsItems(HoldingsItemsMutation holdingsItems) {
        this.holdingsItems = holdingsItems;
    }

    public SubmitOrder getSubmitOrder() {
        return submitOrder;
    }

    public void setSubmitOrder(SubmitOrder submitOrder) {
        this.submitOrder = submitOrder;
    }

    public RawRepo getRawrepo() {
        return rawrepo;
    }

    public void setRawrepo(RawRepo rawrepo) {
        this.rawrepo = rawrepo;
    }

    /**
     * A group that is null is omitted entirely. When all five are null, the result is just the
     * braces with nothing inside them.
     */
    @Override
    public String toString() {
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        if (culr != null) {
            joiner.add("culr: " + GraphQLRequestSerializer.getEntry(culr));
        }
        if (elba != null) {
            joiner.add("elba: " + GraphQLRequestSerializer.getEntry(elba));
        }
        if (holdingsItems != null) {
            joiner.add("holdingsItems: " + GraphQLRequestSerializer.getEntry(holdingsItems));
        }
        if (submitOrder != null) {
            joiner.add("submitOrder: " + GraphQLRequestSerializer.getEntry(submitOrder));
        }
        if (rawrepo != null) {
            joiner.add("rawrepo: " + GraphQLRequestSerializer.getEntry(rawrepo));
        }
        return joiner.toString();
    }

}
