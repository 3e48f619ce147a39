/*
 * Builds the GraphQL selection for a holdings-by-record result. ok, status, message, trackingId
 * and __typename are flat fields, while holdings nests a
 * HoldingsItemsCompleteExportResponseProjection. Every field method appends a
 * GraphQLResponseField, optionally aliased, and returns this for chaining. all$ selects everything
 * and guards the nested holdings with a depth counter kept in projectionDepthOnFields.
 */
package com.privivio.ll.cicero.dbc.fbi.api;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HoldingsByBibliographicRecordResultResponseProjection extends GraphQLResponseProjection {

    /**
     * Per-instance count of how often all$ has nested holdings, keyed by parent, child and field
     * names; a fresh projection starts at 0 for every key.
     */
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();


    public HoldingsByBibliographicRecordResultResponseProjection() {
    }

    public HoldingsByBibliographicRecordResultResponseProjection(HoldingsByBibliographicRecordResultResponseProjection fieldProjection) {
        super(fieldProjection);
    }

    public HoldingsByBibliographicRecordResultResponseProjection(List<HoldingsByBibliographicRecordResultResponseProjection> projections) {
        super(projections);
    }

    public HoldingsByBibliographicRecordResultResponseProjection all$() {
        // The default depth budget of 3 lets the nested holdings projection receive 2 on the first
        // call.
        return all$(3);
    }

    public HoldingsByBibliographicRecordResultResponseProjection all$(int maxDepth) {
        ok();
        status();
        message();
        trackingId();
        // The counter is compared before it is incremented, so with maxDepth 3 the nesting happens
        // while the count is 0 to 3. A fifth all$ call on the same instance finds 4 and skips
        // holdings.
        if (projectionDepthOnFields.getOrDefault("HoldingsByBibliographicRecordResultResponseProjection.HoldingsItemsCompleteExportResponseProjection.holdings", 0) <= maxDepth) {
            projectionDepthOnFields.put("HoldingsByBibliographicRecordResultResponseProjection.HoldingsItemsCompleteExportResponseProjection.holdings", projectionDepthOnFields.getOrDefault("HoldingsByBibliographicRecordResultResponseProjection.HoldingsItemsCompleteExportResponseProjection.holdings", 0) + 1);
            // The count is raised first and then subtracted, so the child gets maxDepth minus the
            // new count: 3 - 1 = 2 on the first call, passing a shrinking budget down the tree.
            holdings(new HoldingsItemsCompleteExportResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("HoldingsByBibliographicRecordResultResponseProjection.HoldingsItemsCompleteExportResponseProjection.holdings", 0)));
        }
        typename();
        return this;
    }

    public HoldingsByBibliographicRecordResultResponseProjection ok() {
        return ok(null);
    }

    public HoldingsByBibliographicRecordResultResponseProjection ok(String alias) {
        add$(new GraphQLResponseField("ok").alias(alias));
        return this;
    }

    public HoldingsByBibliographicRecordResultResponseProjection status() {
        return status(null);
    }

    public HoldingsByBibliographicRecordResultResponseProjection status(String alias) {
        add$(new GraphQLResponseField("status").alias(alias));
        return this;
    }

    public HoldingsByBibliographicRecordResultResponseProjection message() {
        return message(null);
    }

    public HoldingsByBibliographicRecordResultResponseProjection message(String alias) {
        add$(new GraphQLResponseField("message").alias(alias));
        return this;
    }

    public HoldingsByBibliographicRecordResultResponseProjection trackingId() {
        return trackingId(null);
    }

    public HoldingsByBibliographicRecordResultResponseProjection trackingId(String alias) {
        add$(new GraphQLResponseField("trackingId").alias(alias));
        return this;
    }

    public HoldingsByBibliographicRecordResultResponseProjection holdings(HoldingsItemsCompleteExportResponseProjection subProjection) {
        return holdings(null, subProjection);
    }

    /**
     * Attaching the sub-projection makes its selections appear inside the holdings field; with an
     * alias the server returns them under that name instead.
     */
    public HoldingsByBibliographicRecordResultResponseProjection holdings(String alias, HoldingsItemsCompleteExportResponseProjection subProjection) {
        add$(new GraphQLResponseField("holdings").alias(alias).projection(subProjection));
        return this;
    }

    public HoldingsByBibliographicRecordResultResponseProjection typename() {
        return typename(null);
    }

    public HoldingsByBibliographicRecordResultResponseProjection typename(String alias) {
        add$(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }

    @Override
    public HoldingsByBibliographicRecordResultResponseProjection deepCopy$() {
        return new HoldingsByBibliographicRecordResultResponseProjection(this);
    }

}
