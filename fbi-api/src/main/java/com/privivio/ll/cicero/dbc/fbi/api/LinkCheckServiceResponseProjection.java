/*
 * Builds the selection set for the link-check service object, whose only data field, checks, holds
 * a list of results described by LinkCheckResponseResponseProjection. checks can be added with or
 * without a LinkCheckServiceChecksParametrizedInput, which attaches the urls argument to the
 * field, and with or without an alias. all$ adds checks with a full sub-projection and no
 * arguments, then __typename, and guards the nested call with a per-instance depth counter.
 */
package com.privivio.ll.cicero.dbc.fbi.api;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LinkCheckServiceResponseProjection extends GraphQLResponseProjection {
    /**
     * Per-instance count of how often all$ has expanded checks.
     */
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();
    public LinkCheckServiceResponseProjection() {
    }

    public LinkCheckServiceResponseProjection(LinkCheckServiceResponseProjection projection) {
        super(projection);
    }

    public LinkCheckServiceResponseProjection(List<LinkCheckServiceResponseProjection> projections) {
        super(projections);
    }

    public LinkCheckServiceResponseProjection all$() {
        return all$(3);
    }

    public LinkCheckServiceResponseProjection all$(int maxDepth) {
        // With maxDepth 3 on a fresh instance the count is 0 and becomes 1, and the child all$
        // gets 2. The child ignores that budget, since all of its fields are leaves.
        int projectionDepthForfield = projectionDepthOnFields.getOrDefault("LinkCheckServiceResponseProjection.LinkCheckResponseResponseProjection.checks", 0);
        if(projectionDepthForfield <= maxDepth) {
            projectionDepthOnFields.put("LinkCheckServiceResponseProjection.LinkCheckResponseResponseProjection.checks", (projectionDepthOnFields.getOrDefault("LinkCheckServiceResponseProjection.LinkCheckResponseResponseProjection.checks", 0) + 1));
            checks(new LinkCheckResponseResponseProjection().all$(maxDepth-projectionDepthOnFields.getOrDefault("LinkCheckServiceResponseProjection.LinkCheckResponseResponseProjection.checks", 0)));
        }
        typename();
        return this;
    }

    public LinkCheckServiceResponseProjection checks(LinkCheckResponseResponseProjection subProjection) {
        // The cast selects the (String, projection) overload; a bare null would match both it and
        // the parametrized-input overload and would not compile.
        return checks((String) null, subProjection);
    }

    public LinkCheckServiceResponseProjection checks(String alias, LinkCheckResponseResponseProjection subProjection) {
        GraphQLResponseField field = new GraphQLResponseField("checks").alias(alias).projection(subProjection);
        add$(field);
        return this;
    }

    public LinkCheckServiceResponseProjection checks(LinkCheckServiceChecksParametrizedInput input, LinkCheckResponseResponseProjection subProjection) {
        return checks(null, input, subProjection);
    }

    public LinkCheckServiceResponseProjection checks(String alias, LinkCheckServiceChecksParametrizedInput input, LinkCheckResponseResponseProjection subProjection) {
        // Unlike the two-argument form, this form adds the input as the field's arguments.
        GraphQLResponseField field = new GraphQLResponseField("checks").alias(alias).parameters(input)
                .projection(subProjection);
        add$(field);
        return this;
    }

    public LinkCheckServiceResponseProjection typename() {
        return typename(null);
    }

    public LinkCheckServiceResponseProjection typename(String alias) {
        GraphQLResponseField field = new GraphQLResponseField("__typename").alias(alias);
        add$(field);
        return this;
    }

    @Override
    public LinkCheckServiceResponseProjection deepCopy$() {
        return new LinkCheckServiceResponseProjection(this);
    }
}
