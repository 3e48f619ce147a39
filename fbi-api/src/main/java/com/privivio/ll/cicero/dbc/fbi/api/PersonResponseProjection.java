package com.privivio.ll.cicero.dbc.fbi.api;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Builds the selection set for a person. Plain fields are added directly, while aliases, roles,
 * and language take sub-projections. aliases takes a PersonResponseProjection, so this type refers
 * to itself, and only the depth check in all$ stops it from recursing without end.
 */
public class PersonResponseProjection extends GraphQLResponseProjection {

    // keeps track of how deep into the query the fields have been parsed
    // this is used to prevent stack overflow exceptions by restricting the maxDepth
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public PersonResponseProjection() {
        super();
    }

    public PersonResponseProjection(PersonResponseProjection projection) {
        super(projection);
    }

    public PersonResponseProjection(List<PersonResponseProjection> projections) {
        super(projections);
    }

    /**
     * Include all simple fields and all object references (with depth of 3).
     *
     * @return current projection instance with all simple fields and references added
     */
    public PersonResponseProjection all$() {
        // With the default of 3, aliases nests four person levels below this one: the children
        // receive 2, 1, 0, and -1. At -1 the check fails, so the deepest level has plain fields
        // but no aliases, roles, or language.
        return all$(3);
    }

    /**
     * Include all simple fields and all object references, descending into each reference
     * while its depth counter does not exceed the specified maxDepth.
     *
     * @param maxDepth maximum depth of nested object references
     * @return current projection instance with all simple fields and all object references up to the specified maxDepth added
     */
    public PersonResponseProjection all$(int maxDepth) {
        // Every plain field, including type, local, and viafid, is added before or between the
        // references regardless of maxDepth. Even a negative depth still selects them.
        display();
        nameSort();
        firstName();
        lastName();
        birthYear();
        romanNumeral();
        attributeToName();
        // Each nested aliases projection is a new instance with an empty map. Recursion is
        // therefore bounded only by the shrinking maxDepth argument, not by this counter. On a
        // fresh instance the counter is 0, so the check reduces to maxDepth >= 0.
        if (projectionDepthOnFields.getOrDefault("PersonResponseProjection.PersonResponseProjection.aliases", 0) <= maxDepth) {
            projectionDepthOnFields.put("PersonResponseProjection.PersonResponseProjection.aliases", projectionDepthOnFields.getOrDefault("PersonResponseProjection.PersonResponseProjection.aliases", 0) + 1);
            // The put must happen before this line. The child then gets maxDepth - 1, and each
            // level is one smaller than its parent. If the depth were read before the increment,
            // every child would get the same maxDepth, and the self-reference through aliases
            // would recurse until the stack overflowed.
            aliases(new PersonResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("PersonResponseProjection.PersonResponseProjection.aliases", 0)));
        }
        // roles and language keep separate counters from aliases. Each therefore gets the full
        // maxDepth - 1 on the first call, rather than sharing a budget.
        if (projectionDepthOnFields.getOrDefault("PersonResponseProjection.RoleResponseProjection.roles", 0) <= maxDepth) {
            projectionDepthOnFields.put("PersonResponseProjection.RoleResponseProjection.roles", projectionDepthOnFields.getOrDefault("PersonResponseProjection.RoleResponseProjection.roles", 0) + 1);
            roles(new RoleResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("PersonResponseProjection.RoleResponseProjection.roles", 0)));
        }
        // type is a plain field here with no sub-projection, unlike the references around it.
        type();
        if (projectionDepthOnFields.getOrDefault("PersonResponseProjection.LanguageResponseProjection.language", 0) <= maxDepth) {
            projectionDepthOnFields.put("PersonResponseProjection.LanguageResponseProjection.language", projectionDepthOnFields.getOrDefault("PersonResponseProjection.LanguageResponseProjection.language", 0) + 1);
            language(new LanguageResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("PersonResponseProjection.LanguageResponseProjection.language", 0)));
        }
        local();
        viafid();
        typename();
        return this;
    }

    /**
     * The display string
     *
     * @return current projection instance with display field without alias added (i.e. query will return field with its name as returned field identifier)
     */
    public PersonResponseProjection display() {
        return display(null);
    }
    /**
     * The display string
     * 
     * @param alias optional alias for the field (to be returned as identifier in this field's place)
     * @return current projection instance with display field with optional alias added (i.e. query will return field with alias as returned field identifier), subsequent calls override previously set alias (multiple calls result in last alias used)
     */
    public PersonResponseProjection display(String alias) {
        add$(new GraphQLResponseField("display").alias(alias));
        return this;
    }

    /**
     * @return current projection instance with nameSort field without alias added (i.e. query will return field with its name as returned field identifier)
     */
    public PersonResponseProjection nameSort() {
        return nameSort(null);
    }
    /**
     * @param alias optional alias for the field (to be returned as identifier in this field's place)
     * @return current projection instance with nameSort field with optional alias added (i.e. query will return field with alias as returned field identifier), subsequent calls override previously set alias (multiple calls result in last alias used)
     */
    public PersonResponseProjection nameSort(String alias) {
        add$(new GraphQLResponseField("nameSort").alias(alias));
        return this;
    }

    /**
     * @return current projection instance with firstName field without alias added (i.e. query will return field with its name as returned field identifier)
     */
    public PersonResponseProjection firstName() {
        return firstName(null);
    }
    /**
     * @param alias optional alias for the field (to be returned as identifier in this field's place)
     * @return current projection instance with firstName field with optional alias added (i.e. query will return field with alias as returned field identifier), subsequent calls override previously set alias (multiple calls result in last alias used)
     */
    public PersonResponseProjection firstName(String alias) {
        add$(new GraphQLResponseField("firstName").alias(alias));
        return this;
    }

    /**
     * @return current projection instance with lastName field without alias added (i.e. query will return field with its name as returned field identifier)
     */
    public PersonResponseProjection lastName() {
        return lastName(null);
    }
    /**
     * @param alias optional alias for the field (to be returned as identifier in this field's place)
     * @return current projection instance with lastName field with optional alias added (i.e. query will return field with alias as returned field identifier), subsequent calls override previously set alias (multiple calls result in last alias used)
     */
    public PersonResponseProjection lastName(String alias) {
        add$(new GraphQLResponseField("lastName").alias(alias));
        return this;
    }

    /**
     * @return current projection instance with birthYear field without alias added (i.e. query will return field with its name as returned field identifier)
     */
    public PersonResponseProjection birthYear() {
        return birthYear(null);
    }
    /**
     * @param alias optional alias for the field (to be returned as identifier in this field's place)
     * @return current projection instance with birthYear field with optional alias added (i.e. query will return field with alias as returned field identifier), subsequent calls override previously set alias (multiple calls result in last alias used)
     */
    public PersonResponseProjection birthYear(String alias) {
        add$(new GraphQLResponseField("birthYear").alias(alias));
        return this;
    }

    /**
     * @return current projection instance with romanNumeral field without alias added (i.e. query will return field with its name as returned field identifier)
     */
    public PersonResponseProjection romanNumeral() {
        return romanNumeral(null);
    }
    /**
     * @param alias optional alias for the field (to be returned as identifier in this field's place)
     * @return current projection instance with romanNumeral field with optional alias added (i.e. query will return field with alias as returned field identifier), subsequent calls override previously set alias (multiple calls result in last alias used)
     */
    public PersonResponseProjection romanNumeral(String alias) {
        add$(new GraphQLResponseField("romanNumeral").alias(alias));
        return this;
    }

    /**
     * @return current projection instance with attributeToName field without alias added (i.e. query will return field with its name as returned field identifier)
     */
    public PersonResponseProjection attributeToName() {
        return attributeToName(null);
    }
    /**
     * @param alias optional alias for the field (to be returned as identifier in this field's place)
     * @return current projection instance with attributeToName field with optional alias added (i.e. query will return field with alias as returned field identifier), subsequent calls override previously set alias (multiple calls result in last alias used)
     */
    public PersonResponseProjection attributeToName(String alias) {
        add$(new GraphQLResponseField("attributeToName").alias(alias));
        return this;
    }

    /**
     * @param subProjection sub-projection of the return object of this field
     * @return current projection instance with aliases field without alias added (i.e. query will return field with its name as returned field identifier)
     */
    public PersonResponseProjection aliases(PersonResponseProjection subProjection) {
        // The cast is needed because aliases(String, ...) is the only two-argument overload. Here
        // it only makes the intended overload explicit.
        return aliases((String) null, subProjection);
    }
    /**
     * @param alias optional alias for the field (to be returned as identifier in this field's place)
     * @param subProjection sub-projection of the return object of this field
     * @return current projection instance with aliases field with optional alias added (i.e. query will return field with alias as returned field identifier), subsequent calls override previously set alias (multiple calls result in last alias used)
     */
    public PersonResponseProjection aliases(String alias, PersonResponseProjection subProjection) {
        // The field name "aliases" is unrelated to the alias argument. The alias renames this
        // field in the response, while the sub-projection chooses the fields of each aliased
        // person.
        add$(new GraphQLResponseField("aliases").alias(alias).projection(subProjection));
        return this;
    }

    /**
     * @param subProjection sub-projection of the return object of this field
     * @return current projection instance with roles field without alias added (i.e. query will return field with its name as returned field identifier)
     */
    public PersonResponseProjection roles(RoleResponseProjection subProjection) {
        return roles((String) null, subProjection);
    }
    /**
     * @param alias optional alias for the field (to be returned as identifier in this field's place)
     * @param subProjection sub-projection of the return object of this field
     * @return current projection instance with roles field with optional alias added (i.e. query will return field with alias as returned field identifier), subsequent calls override previously set alias (multiple calls result in last alias used)
     */
    public PersonResponseProjection roles(String alias, RoleResponseProjection subProjection) {
        add$(new GraphQLResponseField("roles").alias(alias).projection(subProjection));
        return this;
    }

    /**
     * @return current projection instance with type field without alias added (i.e. query will return field with its name as returned field identifier)
     */
    public PersonResponseProjection type() {
        return type(null);
    }
    /**
     * @param alias optional alias for the field (to be returned as identifier in this field's place)
     * @return current projection instance with type field with optional alias added (i.e. query will return field with alias as returned field identifier), subsequent calls override previously set alias (multiple calls result in last alias used)
     */
    public PersonResponseProjection type(String alias) {
        add$(new GraphQLResponseField("type").alias(alias));
        return this;
    }

    /**
     * @param subProjection sub-projection of the return object of this field
     * @return current projection instance with language field without alias added (i.e. query will return field with its name as returned field identifier)
     */
    public PersonResponseProjection language(LanguageResponseProjection subProjection) {
        return language((String) null, subProjection);
    }
    /**
     * @param alias optional alias for the field (to be returned as identifier in this field's place)
     * @param subProjection sub-projection of the return object of this field
     * @return current projection instance with language field with optional alias added (i.e. query will return field with alias as returned field identifier), subsequent calls override previously set alias (multiple calls result in last alias used)
     */
    public PersonResponseProjection language(String alias, LanguageResponseProjection subProjection) {
        add$(new GraphQLResponseField("language").alias(alias).projection(subProjection));
        return this;
    }

    /**
     * @return current projection instance with local field without alias added (i.e. query will return field with its name as returned field identifier)
     */
    public PersonResponseProjection local() {
        return local(null);
    }
    /**
     * @param alias optional alias for the field (to be returned as identifier in this field's place)
     * @return current projection instance with local field with optional alias added (i.e. query will return field with alias as returned field identifier), subsequent calls override previously set alias (multiple calls result in last alias used)
     */
    public PersonResponseProjection local(String alias) {
        add$(new GraphQLResponseField("local").alias(alias));
        return this;
    }

    /**
     * @return current projection instance with viafid field without alias added (i.e. query will return field with its name as returned field identifier)
     */
    public PersonResponseProjection viafid() {
        return viafid(null);
    }
    /**
     * @param alias optional alias for the field (to be returned as identifier in this field's place)
     * @return current projection instance with viafid field with optional alias added (i.e. query will return field with alias as returned field identifier), subsequent calls override previously set alias (multiple calls result in last alias used)
     */
    public PersonResponseProjection viafid(String alias) {
        add$(new GraphQLResponseField("viafid").alias(alias));
        return this;
    }

    /**
     * Adds the __typename field.
     *
     * @return current projection instance with typename field without alias added (i.e. query will return field with its name as returned field identifier)
     */
    public PersonResponseProjection typename() {
        return typename(null);
    }
    /**
     * Adds the __typename field.
     *
     * @param alias optional alias for the field (to be returned as identifier in this field's place)
     * @return current projection instance with typename field with optional alias added (i.e. query will return field with alias as returned field identifier), subsequent calls override previously set alias (multiple calls result in last alias used)
     */
    public PersonResponseProjection typename(String alias) {
        add$(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }

    @Override
    public PersonResponseProjection deepCopy$() {
        // The copy constructor makes the copy, and the copy's depth map starts empty. Calling all$
        // on the copy therefore gives the full depth again.
        return new PersonResponseProjection(this);
    }
}
