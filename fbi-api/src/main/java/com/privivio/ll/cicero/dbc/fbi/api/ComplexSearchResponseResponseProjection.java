/*
 * Selects which fields of a complexSearch response the query asks for. Each field method wraps a
 * GraphQLResponseField, optionally aliased, and for facets and works it also carries a nested
 * projection. The method registers the field with add$ and returns this, so calls chain. all$
 * selects every field at once, recursing into the facet and work projections while a per-instance
 * depth counter stays within maxDepth.
 */
package com.privivio.ll.cicero.dbc.fbi.api;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

@SuppressWarnings("unused")
public class ComplexSearchResponseResponseProjection extends GraphQLResponseProjection {
    /**
     * Counts, per nested-field key, how many times all$ has expanded that field on this instance;
     * the count is subtracted from maxDepth before it is passed to the nested projection.
     */
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<String, Integer>();

    public ComplexSearchResponseResponseProjection() {}

    public ComplexSearchResponseResponseProjection(ComplexSearchResponseResponseProjection projection) {
        super(projection);
    }

    public ComplexSearchResponseResponseProjection(List<ComplexSearchResponseResponseProjection> projections) {
        super(projections);
    }

    public ComplexSearchResponseResponseProjection all$() {
        return this.all$(3);
    }

    public ComplexSearchResponseResponseProjection all$(int maxDepth) {
        this.hitcount();
        // Trace for all$(): maxDepth is 3 and the facets count is 0, so the test passes, the count
        // becomes 1 and the nested facets projection is built with all$(2). A second all$(3) call
        // on the same instance raises the count to 2 and passes 1, while a negative maxDepth skips
        // facets entirely.
        if (projectionDepthOnFields.getOrDefault("ComplexSearchResponseResponseProjection.ComplexSearchFacetResponseResponseProjection.facets", 0) <= maxDepth) {
            this.projectionDepthOnFields.put("ComplexSearchResponseResponseProjection.ComplexSearchFacetResponseResponseProjection.facets", projectionDepthOnFields.getOrDefault("ComplexSearchResponseResponseProjection.ComplexSearchFacetResponseResponseProjection.facets", 0) + 1);

            this.facets(new ComplexSearchFacetResponseResponseProjection().all$(maxDepth - this.projectionDepthOnFields.getOrDefault("ComplexSearchResponseResponseProjection.ComplexSearchFacetResponseResponseProjection.facets", 0)));
        }

        if (projectionDepthOnFields.getOrDefault("ComplexSearchResponseResponseProjection.WorkResponseProjection.works", 0) <= maxDepth) {
            this.projectionDepthOnFields.put("ComplexSearchResponseResponseProjection.WorkResponseProjection.works", projectionDepthOnFields.getOrDefault("ComplexSearchResponseResponseProjection.WorkResponseProjection.works", 0) + 1);

            // Works follow the same counter rule under their own key, so the depths of facets and
            // works are tracked independently.
            this.works(new WorkResponseProjection().all$(maxDepth - this.projectionDepthOnFields.getOrDefault("ComplexSearchResponseResponseProjection.WorkResponseProjection.works", 0)));
        }

        // Scalar fields need no depth check and are added on every call.
        errorMessage();
        typename();
        return this;
    }

    public ComplexSearchResponseResponseProjection hitcount() {
        return hitcount(null);
    }

    public ComplexSearchResponseResponseProjection hitcount(String alias) {
        GraphQLResponseField field = new GraphQLResponseField("hitcount").alias(alias);
        add$(field);
        return this;
    }

    public ComplexSearchResponseResponseProjection facets(ComplexSearchFacetResponseResponseProjection subProjection) {
        return facets(null, subProjection);
    }

    public ComplexSearchResponseResponseProjection facets(String alias, ComplexSearchFacetResponseResponseProjection subProjection) {
        GraphQLResponseField field = new GraphQLResponseField("facets").alias(alias).projection(subProjection);
        add$(field);
        return this;
    }

    public ComplexSearchResponseResponseProjection works(WorkResponseProjection subProjection) {
        // The String cast picks the alias overload rather than the parametrized one, since a bare
        // null would match both.
        return works((String) null, subProjection);
    }

    public ComplexSearchResponseResponseProjection works(String alias, WorkResponseProjection subProjection) {
        GraphQLResponseField field = new GraphQLResponseField("works").alias(alias).projection(subProjection);
        add$(field);
        return this;
    }

    /**
     * Overload that attaches arguments such as offset, limit and sort to the works field; the
     * two-argument works overloads pass no parameters.
     */
    public ComplexSearchResponseResponseProjection works(ComplexSearchResponseWorksParametrizedInput parametrizedArguments, WorkResponseProjection subProjection) {
        return works(null, parametrizedArguments, subProjection);
    }

    public ComplexSearchResponseResponseProjection works(String alias, ComplexSearchResponseWorksParametrizedInput parametrizedArguments, WorkResponseProjection subProjection) {
        GraphQLResponseField field = new GraphQLResponseField("works").alias(alias).parameters(parametrizedArguments).projection(subProjection);
        add$(field);
        return this;
    }

    public ComplexSearchResponseResponseProjection errorMessage() {
        return errorMessage(null);
    }

    public ComplexSearchResponseResponseProjection errorMessage(String alias) {
        GraphQLResponseField field = new GraphQLResponseField("errorMessage").alias(alias);
        add$(field);
        return this;
    }

    public ComplexSearchResponseResponseProjection typename() {
        return typename(null);
    }

    public ComplexSearchResponseResponseProjection typename(String alias) {
        GraphQLResponseField field = new GraphQLResponseField("__typename").alias(alias);
        add$(field);
        return this;
    }

    @Override
    public ComplexSearchResponseResponseProjection deepCopy$() {
        // Copies through the copy constructor, which hands this projection to the superclass; the
        // depth counter map in the copy starts empty.
        return new ComplexSearchResponseResponseProjection(this);
    }
}
