/*
 * Declares which fields of a relation a GraphQL query should return: rdfLabel, rdfInverse and
 * __typename. Each field method adds one field to the projection held by the library superclass
 * and returns this, so calls chain. all$ requests every field, and the copy constructors start a
 * new projection from one or more existing projections.
 */
package com.privivio.ll.cicero.dbc.fbi.api;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class VipRelationResponseProjection extends GraphQLResponseProjection {

    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public VipRelationResponseProjection() {
    }

    public VipRelationResponseProjection(VipRelationResponseProjection projection) {
        super(projection);
    }

    public VipRelationResponseProjection(List<VipRelationResponseProjection> projections) {
        super(projections);
    }

    public VipRelationResponseProjection all$() {
        return all$(3);
    }

    /**
     * The relation has only scalar fields, so no depth tracking is done and the three fields are
     * added in order.
     */
    public VipRelationResponseProjection all$(int maxDepth) {
        rdfLabel();
        rdfInverse();
        typename();
        return this;
    }

    public VipRelationResponseProjection rdfLabel() {
        return rdfLabel(null);
    }

    public VipRelationResponseProjection rdfLabel(String alias) {
        add$(new GraphQLResponseField("rdfLabel").alias(alias));
        return this;
    }

    public VipRelationResponseProjection rdfInverse() {
        return rdfInverse(null);
    }

    public VipRelationResponseProjection rdfInverse(String alias) {
        add$(new GraphQLResponseField("rdfInverse").alias(alias));
        return this;
    }

    public VipRelationResponseProjection typename() {
        return typename(null);
    }

    public VipRelationResponseProjection typename(String alias) {
        // __typename is the standard GraphQL meta-field. Asking for it makes the server report the
        // object's concrete type name.
        add$(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }

    @Override
    public VipRelationResponseProjection deepCopy$() {
        // Builds a new instance through the copy constructor and returns it, so later changes to
        // either projection stay apart.
        return new VipRelationResponseProjection(this);
    }
    

}
