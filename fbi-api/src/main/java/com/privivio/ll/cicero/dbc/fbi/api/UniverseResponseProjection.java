/*
 * Builds the field selection for a Universe object in a GraphQL request. Scalar fields such as
 * key, title and workTypes are added by name. The series, works and content fields take a nested
 * projection and may also take a parameter input object. Each selector appends one field and
 * returns this, so calls chain. all$ calls every selector, filling the three nested ones through
 * their own all$ with a smaller depth, gated by a counter map kept per instance.
 */
package com.privivio.ll.cicero.dbc.fbi.api;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UniverseResponseProjection extends GraphQLResponseProjection {

    /**
     * Keys join this class, the nested projection class and the field name, so series, works and
     * content each keep their own expansion count.
     */
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public UniverseResponseProjection() {
    }

    public UniverseResponseProjection(UniverseResponseProjection projection) {
        super(projection);
    }

    public UniverseResponseProjection(List<UniverseResponseProjection> projections) {
        super(projections);
    }

    /**
     * Default depth budget of 3 for a full selection.
     */
    public UniverseResponseProjection all$() {
        return all$(3);
    }

    /**
     * The scalar fields are added without any check, so even a negative maxDepth selects them;
     * only the three nested fields are gated by the depth counters.
     */
    public UniverseResponseProjection all$(int maxDepth) {
        key();
        universeId();
        traceId();
        title();
        alternativeTitles();
        description();
        // First call on a fresh instance with maxDepth 3: the count reads 0 <= 3, is stored as 1,
        // and the nested SeriesResponseProjection gets all$(2). A second all$(3) on the same
        // object reads 1 <= 3, stores 2, and adds another series field built with depth 1.
        if (projectionDepthOnFields.getOrDefault("UniverseResponseProjection.SeriesResponseProjection.series", 0) <= maxDepth) {
            projectionDepthOnFields.put("UniverseResponseProjection.SeriesResponseProjection.series", projectionDepthOnFields.getOrDefault("UniverseResponseProjection.SeriesResponseProjection.series", 0) + 1);
            series(new SeriesResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("UniverseResponseProjection.SeriesResponseProjection.series", 0)));
        }
        // Works has its own counter, so expanding series does not lower the depth given to works.
        if (projectionDepthOnFields.getOrDefault("UniverseResponseProjection.WorkResponseProjection.works", 0) <= maxDepth) {
            projectionDepthOnFields.put("UniverseResponseProjection.WorkResponseProjection.works", projectionDepthOnFields.getOrDefault("UniverseResponseProjection.WorkResponseProjection.works", 0) + 1);
            works(new WorkResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("UniverseResponseProjection.WorkResponseProjection.works", 0)));
        }
        workTypes();
        // The content branch uses UniverseContentResultResponseProjection. On the first pass its
        // all$ gets the same reduced budget as series and works.
        if (projectionDepthOnFields.getOrDefault("UniverseResponseProjection.UniverseContentResultResponseProjection.content", 0) <= maxDepth) {
            projectionDepthOnFields.put("UniverseResponseProjection.UniverseContentResultResponseProjection.content", projectionDepthOnFields.getOrDefault("UniverseResponseProjection.UniverseContentResultResponseProjection.content", 0) + 1);
            content(new UniverseContentResultResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("UniverseResponseProjection.UniverseContentResultResponseProjection.content", 0)));
        }
        typename();
        return this;
    }

    public UniverseResponseProjection key() {
        return key(null);
    }

    public UniverseResponseProjection key(String alias) {
        GraphQLResponseField field = new GraphQLResponseField("key").alias(alias);
        add$(field);
        return this;
    }

    public UniverseResponseProjection universeId() {
        return universeId(null);
    }

    public UniverseResponseProjection universeId(String alias) {
        GraphQLResponseField field = new GraphQLResponseField("universeId").alias(alias);
        add$(field);
        return this;
    }

    public UniverseResponseProjection traceId() {
        return traceId(null);
    }

    public UniverseResponseProjection traceId(String alias) {
        GraphQLResponseField field = new GraphQLResponseField("traceId").alias(alias);
        add$(field);
        return this;
    }

    public UniverseResponseProjection title() {
        return title(null);
    }

    public UniverseResponseProjection title(String alias) {
        GraphQLResponseField field = new GraphQLResponseField("title").alias(alias);
        add$(field);
        return this;
    }

    public UniverseResponseProjection alternativeTitles() {
        return alternativeTitles(null);
    }

    public UniverseResponseProjection alternativeTitles(String alias) {
        GraphQLResponseField field = new GraphQLResponseField("alternativeTitles").alias(alias);
        add$(field);
        return this;
    }

    public UniverseResponseProjection description() {
        return description(null);
    }

    public UniverseResponseProjection description(String alias) {
        GraphQLResponseField field = new GraphQLResponseField("description").alias(alias);
        add$(field);
        return this;
    }

    /**
     * A series in the universe
     */
    public UniverseResponseProjection series(SeriesResponseProjection subProjection) {
        // The (String) cast is needed because a bare null would fit both the alias overload and
        // the UniverseSeriesParametrizedInput overload, which the compiler rejects as ambiguous.
        return series((String) null, subProjection);
    }

    /**
     * A series in the universe
     */
    public UniverseResponseProjection series(String alias, SeriesResponseProjection subProjection) {
        GraphQLResponseField field = new GraphQLResponseField("series").alias(alias).projection(subProjection);
        add$(field);
        return this;
    }

    /**
     * A series in the universe
     */
    public UniverseResponseProjection series(UniverseSeriesParametrizedInput input, SeriesResponseProjection subProjection) {
        // In the three-argument form the null alias has only one matching overload, so no cast is
        // needed.
        return series(null, input, subProjection);
    }

    /**
     * A series in the universe
     */
    public UniverseResponseProjection series(String alias, UniverseSeriesParametrizedInput input, SeriesResponseProjection subProjection) {
        // parameters(input) attaches the input object as this field's arguments, alongside the
        // alias and the nested selection.
        GraphQLResponseField field = new GraphQLResponseField("series").alias(alias).parameters(input).projection(subProjection);
        add$(field);
        return this;
    }

    /**
     * Works in this universe
     */
    public UniverseResponseProjection works(WorkResponseProjection subProjection) {
        // Cast for the same reason as in series: null alone would match both the alias and the
        // UniverseWorksParametrizedInput overloads.
        return works((String) null, subProjection);
    }

    /**
     * Works in this universe
     */
    public UniverseResponseProjection works(String alias, WorkResponseProjection subProjection) {
        GraphQLResponseField field = new GraphQLResponseField("works").alias(alias).projection(subProjection);
        add$(field);
        return this;
    }

    /**
     * Works in this universe
     */
    public UniverseResponseProjection works(UniverseWorksParametrizedInput input, WorkResponseProjection subProjection) {
        return works(null, input, subProjection);
    }

    /**
     * Works in this universe
     */
    public UniverseResponseProjection works(String alias, UniverseWorksParametrizedInput input, WorkResponseProjection subProjection) {
        // Works arguments come from UniverseWorksParametrizedInput. The overloads without input
        // add the same field name with no parameters attached.
        GraphQLResponseField field = new GraphQLResponseField("works").alias(alias).parameters(input).projection(subProjection);
        add$(field);
        return this;
    }

    /**
     * Work types in universe
     */
    public UniverseResponseProjection workTypes() {
        return workTypes(null);
    }

    /**
     * Work types in universe
     */
    public UniverseResponseProjection workTypes(String alias) {
        // workTypes is selected as a plain field with no nested projection.
        GraphQLResponseField field = new GraphQLResponseField("workTypes").alias(alias);
        add$(field);
        return this;
    }

    public UniverseResponseProjection content(UniverseContentResultResponseProjection subProjection) {
        // Cast picks the alias overload over the UniverseContentParametrizedInput overload when
        // passing null.
        return content((String) null, subProjection);
    }

    public UniverseResponseProjection content(String alias, UniverseContentResultResponseProjection subProjection) {
        GraphQLResponseField field = new GraphQLResponseField("content").alias(alias).projection(subProjection);
        add$(field);
        return this;
    }

    public UniverseResponseProjection content(UniverseContentParametrizedInput input, UniverseContentResultResponseProjection subProjection) {
        return content(null, input, subProjection);
    }

    public UniverseResponseProjection content(String alias, UniverseContentParametrizedInput input, UniverseContentResultResponseProjection subProjection) {
        // Arguments for content come from UniverseContentParametrizedInput and are attached before
        // the nested selection.
        GraphQLResponseField field = new GraphQLResponseField("content").alias(alias).parameters(input).projection(subProjection);
        add$(field);
        return this;
    }

    public UniverseResponseProjection typename() {
        return typename(null);
    }

    public UniverseResponseProjection typename(String alias) {
        // __typename is the GraphQL meta field that names the concrete type of the returned
        // object.
        GraphQLResponseField field = new GraphQLResponseField("__typename").alias(alias);
        add$(field);
        return this;
    }

    @Override
    public UniverseResponseProjection deepCopy$() {
        // Copy goes through the library copy constructor; depth counters are not carried over.
        return new UniverseResponseProjection(this);
    }

}
