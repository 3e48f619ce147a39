/*
 * Builds the GraphQL selection set for a language object. Each field method calls add$ on the
 * GraphQLResponseProjection base class and returns this, so calls chain, and the no-argument forms
 * pass a null alias. all$ selects the four language fields plus __typename, and deepCopy$ copies
 * the projection through the copy constructor.
 */
package com.privivio.ll.cicero.dbc.fbi.api;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LanguageResponseProjection extends GraphQLResponseProjection {

    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public LanguageResponseProjection() { }

    /**
     * Passes the source projection to the base-class copy constructor, which copies its
     * selections.
     */
    public LanguageResponseProjection(LanguageResponseProjection projection) {
        super(projection);
    }

    public LanguageResponseProjection(List<LanguageResponseProjection> projections) {
        super(projections);
    }

    /**
     * Delegates with a depth of 3.
     */
    public LanguageResponseProjection all$() {
        return all$(3);
    }

    /**
     * Selects display, isoCode, iso639Set1, iso639Set2 and __typename in that order; all of them
     * are leaf fields, so no nested projection is created.
     */
    public LanguageResponseProjection all$(int maxDepth) {
         display();
         isoCode();
         iso639Set1();
         iso639Set2();
         typename();
             return this;
    }

    public LanguageResponseProjection display() {
            return display(null);
    }

    /**
     * A non-null alias is attached to the field before it joins the selection.
     */
    public LanguageResponseProjection display(String alias) {
            add$(new GraphQLResponseField("display").alias(alias));
            return this;
    }

    public LanguageResponseProjection isoCode() {
            return isoCode(null);
    }

    public LanguageResponseProjection isoCode(String alias) {
            add$(new GraphQLResponseField("isoCode").alias(alias));
            return this;
    }

    public LanguageResponseProjection iso639Set1() {
            return iso639Set1(null);
    }

    public LanguageResponseProjection iso639Set1(String alias) {
            add$(new GraphQLResponseField("iso639Set1").alias(alias));
            return this;
    }

    public LanguageResponseProjection iso639Set2() {
            return iso639Set2(null);
    }

    public LanguageResponseProjection iso639Set2(String alias) {
            add$(new GraphQLResponseField("iso639Set2").alias(alias));
            return this;
    }

    public LanguageResponseProjection typename() {
            return typename(null);
    }

    /**
     * Maps to the __typename meta-field, which holds the concrete type name of the returned
     * object.
     */
    public LanguageResponseProjection typename(String alias) {
            add$(new GraphQLResponseField("__typename").alias(alias));
            return this;
    }

    /**
     * Returns a new instance through the copy constructor, so the base class does the copying of
     * the current selections.
     */
    @Override
    public LanguageResponseProjection deepCopy$() {
        return new LanguageResponseProjection(this);
    }
}
