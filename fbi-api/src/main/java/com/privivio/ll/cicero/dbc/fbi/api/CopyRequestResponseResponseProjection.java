/*
 * Builds the field selection for a copyRequest response in a GraphQL query. Each field method adds
 * one field through the base class's add$ and returns this, so calls can be chained. all$ selects
 * every field this type offers: status and __typename.
 */
package com.privivio.ll.cicero.dbc.fbi.api;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The response from a copyRequest call
 */
public class CopyRequestResponseResponseProjection extends GraphQLResponseProjection {

    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public CopyRequestResponseResponseProjection() {}

    public CopyRequestResponseResponseProjection(CopyRequestResponseResponseProjection projection) {
        super(projection);
    }

    public CopyRequestResponseResponseProjection(List<CopyRequestResponseResponseProjection> projections) {
        super(projections);
    }

    /**
     * Default all$ means go maximum 3 levels deep
     */
    public CopyRequestResponseResponseProjection all$() {
        // Passes a default depth of 3, but both fields here are plain values with no
        // sub-projection, so the depth never changes what gets selected.
        return all$(3);
    }

    public CopyRequestResponseResponseProjection all$(int maxDepth) {
        status();
        typename();
        return this;
    }

    public CopyRequestResponseResponseProjection status() {
        return status(null);
    }

    public CopyRequestResponseResponseProjection status(String alias) {
        // A null alias, as passed by the no-argument overload, requests the field under its own
        // name.
        add$(new GraphQLResponseField("status").alias(alias));
        return this;
    }

    public CopyRequestResponseResponseProjection typename() {
        return typename(null);
    }

    public CopyRequestResponseResponseProjection typename(String alias) {
        add$(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }

    @Override
    public CopyRequestResponseResponseProjection deepCopy$() {
        // Uses the copy constructor, which hands this projection to the base class to copy.
        return new CopyRequestResponseResponseProjection(this);
    }

}
