/*
 * Builds the selection for an entry's title, which holds the display field and __typename. all$
 * ignores its maxDepth argument because neither field has a nested projection, so any depth,
 * including the negative ones that deeper parents can hand down, yields the same two fields.
 */
package com.privivio.ll.cicero.dbc.fbi.api;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ContentEntryTitleResponseProjection extends GraphQLResponseProjection {
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public ContentEntryTitleResponseProjection() {
    }

    public ContentEntryTitleResponseProjection(ContentEntryTitleResponseProjection projection) {
        super(projection);
    }

    public ContentEntryTitleResponseProjection(List<ContentEntryTitleResponseProjection> projections) {
        super(projections);
    }

    public ContentEntryTitleResponseProjection all$() {
        return all$(3);
    }

    /**
     * Always adds display then __typename; maxDepth is never read here.
     */
    public ContentEntryTitleResponseProjection all$(int maxDepth) {
        display();
        typename();
        return this;
    }

    public ContentEntryTitleResponseProjection display() {
        return display(null);
    }

    /**
     * A null alias, as passed by display(), requests the field under its schema name.
     */
    public ContentEntryTitleResponseProjection display(String alias) {
        add$(new GraphQLResponseField("display").alias(alias));
        return this;        
    }

    public ContentEntryTitleResponseProjection typename() {
        return typename(null);
    }

    public ContentEntryTitleResponseProjection typename(String alias) {
        add$(new GraphQLResponseField("__typename").alias(alias));
        return this;        
    }

    /**
     * Copies through the copy constructor; the result is the same type so chaining keeps working.
     */
    @Override
    public ContentEntryTitleResponseProjection deepCopy$() {
        return new ContentEntryTitleResponseProjection(this);
    }
}
