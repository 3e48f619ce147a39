/*
 * Selects fields of the general material type object for a GraphQL query. code, display and
 * __typename each have a no-alias form that passes null to an aliased form. The aliased form
 * appends a GraphQLResponseField to the superclass selection and returns this. all$ picks all
 * three in that order, and deepCopy$ copies via the copy constructor.
 */
package com.privivio.ll.cicero.dbc.fbi.api;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GeneralMaterialTypeResponseProjection extends GraphQLResponseProjection {

    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();


    public GeneralMaterialTypeResponseProjection() {
    }

    public GeneralMaterialTypeResponseProjection(GeneralMaterialTypeResponseProjection fieldProjection) {
        super(fieldProjection);
    }

    /**
     * Merges several projections of this type into one through the superclass list constructor.
     */
    public GeneralMaterialTypeResponseProjection(List<GeneralMaterialTypeResponseProjection> projections) {
        super(projections);
    }

    public GeneralMaterialTypeResponseProjection all$() {
        return all$(3);
    }

    /**
     * Calls code, display and typename, each adding one flat field with no sub-projection.
     */
    public GeneralMaterialTypeResponseProjection all$(int maxDepth) {
        code();
        display();
        typename();
        return this;
    }

    public GeneralMaterialTypeResponseProjection code() {
        return code(null);
    }

    public GeneralMaterialTypeResponseProjection code(String alias) {
        add$(new GraphQLResponseField("code").alias(alias));
        return this;
    }

    public GeneralMaterialTypeResponseProjection display() {
        return display(null);
    }

    public GeneralMaterialTypeResponseProjection display(String alias) {
        add$(new GraphQLResponseField("display").alias(alias));
        return this;
    }

    public GeneralMaterialTypeResponseProjection typename() {
        return typename(null);
    }

    public GeneralMaterialTypeResponseProjection typename(String alias) {
        // Requests GraphQL's __typename meta-field, which names the concrete object type in the
        // response.
        add$(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }

    @Override
    public GeneralMaterialTypeResponseProjection deepCopy$() {
        return new GeneralMaterialTypeResponseProjection(this);
    }

}
