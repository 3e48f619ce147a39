/*
 * Selects fields of a holdings-items status object in a GraphQL response, where every field is a
 * plain scalar, so no sub-projections are involved. Each selector appends one GraphQLResponseField
 * via add$ and returns this for chaining, and all$ simply calls the five selectors in order.
 */
package com.privivio.ll.cicero.dbc.fbi.api;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Projection class for {@link HoldingsItemsStatus}
 */
public class HoldingsItemsStatusResponseProjection extends GraphQLResponseProjection {

    private final Map<String, Integer> projectionDepthOnFields = new HashMap<String, Integer>();

    public HoldingsItemsStatusResponseProjection() {
    }

    public HoldingsItemsStatusResponseProjection(HoldingsItemsStatusResponseProjection fromProjection) {
        super(fromProjection);
    }

    public HoldingsItemsStatusResponseProjection(List<HoldingsItemsStatusResponseProjection> fromProjections) {
        super(fromProjections);
    }

    public HoldingsItemsStatusResponseProjection all$() {
        return all$(3);
    }

    /**
     * The depth argument is ignored because there is nothing to recurse into, so all$() and
     * all$(n) select the same ok, status, message, trackingId and __typename fields.
     */
    public HoldingsItemsStatusResponseProjection all$(int depth) {
        ok();
        status();
        message();
        trackingId();
        // __typename is the standard GraphQL meta-field carrying the concrete type name of the
        // returned object.
        typename();
        return this;
    }

    public HoldingsItemsStatusResponseProjection ok() {
        return ok(null);
    }

    /**
     * A non-null alias makes the server return this field under that name instead of "ok"; ok()
     * passes null.
     */
    public HoldingsItemsStatusResponseProjection ok(String alias) {
        add$(new GraphQLResponseField("ok").alias(alias));
        return this;
    }

    public HoldingsItemsStatusResponseProjection status() {
        return status(null);
    }

    public HoldingsItemsStatusResponseProjection status(String alias) {
        add$(new GraphQLResponseField("status").alias(alias));
        return this;
    }

    public HoldingsItemsStatusResponseProjection message() {
        return message(null);
    }

    public HoldingsItemsStatusResponseProjection message(String alias) {
        add$(new GraphQLResponseField("message").alias(alias));
        return this;
    }

    public HoldingsItemsStatusResponseProjection trackingId() {
        return trackingId(null);
    }

    public HoldingsItemsStatusResponseProjection trackingId(String alias) {
        add$(new GraphQLResponseField("trackingId").alias(alias));
        return this;
    }

    public HoldingsItemsStatusResponseProjection typename() {
        return typename(null);
    }

    public HoldingsItemsStatusResponseProjection typename(String alias) {
        add$(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }

    @Override
    public HoldingsItemsStatusResponseProjection deepCopy$() {
        // Copying goes through the copy constructor, so the base class decides how the selected
        // fields are carried over.
        return new HoldingsItemsStatusResponseProjection(this);
    }
}
