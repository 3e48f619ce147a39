/*
 * Builds the GraphQL selection for one entry of a contents listing: title, creators, contributors,
 * playingTime, sublevel and __typename. title, creators and sublevel take their own projection
 * objects, while contributors and playingTime are plain fields with only an optional alias. all$
 * selects everything, expanding each nested field through a fresh child projection whose all$
 * receives maxDepth minus this instance's counter for that field. Every selector adds its field to
 * this object through add$ and returns this, so calls can be chained in any order.
 */
package com.privivio.ll.cicero.dbc.fbi.api;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ContentEntryResponseProjection extends GraphQLResponseProjection {
    /**
     * Per-field expansion counts used by all$ to stop re-expanding a nested field once its count
     * passes maxDepth; each instance has its own map.
     */
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public ContentEntryResponseProjection() {
    }

    public ContentEntryResponseProjection(ContentEntryResponseProjection projection) {
        super(projection);
    }

    public ContentEntryResponseProjection(List<ContentEntryResponseProjection> projections) {
        super(projections);
    }

    public ContentEntryResponseProjection all$() {
        // Default depth 3: title, creators and sublevel children are built with all$(2), and
        // creators then gives its persons and corporations all$(1).
        return all$(3);
    }

    /**
     * Fields are added in the order title, creators, contributors, playingTime, sublevel,
     * __typename. Trace with maxDepth 0: each counter goes 0 to 1 and each child gets all$(-1), so
     * creators adds only __typename and sublevel adds its plain fields without its own nested
     * ones.
     */
    public ContentEntryResponseProjection all$(int maxDepth) {
        if (projectionDepthOnFields.getOrDefault("ContentEntryResponseProjection.ContentEntryTitleResponseProjection.title", 0) <= maxDepth) {
            projectionDepthOnFields.put("ContentEntryResponseProjection.ContentEntryTitleResponseProjection.title", projectionDepthOnFields.getOrDefault("ContentEntryResponseProjection.ContentEntryTitleResponseProjection.title", 0) + 1);
            title(new ContentEntryTitleResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("ContentEntryResponseProjection.ContentEntryTitleResponseProjection.title", 0)));
        }
        if (projectionDepthOnFields.getOrDefault("ContentEntryResponseProjection.ContentEntryCreatorsResponseProjection.creators", 0) <= maxDepth) {
            projectionDepthOnFields.put("ContentEntryResponseProjection.ContentEntryCreatorsResponseProjection.creators", projectionDepthOnFields.getOrDefault("ContentEntryResponseProjection.ContentEntryCreatorsResponseProjection.creators", 0) + 1);
            creators(new ContentEntryCreatorsResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("ContentEntryResponseProjection.ContentEntryCreatorsResponseProjection.creators", 0)));
        }
        // contributors and playingTime are added on every call whatever maxDepth is, since they
        // have no nested selection to limit.
        contributors();
        playingTime();
        // sublevel expands into ContentSublevelResponseProjection, which expands once more into
        // ContentSublevelLastResponseProjection; that last type has no sublevel field, so
        // sublevels nest at most two deep regardless of maxDepth.
        if (projectionDepthOnFields.getOrDefault("ContentEntryResponseProjection.ContentSublevelResponseProjection.sublevel", 0) <= maxDepth) {
            projectionDepthOnFields.put("ContentEntryResponseProjection.ContentSublevelResponseProjection.sublevel", projectionDepthOnFields.getOrDefault("ContentEntryResponseProjection.ContentSublevelResponseProjection.sublevel", 0) + 1);
            sublevel(new ContentSublevelResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("ContentEntryResponseProjection.ContentSublevelResponseProjection.sublevel", 0)));
        }
        typename();
        return this;
    }

    public ContentEntryResponseProjection title(ContentEntryTitleResponseProjection subProjection) {
        return title(null, subProjection);
    }
    
    public ContentEntryResponseProjection title(String alias, ContentEntryTitleResponseProjection subProjection) {
        add$(new GraphQLResponseField("title").alias(alias).projection(subProjection));
        return this;        
    }

    public ContentEntryResponseProjection creators(ContentEntryCreatorsResponseProjection subProjection) {
        return creators(null, subProjection);
    }
    
    public ContentEntryResponseProjection creators(String alias, ContentEntryCreatorsResponseProjection subProjection) {
        add$(new GraphQLResponseField("creators").alias(alias).projection(subProjection));
        return this;        
    }

    public ContentEntryResponseProjection contributors() {
        return contributors(null);
    }

    public ContentEntryResponseProjection contributors(String alias) {
        add$(new GraphQLResponseField("contributors").alias(alias));
        return this;        
    }

    public ContentEntryResponseProjection playingTime() {
        return playingTime(null);
    }

    public ContentEntryResponseProjection playingTime(String alias) {
        add$(new GraphQLResponseField("playingTime").alias(alias));
        return this;        
    }

    /**
     * Passing a null alias requests sublevel under its schema name; the two-argument form lets the
     * same field be selected twice under different aliases.
     */
    public ContentEntryResponseProjection sublevel(ContentSublevelResponseProjection subProjection) {
        return sublevel(null, subProjection);
    }
    
    public ContentEntryResponseProjection sublevel(String alias, ContentSublevelResponseProjection subProjection) {
        add$(new GraphQLResponseField("sublevel").alias(alias).projection(subProjection));
        return this;        
    }

    public ContentEntryResponseProjection typename() {
        return typename(null);
    }

    public ContentEntryResponseProjection typename(String alias) {
        add$(new GraphQLResponseField("__typename").alias(alias));
        return this;        
    }

    /**
     * The copy is made by the copy constructor, so its depth counters are empty.
     */
    @Override
    public ContentEntryResponseProjection deepCopy$() {
        return new ContentEntryResponseProjection(this);
    }
}
