/*
 * Builds the selection set for a Shelfmark response by registering the postfix, shelfmark and
 * __typename fields through the inherited add$. Each field method returns this, so calls can be
 * chained. all$ selects all three fields at once, and deepCopy$ produces a new projection through
 * the copy constructor.
 */
package com.privivio.ll.cicero.dbc.fbi.api;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ShelfmarkResponseProjection extends GraphQLResponseProjection {
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public ShelfmarkResponseProjection() {
        super();
    }

    public ShelfmarkResponseProjection(ShelfmarkResponseProjection projection) {
        super(projection);
    }

    public ShelfmarkResponseProjection(List<ShelfmarkResponseProjection> projections) {
        super(projections);
    }

    public ShelfmarkResponseProjection all$() {
        // Uses the same default depth of 3 as the other projections here.
        return all$(3);
    }

    /**
     * maxDepth has no effect in this class because none of its fields takes a sub-projection.
     */
    public ShelfmarkResponseProjection all$(int maxDepth) {
        postfix();
        shelfmark();
        typename();
        return this;
    }

    public ShelfmarkResponseProjection postfix() {
        // The no-argument form delegates with a null alias.
        return postfix(null);
    }
    public ShelfmarkResponseProjection postfix(String alias) {
        add$(new GraphQLResponseField("postfix").alias(alias));
        return this;
    }

    public ShelfmarkResponseProjection shelfmark() {
        return shelfmark(null);
    }
    public ShelfmarkResponseProjection shelfmark(String alias) {
        add$(new GraphQLResponseField("shelfmark").alias(alias));
        return this;
    }

    /**
     * __typename is the GraphQL meta-field that returns the concrete type name of the object.
     */
    public ShelfmarkResponseProjection typename() {
        return typename(null);
    }
    public ShelfmarkResponseProjection typename(String alias) {
        add$(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }

    @Override
    public ShelfmarkResponseProjection deepCopy$() {
        return new ShelfmarkResponseProjection(this);
    }
}
