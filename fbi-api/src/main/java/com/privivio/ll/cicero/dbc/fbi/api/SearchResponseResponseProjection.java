/*
 * Builds the selection set for a SearchResponse in a GraphQL query, with one method per field,
 * each adding a GraphQLResponseField through add$ and returning this for chaining. Scalar fields
 * take only an optional alias, while object fields take a sub-projection. works, facets,
 * intelligentFacets and didYouMean also have overloads that take a parametrized input, which
 * becomes the field's arguments. all$ selects every field at once and limits nesting with a
 * per-instance counter map, and deepCopy$ returns a new instance built from this one.
 */
package com.privivio.ll.cicero.dbc.fbi.api;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

/**
 * SearchResponse
 */
@SuppressWarnings("unused")
public class SearchResponseResponseProjection extends GraphQLResponseProjection {
    /**
     * Keyed by a string that names this class, the child projection class and the field; the value
     * counts how many times all$ on this instance has expanded that field.
     */
    private final java.util.Map<String, Integer> projectionDepthOnFields = new java.util.HashMap<>();

    public SearchResponseResponseProjection() {
        super();
    }

    public SearchResponseResponseProjection(SearchResponseResponseProjection projection) {
        super(projection);
    }

    public SearchResponseResponseProjection(java.util.List<SearchResponseResponseProjection> projections) {
        super(projections);
    }

    /**
     * Add fields in the object SearchResponse with respect to max depth.
     *
     * @return self
     */
    public SearchResponseResponseProjection all$() {
        // Default depth 3, so on a fresh instance each object field gets its sub-projection's all$
        // called with 2.
        return all$(3);
    }

    /**
     * Add fields in the object SearchResponse with respect to max depth.
     *
     * @param depth the maximum depth to a field can appear (avoid cycles and long queries)
     * @return self
     */
    public SearchResponseResponseProjection all$(int depth) {
        // Scalars such as hitcount and __typename need no depth check and are added on every call.
        hitcount();
        // Check, count, then recurse: the count is raised before the sub-projection is built, so
        // with depth 3 the child gets 3 - 1 = 2. A second all$(3) on this instance raises the
        // count to 2, gives the child 1 and adds works a second time.
        if (projectionDepthOnFields.getOrDefault("SearchResponseResponseProjection.WorkResponseProjection.works", 0) <= depth) {
            projectionDepthOnFields.put("SearchResponseResponseProjection.WorkResponseProjection.works", projectionDepthOnFields.getOrDefault("SearchResponseResponseProjection.WorkResponseProjection.works", 0) + 1);
            works(new WorkResponseProjection().all$(depth - projectionDepthOnFields.getOrDefault("SearchResponseResponseProjection.WorkResponseProjection.works", 0)));
        }
        // facets and intelligentFacets share FacetResultResponseProjection but keep separate keys,
        // so each is limited on its own.
        if (projectionDepthOnFields.getOrDefault("SearchResponseResponseProjection.FacetResultResponseProjection.facets", 0) <= depth) {
            projectionDepthOnFields.put("SearchResponseResponseProjection.FacetResultResponseProjection.facets", projectionDepthOnFields.getOrDefault("SearchResponseResponseProjection.FacetResultResponseProjection.facets", 0) + 1);
            facets(new FacetResultResponseProjection().all$(depth - projectionDepthOnFields.getOrDefault("SearchResponseResponseProjection.FacetResultResponseProjection.facets", 0)));
        }
        if (projectionDepthOnFields.getOrDefault("SearchResponseResponseProjection.FacetResultResponseProjection.intelligentFacets", 0) <= depth) {
            projectionDepthOnFields.put("SearchResponseResponseProjection.FacetResultResponseProjection.intelligentFacets", projectionDepthOnFields.getOrDefault("SearchResponseResponseProjection.FacetResultResponseProjection.intelligentFacets", 0) + 1);
            intelligentFacets(new FacetResultResponseProjection().all$(depth - projectionDepthOnFields.getOrDefault("SearchResponseResponseProjection.FacetResultResponseProjection.intelligentFacets", 0)));
        }
        // With a depth below 0, every count check fails on a fresh instance, leaving only hitcount
        // and __typename.
        if (projectionDepthOnFields.getOrDefault("SearchResponseResponseProjection.DidYouMeanResponseProjection.didYouMean", 0) <= depth) {
            projectionDepthOnFields.put("SearchResponseResponseProjection.DidYouMeanResponseProjection.didYouMean", projectionDepthOnFields.getOrDefault("SearchResponseResponseProjection.DidYouMeanResponseProjection.didYouMean", 0) + 1);
            didYouMean(new DidYouMeanResponseProjection().all$(depth - projectionDepthOnFields.getOrDefault("SearchResponseResponseProjection.DidYouMeanResponseProjection.didYouMean", 0)));
        }
        typename();
        return this;
    }

    public SearchResponseResponseProjection hitcount() {
        return hitcount(null);
    }

    public SearchResponseResponseProjection hitcount(String alias) {
        add$(new GraphQLResponseField("hitcount").alias(alias));
        return this;
    }

    public SearchResponseResponseProjection works(WorkResponseProjection subProjection) {
        // The String cast picks the alias overload; a bare null would match both the alias
        // overload and the parametrized-input overload, and the call would not compile.
        return works((String) null,subProjection);
    }

    public SearchResponseResponseProjection works(String alias, WorkResponseProjection subProjection) {
        add$(new GraphQLResponseField("works").alias(alias).projection(subProjection));
        return this;
    }

    public SearchResponseResponseProjection works(SearchResponseWorksParametrizedInput parameters,WorkResponseProjection subProjection) {
        // A null alias leaves the field unaliased. This call has three arguments, so only one
        // overload matches and no cast is needed.
        return works(null,parameters,subProjection);
    }

    public SearchResponseResponseProjection works(String alias,SearchResponseWorksParametrizedInput parameters,WorkResponseProjection subProjection) {
        // Attaches the parametrized input to the field alongside the alias and the sub-projection,
        // so the query asks for works with those arguments.
        add$(new GraphQLResponseField("works").alias(alias).parameters(parameters).projection(subProjection));
        return this;
    }

    public SearchResponseResponseProjection facets(FacetResultResponseProjection subProjection) {
        return facets((String) null,subProjection);
    }

    public SearchResponseResponseProjection facets(String alias, FacetResultResponseProjection subProjection) {
        add$(new GraphQLResponseField("facets").alias(alias).projection(subProjection));
        return this;
    }

    public SearchResponseResponseProjection facets(SearchResponseFacetsParametrizedInput parameters,FacetResultResponseProjection subProjection) {
        return facets(null,parameters,subProjection);
    }

    public SearchResponseResponseProjection facets(String alias,SearchResponseFacetsParametrizedInput parameters,FacetResultResponseProjection subProjection) {
        // Takes SearchResponseFacetsParametrizedInput, the argument holder for this field, which
        // carries its list of FacetFieldEnum values.
        add$(new GraphQLResponseField("facets").alias(alias).parameters(parameters).projection(subProjection));
        return this;
    }

    public SearchResponseResponseProjection intelligentFacets(FacetResultResponseProjection subProjection) {
        return intelligentFacets((String) null,subProjection);
    }

    public SearchResponseResponseProjection intelligentFacets(String alias, FacetResultResponseProjection subProjection) {
        add$(new GraphQLResponseField("intelligentFacets").alias(alias).projection(subProjection));
        return this;
    }

    public SearchResponseResponseProjection intelligentFacets(SearchResponseIntelligentFacetsParametrizedInput parameters,FacetResultResponseProjection subProjection) {
        return intelligentFacets(null,parameters,subProjection);
    }

    public SearchResponseResponseProjection intelligentFacets(String alias,SearchResponseIntelligentFacetsParametrizedInput parameters,FacetResultResponseProjection subProjection) {
        add$(new GraphQLResponseField("intelligentFacets").alias(alias).parameters(parameters).projection(subProjection));
        return this;
    }

    public SearchResponseResponseProjection didYouMean(DidYouMeanResponseProjection subProjection) {
        return didYouMean((String) null,subProjection);
    }

    public SearchResponseResponseProjection didYouMean(String alias, DidYouMeanResponseProjection subProjection) {
        add$(new GraphQLResponseField("didYouMean").alias(alias).projection(subProjection));
        return this;
    }

    public SearchResponseResponseProjection didYouMean(SearchResponseDidYouMeanParametrizedInput parameters,DidYouMeanResponseProjection subProjection) {
        return didYouMean(null,parameters,subProjection);
    }

    public SearchResponseResponseProjection didYouMean(String alias,SearchResponseDidYouMeanParametrizedInput parameters,DidYouMeanResponseProjection subProjection) {
        add$(new GraphQLResponseField("didYouMean").alias(alias).parameters(parameters).projection(subProjection));
        return this;
    }

    public SearchResponseResponseProjection typename() {
        return typename(null);
    }

    public SearchResponseResponseProjection typename(String alias) {
        // __typename is the GraphQL introspection field that names the object's concrete type, and
        // all$ always adds it.
        add$(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }

    @Override
    public SearchResponseResponseProjection deepCopy$() {
        // The copy constructor passes this to the superclass, but the new instance's depth map
        // starts empty, so all$ on the copy counts from 0 again.
        return new SearchResponseResponseProjection(this);
    }
}
