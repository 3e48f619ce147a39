/*
 * Builds the selection for a RetrieverResponse: error and __typename are leaf fields, while
 * article nests a RetrieverArticleResponseProjection supplied by the caller. all$ fills in
 * everything and creates the nested article projection itself, using a per-instance counter map to
 * cap how often and how deep the article branch is expanded. Field methods return this for
 * chaining, and deepCopy$ goes through the copy constructor.
 */
package com.privivio.ll.cicero.dbc.fbi.api;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Generated response projection object for RetrieverResponse GraphQL type
 */
public class RetrieverResponseResponseProjection extends GraphQLResponseProjection {

    /**
     * Counts, per nested field key, how many times all$ has expanded that field on this instance.
     * Copies made through the constructors start with a new empty map.
     */
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public RetrieverResponseResponseProjection() {
    }

    public RetrieverResponseResponseProjection(RetrieverResponseResponseProjection projection) {
        super(projection);
    }

    public RetrieverResponseResponseProjection(List<RetrieverResponseResponseProjection> projections) {
        super(projections);
    }

    public RetrieverResponseResponseProjection all$() {
        return all$(3);
    }

    public RetrieverResponseResponseProjection all$(int maxDepth) {
        this.error();
        // The branch is taken while the count so far is at most maxDepth. With the default 3, the
        // first four calls of all$ on one instance expand article and later ones skip it; a
        // negative maxDepth skips it from the first call.
        if (projectionDepthOnFields.getOrDefault("RetrieverResponseResponseProjection.RetrieverArticleResponseProjection.article", 0) <= maxDepth) {
            // The count is raised before the sub-projection is built, so the nested call gets
            // maxDepth minus the new count. On a fresh instance with maxDepth 3 the count becomes
            // 1, and the article projection is built with all$(2).
            projectionDepthOnFields.put("RetrieverResponseResponseProjection.RetrieverArticleResponseProjection.article", projectionDepthOnFields.getOrDefault("RetrieverResponseResponseProjection.RetrieverArticleResponseProjection.article", 0) + 1);
            this.article(new RetrieverArticleResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("RetrieverResponseResponseProjection.RetrieverArticleResponseProjection.article", 0)));
        }
        this.typename();
        return this;
    }

    /**
     * The **error** field.
     */
    public RetrieverResponseResponseProjection error() {
        return error(null);
    }

    /**
     * The **error** field.
     */
    public RetrieverResponseResponseProjection error(String alias) {
        add$(new GraphQLResponseField("error").alias(alias));
        return this;
    }

    /**
     * The **article** field.
     */
    public RetrieverResponseResponseProjection article(RetrieverArticleResponseProjection subProjection) {
        // Unlike the leaf fields, article has no no-argument form, because a sub-projection saying
        // which article fields to return is required.
        return article(null, subProjection);
    }

    /**
     * The **article** field.
     */
    public RetrieverResponseResponseProjection article(String alias, RetrieverArticleResponseProjection subProjection) {
        // projection attaches the nested selection under the article field, which is optionally
        // aliased.
        add$(new GraphQLResponseField("article").alias(alias).projection(subProjection));
        return this;
    }

    /**
     * The **__typename** field.
     */
    public RetrieverResponseResponseProjection typename() {
        return typename(null);
    }

    /**
     * The **__typename** field.
     */
    public RetrieverResponseResponseProjection typename(String alias) {
        add$(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }

    @Override
    public RetrieverResponseResponseProjection deepCopy$() {
        return new RetrieverResponseResponseProjection(this);
    }

}
