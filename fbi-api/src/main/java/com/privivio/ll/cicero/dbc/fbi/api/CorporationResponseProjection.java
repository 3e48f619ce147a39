package com.privivio.ll.cicero.dbc.fbi.api;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Corporation harvested from the facts provided by this publication
 */
public class CorporationResponseProjection extends GraphQLResponseProjection {

    /**
     * Counts, per nested field key, how often all$ has expanded that field on this instance. This
     * limits how deep and how often nested selections are built. The map belongs to this object
     * and is not shared with nested projections.
     */
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public CorporationResponseProjection() {}

    public CorporationResponseProjection(CorporationResponseProjection projection) {
        super(projection);
    }

    public CorporationResponseProjection(List<CorporationResponseProjection> projections) {
        super(projections);
    }

    /**
     * Default all$ means go maximum 3 levels deep
     */
    public CorporationResponseProjection all$() {
        // Shorthand for all$(3).
        return all$(3);
    }

    /**
     * Adds every field in the order called below, which is also their order in the selection.
     * Calling it again adds the leaf fields again.
     */
    public CorporationResponseProjection all$(int maxDepth) {
        display();
        nameSort();
        main();
        sub();
        location();
        year();
        number();
        attributeToName();
        // Roles is expanded only while its counter is at most maxDepth. First call with maxDepth
        // 3: count 0 passes, becomes 1, and the nested RoleResponseProjection gets all$(3 - 1 =
        // 2). Repeated calls on this instance raise the count each time. With maxDepth 3, calls
        // one to four expand roles and the fifth skips it.
        if (projectionDepthOnFields.getOrDefault("CorporationResponseProjection.RoleResponseProjection.roles", 0) <= maxDepth) {
            projectionDepthOnFields.put("CorporationResponseProjection.RoleResponseProjection.roles", projectionDepthOnFields.getOrDefault("CorporationResponseProjection.RoleResponseProjection.roles", 0) + 1);
            // The nested projection is new and has its own empty counter map. Its limit therefore
            // comes only from the reduced maxDepth passed in here.
            roles(new RoleResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("CorporationResponseProjection.RoleResponseProjection.roles", 0)));
        }
        type();
        // Same scheme as roles but under a separate key, so the language and roles counters never
        // affect each other.
        if (projectionDepthOnFields.getOrDefault("CorporationResponseProjection.LanguageResponseProjection.language", 0) <= maxDepth) {
            projectionDepthOnFields.put("CorporationResponseProjection.LanguageResponseProjection.language", projectionDepthOnFields.getOrDefault("CorporationResponseProjection.LanguageResponseProjection.language", 0) + 1);
            language(new LanguageResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("CorporationResponseProjection.LanguageResponseProjection.language", 0)));
        }
        local();
        viafid();
        typename();
        return this;
    }

    /**
     * The name of the corporation normalised for display (unless the `sort` parameter is true)
     */
    public CorporationResponseProjection display() {
        return display(null);
    }

    /**
     * The name of the corporation normalised for display (unless the `sort` parameter is true)
     */
    public CorporationResponseProjection display(String alias) {
        // A null alias requests "display" under its own name. Otherwise the alias becomes its key
        // in the response.
        add$(new GraphQLResponseField("display").alias(alias));
        return this;
    }

    /**
     * The name of the corporation normalised for sorting
     */
    public CorporationResponseProjection nameSort() {
        return nameSort(null);
    }

    /**
     * The name of the corporation normalised for sorting
     */
    public CorporationResponseProjection nameSort(String alias) {
        add$(new GraphQLResponseField("nameSort").alias(alias));
        return this;
    }

    /**
     * The name of the corporation or company
     */
    public CorporationResponseProjection main() {
        return main(null);
    }

    /**
     * The name of the corporation or company
     */
    public CorporationResponseProjection main(String alias) {
        add$(new GraphQLResponseField("main").alias(alias));
        return this;
    }

    /**
     * Subdivision of the corporation
     */
    public CorporationResponseProjection sub() {
        return sub(null);
    }

    /**
     * Subdivision of the corporation
     */
    public CorporationResponseProjection sub(String alias) {
        add$(new GraphQLResponseField("sub").alias(alias));
        return this;
    }

    /**
     * The location of the corporation which is also a part of disambiguating the corporation
     */
    public CorporationResponseProjection location() {
        return location(null);
    }

    /**
     * The location of the corporation which is also a part of disambiguating the corporation
     */
    public CorporationResponseProjection location(String alias) {
        add$(new GraphQLResponseField("location").alias(alias));
        return this;
    }

    /**
     * The year the corporation was created which is also a part of disambiguating the corporation
     */
    public CorporationResponseProjection year() {
        return year(null);
    }

    /**
     * The year the corporation was created which is also a part of disambiguating the corporation
     */
    public CorporationResponseProjection year(String alias) {
        add$(new GraphQLResponseField("year").alias(alias));
        return this;
    }

    public CorporationResponseProjection number() {
        return number(null);
    }

    public CorporationResponseProjection number(String alias) {
        add$(new GraphQLResponseField("number").alias(alias));
        return this;
    }

    public CorporationResponseProjection attributeToName() {
        return attributeToName(null);
    }

    public CorporationResponseProjection attributeToName(String alias) {
        add$(new GraphQLResponseField("attributeToName").alias(alias));
        return this;
    }

    /**
     * Corporation's roles aka part in the authorship
     */
    public CorporationResponseProjection roles(RoleResponseProjection subProjection) {
        return roles(null, subProjection);
    }

    /**
     * Corporation's roles aka part in the authorship
     */
    public CorporationResponseProjection roles(String alias, RoleResponseProjection subProjection) {
        // roles is an object field, so the given sub-projection supplies its nested selection.
        add$(new GraphQLResponseField("roles").alias(alias).projection(subProjection));
        return this;
    }

    /**
     * The type of the corporation
     */
    public CorporationResponseProjection type() {
        return type(null);
    }

    /**
     * The type of the corporation
     */
    public CorporationResponseProjection type(String alias) {
        add$(new GraphQLResponseField("type").alias(alias));
        return this;
    }

    /**
     * Owning language
     */
    public CorporationResponseProjection language(LanguageResponseProjection subProjection) {
        return language(null, subProjection);
    }

    /**
     * Owning language
     */
    public CorporationResponseProjection language(String alias, LanguageResponseProjection subProjection) {
        // language is an object field, so the given sub-projection supplies its nested selection.
        add$(new GraphQLResponseField("language").alias(alias).projection(subProjection));
        return this;
    }

    /**
     * Some values of the raw object translated to corporation local representation (used by entrystaff==local)
     */
    public CorporationResponseProjection local() {
        return local(null);
    }

    /**
     * Some values of the raw object translated to corporation local representation (used by entrystaff==local)
     */
    public CorporationResponseProjection local(String alias) {
        add$(new GraphQLResponseField("local").alias(alias));
        return this;
    }

    /**
     * The `VIAF` identifier of the corporation SCOPE:extended
     */
    public CorporationResponseProjection viafid() {
        return viafid(null);
    }

    /**
     * The `VIAF` identifier of the corporation SCOPE:extended
     */
    public CorporationResponseProjection viafid(String alias) {
        add$(new GraphQLResponseField("viafid").alias(alias));
        return this;
    }

    public CorporationResponseProjection typename() {
        return typename(null);
    }

    public CorporationResponseProjection typename(String alias) {
        // __typename is the GraphQL meta field that returns the concrete type name.
        add$(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }

    @Override
    public CorporationResponseProjection deepCopy$() {
        // Built by the copy constructor. The depth counters are not carried over, so the copy
        // starts with an empty map.
        return new CorporationResponseProjection(this);
    }

}
