/*
 * Builds the selection for a response status object, whose fields code and message are both
 * scalars. Each method appends one field and returns this for chaining, and all$ selects both
 * fields plus __typename.
 */
package com.privivio.ll.cicero.dbc.fbi.api;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

@SuppressWarnings("all")
public class CulrResponseStatusResponseProjection extends GraphQLResponseProjection {

    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public CulrResponseStatusResponseProjection() {
    }

    public CulrResponseStatusResponseProjection(CulrResponseStatusResponseProjection projection) {
        super(projection);
    }

    public CulrResponseStatusResponseProjection(List<CulrResponseStatusResponseProjection> projections) {
        super(projections);
    }

    public CulrResponseStatusResponseProjection all$() {
        return all$(3);
    }

    /**
     * maxDepth is ignored because nothing here nests. all$ with any depth selects code, message
     * and __typename, in that order.
     */
    public CulrResponseStatusResponseProjection all$(int maxDepth) {
        code();
        message();
        typename();
        return this;
    }


    public CulrResponseStatusResponseProjection code() {
        return code(null);
    }

    /**
     * A null alias requests the field under its schema name. A non-null alias makes the response
     * use that name as the key instead.
     */
    public CulrResponseStatusResponseProjection code(String alias) {
        GraphQLResponseField field = new GraphQLResponseField("code").alias(alias);
        add$(field);
        return this;
    }

    public CulrResponseStatusResponseProjection message() {
        return message(null);
    }

    public CulrResponseStatusResponseProjection message(String alias) {
        GraphQLResponseField field = new GraphQLResponseField("message").alias(alias);
        add$(field);
        return this;
    }

    public CulrResponseStatusResponseProjection typename() {
        return typename(null);
    }

    /**
     * __typename is the GraphQL meta-field that gives the object's type name.
     */
    public CulrResponseStatusResponseProjection typename(String alias) {
        GraphQLResponseField field = new GraphQLResponseField("__typename").alias(alias);
        add$(field);
        return this;
    }

    /**
     * Returns a new projection built from this one by the base-class copy constructor, typed for
     * chaining.
     */
    @Override
    public CulrResponseStatusResponseProjection deepCopy$() {
        return new CulrResponseStatusResponseProjection(this);
    }
}
