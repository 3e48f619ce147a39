/*
 * Builds the selection set for a search facet: its name, its list of values with their own nested
 * selection, and __typename. all$ selects everything and creates a
 * ComplexSearchFacetValueResponseProjection for values. The per-instance projectionDepthOnFields
 * counter caps how many times all$ adds that nested values field. Field methods append through
 * add$ in the base class and return this for chaining.
 */
package com.privivio.ll.cicero.dbc.fbi.api;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ComplexSearchFacetResponseResponseProjection extends GraphQLResponseProjection {

    /**
     * Keyed by a path string, this counts how often all$ on this instance has nested the values
     * projection; it starts empty and is never reset.
     */
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public ComplexSearchFacetResponseResponseProjection() {
    }

    public ComplexSearchFacetResponseResponseProjection(ComplexSearchFacetResponseResponseProjection from) {
        super(from);
    }

    public ComplexSearchFacetResponseResponseProjection(List<ComplexSearchFacetResponseResponseProjection> projections) {
        super(projections);
    }

    public ComplexSearchFacetResponseResponseProjection all$() {
        return all$(3);
    }

    public ComplexSearchFacetResponseResponseProjection all$(int depth) {
        name();
        // The counter is read before it is bumped. On a new instance all$(3) sees 0 <= 3, stores 1
        // and asks the child for depth 3 - 1 = 2. Later calls on the same instance pass 1, then 0,
        // then -1 to the child, and the fifth call sees 4 > 3 and skips values. A negative depth
        // skips values from the first call.
        if (projectionDepthOnFields.getOrDefault("ComplexSearchFacetResponseResponseProjection.ComplexSearchFacetValueResponseProjection.values", 0) <= depth) {
            projectionDepthOnFields.put("ComplexSearchFacetResponseResponseProjection.ComplexSearchFacetValueResponseProjection.values", projectionDepthOnFields.getOrDefault("ComplexSearchFacetResponseResponseProjection.ComplexSearchFacetValueResponseProjection.values", 0) + 1);
            values(new ComplexSearchFacetValueResponseProjection().all$(depth - projectionDepthOnFields.getOrDefault("ComplexSearchFacetResponseResponseProjection.ComplexSearchFacetValueResponseProjection.values", 0)));
        }
        typename();
        return this;
    }

    /**
     * Name of the facet
     */
    public ComplexSearchFacetResponseResponseProjection name() {
        return name(null);
    }
    public ComplexSearchFacetResponseResponseProjection name(String alias) {
        add$(new GraphQLResponseField("name").alias(alias));
        return this;
    }

    /**
     * Query result facet values
     */
    public ComplexSearchFacetResponseResponseProjection values(ComplexSearchFacetValueResponseProjection subProjection) {
        return values(null, subProjection);
    }
    public ComplexSearchFacetResponseResponseProjection values(String alias, ComplexSearchFacetValueResponseProjection subProjection) {
        // The sub-projection becomes the nested selection under values, so the caller decides
        // which value fields come back.
        add$(new GraphQLResponseField("values").alias(alias).projection(subProjection));
        return this;
    }

    public ComplexSearchFacetResponseResponseProjection typename() {
        return typename(null);
    }

    public ComplexSearchFacetResponseResponseProjection typename(String alias) {
        add$(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }

    @Override
    public ComplexSearchFacetResponseResponseProjection deepCopy$() {
        return new ComplexSearchFacetResponseResponseProjection(this);
    }

}
