/*
 * Selects fields of a genre/form object for a GraphQL query, including a nested language selection
 * built from a LanguageResponseProjection. all$ adds display, then the language sub-selection
 * while a per-instance counter allows it, then __typename. The counter lives in
 * projectionDepthOnFields and is keyed by the parent, child and field names.
 */
package com.privivio.ll.cicero.dbc.fbi.api;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GenreFormResponseProjection extends GraphQLResponseProjection {

    /**
     * Counts how many times all$ has nested language from this instance; it starts empty, so the
     * first lookup yields 0.
     */
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();


    public GenreFormResponseProjection() {
    }

    public GenreFormResponseProjection(GenreFormResponseProjection fieldProjection) {
        super(fieldProjection);
    }

    public GenreFormResponseProjection(List<GenreFormResponseProjection> projections) {
        super(projections);
    }

    public GenreFormResponseProjection all$() {
        return all$(3);
    }

    public GenreFormResponseProjection all$(int maxDepth) {
        display();
        // Trace for repeated all$(3) calls on one instance: counts 0, 1, 2 and 3 pass the check
        // and hand child depths 2, 1, 0 and -1. At count 4 the test 4 <= 3 fails and language is
        // skipped.
        if (projectionDepthOnFields.getOrDefault("GenreFormResponseProjection.LanguageResponseProjection.language", 0) <= maxDepth) {
            projectionDepthOnFields.put("GenreFormResponseProjection.LanguageResponseProjection.language", projectionDepthOnFields.getOrDefault("GenreFormResponseProjection.LanguageResponseProjection.language", 0) + 1);
            language(new LanguageResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("GenreFormResponseProjection.LanguageResponseProjection.language", 0)));
        }
        typename();
        return this;
    }

    public GenreFormResponseProjection display() {
        return display(null);
    }

    public GenreFormResponseProjection display(String alias) {
        add$(new GraphQLResponseField("display").alias(alias));
        return this;
    }

    public GenreFormResponseProjection language(LanguageResponseProjection subProjection) {
        return language(null, subProjection);
    }

    public GenreFormResponseProjection language(String alias, LanguageResponseProjection subProjection) {
        // The sub-projection is attached to the language field, so its own selections appear
        // nested under language.
        add$(new GraphQLResponseField("language").alias(alias).projection(subProjection));
        return this;
    }

    public GenreFormResponseProjection typename() {
        return typename(null);
    }

    public GenreFormResponseProjection typename(String alias) {
        add$(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }

    @Override
    public GenreFormResponseProjection deepCopy$() {
        return new GenreFormResponseProjection(this);
    }

}
