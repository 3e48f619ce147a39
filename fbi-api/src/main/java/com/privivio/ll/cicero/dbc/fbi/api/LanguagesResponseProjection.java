/*
 * Builds the selection set for a languages object in a GraphQL query. Each field method appends
 * one response field through add$ and returns this, so calls can be chained, and each has an
 * overload that takes an alias. The fields main, original, parallel, spoken, subtitles and
 * abstract each take a LanguageResponseProjection that chooses which subfields come back inside
 * them, while notes and __typename are leaf fields. all$ selects every field in one call and
 * guards each nested expansion with a per-instance depth counter.
 */
package com.privivio.ll.cicero.dbc.fbi.api;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LanguagesResponseProjection extends GraphQLResponseProjection {
    /**
     * Counts, for each nested-field key, how often all$ on this instance has expanded that field.
     * Each expansion raises the count before the child is built, so repeated all$ calls on one
     * object give children smaller budgets and stop once the count passes maxDepth. The copy and
     * list constructors start with an empty map.
     */
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();
    public LanguagesResponseProjection() {
    }

    public LanguagesResponseProjection(LanguagesResponseProjection projection) {
        // Delegates to the superclass copy constructor; deepCopy$ builds its result here.
        super(projection);
    }

    public LanguagesResponseProjection(List<LanguagesResponseProjection> projections) {
        // Passes the list of projections to the superclass constructor.
        super(projections);
    }

    /**
     * Applies a default budget of 3 to nested language projections.
     */
    public LanguagesResponseProjection all$() {
        return all$(3);
    }

    /**
     * Adds notes, then the six nested language fields in a fixed order, then __typename. For each
     * nested field it reads that field's count, and if the count is at most maxDepth it adds one
     * and hands maxDepth minus the new count to the child's all$. For example, a fresh object with
     * maxDepth 3 finds 0, stores 1 and builds main from all$(2). A negative maxDepth fails every
     * check and leaves only notes and __typename.
     */
    public LanguagesResponseProjection all$(int maxDepth) {
        notes();
        // The key joins the parent class, the child class and the field name, so each nested field
        // keeps its own counter.
        int projectionDepthForfield = projectionDepthOnFields.getOrDefault("LanguagesResponseProjection.LanguageResponseProjection.main", 0);
        if(projectionDepthForfield <= maxDepth) {
            projectionDepthOnFields.put("LanguagesResponseProjection.LanguageResponseProjection.main", (projectionDepthOnFields.getOrDefault("LanguagesResponseProjection.LanguageResponseProjection.main", 0) + 1));
            // The count is read again after the put, so with maxDepth 0 it becomes 1 and the child
            // gets all$(-1).
            main(new LanguageResponseProjection().all$(maxDepth-projectionDepthOnFields.getOrDefault("LanguagesResponseProjection.LanguageResponseProjection.main", 0)));
        }
        projectionDepthForfield = projectionDepthOnFields.getOrDefault("LanguagesResponseProjection.LanguageResponseProjection.original", 0);
        if(projectionDepthForfield <= maxDepth) {
            projectionDepthOnFields.put("LanguagesResponseProjection.LanguageResponseProjection.original", (projectionDepthOnFields.getOrDefault("LanguagesResponseProjection.LanguageResponseProjection.original", 0) + 1));
            original(new LanguageResponseProjection().all$(maxDepth-projectionDepthOnFields.getOrDefault("LanguagesResponseProjection.LanguageResponseProjection.original", 0)));
        }
        projectionDepthForfield = projectionDepthOnFields.getOrDefault("LanguagesResponseProjection.LanguageResponseProjection.parallel", 0);
        if(projectionDepthForfield <= maxDepth) {
            projectionDepthOnFields.put("LanguagesResponseProjection.LanguageResponseProjection.parallel", (projectionDepthOnFields.getOrDefault("LanguagesResponseProjection.LanguageResponseProjection.parallel", 0) + 1));
            parallel(new LanguageResponseProjection().all$(maxDepth-projectionDepthOnFields.getOrDefault("LanguagesResponseProjection.LanguageResponseProjection.parallel", 0)));
        }
        projectionDepthForfield = projectionDepthOnFields.getOrDefault("LanguagesResponseProjection.LanguageResponseProjection.spoken", 0);
        if(projectionDepthForfield <= maxDepth) {
            projectionDepthOnFields.put("LanguagesResponseProjection.LanguageResponseProjection.spoken", (projectionDepthOnFields.getOrDefault("LanguagesResponseProjection.LanguageResponseProjection.spoken", 0) + 1));
            spoken(new LanguageResponseProjection().all$(maxDepth-projectionDepthOnFields.getOrDefault("LanguagesResponseProjection.LanguageResponseProjection.spoken", 0)));
        }
        projectionDepthForfield = projectionDepthOnFields.getOrDefault("LanguagesResponseProjection.LanguageResponseProjection.subtitles", 0);
        if(projectionDepthForfield <= maxDepth) {
            projectionDepthOnFields.put("LanguagesResponseProjection.LanguageResponseProjection.subtitles", (projectionDepthOnFields.getOrDefault("LanguagesResponseProjection.LanguageResponseProjection.subtitles", 0) + 1));
            subtitles(new LanguageResponseProjection().all$(maxDepth-projectionDepthOnFields.getOrDefault("LanguagesResponseProjection.LanguageResponseProjection.subtitles", 0)));
        }
        projectionDepthForfield = projectionDepthOnFields.getOrDefault("LanguagesResponseProjection.LanguageResponseProjection.Abstract", 0);
        if(projectionDepthForfield <= maxDepth) {
            projectionDepthOnFields.put("LanguagesResponseProjection.LanguageResponseProjection.Abstract", (projectionDepthOnFields.getOrDefault("LanguagesResponseProjection.LanguageResponseProjection.Abstract", 0) + 1));
            Abstract(new LanguageResponseProjection().all$(maxDepth-projectionDepthOnFields.getOrDefault("LanguagesResponseProjection.LanguageResponseProjection.Abstract", 0)));
        }
        typename();
        return this;
    }

    public LanguagesResponseProjection notes() {
        // Delegates with a null alias; all$ uses this form.
        return notes(null);
    }

    public LanguagesResponseProjection notes(String alias) {
        GraphQLResponseField field = new GraphQLResponseField("notes").alias(alias);
        add$(field);
        return this;
    }

    public LanguagesResponseProjection main(LanguageResponseProjection subProjection) {
        return main(null, subProjection);
    }

    public LanguagesResponseProjection main(String alias, LanguageResponseProjection subProjection) {
        // The sub-projection is attached to the field and decides which language subfields appear
        // under main.
        GraphQLResponseField field = new GraphQLResponseField("main").alias(alias).projection(subProjection);
        add$(field);
        return this;
    }

    public LanguagesResponseProjection original(LanguageResponseProjection subProjection) {
        return original(null, subProjection);
    }

    public LanguagesResponseProjection original(String alias, LanguageResponseProjection subProjection) {
        GraphQLResponseField field = new GraphQLResponseField("original").alias(alias).projection(subProjection);
        add$(field);
        return this;
    }

    public LanguagesResponseProjection parallel(LanguageResponseProjection subProjection) {
        return parallel(null, subProjection);
    }

    public LanguagesResponseProjection parallel(String alias, LanguageResponseProjection subProjection) {
        GraphQLResponseField field = new GraphQLResponseField("parallel").alias(alias).projection(subProjection);
        add$(field);
        return this;
    }

    public LanguagesResponseProjection spoken(LanguageResponseProjection subProjection) {
        return spoken(null, subProjection);
    }

    public LanguagesResponseProjection spoken(String alias, LanguageResponseProjection subProjection) {
        GraphQLResponseField field = new GraphQLResponseField("spoken").alias(alias).projection(subProjection);
        add$(field);
        return this;
    }

    public LanguagesResponseProjection subtitles(LanguageResponseProjection subProjection) {
        return subtitles(null, subProjection);
    }

    public LanguagesResponseProjection subtitles(String alias, LanguageResponseProjection subProjection) {
        GraphQLResponseField field = new GraphQLResponseField("subtitles").alias(alias).projection(subProjection);
        add$(field);
        return this;
    }

    /**
     * Named with a capital A because abstract is a reserved word in Java; the schema field it adds
     * is still abstract.
     */
    public LanguagesResponseProjection Abstract(LanguageResponseProjection subProjection) {
        return Abstract(null, subProjection);
    }

    public LanguagesResponseProjection Abstract(String alias, LanguageResponseProjection subProjection) {
        GraphQLResponseField field = new GraphQLResponseField("abstract").alias(alias).projection(subProjection);
        add$(field);
        return this;
    }

    public LanguagesResponseProjection typename() {
        return typename(null);
    }

    public LanguagesResponseProjection typename(String alias) {
        // __typename is the standard GraphQL field that returns the name of the object's concrete
        // type.
        GraphQLResponseField field = new GraphQLResponseField("__typename").alias(alias);
        add$(field);
        return this;
    }

    @Override
    public LanguagesResponseProjection deepCopy$() {
        // The copy is built by the copy constructor and gets a fresh, empty depth map.
        return new LanguagesResponseProjection(this);
    }
}
