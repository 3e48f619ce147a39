/*
 * Builds the selection for a response object: the hasCulrAccount scalar, a nested responseStatus
 * selection and __typename. Each method appends a field and returns this for chaining. all$
 * selects all three, and a per-instance counter limits how deep the nested status selection goes.
 */
package com.privivio.ll.cicero.dbc.fbi.api;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

@SuppressWarnings("all")
public class CulrResponseResponseProjection extends GraphQLResponseProjection {

    /**
     * Expansion counter for responseStatus, one per instance; it starts empty in new instances and
     * in copies.
     */
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public CulrResponseResponseProjection() {
    }

    public CulrResponseResponseProjection(CulrResponseResponseProjection projection) {
        super(projection);
    }

    public CulrResponseResponseProjection(List<CulrResponseResponseProjection> projections) {
        super(projections);
    }

    public CulrResponseResponseProjection all$() {
        return all$(3);
    }

    public CulrResponseResponseProjection all$(int maxDepth) {
        // The scalar flag has nothing nested, so it is selected without any depth check.
        hasCulrAccount();
        // With maxDepth 1 the counter goes from 0 to 1 and the status projection gets all$(0).
        // With maxDepth -1, as reached from CulrQueryResponseProjection.all$(0), the check 0 <= -1
        // fails, so responseStatus is omitted while hasCulrAccount and __typename remain.
        if (projectionDepthOnFields.getOrDefault("CulrResponseResponseProjection.CulrResponseStatusResponseProjection.responseStatus", 0) <= maxDepth) {
            projectionDepthOnFields.put("CulrResponseResponseProjection.CulrResponseStatusResponseProjection.responseStatus", projectionDepthOnFields.getOrDefault("CulrResponseResponseProjection.CulrResponseStatusResponseProjection.responseStatus", 0) + 1);
            responseStatus(new CulrResponseStatusResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("CulrResponseResponseProjection.CulrResponseStatusResponseProjection.responseStatus", 0)));
        }
        typename();
        return this;
    }


    public CulrResponseResponseProjection hasCulrAccount() {
        return hasCulrAccount(null);
    }

    public CulrResponseResponseProjection hasCulrAccount(String alias) {
        GraphQLResponseField field = new GraphQLResponseField("hasCulrAccount").alias(alias);
        add$(field);
        return this;
    }

    /**
     * The nested projection chooses which status fields are requested, such as code, message and
     * __typename.
     */
    public CulrResponseResponseProjection responseStatus(CulrResponseStatusResponseProjection subProjection) {
        return responseStatus(null, subProjection);
    }

    public CulrResponseResponseProjection responseStatus(String alias, CulrResponseStatusResponseProjection subProjection) {
        GraphQLResponseField field = new GraphQLResponseField("responseStatus").alias(alias).projection(subProjection);
        add$(field);
        return this;
    }

    public CulrResponseResponseProjection typename() {
        return typename(null);
    }

    public CulrResponseResponseProjection typename(String alias) {
        GraphQLResponseField field = new GraphQLResponseField("__typename").alias(alias);
        add$(field);
        return this;
    }

    /**
     * Built by the base-class copy constructor. The counter map is fresh, so depth counts restart
     * on the copy.
     */
    @Override
    public CulrResponseResponseProjection deepCopy$() {
        return new CulrResponseResponseProjection(this);
    }
}
