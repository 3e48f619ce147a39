/*
 * Builds the selection set for a RetrieverArticle query result. Each field method records one
 * named response field, optionally under an alias, on the state inherited from
 * GraphQLResponseProjection, and returns this so calls can be chained. The no-argument form of
 * every field method delegates to the alias form with null. all$ selects every field at once, and
 * deepCopy$ clones a projection through the copy constructor. Every field here is a leaf, so no
 * nested sub-projection is attached anywhere in this class.
 */
package com.privivio.ll.cicero.dbc.fbi.api;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Generated response projection object for RetrieverArticle GraphQL type
 */
public class RetrieverArticleResponseProjection extends GraphQLResponseProjection {

    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    /**
     * Starts with an empty selection; fields are added afterwards through the chained field
     * methods or all$.
     */
    public RetrieverArticleResponseProjection() {
    }

    /**
     * Hands the source projection to the base class constructor so the new instance starts from
     * its selection; deepCopy$ relies on this constructor.
     */
    public RetrieverArticleResponseProjection(RetrieverArticleResponseProjection projection) {
        super(projection);
    }

    /**
     * Passes several projections of this type to the base class constructor, which builds one
     * projection from them.
     */
    public RetrieverArticleResponseProjection(List<RetrieverArticleResponseProjection> projections) {
        super(projections);
    }

    /**
     * Default entry point, using a maximum depth of 3 like the other all$() methods alongside it.
     */
    public RetrieverArticleResponseProjection all$() {
        return all$(3);
    }

    /**
     * Selects the eighteen article fields in the order listed and then __typename, and returns
     * this. Since every selected field is a leaf, the result is the same flat selection for any
     * maxDepth, so all$() and all$(0) build identical selections.
     */
    public RetrieverArticleResponseProjection all$(int maxDepth) {
        this.id();
        this.headline();
        this.subHeadline();
        this.byLine();
        this.publishingDate();
        this.mediaType();
        this.pages();
        this.sourceCategory();
        this.sourceCountry();
        this.sourceId();
        this.sourceName();
        this.sourceRegion();
        this.themeCategory();
        this.thumbnail();
        this.url();
        this.wordCount();
        this.fullText();
        this.fullTextHtml();
        this.typename();
        return this;
    }

    /**
     * The **id** field.
     */
    public RetrieverArticleResponseProjection id() {
        // Delegates with a null alias, so id() and id(null) select exactly the same field.
        return id(null);
    }

    /**
     * The **id** field.
     */
    public RetrieverArticleResponseProjection id(String alias) {
        // add$ appends the field to this projection's selection. Returning this lets a caller
        // chain, for example new RetrieverArticleResponseProjection().id().headline("title").
        add$(new GraphQLResponseField("id").alias(alias));
        return this;
    }

    /**
     * The **headline** field.
     */
    public RetrieverArticleResponseProjection headline() {
        return headline(null);
    }

    /**
     * The **headline** field.
     */
    public RetrieverArticleResponseProjection headline(String alias) {
        // In GraphQL an alias such as "title" makes the server return the headline value under the
        // key title instead of headline.
        add$(new GraphQLResponseField("headline").alias(alias));
        return this;
    }

    /**
     * The **subHeadline** field.
     */
    public RetrieverArticleResponseProjection subHeadline() {
        return subHeadline(null);
    }

    /**
     * The **subHeadline** field.
     */
    public RetrieverArticleResponseProjection subHeadline(String alias) {
        add$(new GraphQLResponseField("subHeadline").alias(alias));
        return this;
    }

    /**
     * The **byLine** field.
     */
    public RetrieverArticleResponseProjection byLine() {
        return byLine(null);
    }

    /**
     * The **byLine** field.
     */
    public RetrieverArticleResponseProjection byLine(String alias) {
        add$(new GraphQLResponseField("byLine").alias(alias));
        return this;
    }

    /**
     * The **publishingDate** field.
     */
    public RetrieverArticleResponseProjection publishingDate() {
        return publishingDate(null);
    }

    /**
     * The **publishingDate** field.
     */
    public RetrieverArticleResponseProjection publishingDate(String alias) {
        add$(new GraphQLResponseField("publishingDate").alias(alias));
        return this;
    }

    /**
     * The **mediaType** field.
     */
    public RetrieverArticleResponseProjection mediaType() {
        return mediaType(null);
    }

    /**
     * The **mediaType** field.
     */
    public RetrieverArticleResponseProjection mediaType(String alias) {
        add$(new GraphQLResponseField("mediaType").alias(alias));
        return this;
    }

    /**
     * The **pages** field.
     */
    public RetrieverArticleResponseProjection pages() {
        return pages(null);
    }

    /**
     * The **pages** field.
     */
    public RetrieverArticleResponseProjection pages(String alias) {
        add$(new GraphQLResponseField("pages").alias(alias));
        return this;
    }

    /**
     * The **sourceCategory** field.
     */
    public RetrieverArticleResponseProjection sourceCategory() {
        return sourceCategory(null);
    }

    /**
     * The **sourceCategory** field.
     */
    public RetrieverArticleResponseProjection sourceCategory(String alias) {
        add$(new GraphQLResponseField("sourceCategory").alias(alias));
        return this;
    }

    /**
     * The **sourceCountry** field.
     */
    public RetrieverArticleResponseProjection sourceCountry() {
        return sourceCountry(null);
    }

    /**
     * The **sourceCountry** field.
     */
    public RetrieverArticleResponseProjection sourceCountry(String alias) {
        add$(new GraphQLResponseField("sourceCountry").alias(alias));
        return this;
    }

    /**
     * The **sourceId** field.
     */
    public RetrieverArticleResponseProjection sourceId() {
        return sourceId(null);
    }

    /**
     * The **sourceId** field.
     */
    public RetrieverArticleResponseProjection sourceId(String alias) {
        add$(new GraphQLResponseField("sourceId").alias(alias));
        return this;
    }

    /**
     * The **sourceName** field.
     */
    public RetrieverArticleResponseProjection sourceName() {
        return sourceName(null);
    }

    /**
     * The **sourceName** field.
     */
    public RetrieverArticleResponseProjection sourceName(String alias) {
        add$(new GraphQLResponseField("sourceName").alias(alias));
        return this;
    }

    /**
     * The **sourceRegion** field.
     */
    public RetrieverArticleResponseProjection sourceRegion() {
        return sourceRegion(null);
    }

    /**
     * The **sourceRegion** field.
     */
    public RetrieverArticleResponseProjection sourceRegion(String alias) {
        add$(new GraphQLResponseField("sourceRegion").alias(alias));
        return this;
    }

    /**
     * The **themeCategory** field.
     */
    public RetrieverArticleResponseProjection themeCategory() {
        return themeCategory(null);
    }

    /**
     * The **themeCategory** field.
     */
    public RetrieverArticleResponseProjection themeCategory(String alias) {
        add$(new GraphQLResponseField("themeCategory").alias(alias));
        return this;
    }

    /**
     * The **thumbnail** field.
     */
    public RetrieverArticleResponseProjection thumbnail() {
        return thumbnail(null);
    }

    /**
     * The **thumbnail** field.
     */
    public RetrieverArticleResponseProjection thumbnail(String alias) {
        add$(new GraphQLResponseField("thumbnail").alias(alias));
        return this;
    }

    /**
     * The **url** field.
     */
    public RetrieverArticleResponseProjection url() {
        return url(null);
    }

    /**
     * The **url** field.
     */
    public RetrieverArticleResponseProjection url(String alias) {
        add$(new GraphQLResponseField("url").alias(alias));
        return this;
    }

    /**
     * The **wordCount** field.
     */
    public RetrieverArticleResponseProjection wordCount() {
        return wordCount(null);
    }

    /**
     * The **wordCount** field.
     */
    public RetrieverArticleResponseProjection wordCount(String alias) {
        add$(new GraphQLResponseField("wordCount").alias(alias));
        return this;
    }

    /**
     * The **fullText** field.
     */
    public RetrieverArticleResponseProjection fullText() {
        return fullText(null);
    }

    /**
     * The **fullText** field.
     */
    public RetrieverArticleResponseProjection fullText(String alias) {
        // fullText and fullTextHtml are separate fields. A caller that needs only one of them can
        // select it alone instead of using all$, which always requests both.
        add$(new GraphQLResponseField("fullText").alias(alias));
        return this;
    }

    /**
     * The **fullTextHtml** field.
     */
    public RetrieverArticleResponseProjection fullTextHtml() {
        return fullTextHtml(null);
    }

    /**
     * The **fullTextHtml** field.
     */
    public RetrieverArticleResponseProjection fullTextHtml(String alias) {
        add$(new GraphQLResponseField("fullTextHtml").alias(alias));
        return this;
    }

    /**
     * The **__typename** field.
     */
    public RetrieverArticleResponseProjection typename() {
        // __typename is the GraphQL meta field naming the concrete object type, and all$ always
        // includes it.
        return typename(null);
    }

    /**
     * The **__typename** field.
     */
    public RetrieverArticleResponseProjection typename(String alias) {
        // The schema name keeps the leading double underscore; only the Java method name drops it.
        add$(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }

    /**
     * Returns a new projection built by the copy constructor from this one's selection.
     */
    @Override
    public RetrieverArticleResponseProjection deepCopy$() {
        return new RetrieverArticleResponseProjection(this);
    }

}
