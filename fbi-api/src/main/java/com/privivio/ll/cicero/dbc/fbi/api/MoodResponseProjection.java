/*
 * Selects fields of a mood value: three plain fields, type, display and local, plus language,
 * which nests a language projection. Each method adds a GraphQLResponseField through add$ and
 * returns this for chaining. all$ adds the plain fields unconditionally and adds language only
 * within the depth limit. A per-instance depth map bounds that one nested field.
 */
package com.privivio.ll.cicero.dbc.fbi.api;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MoodResponseProjection extends GraphQLResponseProjection {

    /**
     * Only the language key is ever stored here; the plain fields need no depth tracking.
     */
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public MoodResponseProjection() {}

    public MoodResponseProjection(MoodResponseProjection projection) {
        super(projection);
    }

    public MoodResponseProjection(List<MoodResponseProjection> projections) {
        super(projections);
    }

    public MoodResponseProjection all$() {
        return all$(3);
    }

    /**
     * type, display and local are added whatever maxDepth is, even a negative one, because they
     * have no nested selection.
     */
    public MoodResponseProjection all$(int maxDepth) {
        type();
        display();
        // Trace with maxDepth 3 on a fresh instance: the counter goes from 0 to 1 and language is
        // built from all$(2). A repeat call on the same instance would read 1 and pass all$(1).
        if (projectionDepthOnFields.getOrDefault("MoodResponseProjection.LanguageResponseProjection.language", 0) <= maxDepth) {
            projectionDepthOnFields.put("MoodResponseProjection.LanguageResponseProjection.language", projectionDepthOnFields.getOrDefault("MoodResponseProjection.LanguageResponseProjection.language", 0) + 1);
            language(new LanguageResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("MoodResponseProjection.LanguageResponseProjection.language", 0)));
        }
        local();
        typename();
        return this;
    }

    public MoodResponseProjection type() {
        return type(null);
    }

    public MoodResponseProjection type(String alias) {
        add$(new GraphQLResponseField("type").alias(alias));
        return this;
    }

    public MoodResponseProjection display() {
        return display(null);
    }

    public MoodResponseProjection display(String alias) {
        add$(new GraphQLResponseField("display").alias(alias));
        return this;
    }

    public MoodResponseProjection language(LanguageResponseProjection subProjection) {
        // A bare null works here because language has no parametrized overload that could compete
        // with the alias one.
        return language(null, subProjection);
    }

    public MoodResponseProjection language(String alias, LanguageResponseProjection subProjection) {
        add$(new GraphQLResponseField("language")
                .alias(alias)
                .projection(subProjection));
        return this;
    }

    public MoodResponseProjection local() {
        return local(null);
    }

    public MoodResponseProjection local(String alias) {
        add$(new GraphQLResponseField("local").alias(alias));
        return this;
    }

    public MoodResponseProjection typename() {
        return typename(null);
    }

    public MoodResponseProjection typename(String alias) {
        add$(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }

    /**
     * Built through the copy constructor, so the language counter in the copy starts at zero.
     */
    @Override
    public MoodResponseProjection deepCopy$() {
        return new MoodResponseProjection(this);
    }

}
