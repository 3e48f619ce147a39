package com.privivio.ll.cicero.dbc.fbi.api;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Builds the selection set for a VipSource. Each method adds one field and returns this for
 * chaining.
 */
public class VipSourceResponseProjection extends GraphQLResponseProjection {

    /**
     * Counts how often all$ has expanded relation on this instance. It starts empty and is not
     * carried into copies.
     */
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();
    public VipSourceResponseProjection() {
    }

    public VipSourceResponseProjection(VipSourceResponseProjection projection) {
        super(projection);
    }

    public VipSourceResponseProjection(List<VipSourceResponseProjection> projections) {
        super(projections);
    }

    /**
     * Nested projections default to a depth of 3.
     */
    public VipSourceResponseProjection all$() {
        return all$(3);
    }

    /**
     * Adds all six scalar fields and __typename on every call; only relation is depth-limited. On
     * a fresh instance, all$(3) adds relation with a child built by all$(2). A negative maxDepth
     * leaves relation out.
     */
    public VipSourceResponseProjection all$(int maxDepth) {
        sourceName();
        sourceSearchable();
        sourceContainedIn();
        sourceIdentifier();
        sourceOwner();
        sourceFormat();
        // The counter is raised before the subtraction, so the child always gets less than
        // maxDepth. Repeated calls on this instance shrink the child's depth further, and relation
        // is skipped once the counter exceeds maxDepth.
        if (projectionDepthOnFields.getOrDefault("VipSourceResponseProjection.VipRelationResponseProjection.relation", 0) <= maxDepth) {
            projectionDepthOnFields.put("VipSourceResponseProjection.VipRelationResponseProjection.relation", projectionDepthOnFields.getOrDefault("VipSourceResponseProjection.VipRelationResponseProjection.relation", 0) + 1);
            relation(new VipRelationResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("VipSourceResponseProjection.VipRelationResponseProjection.relation", 0)));
        }
        typename();
        return this;
    }

    /**
     * Syntactic representation of the title of an OpenSearch collection. May be used for an initial organization or max the first approach to understand what a collection includes.
     */
    public VipSourceResponseProjection sourceName() {
        return sourceName(null);
    }

    /**
     * Syntactic representation of the title of an OpenSearch collection. May be used for an initial organization or max the first approach to understand what a collection includes.
     */
    public VipSourceResponseProjection sourceName(String alias) {
        GraphQLResponseField field = new GraphQLResponseField("sourceName").alias(alias);
        add$(field);
        return this;
    }

    /**
     * The status if the collection identified at source-id is indexed in the OpenSearch or not.
     */
    public VipSourceResponseProjection sourceSearchable() {
        return sourceSearchable(null);
    }

    /**
     * The status if the collection identified at source-id is indexed in the OpenSearch or not.
     */
    public VipSourceResponseProjection sourceSearchable(String alias) {
        GraphQLResponseField field = new GraphQLResponseField("sourceSearchable").alias(alias);
        add$(field);
        return this;
    }

    /**
     * URL link (GUID) to an online special collection
     */
    public VipSourceResponseProjection sourceContainedIn() {
        return sourceContainedIn(null);
    }

    /**
     * URL link (GUID) to an online special collection
     */
    public VipSourceResponseProjection sourceContainedIn(String alias) {
        GraphQLResponseField field = new GraphQLResponseField("sourceContainedIn").alias(alias);
        add$(field);
        return this;
    }

    /**
     * Identifier for the OpenSearch source, which is available in OpenSearch
     */
    public VipSourceResponseProjection sourceIdentifier() {
        return sourceIdentifier(null);
    }

    /**
     * Identifier for the OpenSearch source, which is available in OpenSearch
     */
    public VipSourceResponseProjection sourceIdentifier(String alias) {
        GraphQLResponseField field = new GraphQLResponseField("sourceIdentifier").alias(alias);
        add$(field);
        return this;
    }

    public VipSourceResponseProjection sourceOwner() {
        return sourceOwner(null);
    }

    public VipSourceResponseProjection sourceOwner(String alias) {
        GraphQLResponseField field = new GraphQLResponseField("sourceOwner").alias(alias);
        add$(field);
        return this;
    }

    public VipSourceResponseProjection sourceFormat() {
        return sourceFormat(null);
    }

    public VipSourceResponseProjection sourceFormat(String alias) {
        GraphQLResponseField field = new GraphQLResponseField("sourceFormat").alias(alias);
        add$(field);
        return this;
    }

    /**
     * The identification of a related collection of the collection described
     */
    public VipSourceResponseProjection relation(VipRelationResponseProjection subProjection) {
        // No cast is needed here because only one two-argument relation overload exists.
        return relation(null, subProjection);
    }

    /**
     * The identification of a related collection of the collection described
     */
    public VipSourceResponseProjection relation(String alias, VipRelationResponseProjection subProjection) {
        GraphQLResponseField field = new GraphQLResponseField("relation").alias(alias).projection(subProjection);
        add$(field);
        return this;
    }

    /**
     * The name of the current object type. This field is used to distinguish between the various object types in a GraphQL schema.
     */
    public VipSourceResponseProjection typename() {
        return typename(null);
    }

    /**
     * The name of the current object type. This field is used to distinguish between the various object types in a GraphQL schema.
     */
    public VipSourceResponseProjection typename(String alias) {
        // Requests the __typename meta-field, optionally under an alias.
        GraphQLResponseField field = new GraphQLResponseField("__typename").alias(alias);
        add$(field);
        return this;
    }

    /**
     * Built through the copy constructor, so the depth counters start again at zero in the copy.
     */
    @Override
    public VipSourceResponseProjection deepCopy$() {
        return new VipSourceResponseProjection(this);
    }
}
