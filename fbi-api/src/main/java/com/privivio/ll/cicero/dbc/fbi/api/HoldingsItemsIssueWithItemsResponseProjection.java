/*
 * Builds the selection of fields returned for one issue of a holdings export, by adding fields
 * through add$ on GraphQLResponseProjection. Each selector adds one field, under its schema name
 * or an alias, and returns this for chaining. all$ selects every field and nests a
 * HoldingsItemsItemResponseProjection under items. It is the middle level of the chain that
 * HoldingsItemsCompleteExportResponseProjection.all$ starts, and a per-instance counter map limits
 * its nesting.
 */
package com.privivio.ll.cicero.dbc.fbi.api;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

@SuppressWarnings("unchecked")
public class HoldingsItemsIssueWithItemsResponseProjection extends GraphQLResponseProjection {
    /**
     * Counts how often all$ on this instance has expanded items. Subtracting that count from the
     * depth makes repeated calls shallower. Copies start with an empty map.
     */
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public HoldingsItemsIssueWithItemsResponseProjection() {
    }

    /**
     * Passes an existing projection to the superclass constructor for deepCopy$. The depth map is
     * not carried over.
     */
    public HoldingsItemsIssueWithItemsResponseProjection(HoldingsItemsIssueWithItemsResponseProjection fragmentProjection) {
        super(fragmentProjection);
    }

    public HoldingsItemsIssueWithItemsResponseProjection(List<HoldingsItemsIssueWithItemsResponseProjection> fragmentProjections) {
        super(fragmentProjections);
    }

    public HoldingsItemsIssueWithItemsResponseProjection all$() {
        // With the default of 3, the items sub-projection gets depth 3 - 1 = 2. That value does
        // not matter there, because the item projection selects the same leaf fields at any depth.
        return all$(3);
    }

    public HoldingsItemsIssueWithItemsResponseProjection all$(int depth) {
        issueId();
        issueText();
        expectedDelivery();
        readyForLoan();
        // Traced for a nested call with depth 2: the count 0 is <= 2, it becomes 1, and items is
        // expanded with depth 1. A depth of -1, which is what a parent called with depth 0 passes
        // down, fails the test, so items is omitted.
        if (projectionDepthOnFields.getOrDefault("HoldingsItemsIssueWithItemsResponseProjection.HoldingsItemsItemResponseProjection.items", 0) <= depth) {
            projectionDepthOnFields.put("HoldingsItemsIssueWithItemsResponseProjection.HoldingsItemsItemResponseProjection.items", projectionDepthOnFields.getOrDefault("HoldingsItemsIssueWithItemsResponseProjection.HoldingsItemsItemResponseProjection.items", 0) + 1);
            // A fresh item projection is built on each pass, so the sub-projections of different
            // calls share no state.
            items(new HoldingsItemsItemResponseProjection().all$(depth - projectionDepthOnFields.getOrDefault("HoldingsItemsIssueWithItemsResponseProjection.HoldingsItemsItemResponseProjection.items", 0)));
        }
        typename();
        return this;
    }

    public HoldingsItemsIssueWithItemsResponseProjection issueId() {
        return issueId(null);
    }

    public HoldingsItemsIssueWithItemsResponseProjection issueId(String alias) {
        add$(new GraphQLResponseField("issueId").alias(alias));
        return this;
    }

    public HoldingsItemsIssueWithItemsResponseProjection issueText() {
        return issueText(null);
    }

    public HoldingsItemsIssueWithItemsResponseProjection issueText(String alias) {
        add$(new GraphQLResponseField("issueText").alias(alias));
        return this;
    }

    public HoldingsItemsIssueWithItemsResponseProjection expectedDelivery() {
        return expectedDelivery(null);
    }

    public HoldingsItemsIssueWithItemsResponseProjection expectedDelivery(String alias) {
        add$(new GraphQLResponseField("expectedDelivery").alias(alias));
        return this;
    }

    public HoldingsItemsIssueWithItemsResponseProjection readyForLoan() {
        return readyForLoan(null);
    }

    public HoldingsItemsIssueWithItemsResponseProjection readyForLoan(String alias) {
        add$(new GraphQLResponseField("readyForLoan").alias(alias));
        return this;
    }

    public HoldingsItemsIssueWithItemsResponseProjection items(HoldingsItemsItemResponseProjection subProjection) {
        return items(null, subProjection);
    }

    public HoldingsItemsIssueWithItemsResponseProjection items(String alias,
                                                               HoldingsItemsItemResponseProjection subProjection) {
        // items is an object field and needs a sub-projection to say which item fields the server
        // returns.
        add$(new GraphQLResponseField("items").alias(alias).projection(subProjection));
        return this;
    }

    public HoldingsItemsIssueWithItemsResponseProjection typename() {
        return typename(null);
    }

    public HoldingsItemsIssueWithItemsResponseProjection typename(String alias) {
        // Adds the GraphQL meta-field __typename, which the server fills in with the object's type
        // name.
        add$(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }

    @Override
    public HoldingsItemsIssueWithItemsResponseProjection deepCopy$() {
        return new HoldingsItemsIssueWithItemsResponseProjection(this);
    }
}
