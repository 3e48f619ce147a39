/*
 * Builds the selection for a RetrieverService, which offers only id and __typename. Each field
 * method records one field and returns this, all$ requests both, and deepCopy$ clones through the
 * copy constructor.
 */
package com.privivio.ll.cicero.dbc.fbi.api;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Generated response projection object for RetrieverService GraphQL type
 */
public class RetrieverServiceResponseProjection extends GraphQLResponseProjection {

    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public RetrieverServiceResponseProjection() {
    }

    public RetrieverServiceResponseProjection(RetrieverServiceResponseProjection projection) {
        super(projection);
    }

    public RetrieverServiceResponseProjection(List<RetrieverServiceResponseProjection> projections) {
        super(projections);
    }

    public RetrieverServiceResponseProjection all$() {
        return all$(3);
    }

    /**
     * Requests id and then __typename. Neither has sub-fields, so the same two fields are selected
     * for any maxDepth.
     */
    public RetrieverServiceResponseProjection all$(int maxDepth) {
        this.id();
        this.typename();
        return this;
    }

    /**
     * The **id** field.
     */
    public RetrieverServiceResponseProjection id() {
        return id(null);
    }

    /**
     * The **id** field.
     */
    public RetrieverServiceResponseProjection id(String alias) {
        // Passing an alias such as "serviceId" makes the response carry the id under that key
        // instead of id.
        add$(new GraphQLResponseField("id").alias(alias));
        return this;
    }

    /**
     * The **__typename** field.
     */
    public RetrieverServiceResponseProjection typename() {
        return typename(null);
    }

    /**
     * The **__typename** field.
     */
    public RetrieverServiceResponseProjection typename(String alias) {
        add$(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }

    @Override
    public RetrieverServiceResponseProjection deepCopy$() {
        // Builds the copy through the copy constructor, so the caller gets a separate instance to
        // extend.
        return new RetrieverServiceResponseProjection(this);
    }

}
