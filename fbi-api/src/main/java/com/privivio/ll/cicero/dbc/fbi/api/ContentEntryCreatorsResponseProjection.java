/*
 * Builds the GraphQL selection for a content entry's creators: persons and corporations, each with
 * its own nested projection, plus the __typename meta field. Callers either pick fields with the
 * chainable methods, each of which appends one field through add$ and returns this, or call all$
 * to select everything down to a depth limit. all$ keeps a per-instance counter for each nested
 * field, builds a child projection only while that counter stays at or below maxDepth, and hands
 * the child the depth minus the counter.
 */
package com.privivio.ll.cicero.dbc.fbi.api;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ContentEntryCreatorsResponseProjection extends GraphQLResponseProjection {
    /**
     * Counts, per nested-field key, how many times all$ on this instance has expanded that field;
     * the copy constructors never fill it, so a copy starts with every count at zero.
     */
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public ContentEntryCreatorsResponseProjection() {
    }

    public ContentEntryCreatorsResponseProjection(ContentEntryCreatorsResponseProjection projection) {
        super(projection);
    }

    public ContentEntryCreatorsResponseProjection(List<ContentEntryCreatorsResponseProjection> projections) {
        super(projections);
    }

    /**
     * Uses a default depth of 3, so the persons and corporations children are built with all$(2).
     */
    public ContentEntryCreatorsResponseProjection all$() {
        return all$(3);
    }

    /**
     * Worked case: on a fresh instance with maxDepth 3 the persons counter is 0, passes 0 <= 3,
     * becomes 1, and the child gets 3 - 1 = 2; corporations behaves the same. With a negative
     * maxDepth the check 0 <= maxDepth fails and only __typename is added. The counters grow with
     * each call on the same instance, so with maxDepth 3 the fifth call no longer adds persons or
     * corporations.
     */
    public ContentEntryCreatorsResponseProjection all$(int maxDepth) {
        if (projectionDepthOnFields.getOrDefault("ContentEntryCreatorsResponseProjection.PersonResponseProjection.persons", 0) <= maxDepth) {
            projectionDepthOnFields.put("ContentEntryCreatorsResponseProjection.PersonResponseProjection.persons", projectionDepthOnFields.getOrDefault("ContentEntryCreatorsResponseProjection.PersonResponseProjection.persons", 0) + 1);
            persons(new PersonResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("ContentEntryCreatorsResponseProjection.PersonResponseProjection.persons", 0)));
        }
        if (projectionDepthOnFields.getOrDefault("ContentEntryCreatorsResponseProjection.CorporationResponseProjection.corporations", 0) <= maxDepth) {
            projectionDepthOnFields.put("ContentEntryCreatorsResponseProjection.CorporationResponseProjection.corporations", projectionDepthOnFields.getOrDefault("ContentEntryCreatorsResponseProjection.CorporationResponseProjection.corporations", 0) + 1);
            corporations(new CorporationResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("ContentEntryCreatorsResponseProjection.CorporationResponseProjection.corporations", 0)));
        }
        typename();
        return this;
    }

    /**
     * Passes a null alias, so the field is requested under its schema name.
     */
    public ContentEntryCreatorsResponseProjection persons(PersonResponseProjection subProjection) {
        return persons(null, subProjection);
    }
    
    public ContentEntryCreatorsResponseProjection persons(String alias, PersonResponseProjection subProjection) {
        add$(new GraphQLResponseField("persons").alias(alias).projection(subProjection));
        return this;        
    }

    public ContentEntryCreatorsResponseProjection corporations(CorporationResponseProjection subProjection) {
        return corporations(null, subProjection);
    }
    
    public ContentEntryCreatorsResponseProjection corporations(String alias, CorporationResponseProjection subProjection) {
        add$(new GraphQLResponseField("corporations").alias(alias).projection(subProjection));
        return this;        
    }

    public ContentEntryCreatorsResponseProjection typename() {
        return typename(null);
    }

    public ContentEntryCreatorsResponseProjection typename(String alias) {
        add$(new GraphQLResponseField("__typename").alias(alias));
        return this;        
    }

    /**
     * Goes through the copy constructor, so the copy's depth counters start at zero rather than
     * matching this instance.
     */
    @Override
    public ContentEntryCreatorsResponseProjection deepCopy$() {
        return new ContentEntryCreatorsResponseProjection(this);
    }
}
