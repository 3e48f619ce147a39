/*
 * Builds the field selection for a holdingsItems query result: callers add fields one at a time
 * through the chaining methods, or call all$ to select the nested holdingsByBibliographicRecord
 * object plus __typename. Each selector appends a GraphQLResponseField through the base class's
 * add$ and returns this, so calls can be chained. The only nested field is expanded by a fresh
 * HoldingsByBibliographicRecordResultResponseProjection, and a per-instance counter map bounds how
 * deep that expansion goes.
 */
package com.privivio.ll.cicero.dbc.fbi.api;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Projection class for {@link HoldingsItemsQuery}
 */
public class HoldingsItemsQueryResponseProjection extends GraphQLResponseProjection {

    /**
     * Counts how many times all$ has expanded each nested field on this instance, keyed by a fixed
     * path string. The count both limits repeated expansion and lowers the depth passed to the
     * child.
     */
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<String, Integer>();

    public HoldingsItemsQueryResponseProjection() {
    }

    /**
     * Only the base class receives fromProjection, so the new instance's counter map starts empty.
     */
    public HoldingsItemsQueryResponseProjection(HoldingsItemsQueryResponseProjection fromProjection) {
        super(fromProjection);
    }

    public HoldingsItemsQueryResponseProjection(List<HoldingsItemsQueryResponseProjection> fromProjections) {
        super(fromProjections);
    }

    public HoldingsItemsQueryResponseProjection all$() {
        return all$(3);
    }

    public HoldingsItemsQueryResponseProjection all$(int depth) {
        // With the default depth 3, the first all$ call sees count 0, stores 1 and asks the child
        // for depth 3 - 1 = 2. A second call on the same instance stores 2 and passes 1. Once the
        // count exceeds depth, the field is skipped.
        if (projectionDepthOnFields.getOrDefault("HoldingsItemsQueryResponseProjection.HoldingsByBibliographicRecordResultResponseProjection.holdingsByBibliographicRecord", 0) <= depth) {
            projectionDepthOnFields.put("HoldingsItemsQueryResponseProjection.HoldingsByBibliographicRecordResultResponseProjection.holdingsByBibliographicRecord", projectionDepthOnFields.getOrDefault("HoldingsItemsQueryResponseProjection.HoldingsByBibliographicRecordResultResponseProjection.holdingsByBibliographicRecord", 0) + 1);
            holdingsByBibliographicRecord(new HoldingsByBibliographicRecordResultResponseProjection().all$(depth - projectionDepthOnFields.getOrDefault("HoldingsItemsQueryResponseProjection.HoldingsByBibliographicRecordResultResponseProjection.holdingsByBibliographicRecord", 0)));
        }
        typename();
        return this;
    }

    public HoldingsItemsQueryResponseProjection holdingsByBibliographicRecord(HoldingsByBibliographicRecordResultResponseProjection subProjection) {
        return holdingsByBibliographicRecord((String) null, subProjection);
    }

    public HoldingsItemsQueryResponseProjection holdingsByBibliographicRecord(String alias, HoldingsByBibliographicRecordResultResponseProjection subProjection) {
        add$(new GraphQLResponseField("holdingsByBibliographicRecord").alias(alias).projection(subProjection));
        return this;
    }

    /**
     * Use this form when the field takes arguments; the input object is attached to the field as
     * its parameters.
     */
    public HoldingsItemsQueryResponseProjection holdingsByBibliographicRecord(HoldingsItemsQueryHoldingsByBibliographicRecordParametrizedInput parametrizedInput, HoldingsByBibliographicRecordResultResponseProjection subProjection) {
        return holdingsByBibliographicRecord(null, parametrizedInput, subProjection);
    }

    public HoldingsItemsQueryResponseProjection holdingsByBibliographicRecord(String alias, HoldingsItemsQueryHoldingsByBibliographicRecordParametrizedInput parametrizedInput, HoldingsByBibliographicRecordResultResponseProjection subProjection) {
        add$(new GraphQLResponseField("holdingsByBibliographicRecord").alias(alias).parameters(parametrizedInput).projection(subProjection));
        return this;
    }

    public HoldingsItemsQueryResponseProjection typename() {
        return typename(null);
    }

    public HoldingsItemsQueryResponseProjection typename(String alias) {
        add$(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }

    @Override
    public HoldingsItemsQueryResponseProjection deepCopy$() {
        return new HoldingsItemsQueryResponseProjection(this);
    }
}
