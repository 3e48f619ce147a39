package com.privivio.ll.cicero.dbc.fbi.api;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Response projection for "SubmitOrderResponse"
 */
public class SubmitOrderResponseProjection extends GraphQLResponseProjection {

    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public SubmitOrderResponseProjection() {
    }

    /**
     * Copies through the superclass constructor only, so projectionDepthOnFields is not carried
     * over and starts empty in the copy.
     */
    public SubmitOrderResponseProjection(SubmitOrderResponseProjection projection) {
        super(projection);
    }

    public SubmitOrderResponseProjection(List<SubmitOrderResponseProjection> projections) {
        super(projections);
    }

    /**
     * Shorthand for all$ with a depth limit of 3.
     */
    public SubmitOrderResponseProjection all$() {
        return all$(3);
    }

    /**
     * Selects all six schema fields plus __typename. None of them takes a sub-projection, so
     * maxDepth has no effect on what is selected here.
     */
    public SubmitOrderResponseProjection all$(int maxDepth) {
        ok();
        status();
        message();
        orderId();
        deleted();
        orsId();
        typename();
        return this;
    }

    /**
     * Describes service status, if has authentication truble or service error
     */
    public SubmitOrderResponseProjection ok() {
        // Same as ok(String) with a null alias. The other no-argument selectors in these
        // projections work the same way.
        return ok(null);
    }

    /**
     * Describes service status, if has authentication truble or service error
     */
    public SubmitOrderResponseProjection ok(String alias) {
        // With a non-null alias, the server returns this value under the alias instead of under
        // "ok", so readers of the result must look it up by that key.
        add$(new GraphQLResponseField("ok").alias(alias));
        return this;
    }

    /**
     * Describes order status, if user order is belonging to agency collection
     */
    public SubmitOrderResponseProjection status() {
        return status(null);
    }

    /**
     * Describes order status, if user order is belonging to agency collection
     */
    public SubmitOrderResponseProjection status(String alias) {
        add$(new GraphQLResponseField("status").alias(alias));
        return this;
    }

    /**
     * Describes error if order failed
     */
    public SubmitOrderResponseProjection message() {
        return message(null);
    }

    /**
     * Describes error if order failed
     */
    public SubmitOrderResponseProjection message(String alias) {
        add$(new GraphQLResponseField("message").alias(alias));
        return this;
    }

    /**
     * If order was a success, contains the order ID of the newly submitted order
     */
    public SubmitOrderResponseProjection orderId() {
        return orderId(null);
    }

    /**
     * If order was a success, contains the order ID of the newly submitted order
     */
    public SubmitOrderResponseProjection orderId(String alias) {
        add$(new GraphQLResponseField("orderId").alias(alias));
        return this;
    }

    /**
     * If order was deleted from user order session
     */
    public SubmitOrderResponseProjection deleted() {
        return deleted(null);
    }

    /**
     * If order was deleted from user order session
     */
    public SubmitOrderResponseProjection deleted(String alias) {
        add$(new GraphQLResponseField("deleted").alias(alias));
        return this;
    }

    /**
     * The cusstomers request ID
     */
    public SubmitOrderResponseProjection orsId() {
        return orsId(null);
    }

    /**
     * The cusstomers request ID
     */
    public SubmitOrderResponseProjection orsId(String alias) {
        add$(new GraphQLResponseField("orsId").alias(alias));
        return this;
    }

    public SubmitOrderResponseProjection typename() {
        return typename(null);
    }

    public SubmitOrderResponseProjection typename(String alias) {
        // __typename is the standard GraphQL meta-field that returns the name of the object's
        // concrete type.
        add$(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }

    @Override
    public SubmitOrderResponseProjection deepCopy$() {
        // Built on the copy constructor, so the copy gets its own empty depth map.
        return new SubmitOrderResponseProjection(this);
    }
}
