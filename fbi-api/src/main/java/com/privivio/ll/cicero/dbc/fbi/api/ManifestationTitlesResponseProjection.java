/*
 * Builds the selection set for a ManifestationTitles object in a GraphQL request. Each field
 * method wraps one field name in a GraphQLResponseField, applies the optional alias, registers it
 * through add$ and returns this so calls can be chained. all$ selects every scalar title field,
 * then the nested tvSeries with a TvSeriesResponseProjection sub-projection, then __typename. A
 * per-instance map counts how often all$ has nested tvSeries, which bounds that recursion;
 * deepCopy$ rebuilds the projection through the copy constructor.
 */
package com.privivio.ll.cicero.dbc.fbi.api;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ManifestationTitlesResponseProjection extends GraphQLResponseProjection {

    public ManifestationTitlesResponseProjection() {
    }

    public ManifestationTitlesResponseProjection(ManifestationTitlesResponseProjection fragment) {
        super(fragment);
    }

    /**
     * Builds one projection from several fragments by handing the list to the superclass. The
     * depth map starts empty here, as it does in every constructor.
     */
    public ManifestationTitlesResponseProjection(List<ManifestationTitlesResponseProjection> fragments) {
        super(fragments);
    }

    /**
     * Includes all fields in the GraphQL response, with child object projections nested up to 3 levels.
     */
    public ManifestationTitlesResponseProjection all$() {
            // Delegates with a limit of 3, so a first call on a fresh instance hands the tvSeries
            // sub-projection a limit of 3 - 1 = 2.
            return all$(3);
    }

    /**
     * Includes all fields in the GraphQL response, with child object projections nested up to the given depth.
     *
     * @param maxNestingLevel Allowed nesting depth for child object projections.
     */
    public ManifestationTitlesResponseProjection all$(int maxNestingLevel) {
            // Scalar fields are requested unconditionally and in a fixed order, before the nested
            // projection. Only tvSeries depends on the depth limit.
            main();
            full();
            sort();
            alternative();
            identifyingAddition();
            original();
            parallel();
            standard();
            titlePlusLanguage();
            translated();

                // The tvSeries counter starts at 0 on a fresh instance, so with maxNestingLevel 3
                // the test passes while the count is 0 through 3. Repeated all$(3) calls on the
                // same instance therefore add tvSeries four times and then stop. A negative limit
                // skips tvSeries entirely, though the scalar fields are still added.
                if (projectionDepthOnFields.getOrDefault("ManifestationTitlesResponseProjection.TvSeriesResponseProjection.tvSeries", 0) <= maxNestingLevel) {
                    // The counter is bumped before the child is built, so the child's limit
                    // already reflects this level. With limit 3 and the count now 1, the child
                    // receives all$(2); on a second call the count is 2 and it receives all$(1).
                    projectionDepthOnFields.put("ManifestationTitlesResponseProjection.TvSeriesResponseProjection.tvSeries", projectionDepthOnFields.getOrDefault("ManifestationTitlesResponseProjection.TvSeriesResponseProjection.tvSeries", 0) + 1);
                    tvSeries(new TvSeriesResponseProjection().all$(maxNestingLevel - projectionDepthOnFields.getOrDefault("ManifestationTitlesResponseProjection.TvSeriesResponseProjection.tvSeries", 0)));
                }

            // __typename is added on every call to all$, whether or not tvSeries passed the depth
            // check.
            typename();
            return this;
    }

    public ManifestationTitlesResponseProjection main() {
        return main(null);
    }

    /**
     * The no-argument form passes a null alias, which is handed to GraphQLResponseField.alias as
     * is. Every field method below follows the same build, add$, return this pattern.
     */
    public ManifestationTitlesResponseProjection main(String alias) {
        GraphQLResponseField field = new GraphQLResponseField("main").alias(alias);
        add$(field);
        return this;
    }

    public ManifestationTitlesResponseProjection full() {
        return full(null);
    }

    public ManifestationTitlesResponseProjection full(String alias) {
        GraphQLResponseField field = new GraphQLResponseField("full").alias(alias);
        add$(field);
        return this;
    }

    public ManifestationTitlesResponseProjection sort() {
        return sort(null);
    }

    public ManifestationTitlesResponseProjection sort(String alias) {
        GraphQLResponseField field = new GraphQLResponseField("sort").alias(alias);
        add$(field);
        return this;
    }

    /**
     * Alternative titles.
     */
    public ManifestationTitlesResponseProjection alternative() {
        return alternative(null);
    }

    /**
     * Alternative titles.
     */
    public ManifestationTitlesResponseProjection alternative(String alias) {
        GraphQLResponseField field = new GraphQLResponseField("alternative").alias(alias);
        add$(field);
        return this;
    }

    /**
     * Identifying addition.
     */
    public ManifestationTitlesResponseProjection identifyingAddition() {
        return identifyingAddition(null);
    }

    /**
     * Identifying addition.
     */
    public ManifestationTitlesResponseProjection identifyingAddition(String alias) {
        GraphQLResponseField field = new GraphQLResponseField("identifyingAddition").alias(alias);
        add$(field);
        return this;
    }

    public ManifestationTitlesResponseProjection original() {
        return original(null);
    }

    public ManifestationTitlesResponseProjection original(String alias) {
        GraphQLResponseField field = new GraphQLResponseField("original").alias(alias);
        add$(field);
        return this;
    }

    /**
     * All parallel titles.
     */
    public ManifestationTitlesResponseProjection parallel() {
        return parallel(null);
    }

    /**
     * All parallel titles.
     */
    public ManifestationTitlesResponseProjection parallel(String alias) {
        GraphQLResponseField field = new GraphQLResponseField("parallel").alias(alias);
        add$(field);
        return this;
    }

    public ManifestationTitlesResponseProjection standard() {
        return standard(null);
    }

    public ManifestationTitlesResponseProjection standard(String alias) {
        GraphQLResponseField field = new GraphQLResponseField("standard").alias(alias);
        add$(field);
        return this;
    }

    public ManifestationTitlesResponseProjection titlePlusLanguage() {
        return titlePlusLanguage(null);
    }

    public ManifestationTitlesResponseProjection titlePlusLanguage(String alias) {
        GraphQLResponseField field = new GraphQLResponseField("titlePlusLanguage").alias(alias);
        add$(field);
        return this;
    }

    /**
     * All translated titles.
     */
    public ManifestationTitlesResponseProjection translated() {
        return translated(null);
    }

    /**
     * All translated titles.
     */
    public ManifestationTitlesResponseProjection translated(String alias) {
        GraphQLResponseField field = new GraphQLResponseField("translated").alias(alias);
        add$(field);
        return this;
    }

    /**
     * Title(s) for TV series.
     */
    public ManifestationTitlesResponseProjection tvSeries(TvSeriesResponseProjection subProjection) {
        return tvSeries(null, subProjection);
    }

    /**
     * Title(s) for TV series.
     */
    public ManifestationTitlesResponseProjection tvSeries(String alias, TvSeriesResponseProjection subProjection) {
        // Unlike the scalar fields, tvSeries carries a sub-projection that selects which TvSeries
        // fields come back. The caller supplies it, or all$ builds one with a reduced limit.
        GraphQLResponseField field = new GraphQLResponseField("tvSeries").alias(alias).projection(subProjection);
        add$(field);
        return this;
    }

    /**
     * Requests the {@code __typename} field, the name of the type of the object in context.
     */
    public ManifestationTitlesResponseProjection typename() {
        return typename(null);
    }

    /**
     * Requests the {@code __typename} field, the name of the type of the object in context.
     */
    public ManifestationTitlesResponseProjection typename(String alias) {
        GraphQLResponseField field = new GraphQLResponseField("__typename").alias(alias);
        add$(field);
        return this;
    }

    @Override
    public ManifestationTitlesResponseProjection deepCopy$() {
        // The copy passes only the fragment to the superclass. The depth counters are not carried
        // over, because the new instance gets its own empty map.
        return new ManifestationTitlesResponseProjection(this);
    }

    /**
     * Keys combine this class, the child projection class and the field name, and each maps to how
     * many times all$ has nested that field on this instance. The count is only ever incremented.
     */
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<String, Integer>();
}
