/*
 * Selects fields of a facet result for a GraphQL query: name, type, the values list with its own
 * sub-projection and optional arguments, and __typename. all$ adds everything, builds a full
 * FacetValue sub-projection when the per-instance nesting count for values still fits within
 * maxDepth, and passes the remaining budget down.
 */
package com.privivio.ll.cicero.dbc.fbi.api;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

@SuppressWarnings("unused")
public class FacetResultResponseProjection extends GraphQLResponseProjection {
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public FacetResultResponseProjection() { }
    public FacetResultResponseProjection(FacetResultResponseProjection projection) {
        super(projection);
    }
    public FacetResultResponseProjection(List<FacetResultResponseProjection> projections) {
        super(projections);
    }

    public FacetResultResponseProjection all$() {
        return all$(3);
    }

    public FacetResultResponseProjection all$(int maxDepth) {
        name();
        type();
        // With all$() the values count goes from 0 to 1 and the child is built with 2; each later
        // call on the same instance gives the child one less, and once the count exceeds maxDepth
        // the values field is no longer added.
        if (projectionDepthOnFields.getOrDefault("FacetResultResponseProjection.FacetValueResponseProjection.values", 0) <= maxDepth) {
            projectionDepthOnFields.put("FacetResultResponseProjection.FacetValueResponseProjection.values", projectionDepthOnFields.getOrDefault("FacetResultResponseProjection.FacetValueResponseProjection.values", 0) + 1);
            values(new FacetValueResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("FacetResultResponseProjection.FacetValueResponseProjection.values", 0)));
        }
        typename();
        return this;
    }

    public FacetResultResponseProjection name() {
        return name((String) null);
    }

    @SuppressWarnings("SameParameterValue")
    public FacetResultResponseProjection name(String alias) {
        add$(new GraphQLResponseField("name").alias(alias));
        return this;
    }

    public FacetResultResponseProjection type() {
        return type((String) null);
    }

    @SuppressWarnings("SameParameterValue")
    public FacetResultResponseProjection type(String alias) {
        add$(new GraphQLResponseField("type").alias(alias));
        return this;
    }

    public FacetResultResponseProjection values(FacetValueResponseProjection subProjection) {
        // The String cast is needed: values has two two-argument overloads, and an uncast null
        // would fit both.
        return values((String) null, subProjection);
    }

    public FacetResultResponseProjection values(String alias, FacetValueResponseProjection subProjection) {
        add$(new GraphQLResponseField("values").alias(alias)
            .projection(subProjection)
        );
        return this;
    }

    public FacetResultResponseProjection values(FacetResultValuesParametrizedInput input, FacetValueResponseProjection subProjection) {
        return values(null, input, subProjection);
    }

    /**
     * Arguments from the input go on the values field itself, next to its alias and nested
     * selection; the first two overloads send no arguments.
     */
    public FacetResultResponseProjection values(String alias, FacetResultValuesParametrizedInput input, FacetValueResponseProjection subProjection) {
        add$(new GraphQLResponseField("values")
            .alias(alias)
            .parameters(input)
            .projection(subProjection)
        );
        return this;
    }

    public FacetResultResponseProjection typename() {
        return typename((String) null);
    }

    @SuppressWarnings("SameParameterValue")
    public FacetResultResponseProjection typename(String alias) {
        // Selecting __typename lets a client see the concrete type name the server reports for
        // this object.
        add$(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }

    @Override
    public FacetResultResponseProjection deepCopy$() {
        return new FacetResultResponseProjection(this);
    }
}
