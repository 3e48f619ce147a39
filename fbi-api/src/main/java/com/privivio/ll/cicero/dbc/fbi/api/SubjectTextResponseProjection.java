/*
 * Selects the fields of a SubjectText for a GraphQL query. type, display, local and __typename are
 * plain fields, and language goes through a nested Language projection. all$ adds them in that
 * order, with a per-instance counter bounding how often and how deep the language projection is
 * expanded. The same class also fills the SubjectText inline fragment of the subject interface
 * projection.
 */
package com.privivio.ll.cicero.dbc.fbi.api;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SubjectTextResponseProjection extends GraphQLResponseProjection {
    /**
     * Counts how many times all$ on this instance has expanded language. It starts empty in every
     * new instance, including copies and the fresh instances the interface projection creates.
     */
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public SubjectTextResponseProjection() {
    }

    public SubjectTextResponseProjection(SubjectTextResponseProjection projection) {
        super(projection);
    }

    public SubjectTextResponseProjection(List<SubjectTextResponseProjection> projections) {
        super(projections);
    }

    /**
     * Default depth of 3; the first expansion hands language all$(2).
     */
    public SubjectTextResponseProjection all$() {
        return all$(3);
    }

    /**
     * When reached from the interface projection's all$(3), maxDepth is 2. The check 0 <= 2
     * passes, the counter becomes 1, and language gets all$(1). With maxDepth -1 the check fails
     * and language is left out entirely.
     */
    public SubjectTextResponseProjection all$(int maxDepth) {
        type();
        display();
        if (projectionDepthOnFields.getOrDefault("SubjectTextResponseProjection.LanguageResponseProjection.language", 0) <= maxDepth) {
            projectionDepthOnFields.put("SubjectTextResponseProjection.LanguageResponseProjection.language",
                projectionDepthOnFields.getOrDefault("SubjectTextResponseProjection.LanguageResponseProjection.language", 0) + 1);
            // The counter is read after the increment, so the first expansion gives the child
            // maxDepth - 1 and a repeat on the same instance gives maxDepth - 2.
            language(new LanguageResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("SubjectTextResponseProjection.LanguageResponseProjection.language", 0)));
        }
        local();
        typename();
        return this;
    }

    public SubjectTextResponseProjection type() {
        return type(null);
    }

    public SubjectTextResponseProjection type(String alias) {
        add$(new GraphQLResponseField("type").alias(alias));
        return this;
    }

    public SubjectTextResponseProjection display() {
        return display(null);
    }

    public SubjectTextResponseProjection display(String alias) {
        add$(new GraphQLResponseField("display").alias(alias));
        return this;
    }

    public SubjectTextResponseProjection language(LanguageResponseProjection subProjection) {
        return language(null, subProjection);
    }

    public SubjectTextResponseProjection language(String alias, LanguageResponseProjection subProjection) {
        // Attaches the sub-projection so the nested language fields are selected; the one-argument
        // overload passes a null alias.
        add$(new GraphQLResponseField("language").alias(alias).projection(subProjection));
        return this;
    }

    public SubjectTextResponseProjection local() {
        return local(null);
    }

    public SubjectTextResponseProjection local(String alias) {
        add$(new GraphQLResponseField("local").alias(alias));
        return this;
    }

    public SubjectTextResponseProjection typename() {
        return typename(null);
    }

    public SubjectTextResponseProjection typename(String alias) {
        add$(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }

    @Override
    public SubjectTextResponseProjection deepCopy$() {
        // Copies through the copy constructor; the copy's language counter starts at zero.
        return new SubjectTextResponseProjection(this);
    }
}
