/*
 * Selects fields of a TranslationResponse, the plural and singular forms plus __typename; each
 * method adds its field and returns this, and all$ adds all three.
 */
package com.privivio.ll.cicero.dbc.fbi.api;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Response projection for "TranslationResponse"
 */
public class TranslationResponseProjection extends GraphQLResponseProjection {

    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public TranslationResponseProjection() {
    }

    public TranslationResponseProjection(TranslationResponseProjection projection) {
        super(projection);
    }

    public TranslationResponseProjection(List<TranslationResponseProjection> projections) {
        super(projections);
    }

    public TranslationResponseProjection all$() {
        return all$(3);
    }

    /**
     * With no nested projections, the field list is the same for any maxDepth, including zero or
     * negative values passed down from a parent projection.
     */
    public TranslationResponseProjection all$(int maxDepth) {
        plural();
        singular();
        typename();
        return this;
    }

    public TranslationResponseProjection plural() {
        return plural(null);
    }

    public TranslationResponseProjection plural(String alias) {
        add$(new GraphQLResponseField("plural").alias(alias));
        return this;
    }

    public TranslationResponseProjection singular() {
        return singular(null);
    }

    public TranslationResponseProjection singular(String alias) {
        add$(new GraphQLResponseField("singular").alias(alias));
        return this;
    }

    public TranslationResponseProjection typename() {
        return typename(null);
    }

    public TranslationResponseProjection typename(String alias) {
        add$(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }

    /**
     * Copies through the copy constructor, which hands the selected fields to the base class and
     * gives the copy its own new counter map.
     */
    @Override
    public TranslationResponseProjection deepCopy$() {
        return new TranslationResponseProjection(this);
    }
}
