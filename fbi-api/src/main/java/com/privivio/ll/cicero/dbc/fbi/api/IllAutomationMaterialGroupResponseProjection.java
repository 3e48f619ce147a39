/*
 * Selects the id and name fields, plus __typename, of an IllAutomationMaterialGroup object in a
 * GraphQL response. Each selector appends a field through add$ and returns this for chaining, and
 * all$ calls them in turn.
 */
package com.privivio.ll.cicero.dbc.fbi.api;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class IllAutomationMaterialGroupResponseProjection extends GraphQLResponseProjection {

    private final Map<String, Integer> projectionDepthOnFields = new HashMap<String, Integer>();

    public IllAutomationMaterialGroupResponseProjection() {
    }

    public IllAutomationMaterialGroupResponseProjection(IllAutomationMaterialGroupResponseProjection fromProjection) {
        super(fromProjection);
    }

    public IllAutomationMaterialGroupResponseProjection(List<IllAutomationMaterialGroupResponseProjection> fromProjections) {
        super(fromProjections);
    }

    public IllAutomationMaterialGroupResponseProjection all$() {
        return all$(3);
    }

    /**
     * No nested objects exist here, so depth is never read, and all$() and all$(5) produce the
     * same selection.
     */
    public IllAutomationMaterialGroupResponseProjection all$(int depth) {
        id();
        name();
        typename();
        return this;
    }

    public IllAutomationMaterialGroupResponseProjection id() {
        return id(null);
    }

    /**
     * When alias is non-null the server reports id under the alias instead; id() delegates with
     * null.
     */
    public IllAutomationMaterialGroupResponseProjection id(String alias) {
        add$(new GraphQLResponseField("id").alias(alias));
        return this;
    }

    public IllAutomationMaterialGroupResponseProjection name() {
        return name(null);
    }

    public IllAutomationMaterialGroupResponseProjection name(String alias) {
        add$(new GraphQLResponseField("name").alias(alias));
        return this;
    }

    public IllAutomationMaterialGroupResponseProjection typename() {
        return typename(null);
    }

    public IllAutomationMaterialGroupResponseProjection typename(String alias) {
        // __typename is the standard GraphQL meta-field naming the concrete type of the object.
        add$(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }

    @Override
    public IllAutomationMaterialGroupResponseProjection deepCopy$() {
        // Copies go through the copy constructor, so each copy gets its own fresh counter map.
        return new IllAutomationMaterialGroupResponseProjection(this);
    }
}
