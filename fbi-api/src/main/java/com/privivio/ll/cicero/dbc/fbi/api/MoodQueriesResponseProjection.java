/*
 * Builds the selection set for the mood query type by recording which of its six fields to
 * request, each with an optional alias, optional arguments and a nested projection for its result
 * type. Each field method and typename() wraps a GraphQLResponseField, hands it to the inherited
 * add$ and returns this, so calls can be chained. all$ drives those same methods to select every
 * field at once. The per-instance depth map is this class's only state of its own, and only all$
 * reads or writes it, to bound how deep the automatic selection recurses.
 */
package com.privivio.ll.cicero.dbc.fbi.api;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MoodQueriesResponseProjection extends GraphQLResponseProjection {

    /**
     * Counts, per field key, how many times all$ has expanded that field on this instance. The
     * count both gates the expansion and is subtracted from maxDepth for the child. Keys include
     * the field name as well as the child type, so moodTagRecommend and moodWorkRecommend keep
     * separate counts even though both nest the same projection type.
     */
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public MoodQueriesResponseProjection() {}

    /**
     * Hands the source projection to the library's copy constructor; the depth map is not carried
     * over and starts empty in the new instance.
     */
    public MoodQueriesResponseProjection(MoodQueriesResponseProjection projection) {
        super(projection);
    }

    /**
     * Passes the list on to the library constructor; as with the copy constructor, the depth map
     * starts empty.
     */
    public MoodQueriesResponseProjection(List<MoodQueriesResponseProjection> projections) {
        super(projections);
    }

    /**
     * With the default depth of 3, the first expansion of each nested field asks its child for
     * all$(2).
     */
    public MoodQueriesResponseProjection all$() {
        return all$(3);
    }

    /**
     * Adds every field, but adds each object field only while its counter is at most maxDepth.
     * Trace on a fresh instance with maxDepth 3: the moodSearch counter is 0, so it passes,
     * becomes 1, and the child is built with all$(3 - 1) = all$(2). With maxDepth -1, every check
     * is 0 <= -1 and fails, so only __typename is added. The counters persist between calls, so a
     * second all$(3) on the same instance reads 1, stores 2 and builds a child with all$(1).
     */
    public MoodQueriesResponseProjection all$(int maxDepth) {
        if (projectionDepthOnFields.getOrDefault("MoodQueriesResponseProjection.MoodSearchResponseResponseProjection.moodSearch", 0) <= maxDepth) {
            projectionDepthOnFields.put("MoodQueriesResponseProjection.MoodSearchResponseResponseProjection.moodSearch", projectionDepthOnFields.getOrDefault("MoodQueriesResponseProjection.MoodSearchResponseResponseProjection.moodSearch", 0) + 1);
            // The child is a new instance with its own empty map, so depth reaches it only through
            // the reduced maxDepth argument, which is read after the increment.
            moodSearch(new MoodSearchResponseResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("MoodQueriesResponseProjection.MoodSearchResponseResponseProjection.moodSearch", 0)));
        }
        if (projectionDepthOnFields.getOrDefault("MoodQueriesResponseProjection.MoodSearchKidsResponseResponseProjection.moodSearchKids", 0) <= maxDepth) {
            projectionDepthOnFields.put("MoodQueriesResponseProjection.MoodSearchKidsResponseResponseProjection.moodSearchKids", projectionDepthOnFields.getOrDefault("MoodQueriesResponseProjection.MoodSearchKidsResponseResponseProjection.moodSearchKids", 0) + 1);
            moodSearchKids(new MoodSearchKidsResponseResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("MoodQueriesResponseProjection.MoodSearchKidsResponseResponseProjection.moodSearchKids", 0)));
        }
        if (projectionDepthOnFields.getOrDefault("MoodQueriesResponseProjection.MoodSuggestResponseResponseProjection.moodSuggest", 0) <= maxDepth) {
            projectionDepthOnFields.put("MoodQueriesResponseProjection.MoodSuggestResponseResponseProjection.moodSuggest", projectionDepthOnFields.getOrDefault("MoodQueriesResponseProjection.MoodSuggestResponseResponseProjection.moodSuggest", 0) + 1);
            moodSuggest(new MoodSuggestResponseResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("MoodQueriesResponseProjection.MoodSuggestResponseResponseProjection.moodSuggest", 0)));
        }
        if (projectionDepthOnFields.getOrDefault("MoodQueriesResponseProjection.MoodTagRecommendResponseResponseProjection.moodTagRecommend", 0) <= maxDepth) {
            projectionDepthOnFields.put("MoodQueriesResponseProjection.MoodTagRecommendResponseResponseProjection.moodTagRecommend", projectionDepthOnFields.getOrDefault("MoodQueriesResponseProjection.MoodTagRecommendResponseResponseProjection.moodTagRecommend", 0) + 1);
            moodTagRecommend(new MoodTagRecommendResponseResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("MoodQueriesResponseProjection.MoodTagRecommendResponseResponseProjection.moodTagRecommend", 0)));
        }
        // The key and the child type both name MoodTagRecommend, but the field added is
        // moodWorkRecommend, whose methods accept that same projection type.
        if (projectionDepthOnFields.getOrDefault("MoodQueriesResponseProjection.MoodTagRecommendResponseResponseProjection.moodWorkRecommend", 0) <= maxDepth) {
            projectionDepthOnFields.put("MoodQueriesResponseProjection.MoodTagRecommendResponseResponseProjection.moodWorkRecommend", projectionDepthOnFields.getOrDefault("MoodQueriesResponseProjection.MoodTagRecommendResponseResponseProjection.moodWorkRecommend", 0) + 1);
            moodWorkRecommend(new MoodTagRecommendResponseResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("MoodQueriesResponseProjection.MoodTagRecommendResponseResponseProjection.moodWorkRecommend", 0)));
        }
        if (projectionDepthOnFields.getOrDefault("MoodQueriesResponseProjection.MoodRecommendKidsResponseResponseProjection.moodRecommendKids", 0) <= maxDepth) {
            projectionDepthOnFields.put("MoodQueriesResponseProjection.MoodRecommendKidsResponseResponseProjection.moodRecommendKids", projectionDepthOnFields.getOrDefault("MoodQueriesResponseProjection.MoodRecommendKidsResponseResponseProjection.moodRecommendKids", 0) + 1);
            moodRecommendKids(new MoodRecommendKidsResponseResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("MoodQueriesResponseProjection.MoodRecommendKidsResponseResponseProjection.moodRecommendKids", 0)));
        }
        // __typename is added unconditionally, so even a maxDepth that blocks every nested field
        // still leaves a non-empty selection.
        typename();
        return this;
    }

    /**
     * The (String) cast picks the alias overload; a bare null would match both two-argument
     * overloads, the alias one and the parametrized-input one, and the call would not compile.
     */
    public MoodQueriesResponseProjection moodSearch(MoodSearchResponseResponseProjection subProjection) {
        return moodSearch((String) null, subProjection);
    }

    /**
     * Both overload families of moodSearch end in one of two add$ calls, so a change to how the
     * field is built has to be made in both.
     */
    public MoodQueriesResponseProjection moodSearch(String alias, MoodSearchResponseResponseProjection subProjection) {
        add$(new GraphQLResponseField("moodSearch")
                .alias(alias)
                .projection(subProjection));
        return this;
    }

    public MoodQueriesResponseProjection moodSearch(
        MoodQueriesMoodSearchParametrizedInput input,
        MoodSearchResponseResponseProjection subProjection
    ) {
        // No cast is needed here because only one moodSearch overload has three parameters.
        return moodSearch(null, input, subProjection);
    }

    public MoodQueriesResponseProjection moodSearch(
        String alias,
        MoodQueriesMoodSearchParametrizedInput input,
        MoodSearchResponseResponseProjection subProjection
    ) {
        // Identical to the two-argument form apart from .parameters(input), which attaches the
        // arguments to this one field.
        add$(new GraphQLResponseField("moodSearch")
                .alias(alias)
                .parameters(input)
                .projection(subProjection));
        return this;
    }

    public MoodQueriesResponseProjection moodSearchKids(MoodSearchKidsResponseResponseProjection subProjection) {
        // Needs the same cast as moodSearch to choose between the alias overload and the
        // parametrized-input overload.
        return moodSearchKids((String) null, subProjection);
    }

    public MoodQueriesResponseProjection moodSearchKids(String alias, MoodSearchKidsResponseResponseProjection subProjection) {
        add$(new GraphQLResponseField("moodSearchKids")
                .alias(alias)
                .projection(subProjection));
        return this;
    }

    public MoodQueriesResponseProjection moodSearchKids(
        MoodQueriesMoodSearchKidsParametrizedInput input,
        MoodSearchKidsResponseResponseProjection subProjection
    ) {
        return moodSearchKids(null, input, subProjection);
    }

    public MoodQueriesResponseProjection moodSearchKids(
        String alias,
        MoodQueriesMoodSearchKidsParametrizedInput input,
        MoodSearchKidsResponseResponseProjection subProjection
    ) {
        add$(new GraphQLResponseField("moodSearchKids")
                .alias(alias)
                .parameters(input)
                .projection(subProjection));
        return this;
    }

    public MoodQueriesResponseProjection moodSuggest(MoodSuggestResponseResponseProjection subProjection) {
        // The cast resolves the same two-way overload ambiguity as in moodSearch.
        return moodSuggest((String) null, subProjection);
    }

    public MoodQueriesResponseProjection moodSuggest(String alias, MoodSuggestResponseResponseProjection subProjection) {
        add$(new GraphQLResponseField("moodSuggest")
                .alias(alias)
                .projection(subProjection));
        return this;
    }

    public MoodQueriesResponseProjection moodSuggest(
        MoodQueriesMoodSuggestParametrizedInput input,
        MoodSuggestResponseResponseProjection subProjection
    ) {
        return moodSuggest(null, input, subProjection);
    }

    public MoodQueriesResponseProjection moodSuggest(
        String alias,
        MoodQueriesMoodSuggestParametrizedInput input,
        MoodSuggestResponseResponseProjection subProjection
    ) {
        add$(new GraphQLResponseField("moodSuggest")
                .alias(alias)
                .parameters(input)
                .projection(subProjection));
        return this;
    }

    public MoodQueriesResponseProjection moodTagRecommend(MoodTagRecommendResponseResponseProjection subProjection) {
        // The cast resolves the same two-way overload ambiguity as in moodSearch.
        return moodTagRecommend((String) null, subProjection);
    }

    public MoodQueriesResponseProjection moodTagRecommend(
        String alias,
        MoodTagRecommendResponseResponseProjection subProjection
    ) {
        add$(new GraphQLResponseField("moodTagRecommend")
                .alias(alias)
                .projection(subProjection));
        return this;
    }

    public MoodQueriesResponseProjection moodTagRecommend(
        MoodQueriesMoodTagRecommendParametrizedInput input,
        MoodTagRecommendResponseResponseProjection subProjection
    ) {
        return moodTagRecommend(null, input, subProjection);
    }

    public MoodQueriesResponseProjection moodTagRecommend(
        String alias,
        MoodQueriesMoodTagRecommendParametrizedInput input,
        MoodTagRecommendResponseResponseProjection subProjection
    ) {
        add$(new GraphQLResponseField("moodTagRecommend")
                .alias(alias)
                .parameters(input)
                .projection(subProjection));
        return this;
    }

    /**
     * Takes the same projection type as moodTagRecommend, so a single
     * MoodTagRecommendResponseResponseProjection can describe the result of either field.
     */
    public MoodQueriesResponseProjection moodWorkRecommend(MoodTagRecommendResponseResponseProjection subProjection) {
        return moodWorkRecommend((String) null, subProjection);
    }

    public MoodQueriesResponseProjection moodWorkRecommend(
        String alias,
        MoodTagRecommendResponseResponseProjection subProjection
    ) {
        add$(new GraphQLResponseField("moodWorkRecommend")
                .alias(alias)
                .projection(subProjection));
        return this;
    }

    public MoodQueriesResponseProjection moodWorkRecommend(
        MoodQueriesMoodWorkRecommendParametrizedInput input,
        MoodTagRecommendResponseResponseProjection subProjection
    ) {
        return moodWorkRecommend(null, input, subProjection);
    }

    public MoodQueriesResponseProjection moodWorkRecommend(
        String alias,
        MoodQueriesMoodWorkRecommendParametrizedInput input,
        MoodTagRecommendResponseResponseProjection subProjection
    ) {
        add$(new GraphQLResponseField("moodWorkRecommend")
                .alias(alias)
                .parameters(input)
                .projection(subProjection));
        return this;
    }

    public MoodQueriesResponseProjection moodRecommendKids(MoodRecommendKidsResponseResponseProjection subProjection) {
        // The cast resolves the same two-way overload ambiguity as in moodSearch.
        return moodRecommendKids((String) null, subProjection);
    }

    public MoodQueriesResponseProjection moodRecommendKids(
        String alias,
        MoodRecommendKidsResponseResponseProjection subProjection
    ) {
        add$(new GraphQLResponseField("moodRecommendKids")
                .alias(alias)
                .projection(subProjection));
        return this;
    }

    public MoodQueriesResponseProjection moodRecommendKids(
        MoodQueriesMoodRecommendKidsParametrizedInput input,
        MoodRecommendKidsResponseResponseProjection subProjection
    ) {
        return moodRecommendKids(null, input, subProjection);
    }

    public MoodQueriesResponseProjection moodRecommendKids(
        String alias,
        MoodQueriesMoodRecommendKidsParametrizedInput input,
        MoodRecommendKidsResponseResponseProjection subProjection
    ) {
        add$(new GraphQLResponseField("moodRecommendKids")
                .alias(alias)
                .parameters(input)
                .projection(subProjection));
        return this;
    }

    public MoodQueriesResponseProjection typename() {
        return typename(null);
    }

    /**
     * Requests the GraphQL __typename meta field, which carries the name of the concrete result
     * type.
     */
    public MoodQueriesResponseProjection typename(String alias) {
        add$(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }

    /**
     * Goes through the copy constructor, so the copy's depth counters restart at zero even though
     * its selected fields come from this instance.
     */
    @Override
    public MoodQueriesResponseProjection deepCopy$() {
        return new MoodQueriesResponseProjection(this);
    }

}
