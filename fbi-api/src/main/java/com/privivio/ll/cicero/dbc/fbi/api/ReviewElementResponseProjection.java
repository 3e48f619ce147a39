/*
 * Builds the selection for a ReviewElement: content, contentSubstitute, heading, type and
 * __typename are leaves, while manifestations nests a ManifestationResponseProjection. all$
 * selects the leaves and creates the nested projection itself. A per-instance counter map, keyed
 * by owner, nested class and field name, caps how often and how deep that branch is expanded. Each
 * field method returns this for chaining, and deepCopy$ clones through the copy constructor.
 */
package com.privivio.ll.cicero.dbc.fbi.api;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Generated response projection object for ReviewElement GraphQL type
 */
public class ReviewElementResponseProjection extends GraphQLResponseProjection {

    /**
     * Starts empty for every instance, including copies, so the depth budget counted here is never
     * shared between projections.
     */
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public ReviewElementResponseProjection() {
    }

    public ReviewElementResponseProjection(ReviewElementResponseProjection projection) {
        super(projection);
    }

    public ReviewElementResponseProjection(List<ReviewElementResponseProjection> projections) {
        super(projections);
    }

    public ReviewElementResponseProjection all$() {
        return all$(3);
    }

    /**
     * The five leaves are always selected; only manifestations depends on maxDepth.
     */
    public ReviewElementResponseProjection all$(int maxDepth) {
        this.content();
        this.contentSubstitute();
        this.heading();
        // Expansion happens while the stored count is at most maxDepth, so all$(3) expands on the
        // first four calls for the same instance and all$(-1) never expands.
        if (projectionDepthOnFields.getOrDefault("ReviewElementResponseProjection.ManifestationResponseProjection.manifestations", 0) <= maxDepth) {
            // Incrementing before the nested call means the manifestation projection receives
            // maxDepth minus 1 on the first call, for example all$(2) from the default all$(), so
            // each nesting level has less depth left.
            projectionDepthOnFields.put("ReviewElementResponseProjection.ManifestationResponseProjection.manifestations", projectionDepthOnFields.getOrDefault("ReviewElementResponseProjection.ManifestationResponseProjection.manifestations", 0) + 1);
            this.manifestations(new ManifestationResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("ReviewElementResponseProjection.ManifestationResponseProjection.manifestations", 0)));
        }
        this.type();
        this.typename();
        return this;
    }

    /**
     * The **content** field.
     */
    public ReviewElementResponseProjection content() {
        return content(null);
    }

    /**
     * The **content** field.
     */
    public ReviewElementResponseProjection content(String alias) {
        add$(new GraphQLResponseField("content").alias(alias));
        return this;
    }

    /**
     * The **contentSubstitute** field.
     */
    public ReviewElementResponseProjection contentSubstitute() {
        return contentSubstitute(null);
    }

    /**
     * The **contentSubstitute** field.
     */
    public ReviewElementResponseProjection contentSubstitute(String alias) {
        add$(new GraphQLResponseField("contentSubstitute").alias(alias));
        return this;
    }

    /**
     * The **heading** field.
     */
    public ReviewElementResponseProjection heading() {
        return heading(null);
    }

    /**
     * The **heading** field.
     */
    public ReviewElementResponseProjection heading(String alias) {
        add$(new GraphQLResponseField("heading").alias(alias));
        return this;
    }

    /**
     * The **manifestations** field.
     */
    public ReviewElementResponseProjection manifestations(ManifestationResponseProjection subProjection) {
        // No no-argument form exists, because a nested object field must say which of its own
        // fields to return.
        return manifestations(null, subProjection);
    }

    /**
     * The **manifestations** field.
     */
    public ReviewElementResponseProjection manifestations(String alias, ManifestationResponseProjection subProjection) {
        // The sub-projection becomes the nested selection of the manifestations field; an alias,
        // if given, renames the key in the response.
        add$(new GraphQLResponseField("manifestations").alias(alias).projection(subProjection));
        return this;
    }

    /**
     * The **type** field.
     */
    public ReviewElementResponseProjection type() {
        return type(null);
    }

    /**
     * The **type** field.
     */
    public ReviewElementResponseProjection type(String alias) {
        add$(new GraphQLResponseField("type").alias(alias));
        return this;
    }

    /**
     * The **__typename** field.
     */
    public ReviewElementResponseProjection typename() {
        return typename(null);
    }

    /**
     * The **__typename** field.
     */
    public ReviewElementResponseProjection typename(String alias) {
        add$(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }

    @Override
    public ReviewElementResponseProjection deepCopy$() {
        return new ReviewElementResponseProjection(this);
    }

}
