/*
 * Declares which fields of a language-tagged attribute a GraphQL query should return: language,
 * value and the __typename meta-field. Each field method adds one field to the projection kept by
 * the library superclass and returns this, so calls chain. all$ adds all three fields at once. The
 * copy constructors pass the given projection, or list of projections, to the superclass to start
 * a new projection from them.
 */
package com.privivio.ll.cicero.dbc.fbi.api;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class VipLanguageTypeAttributeResponseProjection extends GraphQLResponseProjection {

    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public VipLanguageTypeAttributeResponseProjection() {
    }

    public VipLanguageTypeAttributeResponseProjection(VipLanguageTypeAttributeResponseProjection projection) {
        super(projection);
    }

    public VipLanguageTypeAttributeResponseProjection(List<VipLanguageTypeAttributeResponseProjection> projections) {
        super(projections);
    }

    /**
     * Uses 3 as the default depth, the same default the other projections in this package use.
     */
    public VipLanguageTypeAttributeResponseProjection all$() {
        return all$(3);
    }

    /**
     * Has no nested projections, so it just adds the three scalar fields in a fixed order.
     */
    public VipLanguageTypeAttributeResponseProjection all$(int maxDepth) {
        language();
        value();
        typename();
        return this;
    }

    public VipLanguageTypeAttributeResponseProjection language() {
        return language(null);
    }

    public VipLanguageTypeAttributeResponseProjection language(String alias) {
        // The no-arg form passes a null alias, so the field is requested under its own name. A
        // non-null alias names the field in the response instead.
        add$(new GraphQLResponseField("language").alias(alias));
        return this;
    }

    public VipLanguageTypeAttributeResponseProjection value() {
        return value(null);
    }

    public VipLanguageTypeAttributeResponseProjection value(String alias) {
        add$(new GraphQLResponseField("value").alias(alias));
        return this;
    }

    public VipLanguageTypeAttributeResponseProjection typename() {
        return typename(null);
    }

    public VipLanguageTypeAttributeResponseProjection typename(String alias) {
        add$(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }

    @Override
    public VipLanguageTypeAttributeResponseProjection deepCopy$() {
        // Builds a new instance through the copy constructor and returns it, so callers can keep
        // changing either projection.
        return new VipLanguageTypeAttributeResponseProjection(this);
    }

}
