/*
 * Builds the selection set for one link-check result: url, status, lastCheckedAt and brokenSince,
 * plus __typename. Each field method appends a leaf field through add$ and returns this so calls
 * chain, and each has an alias overload. all$ selects all of them.
 * LinkCheckServiceResponseProjection passes one of these as the sub-projection for its checks
 * field.
 */
package com.privivio.ll.cicero.dbc.fbi.api;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LinkCheckResponseResponseProjection extends GraphQLResponseProjection {
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();
    public LinkCheckResponseResponseProjection() {
    }

    public LinkCheckResponseResponseProjection(LinkCheckResponseResponseProjection projection) {
        super(projection);
    }

    public LinkCheckResponseResponseProjection(List<LinkCheckResponseResponseProjection> projections) {
        super(projections);
    }

    public LinkCheckResponseResponseProjection all$() {
        return all$(3);
    }

    /**
     * maxDepth is not read because every field here is a leaf. The fields are added in the order
     * url, status, lastCheckedAt, brokenSince, __typename.
     */
    public LinkCheckResponseResponseProjection all$(int maxDepth) {
        url();
        status();
        lastCheckedAt();
        brokenSince();
        typename();
        return this;
    }

    public LinkCheckResponseResponseProjection url() {
        return url(null);
    }

    /**
     * A non-null alias renames the url key in the response, which lets the same field be requested
     * twice under different names.
     */
    public LinkCheckResponseResponseProjection url(String alias) {
        GraphQLResponseField field = new GraphQLResponseField("url").alias(alias);
        add$(field);
        return this;
    }

    public LinkCheckResponseResponseProjection status() {
        return status(null);
    }

    public LinkCheckResponseResponseProjection status(String alias) {
        GraphQLResponseField field = new GraphQLResponseField("status").alias(alias);
        add$(field);
        return this;
    }

    public LinkCheckResponseResponseProjection lastCheckedAt() {
        return lastCheckedAt(null);
    }

    public LinkCheckResponseResponseProjection lastCheckedAt(String alias) {
        GraphQLResponseField field = new GraphQLResponseField("lastCheckedAt").alias(alias);
        add$(field);
        return this;
    }

    public LinkCheckResponseResponseProjection brokenSince() {
        return brokenSince(null);
    }

    public LinkCheckResponseResponseProjection brokenSince(String alias) {
        GraphQLResponseField field = new GraphQLResponseField("brokenSince").alias(alias);
        add$(field);
        return this;
    }

    public LinkCheckResponseResponseProjection typename() {
        return typename(null);
    }

    public LinkCheckResponseResponseProjection typename(String alias) {
        GraphQLResponseField field = new GraphQLResponseField("__typename").alias(alias);
        add$(field);
        return this;
    }

    @Override
    public LinkCheckResponseResponseProjection deepCopy$() {
        // Builds the copy with the copy constructor; the copy's depth map starts empty.
        return new LinkCheckResponseResponseProjection(this);
    }
}
