/*
 * Builds the GraphQL selection for a contents entity: heading, type, raw, a list of entries and
 * __typename. entries is the only nested field, and all$ expands it through a fresh
 * ContentEntryResponseProjection, which in turn expands titles, creators and sublevels. The depth
 * passed down shrinks by one per level because each child gets maxDepth minus a counter that is 1
 * after the first expansion. Selectors add fields to this object through add$ and return this for
 * chaining.
 */
package com.privivio.ll.cicero.dbc.fbi.api;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ContentsEntityResponseProjection extends GraphQLResponseProjection {
    /**
     * Per-instance count of how often entries has been expanded by all$.
     */
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public ContentsEntityResponseProjection() {
    }

    public ContentsEntityResponseProjection(ContentsEntityResponseProjection projection) {
        super(projection);
    }

    public ContentsEntityResponseProjection(List<ContentsEntityResponseProjection> projections) {
        super(projections);
    }

    public ContentsEntityResponseProjection all$() {
        // Default depth 3 starts the whole chain; entries gets all$(2).
        return all$(3);
    }

    /**
     * Trace from all$(3): entries gets 2, its title, creators and sublevel get 1, persons and
     * corporations get 0, the sublevel's title and last sublevel get 0, and that last level's
     * title gets -1, which it ignores. Heading, type and raw come first and are added whatever
     * maxDepth is.
     */
    public ContentsEntityResponseProjection all$(int maxDepth) {
        heading();
        type();
        raw();
        if (projectionDepthOnFields.getOrDefault("ContentsEntityResponseProjection.ContentEntryResponseProjection.entries", 0) <= maxDepth) {
            projectionDepthOnFields.put("ContentsEntityResponseProjection.ContentEntryResponseProjection.entries", projectionDepthOnFields.getOrDefault("ContentsEntityResponseProjection.ContentEntryResponseProjection.entries", 0) + 1);
            entries(new ContentEntryResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("ContentsEntityResponseProjection.ContentEntryResponseProjection.entries", 0)));
        }
        typename();
        return this;
    }

    public ContentsEntityResponseProjection heading() {
        return heading(null);
    }

    public ContentsEntityResponseProjection heading(String alias) {
        add$(new GraphQLResponseField("heading").alias(alias));
        return this;        
    }

    public ContentsEntityResponseProjection type() {
        return type(null);
    }

    public ContentsEntityResponseProjection type(String alias) {
        add$(new GraphQLResponseField("type").alias(alias));
        return this;        
    }

    public ContentsEntityResponseProjection raw() {
        return raw(null);
    }

    public ContentsEntityResponseProjection raw(String alias) {
        add$(new GraphQLResponseField("raw").alias(alias));
        return this;        
    }

    public ContentsEntityResponseProjection entries(ContentEntryResponseProjection subProjection) {
        return entries(null, subProjection);
    }
    
    /**
     * A non-null alias lets entries be selected more than once under different names, each with
     * its own sub-projection.
     */
    public ContentsEntityResponseProjection entries(String alias, ContentEntryResponseProjection subProjection) {
        add$(new GraphQLResponseField("entries").alias(alias).projection(subProjection));
        return this;        
    }

    public ContentsEntityResponseProjection typename() {
        return typename(null);
    }

    public ContentsEntityResponseProjection typename(String alias) {
        add$(new GraphQLResponseField("__typename").alias(alias));
        return this;        
    }

    /**
     * Uses the copy constructor, so the copy's entries counter is zero.
     */
    @Override
    public ContentsEntityResponseProjection deepCopy$() {
        return new ContentsEntityResponseProjection(this);
    }
}
