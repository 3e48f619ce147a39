package com.privivio.ll.cicero.dbc.fbi.api;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Builds the selection set for a periodical facet response: hitcount, entries with a facet-value
 * sub-projection, and __typename. Each builder adds to this same instance and returns it, so calls
 * can be chained.
 */
public class PeriodicalFacetResponseResponseProjection extends GraphQLResponseProjection {

    // keeps track of how deep into the query the fields have been parsed
    // this is used to prevent stack overflow exceptions by restricting the maxDepth
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public PeriodicalFacetResponseResponseProjection() {
        super();
    }

    public PeriodicalFacetResponseResponseProjection(PeriodicalFacetResponseResponseProjection projection) {
        super(projection);
    }

    public PeriodicalFacetResponseResponseProjection(List<PeriodicalFacetResponseResponseProjection> projections) {
        super(projections);
    }

    /**
     * Include all simple fields and all object references (with depth of 3).
     *
     * @return current projection instance with all simple fields and references added
     */
    public PeriodicalFacetResponseResponseProjection all$() {
        return all$(3);
    }

    /**
     * Include all simple fields and all object references, descending into each reference
     * while its depth counter does not exceed the specified maxDepth.
     *
     * @param maxDepth maximum depth of nested object references
     * @return current projection instance with all simple fields and all object references up to the specified maxDepth added
     */
    public PeriodicalFacetResponseResponseProjection all$(int maxDepth) {
        // hitcount is a plain field, so it is added whatever maxDepth is, even when it is
        // negative.
        hitcount();
        // The counter is kept per instance and per field key. On a fresh projection it starts at
        // 0, and it only grows when all$ runs again on the same object. A second call therefore
        // hands entries a smaller depth. A negative maxDepth fails this check on a fresh instance,
        // so entries is skipped.
        if (projectionDepthOnFields.getOrDefault("PeriodicalFacetResponseResponseProjection.FacetValueResponseProjection.entries", 0) <= maxDepth) {
            projectionDepthOnFields.put("PeriodicalFacetResponseResponseProjection.FacetValueResponseProjection.entries", projectionDepthOnFields.getOrDefault("PeriodicalFacetResponseResponseProjection.FacetValueResponseProjection.entries", 0) + 1);
            // The counter is raised before the child depth is taken, so the child gets maxDepth
            // minus the new count: on the first call 3 gives 2. Computing the depth before the put
            // would pass maxDepth on unchanged. Entries added here carry no parameters.
            entries(new FacetValueResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("PeriodicalFacetResponseResponseProjection.FacetValueResponseProjection.entries", 0)));
        }
        typename();
        return this;
    }

    /**
     * Total hits in the search result
     *
     * @return current projection instance with hitcount field without alias added (i.e. query will return field with its name as returned field identifier)
     */
    public PeriodicalFacetResponseResponseProjection hitcount() {
        return hitcount(null);
    }
    /**
     * Total hits in the search result
     * 
     * @param alias optional alias for the field (to be returned as identifier in this field's place)
     * @return current projection instance with hitcount field with optional alias added (i.e. query will return field with alias as returned field identifier), subsequent calls override previously set alias (multiple calls result in last alias used)
     */
    public PeriodicalFacetResponseResponseProjection hitcount(String alias) {
        add$(new GraphQLResponseField("hitcount").alias(alias));
        return this;
    }

    /**
     * Entries for a facet
     *
     * @param subProjection sub-projection of the return object of this field
     * @return current projection instance with entries field without alias added (i.e. query will return field with its name as returned field identifier)
     */
    public PeriodicalFacetResponseResponseProjection entries(FacetValueResponseProjection subProjection) {
        // The cast selects the alias overload. A bare null would match both this overload and the
        // parametrized-input one, and the call would not compile.
        return entries((String) null, subProjection);
    }
    /**
     * Entries for a facet
     * 
     * @param alias optional alias for the field (to be returned as identifier in this field's place)
     * @param subProjection sub-projection of the return object of this field
     * @return current projection instance with entries field with optional alias added (i.e. query will return field with alias as returned field identifier), subsequent calls override previously set alias (multiple calls result in last alias used)
     */
    public PeriodicalFacetResponseResponseProjection entries(String alias, FacetValueResponseProjection subProjection) {
        add$(new GraphQLResponseField("entries").alias(alias).projection(subProjection));
        return this;
    }

    /**
     * Entries for a facet
     * 
     * @param input parametrized fields input
     * @param subProjection sub-projection of the return object of this field
     * @return current projection instance with entries field with parameters and without alias added (i.e. query will return field with its name as returned field identifier)
     */
    public PeriodicalFacetResponseResponseProjection entries(PeriodicalFacetResponseEntriesParametrizedInput input, FacetValueResponseProjection subProjection) {
        return entries(null, input, subProjection);
    }

    /**
     * Entries for a facet
     * 
     * @param alias optional alias for the field (to be returned as identifier in this field's place)
     * @param input parametrized fields input
     * @param subProjection sub-projection of the return object of this field
     * @return current projection instance with entries field with parameters and optional alias added (i.e. query will return field with alias as returned field identifier), subsequent calls override previously set alias (multiple calls result in last alias used)
     */
    public PeriodicalFacetResponseResponseProjection entries(String alias, PeriodicalFacetResponseEntriesParametrizedInput input, FacetValueResponseProjection subProjection) {
        add$(new GraphQLResponseField("entries").alias(alias).parameters(input).projection(subProjection));
        return this;
    }

    /**
     * Adds the __typename field.
     *
     * @return current projection instance with typename field without alias added (i.e. query will return field with its name as returned field identifier)
     */
    public PeriodicalFacetResponseResponseProjection typename() {
        return typename(null);
    }
    /**
     * Adds the __typename field.
     *
     * @param alias optional alias for the field (to be returned as identifier in this field's place)
     * @return current projection instance with typename field with optional alias added (i.e. query will return field with alias as returned field identifier), subsequent calls override previously set alias (multiple calls result in last alias used)
     */
    public PeriodicalFacetResponseResponseProjection typename(String alias) {
        add$(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }

    /**
     * The copy goes through the copy constructor. The depth map comes from a field initializer, so
     * the copy starts with empty counters instead of this instance's counts.
     */
    @Override
    public PeriodicalFacetResponseResponseProjection deepCopy$() {
        return new PeriodicalFacetResponseResponseProjection(this);
    }
}
