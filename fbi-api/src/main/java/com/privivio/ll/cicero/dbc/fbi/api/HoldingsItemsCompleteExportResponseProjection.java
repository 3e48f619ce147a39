/*
 * Builds the field selection for a GraphQL query that returns a complete holdings export, by
 * adding fields through add$ on the GraphQLResponseProjection superclass. Each selector adds one
 * field, either under its schema name or under an alias, and returns this so that calls can be
 * chained. all$ selects every field of this type. Under issues it nests a
 * HoldingsItemsIssueWithItemsResponseProjection, which in turn nests an item projection under
 * items. A counter map on each instance limits how deep that chain is expanded.
 */
package com.privivio.ll.cicero.dbc.fbi.api;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

@SuppressWarnings("unchecked")
public class HoldingsItemsCompleteExportResponseProjection extends GraphQLResponseProjection {
    /**
     * Counts, per nested field key, how many times all$ on this instance has expanded that field.
     * The count is subtracted from the requested depth, so repeated expansion gets shallower and
     * eventually stops. Each instance starts with its own empty map, including copies made by
     * deepCopy$.
     */
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public HoldingsItemsCompleteExportResponseProjection() {
    }

    /**
     * Hands an existing projection to the superclass constructor, which deepCopy$ relies on. The
     * depth map is not passed on, so the new instance starts with an empty one.
     */
    public HoldingsItemsCompleteExportResponseProjection(HoldingsItemsCompleteExportResponseProjection fragmentProjection) {
        super(fragmentProjection);
    }

    public HoldingsItemsCompleteExportResponseProjection(List<HoldingsItemsCompleteExportResponseProjection> fragmentProjections) {
        super(fragmentProjections);
    }

    /**
     * With the default of 3, the issues sub-projection is expanded with depth 2, and its items
     * sub-projection with depth 1.
     */
    public HoldingsItemsCompleteExportResponseProjection all$() {
        return all$(3);
    }

    public HoldingsItemsCompleteExportResponseProjection all$(int depth) {
        agencyId();
        bibliographicRecordId();
        version();
        firstAccessionDate();
        note();
        // Traced for depth 3 on a fresh instance: the count defaults to 0 and 0 <= 3 holds, so the
        // count becomes 1 and issues gets 3 - 1 = 2. A negative depth fails the test and issues is
        // left out. Depth 0 still adds issues, but its items are skipped because the nested call
        // receives -1.
        if (projectionDepthOnFields.getOrDefault("HoldingsItemsCompleteExportResponseProjection.HoldingsItemsIssueWithItemsResponseProjection.issues", 0) <= depth) {
            projectionDepthOnFields.put("HoldingsItemsCompleteExportResponseProjection.HoldingsItemsIssueWithItemsResponseProjection.issues", projectionDepthOnFields.getOrDefault("HoldingsItemsCompleteExportResponseProjection.HoldingsItemsIssueWithItemsResponseProjection.issues", 0) + 1);
            // The count is read back after the increment, so repeated all$(3) calls on one
            // instance pass 2, 1, 0 and then -1. After that the count exceeds 3 and the block is
            // skipped.
            issues(new HoldingsItemsIssueWithItemsResponseProjection().all$(depth - projectionDepthOnFields.getOrDefault("HoldingsItemsCompleteExportResponseProjection.HoldingsItemsIssueWithItemsResponseProjection.issues", 0)));
        }
        online();
        typename();
        return this;
    }

    public HoldingsItemsCompleteExportResponseProjection agencyId() {
        return agencyId(null);
    }

    /**
     * The no-argument overloads pass a null alias, which keeps the schema name. A non-null alias
     * makes the server return this field under that key instead.
     */
    public HoldingsItemsCompleteExportResponseProjection agencyId(String alias) {
        add$(new GraphQLResponseField("agencyId").alias(alias));
        return this;
    }

    public HoldingsItemsCompleteExportResponseProjection bibliographicRecordId() {
        return bibliographicRecordId(null);
    }

    public HoldingsItemsCompleteExportResponseProjection bibliographicRecordId(String alias) {
        add$(new GraphQLResponseField("bibliographicRecordId").alias(alias));
        return this;
    }

    public HoldingsItemsCompleteExportResponseProjection version() {
        return version(null);
    }

    public HoldingsItemsCompleteExportResponseProjection version(String alias) {
        add$(new GraphQLResponseField("version").alias(alias));
        return this;
    }

    public HoldingsItemsCompleteExportResponseProjection firstAccessionDate() {
        return firstAccessionDate(null);
    }

    public HoldingsItemsCompleteExportResponseProjection firstAccessionDate(String alias) {
        add$(new GraphQLResponseField("firstAccessionDate").alias(alias));
        return this;
    }

    public HoldingsItemsCompleteExportResponseProjection note() {
        return note(null);
    }

    public HoldingsItemsCompleteExportResponseProjection note(String alias) {
        add$(new GraphQLResponseField("note").alias(alias));
        return this;
    }

    public HoldingsItemsCompleteExportResponseProjection issues(HoldingsItemsIssueWithItemsResponseProjection subProjection) {
        return issues(null, subProjection);
    }

    /**
     * issues is an object field, so it takes a sub-projection that chooses which of its fields
     * come back. all$ supplies one built by HoldingsItemsIssueWithItemsResponseProjection.all$.
     */
    public HoldingsItemsCompleteExportResponseProjection issues(String alias,
                                                                HoldingsItemsIssueWithItemsResponseProjection subProjection) {
        add$(new GraphQLResponseField("issues").alias(alias).projection(subProjection));
        return this;
    }

    public HoldingsItemsCompleteExportResponseProjection online() {
        return online(null);
    }

    public HoldingsItemsCompleteExportResponseProjection online(String alias) {
        add$(new GraphQLResponseField("online").alias(alias));
        return this;
    }

    public HoldingsItemsCompleteExportResponseProjection typename() {
        return typename(null);
    }

    /**
     * Selects the GraphQL meta-field __typename, which the server answers with the name of the
     * object's type.
     */
    public HoldingsItemsCompleteExportResponseProjection typename(String alias) {
        add$(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }

    @Override
    public HoldingsItemsCompleteExportResponseProjection deepCopy$() {
        return new HoldingsItemsCompleteExportResponseProjection(this);
    }
}
