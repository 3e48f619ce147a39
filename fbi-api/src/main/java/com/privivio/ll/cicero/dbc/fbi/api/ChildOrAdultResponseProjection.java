/*
 * Selects the display, code and __typename fields of a child-or-adult object for a GraphQL query.
 * all$ adds them in that order, display first, unlike the projections that put code first. Each
 * single-field method appends one GraphQLResponseField via add$, optionally aliased, and returns
 * this. There are no nested fields, so depth and the depth map are not used.
 */
package com.privivio.ll.cicero.dbc.fbi.api;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ChildOrAdultResponseProjection extends GraphQLResponseProjection {

    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public ChildOrAdultResponseProjection() {
    }

    public ChildOrAdultResponseProjection(ChildOrAdultResponseProjection fieldProjection) {
        super(fieldProjection);
    }

    public ChildOrAdultResponseProjection(List<ChildOrAdultResponseProjection> fieldProjections) {
        super(fieldProjections);
    }

    public ChildOrAdultResponseProjection all$() {
        return all$(3);
    }

    /**
     * depth is accepted only to match the other projections. Fields are added in the order
     * display, code, __typename.
     */
    public ChildOrAdultResponseProjection all$(int depth) {
        display();
        code();
        typename();

        return this;
    }

    public ChildOrAdultResponseProjection display() {
        return display(null);
    }

    public ChildOrAdultResponseProjection display(String alias) {
        GraphQLResponseField field = new GraphQLResponseField("display").alias(alias);
        this.add$(field);

        return this;
    }

    public ChildOrAdultResponseProjection code() {
        return code(null);
    }

    public ChildOrAdultResponseProjection code(String alias) {
        // A non-null alias changes the key under which code comes back in the response.
        GraphQLResponseField field = new GraphQLResponseField("code").alias(alias);
        this.add$(field);

        return this;
    }

    public ChildOrAdultResponseProjection typename() {
        return typename(null);
    }

    public ChildOrAdultResponseProjection typename(String alias) {
        GraphQLResponseField field = new GraphQLResponseField("__typename").alias(alias);
        this.add$(field);

        return this;
    }

    @Override
    public ChildOrAdultResponseProjection deepCopy$() {
        // Returns a new instance built by the superclass copy constructor, with its own empty
        // depth map.
        return new ChildOrAdultResponseProjection(this);
    }

}
