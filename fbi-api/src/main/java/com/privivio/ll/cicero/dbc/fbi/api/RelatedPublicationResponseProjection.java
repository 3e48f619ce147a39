/*
 * Builds the selection for a related publication, whose fields here all take no sub-projection:
 * heading, title, faust, issn, isbn, urls, urlText and url, plus __typename. Each field method
 * appends one response field to the inherited projection, optionally under an alias, and returns
 * this so calls chain. all$ calls every one of them in a fixed order.
 */
package com.privivio.ll.cicero.dbc.fbi.api;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RelatedPublicationResponseProjection extends GraphQLResponseProjection {
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public RelatedPublicationResponseProjection() {
    }

    public RelatedPublicationResponseProjection(RelatedPublicationResponseProjection base) {
        super(base);
    }

    public RelatedPublicationResponseProjection(List<RelatedPublicationResponseProjection> base) {
        super(base);
    }

    public RelatedPublicationResponseProjection all$() {
        // The 3 matches the default used by the other projections but has no effect here, as the
        // body of all$ ignores depth.
        return all$(3);
    }

    /**
     * The depth argument is never read, because no field here nests another projection. all$(0),
     * all$(-5) and all$() therefore all select the same nine fields.
     */
    public RelatedPublicationResponseProjection all$(int depth) {

        heading();

        title();

        faust();

        issn();

        isbn();

        urls();

        urlText();

        url();

        typename();

        return this;
    }

    public RelatedPublicationResponseProjection heading() {
        return heading(null);
    }

    public RelatedPublicationResponseProjection heading(String alias) {
        GraphQLResponseField field = new GraphQLResponseField("heading").alias(alias);
        add$(field);
        return this;
    }

    public RelatedPublicationResponseProjection title() {
        return title(null);
    }

    public RelatedPublicationResponseProjection title(String alias) {
        GraphQLResponseField field = new GraphQLResponseField("title").alias(alias);
        add$(field);
        return this;
    }

    public RelatedPublicationResponseProjection faust() {
        return faust(null);
    }

    public RelatedPublicationResponseProjection faust(String alias) {
        GraphQLResponseField field = new GraphQLResponseField("faust").alias(alias);
        add$(field);
        return this;
    }

    public RelatedPublicationResponseProjection issn() {
        return issn(null);
    }

    public RelatedPublicationResponseProjection issn(String alias) {
        GraphQLResponseField field = new GraphQLResponseField("issn").alias(alias);
        add$(field);
        return this;
    }

    public RelatedPublicationResponseProjection isbn() {
        return isbn(null);
    }

    public RelatedPublicationResponseProjection isbn(String alias) {
        GraphQLResponseField field = new GraphQLResponseField("isbn").alias(alias);
        add$(field);
        return this;
    }

    public RelatedPublicationResponseProjection urls() {
        return urls(null);
    }

    public RelatedPublicationResponseProjection urls(String alias) {
        GraphQLResponseField field = new GraphQLResponseField("urls").alias(alias);
        add$(field);
        return this;
    }

    public RelatedPublicationResponseProjection urlText() {
        return urlText(null);
    }

    public RelatedPublicationResponseProjection urlText(String alias) {
        GraphQLResponseField field = new GraphQLResponseField("urlText").alias(alias);
        add$(field);
        return this;
    }

    public RelatedPublicationResponseProjection url() {
        return url(null);
    }

    public RelatedPublicationResponseProjection url(String alias) {
        GraphQLResponseField field = new GraphQLResponseField("url").alias(alias);
        add$(field);
        return this;
    }

    public RelatedPublicationResponseProjection typename() {
        return typename(null);
    }

    public RelatedPublicationResponseProjection typename(String alias) {
        // __typename asks the server for the object's GraphQL type name, a meta-field that every
        // GraphQL object type provides.
        GraphQLResponseField field = new GraphQLResponseField("__typename").alias(alias);
        add$(field);
        return this;
    }

    @Override
    public RelatedPublicationResponseProjection deepCopy$() {
        return new RelatedPublicationResponseProjection(this);
    }
}
