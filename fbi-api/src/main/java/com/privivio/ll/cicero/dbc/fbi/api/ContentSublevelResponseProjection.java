/*
 * Builds the selection for the first sublevel under a contents entry: title, contributors,
 * playingTime, a further sublevel and __typename. The nested sublevel uses
 * ContentSublevelLastResponseProjection, which has no sublevel of its own, so this type is the
 * middle link of a fixed two-level chain. all$ expands title and sublevel through fresh child
 * projections, each gated by a per-instance counter compared with maxDepth and called with
 * maxDepth minus that counter. The chainable selectors add fields to this object through add$ and
 * return this.
 */
package com.privivio.ll.cicero.dbc.fbi.api;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ContentSublevelResponseProjection extends GraphQLResponseProjection {
    /**
     * Expansion counts for title and sublevel on this instance; a second all$ call raises them, so
     * repeated calls eventually stop adding those nested fields.
     */
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public ContentSublevelResponseProjection() {
    }

    public ContentSublevelResponseProjection(ContentSublevelResponseProjection projection) {
        super(projection);
    }

    public ContentSublevelResponseProjection(List<ContentSublevelResponseProjection> projections) {
        super(projections);
    }

    public ContentSublevelResponseProjection all$() {
        // Default depth 3 gives the title and sublevel children all$(2).
        return all$(3);
    }

    /**
     * Trace from ContentEntryResponseProjection.all$(2): this gets maxDepth 1, the title counter
     * goes 0 to 1 and title gets all$(0); the sublevel counter goes 0 to 1 and the last level gets
     * all$(0), which still adds its title. With maxDepth -1 both nested fields are skipped and
     * only contributors, playingTime and __typename are added.
     */
    public ContentSublevelResponseProjection all$(int maxDepth) {
        if (projectionDepthOnFields.getOrDefault("ContentSublevelResponseProjection.ContentEntryTitleResponseProjection.title", 0) <= maxDepth) {
            projectionDepthOnFields.put("ContentSublevelResponseProjection.ContentEntryTitleResponseProjection.title", projectionDepthOnFields.getOrDefault("ContentSublevelResponseProjection.ContentEntryTitleResponseProjection.title", 0) + 1);
            title(new ContentEntryTitleResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("ContentSublevelResponseProjection.ContentEntryTitleResponseProjection.title", 0)));
        }
        contributors();
        playingTime();
        // The child type differs from the parent's sublevel type, which keeps all$ from recursing
        // without end.
        if (projectionDepthOnFields.getOrDefault("ContentSublevelResponseProjection.ContentSublevelLastResponseProjection.sublevel", 0) <= maxDepth) {
            projectionDepthOnFields.put("ContentSublevelResponseProjection.ContentSublevelLastResponseProjection.sublevel", projectionDepthOnFields.getOrDefault("ContentSublevelResponseProjection.ContentSublevelLastResponseProjection.sublevel", 0) + 1);
            sublevel(new ContentSublevelLastResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("ContentSublevelResponseProjection.ContentSublevelLastResponseProjection.sublevel", 0)));
        }
        typename();
        return this;
    }

    public ContentSublevelResponseProjection title(ContentEntryTitleResponseProjection subProjection) {
        return title(null, subProjection);
    }
    
    public ContentSublevelResponseProjection title(String alias, ContentEntryTitleResponseProjection subProjection) {
        add$(new GraphQLResponseField("title").alias(alias).projection(subProjection));
        return this;        
    }

    public ContentSublevelResponseProjection contributors() {
        return contributors(null);
    }

    public ContentSublevelResponseProjection contributors(String alias) {
        add$(new GraphQLResponseField("contributors").alias(alias));
        return this;        
    }

    public ContentSublevelResponseProjection playingTime() {
        return playingTime(null);
    }

    public ContentSublevelResponseProjection playingTime(String alias) {
        add$(new GraphQLResponseField("playingTime").alias(alias));
        return this;        
    }

    /**
     * Accepts only the last-level projection type, matching the sublevel shape one level below.
     */
    public ContentSublevelResponseProjection sublevel(ContentSublevelLastResponseProjection subProjection) {
        return sublevel(null, subProjection);
    }
    
    public ContentSublevelResponseProjection sublevel(String alias, ContentSublevelLastResponseProjection subProjection) {
        add$(new GraphQLResponseField("sublevel").alias(alias).projection(subProjection));
        return this;        
    }

    public ContentSublevelResponseProjection typename() {
        return typename(null);
    }

    public ContentSublevelResponseProjection typename(String alias) {
        add$(new GraphQLResponseField("__typename").alias(alias));
        return this;        
    }

    /**
     * Built by the copy constructor, so the copy's counters start empty.
     */
    @Override
    public ContentSublevelResponseProjection deepCopy$() {
        return new ContentSublevelResponseProjection(this);
    }
}
