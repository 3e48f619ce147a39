/*
 * Builds the selection set for a specific-material-type response, which has the scalar fields code
 * and display plus the __typename meta-field. Each field method registers its field via the
 * inherited add$ and returns this for chaining. all$ selects all three fields, and deepCopy$
 * returns a copy built by the copy constructor.
 */
package com.privivio.ll.cicero.dbc.fbi.api;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SpecificMaterialTypeResponseProjection extends GraphQLResponseProjection {
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public SpecificMaterialTypeResponseProjection() {
        super();
    }

    public SpecificMaterialTypeResponseProjection(SpecificMaterialTypeResponseProjection projection) {
        super(projection);
    }

    public SpecificMaterialTypeResponseProjection(List<SpecificMaterialTypeResponseProjection> projections) {
        super(projections);
    }

    public SpecificMaterialTypeResponseProjection all$() {
        // The default depth of 3 is passed on, but it has no effect here.
        return all$(3);
    }

    public SpecificMaterialTypeResponseProjection all$(int maxDepth) {
        // The fields are added in a fixed order, code, display, then __typename, and maxDepth is
        // never read because nothing here nests.
        code();
        display();
        typename();
        return this;
    }

    public SpecificMaterialTypeResponseProjection code() {
        return code(null);
    }
    /**
     * The alias is attached to the field as given; the no-argument overload delegates with null.
     */
    public SpecificMaterialTypeResponseProjection code(String alias) {
        add$(new GraphQLResponseField("code").alias(alias));
        return this;
    }

    public SpecificMaterialTypeResponseProjection display() {
        return display(null);
    }
    public SpecificMaterialTypeResponseProjection display(String alias) {
        add$(new GraphQLResponseField("display").alias(alias));
        return this;
    }

    public SpecificMaterialTypeResponseProjection typename() {
        return typename(null);
    }
    /**
     * Requests the GraphQL __typename meta-field, the concrete type name of the returned object.
     */
    public SpecificMaterialTypeResponseProjection typename(String alias) {
        add$(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }

    @Override
    public SpecificMaterialTypeResponseProjection deepCopy$() {
        return new SpecificMaterialTypeResponseProjection(this);
    }
}
