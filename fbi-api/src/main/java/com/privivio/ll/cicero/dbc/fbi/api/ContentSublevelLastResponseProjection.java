/*
 * Builds the selection for the innermost sublevel of a contents entry: title with its own
 * projection, contributors, playingTime and __typename. It has no sublevel field, which is what
 * ends the chain of nested sublevels. all$ expands title through a fresh
 * ContentEntryTitleResponseProjection under the same counter scheme as the other projections,
 * though the title child ignores the depth it receives.
 */
package com.privivio.ll.cicero.dbc.fbi.api;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ContentSublevelLastResponseProjection extends GraphQLResponseProjection {
    /**
     * Holds the expansion count of the title field for this instance only.
     */
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public ContentSublevelLastResponseProjection() {
    }

    public ContentSublevelLastResponseProjection(ContentSublevelLastResponseProjection projection) {
        super(projection);
    }

    public ContentSublevelLastResponseProjection(List<ContentSublevelLastResponseProjection> projections) {
        super(projections);
    }

    public ContentSublevelLastResponseProjection all$() {
        return all$(3);
    }

    /**
     * Worked case: reached from ContentSublevelResponseProjection.all$(1), this gets maxDepth 0;
     * the counter 0 passes 0 <= 0, becomes 1, and title is built with all$(-1). Called directly
     * with maxDepth -1, title is skipped but contributors, playingTime and __typename are still
     * added.
     */
    public ContentSublevelLastResponseProjection all$(int maxDepth) {
        if (projectionDepthOnFields.getOrDefault("ContentSublevelLastResponseProjection.ContentEntryTitleResponseProjection.title", 0) <= maxDepth) {
            projectionDepthOnFields.put("ContentSublevelLastResponseProjection.ContentEntryTitleResponseProjection.title", projectionDepthOnFields.getOrDefault("ContentSublevelLastResponseProjection.ContentEntryTitleResponseProjection.title", 0) + 1);
            title(new ContentEntryTitleResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("ContentSublevelLastResponseProjection.ContentEntryTitleResponseProjection.title", 0)));
        }
        // These plain fields are added on every call, independent of maxDepth.
        contributors();
        playingTime();
        typename();
        return this;
    }

    public ContentSublevelLastResponseProjection title(ContentEntryTitleResponseProjection subProjection) {
        return title(null, subProjection);
    }
    
    public ContentSublevelLastResponseProjection title(String alias, ContentEntryTitleResponseProjection subProjection) {
        add$(new GraphQLResponseField("title").alias(alias).projection(subProjection));
        return this;        
    }

    public ContentSublevelLastResponseProjection contributors() {
        return contributors(null);
    }

    public ContentSublevelLastResponseProjection contributors(String alias) {
        add$(new GraphQLResponseField("contributors").alias(alias));
        return this;        
    }

    public ContentSublevelLastResponseProjection playingTime() {
        return playingTime(null);
    }

    public ContentSublevelLastResponseProjection playingTime(String alias) {
        add$(new GraphQLResponseField("playingTime").alias(alias));
        return this;        
    }

    public ContentSublevelLastResponseProjection typename() {
        return typename(null);
    }

    public ContentSublevelLastResponseProjection typename(String alias) {
        add$(new GraphQLResponseField("__typename").alias(alias));
        return this;        
    }

    /**
     * The copy comes from the copy constructor, so its title counter restarts at zero.
     */
    @Override
    public ContentSublevelLastResponseProjection deepCopy$() {
        return new ContentSublevelLastResponseProjection(this);
    }
}
