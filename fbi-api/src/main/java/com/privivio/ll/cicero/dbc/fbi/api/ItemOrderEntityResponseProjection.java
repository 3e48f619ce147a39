/*
 * Builds the GraphQL selection set for an item-order entity, the list of fields that a query asks
 * the server to return. Each field method calls add$ on the GraphQLResponseProjection base class
 * with one GraphQLResponseField and returns this, so calls chain. The no-argument form of each
 * field method passes a null alias. all$ selects every field the class offers, and the copy and
 * list constructors hand their sources to the base class, which deepCopy$ relies on.
 */
package com.privivio.ll.cicero.dbc.fbi.api;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ItemOrderEntityResponseProjection extends GraphQLResponseProjection {

    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public ItemOrderEntityResponseProjection() { }

    /**
     * Copies the selections of an existing projection through the base-class constructor.
     */
    public ItemOrderEntityResponseProjection(ItemOrderEntityResponseProjection projection) {
        super(projection);
    }

    /**
     * Builds one projection from several through the base-class list constructor.
     */
    public ItemOrderEntityResponseProjection(List<ItemOrderEntityResponseProjection> projections) {
        super(projections);
    }

    /**
     * Delegates with a depth of 3.
     */
    public ItemOrderEntityResponseProjection all$() {
        return all$(3);
    }

    /**
     * Selects all seven fields in declaration order, ending with __typename; none of them takes a
     * sub-projection, so the selection stays flat.
     */
    public ItemOrderEntityResponseProjection all$(int maxDepth) {
         itemOrderKey();
         orderId();
         itemId();
         responderId();
         requesterId();
         timestamp();
         typename();
             return this;
    }

    public ItemOrderEntityResponseProjection itemOrderKey() {
            return itemOrderKey(null);
    }

    /**
     * The alias, when not null, is set on the field through alias(alias) before the field is added
     * to the selection.
     */
    public ItemOrderEntityResponseProjection itemOrderKey(String alias) {
            add$(new GraphQLResponseField("itemOrderKey").alias(alias));
            return this;
    }

    public ItemOrderEntityResponseProjection orderId() {
            return orderId(null);
    }

    public ItemOrderEntityResponseProjection orderId(String alias) {
            add$(new GraphQLResponseField("orderId").alias(alias));
            return this;
    }

    public ItemOrderEntityResponseProjection itemId() {
            return itemId(null);
    }

    public ItemOrderEntityResponseProjection itemId(String alias) {
            add$(new GraphQLResponseField("itemId").alias(alias));
            return this;
    }

    public ItemOrderEntityResponseProjection responderId() {
            return responderId(null);
    }

    public ItemOrderEntityResponseProjection responderId(String alias) {
            add$(new GraphQLResponseField("responderId").alias(alias));
            return this;
    }

    public ItemOrderEntityResponseProjection requesterId() {
            return requesterId(null);
    }

    public ItemOrderEntityResponseProjection requesterId(String alias) {
            add$(new GraphQLResponseField("requesterId").alias(alias));
            return this;
    }

    public ItemOrderEntityResponseProjection timestamp() {
            return timestamp(null);
    }

    public ItemOrderEntityResponseProjection timestamp(String alias) {
            add$(new GraphQLResponseField("timestamp").alias(alias));
            return this;
    }

    /**
     * Requests the __typename meta-field, which GraphQL answers with the concrete type name of the
     * returned object.
     */
    public ItemOrderEntityResponseProjection typename() {
            return typename(null);
    }

    public ItemOrderEntityResponseProjection typename(String alias) {
            add$(new GraphQLResponseField("__typename").alias(alias));
            return this;
    }

    /**
     * Returns a new instance built by the copy constructor, so the base class copies the selection
     * state rather than this method doing it.
     */
    @Override
    public ItemOrderEntityResponseProjection deepCopy$() {
        return new ItemOrderEntityResponseProjection(this);
    }
}
