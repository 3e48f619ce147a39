/*
 * Selects the issn field and the __typename meta field of a digital article service result for a
 * GraphQL query, either one by one or both through all$.
 */
package com.privivio.ll.cicero.dbc.fbi.api;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

@SuppressWarnings("unused")
public class DigitalArticleServiceResponseProjection extends GraphQLResponseProjection {
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public DigitalArticleServiceResponseProjection() { }
    public DigitalArticleServiceResponseProjection(DigitalArticleServiceResponseProjection projection) {
        super(projection);
    }
    public DigitalArticleServiceResponseProjection(List<DigitalArticleServiceResponseProjection> projections) {
        super(projections);
    }

    public DigitalArticleServiceResponseProjection all$() {
        return all$(3);
    }

    /**
     * Both fields are scalar, so maxDepth has no bearing on what is added.
     */
    public DigitalArticleServiceResponseProjection all$(int maxDepth) {
        issn();
        typename();
        return this;
    }

    public DigitalArticleServiceResponseProjection issn() {
        return issn((String) null);
    }

    @SuppressWarnings("SameParameterValue")
    public DigitalArticleServiceResponseProjection issn(String alias) {
        // A non-null alias makes the server return the value under that alias instead of issn.
        add$(new GraphQLResponseField("issn").alias(alias));
        return this;
    }

    public DigitalArticleServiceResponseProjection typename() {
        return typename((String) null);
    }

    @SuppressWarnings("SameParameterValue")
    public DigitalArticleServiceResponseProjection typename(String alias) {
        add$(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }

    @Override
    public DigitalArticleServiceResponseProjection deepCopy$() {
        // The override narrows the return type to this class; the copy is made by the copy
        // constructor, which defers to the base class.
        return new DigitalArticleServiceResponseProjection(this);
    }
}
