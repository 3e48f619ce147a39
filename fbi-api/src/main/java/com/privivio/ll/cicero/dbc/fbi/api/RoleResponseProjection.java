/*
 * Builds the selection for a Role: functionCode and __typename are leaves, and function nests a
 * TranslationResponseProjection. all$ selects the leaves and builds the nested translation
 * selection itself, subject to a per-instance counter that limits how often and how deep it is
 * expanded. Field methods return this for chaining, and deepCopy$ clones through the copy
 * constructor.
 */
package com.privivio.ll.cicero.dbc.fbi.api;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Round/role associated whith IInstance such as author, cotributer and
 * contributorTranslated.
 */
public class RoleResponseProjection extends GraphQLResponseProjection {

    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public RoleResponseProjection() {
    }

    public RoleResponseProjection(RoleResponseProjection projection) {
        super(projection);
    }

    public RoleResponseProjection(List<RoleResponseProjection> projections) {
        super(projections);
    }

    public RoleResponseProjection all$() {
        return all$(3);
    }

    public RoleResponseProjection all$(int maxDepth) {
        this.functionCode();
        // The nested branch is expanded while the stored count is at most maxDepth. The check
        // reads the count before it is raised, so maxDepth 0 still expands once, while any
        // negative maxDepth never does.
        if (projectionDepthOnFields.getOrDefault("RoleResponseProjection.TranslationResponseProjection.function", 0) <= maxDepth) {
            // On a fresh instance the count goes from 0 to 1, and the next line passes maxDepth
            // minus 1. For example, all$(3) builds the translation projection with all$(2).
            projectionDepthOnFields.put("RoleResponseProjection.TranslationResponseProjection.function", projectionDepthOnFields.getOrDefault("RoleResponseProjection.TranslationResponseProjection.function", 0) + 1);
            this.function(new TranslationResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("RoleResponseProjection.TranslationResponseProjection.function", 0)));
        }
        this.typename();
        return this;
    }

    /**
     * Code representing a function such as author, cotributer and
     * contributorTranslated
     */
    public RoleResponseProjection functionCode() {
        return functionCode(null);
    }

    /**
     * Code representing a function such as author, cotributer and
     * contributorTranslated
     */
    public RoleResponseProjection functionCode(String alias) {
        add$(new GraphQLResponseField("functionCode").alias(alias));
        return this;
    }

    /**
     * Translation of the functionCode
     */
    public RoleResponseProjection function(TranslationResponseProjection subProjection) {
        // function takes a required sub-projection, since the translation is an object whose own
        // fields must be chosen.
        return function(null, subProjection);
    }

    /**
     * Translation of the functionCode
     */
    public RoleResponseProjection function(String alias, TranslationResponseProjection subProjection) {
        add$(new GraphQLResponseField("function").alias(alias).projection(subProjection));
        return this;
    }

    /**
     * The **__typename** field.
     */
    public RoleResponseProjection typename() {
        return typename(null);
    }

    /**
     * The **__typename** field.
     */
    public RoleResponseProjection typename(String alias) {
        add$(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }

    @Override
    public RoleResponseProjection deepCopy$() {
        // Copies go through the copy constructor, which leaves the counter map of the new instance
        // empty.
        return new RoleResponseProjection(this);
    }

}
