/*
 * Selects which fields of a holdings item a GraphQL query returns, building on
 * GraphQLResponseProjection through add$. Each selector adds one field that has no sub-projection,
 * under its schema name or an alias, and returns this for chaining. all$ takes all fifteen fields,
 * __typename included. It is the innermost level that
 * HoldingsItemsIssueWithItemsResponseProjection.all$ nests under items. With no object-typed
 * fields there is nothing below it to expand.
 */
package com.privivio.ll.cicero.dbc.fbi.api;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

@SuppressWarnings("unchecked")
public class HoldingsItemsItemResponseProjection extends GraphQLResponseProjection {
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public HoldingsItemsItemResponseProjection() {
    }

    /**
     * Passes an existing projection to the superclass constructor, which deepCopy$ uses.
     */
    public HoldingsItemsItemResponseProjection(HoldingsItemsItemResponseProjection fragmentProjection) {
        super(fragmentProjection);
    }

    public HoldingsItemsItemResponseProjection(List<HoldingsItemsItemResponseProjection> fragmentProjections) {
        super(fragmentProjections);
    }

    public HoldingsItemsItemResponseProjection all$() {
        // Keeps the same default of 3 as the other projections, so callers can treat all three
        // levels alike.
        return all$(3);
    }

    /**
     * Every field selected here is a leaf, so all$(3), all$(0) and all$(-1) pick the same fifteen
     * fields. The depth limit of the outer projections therefore stops above this level, never
     * inside it.
     */
    public HoldingsItemsItemResponseProjection all$(int depth) {
        itemId();
        branch();
        branchId();
        department();
        location();
        subLocation();
        section();
        floatGroup();
        circulationRule();
        accessionDate();
        loanRestriction();
        status();
        lastLoanDate();
        ownerAgencyId();
        typename();
        return this;
    }

    public HoldingsItemsItemResponseProjection itemId() {
        return itemId(null);
    }

    /**
     * The no-argument form passes null, which keeps the schema name. A non-null alias is the key
     * the server uses for this field in its response.
     */
    public HoldingsItemsItemResponseProjection itemId(String alias) {
        add$(new GraphQLResponseField("itemId").alias(alias));
        return this;
    }

    public HoldingsItemsItemResponseProjection branch() {
        return branch(null);
    }

    public HoldingsItemsItemResponseProjection branch(String alias) {
        add$(new GraphQLResponseField("branch").alias(alias));
        return this;
    }

    public HoldingsItemsItemResponseProjection branchId() {
        return branchId(null);
    }

    /**
     * branchId is a primitive int in HoldingsItemsItem but is selected like any optional field. A
     * query that omits it still gets an object whose branchId reads 0.
     */
    public HoldingsItemsItemResponseProjection branchId(String alias) {
        add$(new GraphQLResponseField("branchId").alias(alias));
        return this;
    }

    public HoldingsItemsItemResponseProjection department() {
        return department(null);
    }

    public HoldingsItemsItemResponseProjection department(String alias) {
        add$(new GraphQLResponseField("department").alias(alias));
        return this;
    }

    public HoldingsItemsItemResponseProjection location() {
        return location(null);
    }

    public HoldingsItemsItemResponseProjection location(String alias) {
        add$(new GraphQLResponseField("location").alias(alias));
        return this;
    }

    public HoldingsItemsItemResponseProjection subLocation() {
        return subLocation(null);
    }

    public HoldingsItemsItemResponseProjection subLocation(String alias) {
        add$(new GraphQLResponseField("subLocation").alias(alias));
        return this;
    }

    public HoldingsItemsItemResponseProjection section() {
        return section(null);
    }

    public HoldingsItemsItemResponseProjection section(String alias) {
        add$(new GraphQLResponseField("section").alias(alias));
        return this;
    }

    public HoldingsItemsItemResponseProjection floatGroup() {
        return floatGroup(null);
    }

    public HoldingsItemsItemResponseProjection floatGroup(String alias) {
        add$(new GraphQLResponseField("floatGroup").alias(alias));
        return this;
    }

    public HoldingsItemsItemResponseProjection circulationRule() {
        return circulationRule(null);
    }

    public HoldingsItemsItemResponseProjection circulationRule(String alias) {
        add$(new GraphQLResponseField("circulationRule").alias(alias));
        return this;
    }

    public HoldingsItemsItemResponseProjection accessionDate() {
        return accessionDate(null);
    }

    public HoldingsItemsItemResponseProjection accessionDate(String alias) {
        add$(new GraphQLResponseField("accessionDate").alias(alias));
        return this;
    }

    public HoldingsItemsItemResponseProjection loanRestriction() {
        return loanRestriction(null);
    }

    /**
     * loanRestriction maps to an enum type in HoldingsItemsItem, yet it is selected like a plain
     * scalar, with no sub-projection.
     */
    public HoldingsItemsItemResponseProjection loanRestriction(String alias) {
        add$(new GraphQLResponseField("loanRestriction").alias(alias));
        return this;
    }

    public HoldingsItemsItemResponseProjection status() {
        return status(null);
    }

    /**
     * status is likewise enum-typed in the model and takes no sub-projection.
     */
    public HoldingsItemsItemResponseProjection status(String alias) {
        add$(new GraphQLResponseField("status").alias(alias));
        return this;
    }

    public HoldingsItemsItemResponseProjection lastLoanDate() {
        return lastLoanDate(null);
    }

    public HoldingsItemsItemResponseProjection lastLoanDate(String alias) {
        add$(new GraphQLResponseField("lastLoanDate").alias(alias));
        return this;
    }

    public HoldingsItemsItemResponseProjection ownerAgencyId() {
        return ownerAgencyId(null);
    }

    public HoldingsItemsItemResponseProjection ownerAgencyId(String alias) {
        add$(new GraphQLResponseField("ownerAgencyId").alias(alias));
        return this;
    }

    public HoldingsItemsItemResponseProjection typename() {
        return typename(null);
    }

    public HoldingsItemsItemResponseProjection typename(String alias) {
        // Selects the GraphQL meta-field __typename, answered with the object's type name.
        add$(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }

    @Override
    public HoldingsItemsItemResponseProjection deepCopy$() {
        return new HoldingsItemsItemResponseProjection(this);
    }
}
