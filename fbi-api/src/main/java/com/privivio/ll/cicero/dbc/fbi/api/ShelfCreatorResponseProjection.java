/*
 * Builds the field selection for a GraphQL shelf-creator object by adding display, sort and
 * __typename to the inherited projection through chained calls. Each field method has an alias
 * overload, and deepCopy$ returns a projection copied from this one.
 */
package com.privivio.ll.cicero.dbc.fbi.api;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ShelfCreatorResponseProjection extends GraphQLResponseProjection {

    public ShelfCreatorResponseProjection() {
    }

    public ShelfCreatorResponseProjection(ShelfCreatorResponseProjection projection) {
        super(projection);
    }

    public ShelfCreatorResponseProjection(List<ShelfCreatorResponseProjection> projections) {
        super(projections);
    }

    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public ShelfCreatorResponseProjection all$() {
        return all$(3);
    }

    /**
     * There is no nested field, so maxDepth has no effect; each call appends the three fields
     * again.
     */
    public ShelfCreatorResponseProjection all$(int maxDepth) {
        display();
        sort();
        typename();
        return this;
    }

    public ShelfCreatorResponseProjection display() {
        return display(null);
    }

    /**
     * Passing null as the alias keeps the field's own name in the response.
     */
    public ShelfCreatorResponseProjection display(String alias) {
        add$(new GraphQLResponseField("display").alias(alias));
        return this;
    }

    public ShelfCreatorResponseProjection sort() {
        return sort(null);
    }

    public ShelfCreatorResponseProjection sort(String alias) {
        add$(new GraphQLResponseField("sort").alias(alias));
        return this;
    }

    public ShelfCreatorResponseProjection typename() {
        return typename(null);
    }

    public ShelfCreatorResponseProjection typename(String alias) {
        add$(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }

    /**
     * Creates a new projection from this one through the copy constructor.
     */
    @Override
    public ShelfCreatorResponseProjection deepCopy$() {
        return new ShelfCreatorResponseProjection(this);
    }

}
