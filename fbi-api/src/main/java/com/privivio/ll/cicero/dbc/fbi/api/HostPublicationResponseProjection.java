/*
 * Selects the fields of a host publication in a GraphQL response: scalar fields plus two nested
 * objects, series and year, each filled by its own sub-projection. Every selector appends a
 * GraphQLResponseField through add$ and returns this, so selections chain. all$ walks the fields
 * in a fixed order. For the two nested fields it consults a per-instance counter map, so repeated
 * expansion stops once the count passes the requested depth.
 */
package com.privivio.ll.cicero.dbc.fbi.api;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HostPublicationResponseProjection extends GraphQLResponseProjection {

    /**
     * Keys are fixed strings naming the owner, the child projection and the field, so series and
     * year are counted separately. The map belongs to this instance only and is not filled by
     * either copy constructor.
     */
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<String, Integer>();

    public HostPublicationResponseProjection() {
    }

    public HostPublicationResponseProjection(HostPublicationResponseProjection fromProjection) {
        super(fromProjection);
    }

    public HostPublicationResponseProjection(List<HostPublicationResponseProjection> fromProjections) {
        super(fromProjections);
    }

    public HostPublicationResponseProjection all$() {
        // The default depth of 3 is what bounds how far the nested series and year projections are
        // expanded.
        return all$(3);
    }

    public HostPublicationResponseProjection all$(int depth) {
        title();
        creator();
        edition();
        issn();
        isbn();
        issue();
        notes();
        pages();
        publisher();
        // For series, a first all$(3) finds count 0, records 1 and expands a new
        // SeriesResponseProjection with depth 3 - 1 = 2. Later calls on this same instance record
        // 2, 3 and 4 and pass 1, 0 and -1. After that, 4 > 3 skips the field.
        if (projectionDepthOnFields.getOrDefault("HostPublicationResponseProjection.SeriesResponseProjection.series", 0) <= depth) {
            projectionDepthOnFields.put("HostPublicationResponseProjection.SeriesResponseProjection.series", projectionDepthOnFields.getOrDefault("HostPublicationResponseProjection.SeriesResponseProjection.series", 0) + 1);
            series(new SeriesResponseProjection().all$(depth - projectionDepthOnFields.getOrDefault("HostPublicationResponseProjection.SeriesResponseProjection.series", 0)));
        }
        // The year field is guarded the same way but under its own key, so its count is
        // independent of the series count.
        if (projectionDepthOnFields.getOrDefault("HostPublicationResponseProjection.PublicationYearResponseProjection.year", 0) <= depth) {
            projectionDepthOnFields.put("HostPublicationResponseProjection.PublicationYearResponseProjection.year", projectionDepthOnFields.getOrDefault("HostPublicationResponseProjection.PublicationYearResponseProjection.year", 0) + 1);
            year(new PublicationYearResponseProjection().all$(depth - projectionDepthOnFields.getOrDefault("HostPublicationResponseProjection.PublicationYearResponseProjection.year", 0)));
        }
        summary();
        typename();
        return this;
    }

    public HostPublicationResponseProjection title() {
        return title(null);
    }

    /**
     * Passing an alias makes the server return title under that name; the no-argument form passes
     * null.
     */
    public HostPublicationResponseProjection title(String alias) {
        add$(new GraphQLResponseField("title").alias(alias));
        return this;
    }

    public HostPublicationResponseProjection creator() {
        return creator(null);
    }

    public HostPublicationResponseProjection creator(String alias) {
        add$(new GraphQLResponseField("creator").alias(alias));
        return this;
    }

    public HostPublicationResponseProjection edition() {
        return edition(null);
    }

    public HostPublicationResponseProjection edition(String alias) {
        add$(new GraphQLResponseField("edition").alias(alias));
        return this;
    }

    public HostPublicationResponseProjection issn() {
        return issn(null);
    }

    public HostPublicationResponseProjection issn(String alias) {
        add$(new GraphQLResponseField("issn").alias(alias));
        return this;
    }

    public HostPublicationResponseProjection isbn() {
        return isbn(null);
    }

    public HostPublicationResponseProjection isbn(String alias) {
        add$(new GraphQLResponseField("isbn").alias(alias));
        return this;
    }

    public HostPublicationResponseProjection issue() {
        return issue(null);
    }

    public HostPublicationResponseProjection issue(String alias) {
        add$(new GraphQLResponseField("issue").alias(alias));
        return this;
    }

    public HostPublicationResponseProjection notes() {
        return notes(null);
    }

    public HostPublicationResponseProjection notes(String alias) {
        add$(new GraphQLResponseField("notes").alias(alias));
        return this;
    }

    public HostPublicationResponseProjection pages() {
        return pages(null);
    }

    public HostPublicationResponseProjection pages(String alias) {
        add$(new GraphQLResponseField("pages").alias(alias));
        return this;
    }

    public HostPublicationResponseProjection publisher() {
        return publisher(null);
    }

    public HostPublicationResponseProjection publisher(String alias) {
        add$(new GraphQLResponseField("publisher").alias(alias));
        return this;
    }

    public HostPublicationResponseProjection series(SeriesResponseProjection subProjection) {
        return series(null, subProjection);
    }

    /**
     * The sub-projection decides which fields of the series object are returned; it is attached to
     * this field as its nested selection.
     */
    public HostPublicationResponseProjection series(String alias, SeriesResponseProjection subProjection) {
        add$(new GraphQLResponseField("series").alias(alias).projection(subProjection));
        return this;
    }

    public HostPublicationResponseProjection year(PublicationYearResponseProjection subProjection) {
        return year(null, subProjection);
    }

    /**
     * Same shape as series: the PublicationYearResponseProjection supplies the nested selection
     * for year.
     */
    public HostPublicationResponseProjection year(String alias, PublicationYearResponseProjection subProjection) {
        add$(new GraphQLResponseField("year").alias(alias).projection(subProjection));
        return this;
    }

    public HostPublicationResponseProjection summary() {
        return summary(null);
    }

    public HostPublicationResponseProjection summary(String alias) {
        add$(new GraphQLResponseField("summary").alias(alias));
        return this;
    }

    public HostPublicationResponseProjection typename() {
        return typename(null);
    }

    public HostPublicationResponseProjection typename(String alias) {
        add$(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }

    @Override
    public HostPublicationResponseProjection deepCopy$() {
        // deepCopy$ builds through the copy constructor, which leaves the new instance with an
        // empty counter map even if this one has already expanded series or year.
        return new HostPublicationResponseProjection(this);
    }
}
