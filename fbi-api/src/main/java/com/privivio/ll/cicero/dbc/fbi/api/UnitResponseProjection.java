/*
 * Builds the GraphQL selection set for a unit object: its id, its nested manifestations and
 * __typename. manifestations takes a ManifestationResponseProjection that describes which fields
 * of each nested object to return. all$ selects everything and creates a fresh manifestation
 * projection. A per-field counter on this instance limits how often the nested field is expanded
 * and reduces the depth passed down.
 */
package com.privivio.ll.cicero.dbc.fbi.api;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

@SuppressWarnings("unchecked")
public class UnitResponseProjection extends GraphQLResponseProjection {
    /**
     * Counter per nested field, keyed by parent projection, child projection and field name. It
     * lives on this instance only; copies and new sub-projections start with an empty map.
     */
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();
    
    public UnitResponseProjection() {}
    public UnitResponseProjection(UnitResponseProjection projection) {
        super(projection);
    }
    public UnitResponseProjection(List<UnitResponseProjection> projections) {
        super(projections);
    }
    
    public UnitResponseProjection all$() {
        return all$(3);
    }
    
    public UnitResponseProjection all$(int maxDepth) {
        id();
        // With the default bound, the counter goes from 0 to 1 and the manifestation projection is
        // built with all$(3 - 1) = all$(2). Each further all$ call on this instance raises the
        // counter and lowers the depth passed down. Once the counter exceeds maxDepth,
        // manifestations is skipped.
        if (projectionDepthOnFields.getOrDefault("UnitResponseProjection.ManifestationResponseProjection.manifestations", 0) <= maxDepth) {
            projectionDepthOnFields.put("UnitResponseProjection.ManifestationResponseProjection.manifestations", projectionDepthOnFields.getOrDefault("UnitResponseProjection.ManifestationResponseProjection.manifestations", 0) + 1);
            manifestations(new ManifestationResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("UnitResponseProjection.ManifestationResponseProjection.manifestations", 0)));
        }
        typename();
        return this;
    }
    
    public UnitResponseProjection id() {
        return id(null);
    }
    
    public UnitResponseProjection id(String alias) {
        add$(new GraphQLResponseField("id").alias(alias));
        return this;
    }
    
    public UnitResponseProjection manifestations(ManifestationResponseProjection subProjection) {
        return manifestations(null, subProjection);
    }
    
    public UnitResponseProjection manifestations(String alias, ManifestationResponseProjection subProjection) {
        // The nested projection is attached to the field, so its selected fields are requested
        // inside manifestations.
        add$(new GraphQLResponseField("manifestations").alias(alias).projection(subProjection));
        return this;
    }
    
    public UnitResponseProjection typename() {
        return typename(null);
    }
    
    public UnitResponseProjection typename(String alias) {
        add$(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }

    @Override
    public UnitResponseProjection deepCopy$() {
        return new UnitResponseProjection(this);
    }
}
