/*
 * Builds the field selection for an InfomediaResponse query result by adding GraphQLResponseField
 * entries to the GraphQLResponseProjection base through add$. Callers either pick fields one at a
 * time, with each call returning this so calls chain, or call all$ to add error, a nested article
 * selection and __typename in that order. A fresh InfomediaArticleResponseProjection builds the
 * nested article selection, and its depth budget is reduced by a per-instance counter kept in
 * projectionDepthOnFields.
 */
package com.privivio.ll.cicero.dbc.fbi.api;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Response projection for InfomediaResponse
 */
public class InfomediaResponseResponseProjection extends GraphQLResponseProjection {

    /**
     * Counts, for each nested field key, how many times all$ has descended into that field on this
     * instance. Each instance, a deep copy included, starts with an empty map.
     */
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public InfomediaResponseResponseProjection() {
    }

    public InfomediaResponseResponseProjection(InfomediaResponseResponseProjection toCopy) {
        super(toCopy);
    }

    public InfomediaResponseResponseProjection(List<InfomediaResponseResponseProjection> fragments) {
        super(fragments);
    }

    public InfomediaResponseResponseProjection all$() {
        return this.all$(3);
    }

    public InfomediaResponseResponseProjection all$(int maxDepth) {
        error();
        // On a fresh projection the counter is 0, so article is included whenever maxDepth is 0 or
        // more. From all$() the counter becomes 1, and the article projection gets 3 - 1 = 2.
        if (projectionDepthOnFields.getOrDefault("InfomediaResponseResponseProjection.InfomediaArticleResponseProjection.article", 0) <= maxDepth) {
            projectionDepthOnFields.put("InfomediaResponseResponseProjection.InfomediaArticleResponseProjection.article", projectionDepthOnFields.getOrDefault("InfomediaResponseResponseProjection.InfomediaArticleResponseProjection.article", 0) + 1);
            article(new InfomediaArticleResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("InfomediaResponseResponseProjection.InfomediaArticleResponseProjection.article", 0)));
        }
        typename();
        return this;
    }

    public InfomediaResponseResponseProjection error() {
        return error(null);
    }

    public InfomediaResponseResponseProjection error(String alias) {
        GraphQLResponseField field = new GraphQLResponseField("error").alias(alias);
        add$(field);
        return this;
    }

    public InfomediaResponseResponseProjection article(InfomediaArticleResponseProjection subProjection) {
        return article(null, subProjection);
    }

    public InfomediaResponseResponseProjection article(String alias, InfomediaArticleResponseProjection subProjection) {
        GraphQLResponseField field = new GraphQLResponseField("article").alias(alias).projection(subProjection);
        add$(field);
        return this;
    }

    public InfomediaResponseResponseProjection typename() {
        return typename(null);
    }

    public InfomediaResponseResponseProjection typename(String alias) {
        GraphQLResponseField field = new GraphQLResponseField("__typename").alias(alias);
        add$(field);
        return this;
    }

    @Override
    public InfomediaResponseResponseProjection deepCopy$() {
        return new InfomediaResponseResponseProjection(this);
    }
}
