/*
 * Selects fields of a did-you-mean suggestion for a GraphQL query: traceId, query, score and the
 * __typename meta field. Each no-argument method delegates to its alias overload with a null
 * alias, which adds one field and returns this so calls can be chained.
 */
package com.privivio.ll.cicero.dbc.fbi.api;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

@SuppressWarnings("unused")
public class DidYouMeanResponseProjection extends GraphQLResponseProjection {
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public DidYouMeanResponseProjection() { }
    public DidYouMeanResponseProjection(DidYouMeanResponseProjection projection) {
        super(projection);
    }
    public DidYouMeanResponseProjection(List<DidYouMeanResponseProjection> projections) {
        super(projections);
    }

    public DidYouMeanResponseProjection all$() {
        return all$(3);
    }

    /**
     * Adds all four fields in a fixed order; none takes a sub-projection, so maxDepth does not
     * change the result, and all$() with its default of 3 gives the same selection.
     */
    public DidYouMeanResponseProjection all$(int maxDepth) {
        traceId();
        query();
        score();
        typename();
        return this;
    }

    public DidYouMeanResponseProjection traceId() {
        return traceId((String) null);
    }

    @SuppressWarnings("SameParameterValue")
    public DidYouMeanResponseProjection traceId(String alias) {
        add$(new GraphQLResponseField("traceId").alias(alias));
        return this;
    }

    public DidYouMeanResponseProjection query() {
        return query((String) null);
    }

    @SuppressWarnings("SameParameterValue")
    public DidYouMeanResponseProjection query(String alias) {
        add$(new GraphQLResponseField("query").alias(alias));
        return this;
    }

    public DidYouMeanResponseProjection score() {
        return score((String) null);
    }

    @SuppressWarnings("SameParameterValue")
    public DidYouMeanResponseProjection score(String alias) {
        add$(new GraphQLResponseField("score").alias(alias));
        return this;
    }

    public DidYouMeanResponseProjection typename() {
        return typename((String) null);
    }

    @SuppressWarnings("SameParameterValue")
    public DidYouMeanResponseProjection typename(String alias) {
        // __typename is the GraphQL meta field that names the concrete type of the returned
        // object.
        add$(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }

    @Override
    public DidYouMeanResponseProjection deepCopy$() {
        // Returns a new instance of this class so chained calls keep their concrete return type.
        return new DidYouMeanResponseProjection(this);
    }
}
