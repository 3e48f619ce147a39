/*
 * Selects the fields of a complexSuggest response: the result field, which carries a nested
 * suggestion projection, and __typename. all$ fills both, expanding result into a
 * ComplexSearchSuggestionResponseProjection whose own all$ receives maxDepth reduced by this
 * instance's expansion count.
 */
package com.privivio.ll.cicero.dbc.fbi.api;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

@SuppressWarnings("unused")
public class ComplexSuggestResponseResponseProjection extends GraphQLResponseProjection {
    /**
     * Holds expansion counts per nested field for this instance only.
     */
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<String, Integer>();

    public ComplexSuggestResponseResponseProjection() {}

    public ComplexSuggestResponseResponseProjection(ComplexSuggestResponseResponseProjection projection) {
        super(projection);
    }

    public ComplexSuggestResponseResponseProjection(List<ComplexSuggestResponseResponseProjection> projections) {
        super(projections);
    }

    public ComplexSuggestResponseResponseProjection all$() {
        return this.all$(3);
    }

    public ComplexSuggestResponseResponseProjection all$(int maxDepth) {
        // Trace: all$() passes maxDepth 3, and the result count is 0, so the test passes and the
        // count becomes 1. The nested suggestion projection is then built with all$(2), which in
        // turn gives its work projection all$(1). A negative maxDepth omits result.
        if (projectionDepthOnFields.getOrDefault("ComplexSuggestResponseResponseProjection.ComplexSearchSuggestionResponseProjection.result", 0) <= maxDepth) {
            this.projectionDepthOnFields.put("ComplexSuggestResponseResponseProjection.ComplexSearchSuggestionResponseProjection.result", projectionDepthOnFields.getOrDefault("ComplexSuggestResponseResponseProjection.ComplexSearchSuggestionResponseProjection.result", 0) + 1);

            this.result(new ComplexSearchSuggestionResponseProjection().all$(maxDepth - this.projectionDepthOnFields.getOrDefault("ComplexSuggestResponseResponseProjection.ComplexSearchSuggestionResponseProjection.result", 0)));
        }

        typename();
        return this;
    }

    public ComplexSuggestResponseResponseProjection result(ComplexSearchSuggestionResponseProjection subProjection) {
        return result(null, subProjection);
    }

    /**
     * The sub-projection decides which suggestion fields are requested under result.
     */
    public ComplexSuggestResponseResponseProjection result(String alias, ComplexSearchSuggestionResponseProjection subProjection) {
        GraphQLResponseField field = new GraphQLResponseField("result").alias(alias).projection(subProjection);
        add$(field);
        return this;
    }

    public ComplexSuggestResponseResponseProjection typename() {
        return typename(null);
    }

    public ComplexSuggestResponseResponseProjection typename(String alias) {
        GraphQLResponseField field = new GraphQLResponseField("__typename").alias(alias);
        add$(field);
        return this;
    }

    @Override
    public ComplexSuggestResponseResponseProjection deepCopy$() {
        // Deep copy via the copy constructor; the copy's depth counter begins empty.
        return new ComplexSuggestResponseResponseProjection(this);
    }
}
