/*
 * Selects the fields of an Infomedia article in a GraphQL response: id, headLine, subHeadLine,
 * hedLine, byLine, dateLine, paper, text, logo, html and __typename, all scalar. Every selector
 * appends one GraphQLResponseField via add$ and returns this so calls chain, and all$ simply
 * invokes them in sequence. No nested objects exist, so the depth-counting map plays no part in
 * the selection.
 */
package com.privivio.ll.cicero.dbc.fbi.api;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class InfomediaArticleResponseProjection extends GraphQLResponseProjection {

    private final Map<String, Integer> projectionDepthOnFields = new HashMap<String, Integer>();

    public InfomediaArticleResponseProjection() {
    }

    /**
     * Only the base class receives fromProjection; the new instance's own map starts empty.
     */
    public InfomediaArticleResponseProjection(InfomediaArticleResponseProjection fromProjection) {
        super(fromProjection);
    }

    public InfomediaArticleResponseProjection(List<InfomediaArticleResponseProjection> fromProjections) {
        // Combining several projections into one is left to the base class constructor.
        super(fromProjections);
    }

    public InfomediaArticleResponseProjection all$() {
        return all$(3);
    }

    /**
     * The depth argument is ignored; both all$ overloads select the same set of fields regardless
     * of its value.
     */
    public InfomediaArticleResponseProjection all$(int depth) {
        id();
        headLine();
        subHeadLine();
        byLine();
        dateLine();
        paper();
        text();
        // hedLine is a field distinct from headLine, and all$ requests both.
        hedLine();
        logo();
        html();
        typename();
        return this;
    }

    public InfomediaArticleResponseProjection id() {
        return id(null);
    }

    public InfomediaArticleResponseProjection id(String alias) {
        add$(new GraphQLResponseField("id").alias(alias));
        return this;
    }

    public InfomediaArticleResponseProjection headLine() {
        return headLine(null);
    }

    /**
     * An alias makes the headLine value come back under the alias key, which lets the same field
     * be requested twice under different names; headLine() passes null.
     */
    public InfomediaArticleResponseProjection headLine(String alias) {
        add$(new GraphQLResponseField("headLine").alias(alias));
        return this;
    }

    public InfomediaArticleResponseProjection subHeadLine() {
        return subHeadLine(null);
    }

    public InfomediaArticleResponseProjection subHeadLine(String alias) {
        add$(new GraphQLResponseField("subHeadLine").alias(alias));
        return this;
    }

    public InfomediaArticleResponseProjection byLine() {
        return byLine(null);
    }

    public InfomediaArticleResponseProjection byLine(String alias) {
        add$(new GraphQLResponseField("byLine").alias(alias));
        return this;
    }

    public InfomediaArticleResponseProjection dateLine() {
        return dateLine(null);
    }

    public InfomediaArticleResponseProjection dateLine(String alias) {
        add$(new GraphQLResponseField("dateLine").alias(alias));
        return this;
    }

    public InfomediaArticleResponseProjection paper() {
        return paper(null);
    }

    public InfomediaArticleResponseProjection paper(String alias) {
        add$(new GraphQLResponseField("paper").alias(alias));
        return this;
    }

    public InfomediaArticleResponseProjection text() {
        return text(null);
    }

    /**
     * text and html are separate fields, so a caller needing only one can build a smaller
     * projection instead of calling all$.
     */
    public InfomediaArticleResponseProjection text(String alias) {
        add$(new GraphQLResponseField("text").alias(alias));
        return this;
    }

    public InfomediaArticleResponseProjection hedLine() {
        return hedLine(null);
    }

    public InfomediaArticleResponseProjection hedLine(String alias) {
        add$(new GraphQLResponseField("hedLine").alias(alias));
        return this;
    }

    public InfomediaArticleResponseProjection logo() {
        return logo(null);
    }

    public InfomediaArticleResponseProjection logo(String alias) {
        add$(new GraphQLResponseField("logo").alias(alias));
        return this;
    }

    public InfomediaArticleResponseProjection html() {
        return html(null);
    }

    public InfomediaArticleResponseProjection html(String alias) {
        add$(new GraphQLResponseField("html").alias(alias));
        return this;
    }

    public InfomediaArticleResponseProjection typename() {
        return typename(null);
    }

    public InfomediaArticleResponseProjection typename(String alias) {
        add$(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }

    @Override
    public InfomediaArticleResponseProjection deepCopy$() {
        // deepCopy$ overrides the base hook by returning a new instance built with the copy
        // constructor, keeping the concrete type for chaining.
        return new InfomediaArticleResponseProjection(this);
    }
}
