/*
 * Builds the GraphQL selection set for a universe-content result: a hitcount field, a nested
 * entries field and __typename. entries takes a UniverseContentUnionResponseProjection that
 * describes what to return for each entry. all$ selects all three and builds a fresh entries
 * projection. Its depth is the bound minus the number of times this instance has expanded entries,
 * as tracked in projectionDepthOnFields.
 */
package com.privivio.ll.cicero.dbc.fbi.api;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

@SuppressWarnings("unchecked")
public class UniverseContentResultResponseProjection extends GraphQLResponseProjection {
    /**
     * Counter per nested field, keyed by parent projection, child projection and field name. It
     * lives on this instance only, and deepCopy$ starts the copy with an empty map.
     */
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();
    
    public UniverseContentResultResponseProjection() {}
    public UniverseContentResultResponseProjection(UniverseContentResultResponseProjection projection) {
        super(projection);
    }
    public UniverseContentResultResponseProjection(List<UniverseContentResultResponseProjection> projections) {
        super(projections);
    }
    
    public UniverseContentResultResponseProjection all$() {
        return all$(3);
    }
    
    public UniverseContentResultResponseProjection all$(int maxDepth) {
        hitcount();
        // On the first call with maxDepth 3, 0 <= 3 holds, so the counter becomes 1 and entries
        // gets all$(2). With maxDepth 0, the first call still expands and passes all$(-1). A
        // negative maxDepth skips entries.
        if (projectionDepthOnFields.getOrDefault("UniverseContentResultResponseProjection.UniverseContentUnionResponseProjection.entries", 0) <= maxDepth) {
            projectionDepthOnFields.put("UniverseContentResultResponseProjection.UniverseContentUnionResponseProjection.entries", projectionDepthOnFields.getOrDefault("UniverseContentResultResponseProjection.UniverseContentUnionResponseProjection.entries", 0) + 1);
            entries(new UniverseContentUnionResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("UniverseContentResultResponseProjection.UniverseContentUnionResponseProjection.entries", 0)));
        }
        typename();
        return this;
    }
    
    public UniverseContentResultResponseProjection hitcount() {
        return hitcount(null);
    }
    
    public UniverseContentResultResponseProjection hitcount(String alias) {
        add$(new GraphQLResponseField("hitcount").alias(alias));
        return this;
    }
    
    public UniverseContentResultResponseProjection entries(UniverseContentUnionResponseProjection subProjection) {
        return entries(null, subProjection);
    }
    
    /**
     * The union projection is attached to the field, so its selection is requested inside entries.
     */
    public UniverseContentResultResponseProjection entries(String alias, UniverseContentUnionResponseProjection subProjection) {
        add$(new GraphQLResponseField("entries").alias(alias).projection(subProjection));
        return this;
    }
    
    public UniverseContentResultResponseProjection typename() {
        return typename(null);
    }
    
    /**
     * __typename is the standard GraphQL introspection field naming the concrete type of the
     * returned object.
     */
    public UniverseContentResultResponseProjection typename(String alias) {
        add$(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }

    @Override
    public UniverseContentResultResponseProjection deepCopy$() {
        return new UniverseContentResultResponseProjection(this);
    }
}
