/*
 * Describes which fields of the fiction/nonfiction object a GraphQL query should return. display,
 * code and __typename each have a method that appends the field, optionally aliased, and returns
 * this for chaining. all$ selects all three, and deepCopy$ duplicates the selection via the
 * superclass copy constructor.
 */
package com.privivio.ll.cicero.dbc.fbi.api;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FictionNonfictionResponseProjection extends GraphQLResponseProjection {

    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();


    public FictionNonfictionResponseProjection() {
    }

    public FictionNonfictionResponseProjection(FictionNonfictionResponseProjection fieldProjection) {
        super(fieldProjection);
    }

    public FictionNonfictionResponseProjection(List<FictionNonfictionResponseProjection> projections) {
        super(projections);
    }

    public FictionNonfictionResponseProjection all$() {
        // Fixed default depth of 3, which keeps the same call shape as projections that do nest.
        return all$(3);
    }

    public FictionNonfictionResponseProjection all$(int maxDepth) {
        display();
        code();
        typename();
        return this;
    }

    public FictionNonfictionResponseProjection display() {
        return display(null);
    }

    public FictionNonfictionResponseProjection display(String alias) {
        // An alias makes the server return the field under that name; a null alias keeps the
        // schema name.
        add$(new GraphQLResponseField("display").alias(alias));
        return this;
    }

    public FictionNonfictionResponseProjection code() {
        return code(null);
    }

    public FictionNonfictionResponseProjection code(String alias) {
        add$(new GraphQLResponseField("code").alias(alias));
        return this;
    }

    public FictionNonfictionResponseProjection typename() {
        return typename(null);
    }

    public FictionNonfictionResponseProjection typename(String alias) {
        add$(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }

    @Override
    public FictionNonfictionResponseProjection deepCopy$() {
        // Delegates to the copy constructor, which hands this selection to the superclass to
        // duplicate.
        return new FictionNonfictionResponseProjection(this);
    }

}
