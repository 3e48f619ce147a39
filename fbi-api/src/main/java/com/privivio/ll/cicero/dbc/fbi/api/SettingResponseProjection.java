/*
 * Builds the field selection for a GraphQL setting object through chained calls that each add one
 * response field to the inherited projection. all$ adds type, display, a nested language
 * selection, local and __typename. The language expansion is guarded by a per-instance counter.
 * Alias overloads let each field be requested under another name, and deepCopy$ returns a new
 * projection built from this one.
 */
package com.privivio.ll.cicero.dbc.fbi.api;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SettingResponseProjection extends GraphQLResponseProjection {

    public SettingResponseProjection() {
    }

    public SettingResponseProjection(SettingResponseProjection projection) {
        super(projection);
    }

    public SettingResponseProjection(List<SettingResponseProjection> projections) {
        super(projections);
    }

    /**
     * Counts how many times all$ on this instance has expanded the language sub-projection.
     */
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public SettingResponseProjection all$() {
        return all$(3);
    }

    public SettingResponseProjection all$(int maxDepth) {
        type();
        display();
        // limit how deep the nested sub-projection is expanded
        if (projectionDepthOnFields.getOrDefault("SettingResponseProjection.LanguageResponseProjection.language", 0) <= maxDepth) {
            projectionDepthOnFields.put("SettingResponseProjection.LanguageResponseProjection.language", projectionDepthOnFields.getOrDefault("SettingResponseProjection.LanguageResponseProjection.language", 0) + 1);
            language(new LanguageResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("SettingResponseProjection.LanguageResponseProjection.language", 0)));
        }
        // local and __typename are added whether or not the language expansion ran.
        local();
        typename();
        return this;
    }

    public SettingResponseProjection type() {
        return type(null);
    }

    public SettingResponseProjection type(String alias) {
        add$(new GraphQLResponseField("type").alias(alias));
        return this;
    }

    public SettingResponseProjection display() {
        return display(null);
    }

    public SettingResponseProjection display(String alias) {
        add$(new GraphQLResponseField("display").alias(alias));
        return this;
    }

    public SettingResponseProjection language(LanguageResponseProjection subProjection) {
        return this.language(null, subProjection);
    }

    public SettingResponseProjection language(String alias, LanguageResponseProjection subProjection) {
        add$(new GraphQLResponseField("language").alias(alias).projection(subProjection));
        return this;
    }

    public SettingResponseProjection local() {
        return local(null);
    }

    public SettingResponseProjection local(String alias) {
        add$(new GraphQLResponseField("local").alias(alias));
        return this;
    }

    public SettingResponseProjection typename() {
        return typename(null);
    }

    public SettingResponseProjection typename(String alias) {
        add$(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }

    /**
     * The copy gets its own empty counter map, so its expansion budget starts over.
     */
    @Override
    public SettingResponseProjection deepCopy$() {
        return new SettingResponseProjection(this);
    }

}
