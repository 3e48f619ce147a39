/*
 * Builds the field selection for a SearchHit in a GraphQL query, where each call adds a field to
 * the projection and returns this so that calls can chain. all$ selects match as a nested
 * Manifestation sub-projection, plus __typename. It bounds the nesting with a per-instance counter
 * map, so repeated or deep expansion stops at the given depth.
 */
package com.privivio.ll.cicero.dbc.fbi.api;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

/**
 * SearchHit
 */
@SuppressWarnings("unused")
public class SearchHitResponseProjection extends GraphQLResponseProjection {
    /**
     * Counts, per nested field key, how many times all$ on this instance has expanded that field.
     * Every constructor starts it empty, the copy constructor included.
     */
    private final java.util.Map<String, Integer> projectionDepthOnFields = new java.util.HashMap<>();

    public SearchHitResponseProjection() {
        super();
    }

    public SearchHitResponseProjection(SearchHitResponseProjection projection) {
        super(projection);
    }

    public SearchHitResponseProjection(java.util.List<SearchHitResponseProjection> projections) {
        super(projections);
    }

    /**
     * Add fields in the object SearchHit with respect to max depth.
     *
     * @return self
     */
    public SearchHitResponseProjection all$() {
        return all$(3);
    }

    /**
     * Add fields in the object SearchHit with respect to max depth.
     *
     * @param depth the maximum depth to a field can appear (avoid cycles and long queries)
     * @return self
     */
    public SearchHitResponseProjection all$(int depth) {
        // On a fresh instance the count is 0, so all$(3) raises it to 1 and asks
        // ManifestationResponseProjection for all$(2). A negative depth skips match and leaves
        // only __typename.
        if (projectionDepthOnFields.getOrDefault("SearchHitResponseProjection.ManifestationResponseProjection.match", 0) <= depth) {
            projectionDepthOnFields.put("SearchHitResponseProjection.ManifestationResponseProjection.match", projectionDepthOnFields.getOrDefault("SearchHitResponseProjection.ManifestationResponseProjection.match", 0) + 1);
            match(new ManifestationResponseProjection().all$(depth - projectionDepthOnFields.getOrDefault("SearchHitResponseProjection.ManifestationResponseProjection.match", 0)));
        }
        typename();
        return this;
    }

    public SearchHitResponseProjection match(ManifestationResponseProjection subProjection) {
        return match(null, subProjection);
    }

    public SearchHitResponseProjection match(String alias, ManifestationResponseProjection subProjection) {
        add$(new GraphQLResponseField("match").alias(alias).projection(subProjection));
        return this;
    }

    public SearchHitResponseProjection typename() {
        return typename(null);
    }

    public SearchHitResponseProjection typename(String alias) {
        add$(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }

    @Override
    public SearchHitResponseProjection deepCopy$() {
        return new SearchHitResponseProjection(this);
    }
}
