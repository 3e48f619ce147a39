/*
 * Builds the field selection for an ItemIdResponse result by adding GraphQLResponseField entries
 * to the GraphQLResponseProjection base through add$. Callers pick fields individually, with each
 * method returning this so calls chain, or call all$ to add message, a nested itemOrderEntity
 * selection and __typename in that order. A new ItemOrderEntityResponseProjection builds the
 * nested selection, and the maxDepth it receives is reduced by a counter that this instance keeps
 * in projectionDepthOnFields.
 */
package com.privivio.ll.cicero.dbc.fbi.api;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Response projection for ItemIdResponse
 */
public class ItemIdResponseResponseProjection extends GraphQLResponseProjection {

    /**
     * Maps each nested field key to the number of times all$ on this instance has descended into
     * that field. The map starts empty for every new instance and for every deep copy.
     */
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public ItemIdResponseResponseProjection() {
    }

    public ItemIdResponseResponseProjection(ItemIdResponseResponseProjection toCopy) {
        super(toCopy);
    }

    public ItemIdResponseResponseProjection(List<ItemIdResponseResponseProjection> fragments) {
        super(fragments);
    }

    public ItemIdResponseResponseProjection all$() {
        return this.all$(3);
    }

    public ItemIdResponseResponseProjection all$(int maxDepth) {
        message();
        // Tracing repeated all$(3) calls on one instance: the counter goes 0, 1, 2, 3 and the
        // sub-projection gets 2, 1, 0, -1. Once the counter reaches 4, the check 4 <= 3 fails and
        // itemOrderEntity is no longer added.
        if (projectionDepthOnFields.getOrDefault("ItemIdResponseResponseProjection.ItemOrderEntityResponseProjection.itemOrderEntity", 0) <= maxDepth) {
            projectionDepthOnFields.put("ItemIdResponseResponseProjection.ItemOrderEntityResponseProjection.itemOrderEntity", projectionDepthOnFields.getOrDefault("ItemIdResponseResponseProjection.ItemOrderEntityResponseProjection.itemOrderEntity", 0) + 1);
            itemOrderEntity(new ItemOrderEntityResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("ItemIdResponseResponseProjection.ItemOrderEntityResponseProjection.itemOrderEntity", 0)));
        }
        typename();
        return this;
    }

    public ItemIdResponseResponseProjection message() {
        return message(null);
    }

    public ItemIdResponseResponseProjection message(String alias) {
        GraphQLResponseField field = new GraphQLResponseField("message").alias(alias);
        add$(field);
        return this;
    }

    public ItemIdResponseResponseProjection itemOrderEntity(ItemOrderEntityResponseProjection subProjection) {
        return itemOrderEntity(null, subProjection);
    }

    public ItemIdResponseResponseProjection itemOrderEntity(String alias, ItemOrderEntityResponseProjection subProjection) {
        GraphQLResponseField field = new GraphQLResponseField("itemOrderEntity").alias(alias).projection(subProjection);
        add$(field);
        return this;
    }

    public ItemIdResponseResponseProjection typename() {
        return typename(null);
    }

    public ItemIdResponseResponseProjection typename(String alias) {
        GraphQLResponseField field = new GraphQLResponseField("__typename").alias(alias);
        add$(field);
        return this;
    }

    @Override
    public ItemIdResponseResponseProjection deepCopy$() {
        return new ItemIdResponseResponseProjection(this);
    }
}
