/*
 * Selects the fields of one complex search suggestion in a GraphQL query: traceId, type, term, the
 * suggested work and __typename. Field methods wrap a GraphQLResponseField, optionally aliased,
 * register it with add$ and return this for chaining. all$ adds every scalar and expands the work
 * field into a nested WorkResponseProjection while the depth counter allows.
 */
package com.privivio.ll.cicero.dbc.fbi.api;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

@SuppressWarnings("unused")
public class ComplexSearchSuggestionResponseProjection extends GraphQLResponseProjection {
    /**
     * Per-instance count of how often all$ has expanded each nested field, keyed by a string
     * naming this projection, the nested projection and the field.
     */
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<String, Integer>();

    public ComplexSearchSuggestionResponseProjection() {}

    public ComplexSearchSuggestionResponseProjection(ComplexSearchSuggestionResponseProjection projection) {
        super(projection);
    }

    public ComplexSearchSuggestionResponseProjection(List<ComplexSearchSuggestionResponseProjection> projections) {
        super(projections);
    }

    public ComplexSearchSuggestionResponseProjection all$() {
        return this.all$(3);
    }

    public ComplexSearchSuggestionResponseProjection all$(int maxDepth) {
        traceId();
        type();
        term();
        // With the default maxDepth of 3 on a fresh instance, the count goes from 0 to 1 and the
        // nested work projection receives all$(2). Once the count exceeds maxDepth, or when
        // maxDepth is negative, work is not added.
        if (projectionDepthOnFields.getOrDefault("ComplexSearchSuggestionResponseProjection.WorkResponseProjection.work", 0) <= maxDepth) {
            this.projectionDepthOnFields.put("ComplexSearchSuggestionResponseProjection.WorkResponseProjection.work", projectionDepthOnFields.getOrDefault("ComplexSearchSuggestionResponseProjection.WorkResponseProjection.work", 0) + 1);

            this.work(new WorkResponseProjection().all$(maxDepth - this.projectionDepthOnFields.getOrDefault("ComplexSearchSuggestionResponseProjection.WorkResponseProjection.work", 0)));
        }

        // __typename is added last on every call, whether or not work was expanded.
        typename();
        return this;
    }

    public ComplexSearchSuggestionResponseProjection traceId() {
        return traceId(null);
    }

    public ComplexSearchSuggestionResponseProjection traceId(String alias) {
        GraphQLResponseField field = new GraphQLResponseField("traceId").alias(alias);
        add$(field);
        return this;
    }

    public ComplexSearchSuggestionResponseProjection type() {
        return type(null);
    }

    public ComplexSearchSuggestionResponseProjection type(String alias) {
        GraphQLResponseField field = new GraphQLResponseField("type").alias(alias);
        add$(field);
        return this;
    }

    public ComplexSearchSuggestionResponseProjection term() {
        return term(null);
    }

    public ComplexSearchSuggestionResponseProjection term(String alias) {
        GraphQLResponseField field = new GraphQLResponseField("term").alias(alias);
        add$(field);
        return this;
    }

    public ComplexSearchSuggestionResponseProjection work(WorkResponseProjection subProjection) {
        return work(null, subProjection);
    }

    /**
     * The sub-projection decides which fields of the work are requested.
     */
    public ComplexSearchSuggestionResponseProjection work(String alias, WorkResponseProjection subProjection) {
        GraphQLResponseField field = new GraphQLResponseField("work").alias(alias).projection(subProjection);
        add$(field);
        return this;
    }

    public ComplexSearchSuggestionResponseProjection typename() {
        return typename(null);
    }

    public ComplexSearchSuggestionResponseProjection typename(String alias) {
        GraphQLResponseField field = new GraphQLResponseField("__typename").alias(alias);
        add$(field);
        return this;
    }

    @Override
    public ComplexSearchSuggestionResponseProjection deepCopy$() {
        // The copy starts with an empty depth map, so all$ on it counts from zero again.
        return new ComplexSearchSuggestionResponseProjection(this);
    }
}
