/*
 * Builds the selection set for a special-material-group response with the scalar fields code and
 * display plus __typename. Field methods add one GraphQLResponseField each through the inherited
 * add$ and return this, so a caller can chain them. all$ requests all three fields at once, and
 * deepCopy$ copies through the copy constructor.
 */
package com.privivio.ll.cicero.dbc.fbi.api;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SpecialMaterialGroupResponseProjection extends GraphQLResponseProjection {
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public SpecialMaterialGroupResponseProjection() {
        super();
    }

    public SpecialMaterialGroupResponseProjection(SpecialMaterialGroupResponseProjection projection) {
        super(projection);
    }

    public SpecialMaterialGroupResponseProjection(List<SpecialMaterialGroupResponseProjection> projections) {
        super(projections);
    }

    public SpecialMaterialGroupResponseProjection all$() {
        // Delegates with depth 3, matching the other projections in this package.
        return all$(3);
    }

    public SpecialMaterialGroupResponseProjection all$(int maxDepth) {
        // maxDepth is ignored here because code and display are scalar and need no nested
        // selection.
        code();
        display();
        typename();
        return this;
    }

    public SpecialMaterialGroupResponseProjection code() {
        // Passes a null alias, so no alias is supplied.
        return code(null);
    }
    public SpecialMaterialGroupResponseProjection code(String alias) {
        add$(new GraphQLResponseField("code").alias(alias));
        return this;
    }

    public SpecialMaterialGroupResponseProjection display() {
        return display(null);
    }
    public SpecialMaterialGroupResponseProjection display(String alias) {
        add$(new GraphQLResponseField("display").alias(alias));
        return this;
    }

    public SpecialMaterialGroupResponseProjection typename() {
        return typename(null);
    }
    /**
     * __typename is the GraphQL meta-field holding the concrete type name of the object.
     */
    public SpecialMaterialGroupResponseProjection typename(String alias) {
        add$(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }

    @Override
    public SpecialMaterialGroupResponseProjection deepCopy$() {
        return new SpecialMaterialGroupResponseProjection(this);
    }
}
