/*
 * Builds the field selection for cover image details (url, width and height) in a GraphQL query.
 * Each field method adds one field through the base class's add$ and returns this, so selections
 * can be chained. all$ selects every field plus __typename. Nested projections such as a cover's
 * size entries can be filled with this class.
 */
package com.privivio.ll.cicero.dbc.fbi.api;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Precise cover image data
 */
public class CoverDetailsResponseProjection extends GraphQLResponseProjection {

    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public CoverDetailsResponseProjection() {}

    public CoverDetailsResponseProjection(CoverDetailsResponseProjection projection) {
        super(projection);
    }

    public CoverDetailsResponseProjection(List<CoverDetailsResponseProjection> projections) {
        super(projections);
    }

    /**
     * Default all$ means go maximum 3 levels deep
     */
    public CoverDetailsResponseProjection all$() {
        // Default depth 3. This type has only plain value fields, so the depth never limits what
        // all$ selects.
        return all$(3);
    }

    public CoverDetailsResponseProjection all$(int maxDepth) {
        // The fields are added in the order called, which fixes their order in the resulting
        // selection.
        url();
        width();
        height();
        typename();
        return this;
    }

    /**
     * Url of the image
     */
    public CoverDetailsResponseProjection url() {
        return url(null);
    }

    /**
     * Url of the image
     */
    public CoverDetailsResponseProjection url(String alias) {
        // A null alias, as passed by the no-argument overload, requests the field under its own
        // name.
        add$(new GraphQLResponseField("url").alias(alias));
        return this;
    }

    /**
     * Width in pixels
     */
    public CoverDetailsResponseProjection width() {
        return width(null);
    }

    /**
     * Width in pixels
     */
    public CoverDetailsResponseProjection width(String alias) {
        add$(new GraphQLResponseField("width").alias(alias));
        return this;
    }

    /**
     * Height in pixels
     */
    public CoverDetailsResponseProjection height() {
        return height(null);
    }

    /**
     * Height in pixels
     */
    public CoverDetailsResponseProjection height(String alias) {
        add$(new GraphQLResponseField("height").alias(alias));
        return this;
    }

    public CoverDetailsResponseProjection typename() {
        return typename(null);
    }

    public CoverDetailsResponseProjection typename(String alias) {
        // __typename is GraphQL's built-in meta field that returns the object's type name, so
        // responses can tell which type they hold.
        add$(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }

    @Override
    public CoverDetailsResponseProjection deepCopy$() {
        // Uses the copy constructor, which hands this projection to the base class to copy.
        return new CoverDetailsResponseProjection(this);
    }

}
