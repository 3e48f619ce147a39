/*
 * Builds the field selection for a GraphQL series query by adding named response fields to the
 * inherited projection through chained calls. all$ selects every scalar field of Series and
 * __typename. It also nests a SerieWorkResponseProjection under members, and a per-instance
 * counter caps how many times that expansion happens. Each field method has an alias overload, and
 * members also has overloads that attach SeriesMembersParametrizedInput arguments. deepCopy$ makes
 * an independent projection through the copy constructor.
 */
package com.privivio.ll.cicero.dbc.fbi.api;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SeriesResponseProjection extends GraphQLResponseProjection {

    public SeriesResponseProjection() {
    }

    public SeriesResponseProjection(SeriesResponseProjection projection) {
        super(projection);
    }

    public SeriesResponseProjection(List<SeriesResponseProjection> projections) {
        super(projections);
    }

    /**
     * Counts, per nested field key, how many times all$ on this instance has expanded that field;
     * it starts empty for each new instance, including copies from deepCopy$.
     */
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    /**
     * Uses a default depth budget of 3 for nested sub-projections.
     */
    public SeriesResponseProjection all$() {
        return all$(3);
    }

    /**
     * Adds the scalar fields first, then the nested members selection if the counter allows it,
     * then __typename; repeated calls add the fields again.
     */
    public SeriesResponseProjection all$(int maxDepth) {
        hitcount();
        title();
        seriesId();
        traceId();
        identifyingAddition();
        description();
        alternativeTitles();
        parallelTitles();
        numberInSeries();
        readThisFirst();
        readThisWhenever();
        isPopular();
        workTypes();
        mainLanguages();
        // limit how deep the nested sub-projection is expanded
        if (projectionDepthOnFields.getOrDefault("SeriesResponseProjection.SerieWorkResponseProjection.members", 0) <= maxDepth) {
            // Incrementing first means the depth handed to the sub-projection is already reduced
            // by this expansion.
            projectionDepthOnFields.put("SeriesResponseProjection.SerieWorkResponseProjection.members", projectionDepthOnFields.getOrDefault("SeriesResponseProjection.SerieWorkResponseProjection.members", 0) + 1);
            // On a fresh instance with maxDepth 3, the counter goes from 0 to 1 and the SerieWork
            // sub-projection gets all$(2); a second call on the same instance gives all$(1), and a
            // fifth call finds 4 > 3 and adds no members.
            members(new SerieWorkResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("SeriesResponseProjection.SerieWorkResponseProjection.members", 0)));
        }
        typename();
        return this;
    }

    /**
     * Delegates with a null alias, so the field is requested under its own name.
     */
    public SeriesResponseProjection hitcount() {
        return hitcount(null);
    }

    /**
     * Appends the field to the inherited selection and returns this, so calls chain.
     */
    public SeriesResponseProjection hitcount(String alias) {
        add$(new GraphQLResponseField("hitcount").alias(alias));
        return this;
    }

    public SeriesResponseProjection title() {
        return title(null);
    }

    public SeriesResponseProjection title(String alias) {
        add$(new GraphQLResponseField("title").alias(alias));
        return this;
    }

    public SeriesResponseProjection seriesId() {
        return seriesId(null);
    }

    public SeriesResponseProjection seriesId(String alias) {
        add$(new GraphQLResponseField("seriesId").alias(alias));
        return this;
    }

    public SeriesResponseProjection traceId() {
        return traceId(null);
    }

    public SeriesResponseProjection traceId(String alias) {
        add$(new GraphQLResponseField("traceId").alias(alias));
        return this;
    }

    public SeriesResponseProjection identifyingAddition() {
        return identifyingAddition(null);
    }

    public SeriesResponseProjection identifyingAddition(String alias) {
        add$(new GraphQLResponseField("identifyingAddition").alias(alias));
        return this;
    }

    public SeriesResponseProjection description() {
        return description(null);
    }

    public SeriesResponseProjection description(String alias) {
        add$(new GraphQLResponseField("description").alias(alias));
        return this;
    }

    public SeriesResponseProjection alternativeTitles() {
        return alternativeTitles(null);
    }

    public SeriesResponseProjection alternativeTitles(String alias) {
        add$(new GraphQLResponseField("alternativeTitles").alias(alias));
        return this;
    }

    public SeriesResponseProjection parallelTitles() {
        return parallelTitles(null);
    }

    public SeriesResponseProjection parallelTitles(String alias) {
        add$(new GraphQLResponseField("parallelTitles").alias(alias));
        return this;
    }

    public SeriesResponseProjection numberInSeries() {
        return numberInSeries(null);
    }

    public SeriesResponseProjection numberInSeries(String alias) {
        add$(new GraphQLResponseField("numberInSeries").alias(alias));
        return this;
    }

    public SeriesResponseProjection readThisFirst() {
        return readThisFirst(null);
    }

    public SeriesResponseProjection readThisFirst(String alias) {
        add$(new GraphQLResponseField("readThisFirst").alias(alias));
        return this;
    }

    public SeriesResponseProjection readThisWhenever() {
        return readThisWhenever(null);
    }

    public SeriesResponseProjection readThisWhenever(String alias) {
        add$(new GraphQLResponseField("readThisWhenever").alias(alias));
        return this;
    }

    public SeriesResponseProjection isPopular() {
        return isPopular(null);
    }

    public SeriesResponseProjection isPopular(String alias) {
        add$(new GraphQLResponseField("isPopular").alias(alias));
        return this;
    }

    public SeriesResponseProjection workTypes() {
        return workTypes(null);
    }

    public SeriesResponseProjection workTypes(String alias) {
        add$(new GraphQLResponseField("workTypes").alias(alias));
        return this;
    }

    public SeriesResponseProjection mainLanguages() {
        return mainLanguages(null);
    }

    public SeriesResponseProjection mainLanguages(String alias) {
        add$(new GraphQLResponseField("mainLanguages").alias(alias));
        return this;
    }

    /**
     * The (String) cast is needed because a bare null would match both two-argument members
     * overloads, and the call would not compile.
     */
    public SeriesResponseProjection members(SerieWorkResponseProjection subProjection) {
        return this.members((String) null, subProjection);
    }

    public SeriesResponseProjection members(String alias, SerieWorkResponseProjection subProjection) {
        add$(new GraphQLResponseField("members").alias(alias).projection(subProjection));
        return this;
    }

    /**
     * Selects members with arguments from the given input and no alias.
     */
    public SeriesResponseProjection members(SeriesMembersParametrizedInput input, SerieWorkResponseProjection subProjection) {
        return this.members(null, input, subProjection);
    }

    /**
     * Attaches the input as field arguments and the sub-projection as the nested selection of
     * members.
     */
    public SeriesResponseProjection members(String alias, SeriesMembersParametrizedInput input, SerieWorkResponseProjection subProjection) {
        add$(new GraphQLResponseField("members").alias(alias).parameters(input).projection(subProjection));
        return this;
    }

    /**
     * Requests the GraphQL meta field __typename, which names the concrete type of each returned
     * object; this matters for a union member such as Series.
     */
    public SeriesResponseProjection typename() {
        return typename(null);
    }

    public SeriesResponseProjection typename(String alias) {
        add$(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }

    /**
     * The copy starts with a fresh, empty depth-counter map, because field initializers run on
     * every construction.
     */
    @Override
    public SeriesResponseProjection deepCopy$() {
        return new SeriesResponseProjection(this);
    }

}
