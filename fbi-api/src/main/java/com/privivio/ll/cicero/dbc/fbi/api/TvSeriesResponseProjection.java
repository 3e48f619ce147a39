/*
 * Builds the GraphQL selection set for a TV series object. It holds the scalar fields title,
 * danishLaunchTitle and episodeTitles, four nested fields (episode, disc, season, volume) that
 * each take a TvSeriesDetailsResponseProjection, and __typename. Every selector adds a
 * GraphQLResponseField via add$ and returns this for chaining. all$ selects everything and builds
 * a fresh detail projection for each nested field. The counters in projectionDepthOnFields bound
 * how often this instance expands each nested field and how much depth it hands down.
 */
package com.privivio.ll.cicero.dbc.fbi.api;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

@SuppressWarnings("unchecked")
public class TvSeriesResponseProjection extends GraphQLResponseProjection {
    /**
     * Counters keyed by parent projection, child projection and field name; each all$ call raises
     * the counter of every nested field it expands. Each sub-projection created in all$ is a new
     * instance with its own empty map.
     */
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();
    
    public TvSeriesResponseProjection() {}
    /**
     * Copy constructor behind deepCopy$: copying the selection is left to the superclass, and the
     * copy's projectionDepthOnFields starts empty.
     */
    public TvSeriesResponseProjection(TvSeriesResponseProjection projection) {
        super(projection);
    }
    /**
     * Passes the list to the superclass constructor; this instance's counters start empty.
     */
    public TvSeriesResponseProjection(List<TvSeriesResponseProjection> projections) {
        super(projections);
    }
    
    public TvSeriesResponseProjection all$() {
        return all$(3);
    }
    
    public TvSeriesResponseProjection all$(int maxDepth) {
        title();
        danishLaunchTitle();
        // Guard for episode. With the default bound, the first call finds 0, and 0 <= 3 holds, so
        // the counter becomes 1 and the sub-projection gets all$(3 - 1) = all$(2). Later all$
        // calls on the same instance pass all$(1), all$(0) and then all$(-1). The fifth call finds
        // 4 > 3 and skips episode. A negative maxDepth skips it on the first call, since 0 <= -1
        // fails.
        if (projectionDepthOnFields.getOrDefault("TvSeriesResponseProjection.TvSeriesDetailsResponseProjection.episode", 0) <= maxDepth) {
            projectionDepthOnFields.put("TvSeriesResponseProjection.TvSeriesDetailsResponseProjection.episode", projectionDepthOnFields.getOrDefault("TvSeriesResponseProjection.TvSeriesDetailsResponseProjection.episode", 0) + 1);
            // The counter is read after the increment, so the depth passed down is maxDepth minus
            // the new count.
            episode(new TvSeriesDetailsResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("TvSeriesResponseProjection.TvSeriesDetailsResponseProjection.episode", 0)));
        }
        episodeTitles();
        // Same guard as episode but with its own key, so disc, season and volume are each bounded
        // independently of the others.
        if (projectionDepthOnFields.getOrDefault("TvSeriesResponseProjection.TvSeriesDetailsResponseProjection.disc", 0) <= maxDepth) {
            projectionDepthOnFields.put("TvSeriesResponseProjection.TvSeriesDetailsResponseProjection.disc", projectionDepthOnFields.getOrDefault("TvSeriesResponseProjection.TvSeriesDetailsResponseProjection.disc", 0) + 1);
            disc(new TvSeriesDetailsResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("TvSeriesResponseProjection.TvSeriesDetailsResponseProjection.disc", 0)));
        }
        if (projectionDepthOnFields.getOrDefault("TvSeriesResponseProjection.TvSeriesDetailsResponseProjection.season", 0) <= maxDepth) {
            projectionDepthOnFields.put("TvSeriesResponseProjection.TvSeriesDetailsResponseProjection.season", projectionDepthOnFields.getOrDefault("TvSeriesResponseProjection.TvSeriesDetailsResponseProjection.season", 0) + 1);
            season(new TvSeriesDetailsResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("TvSeriesResponseProjection.TvSeriesDetailsResponseProjection.season", 0)));
        }
        if (projectionDepthOnFields.getOrDefault("TvSeriesResponseProjection.TvSeriesDetailsResponseProjection.volume", 0) <= maxDepth) {
            projectionDepthOnFields.put("TvSeriesResponseProjection.TvSeriesDetailsResponseProjection.volume", projectionDepthOnFields.getOrDefault("TvSeriesResponseProjection.TvSeriesDetailsResponseProjection.volume", 0) + 1);
            volume(new TvSeriesDetailsResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("TvSeriesResponseProjection.TvSeriesDetailsResponseProjection.volume", 0)));
        }
        typename();
        return this;
    }
    
    public TvSeriesResponseProjection title() {
        return title(null);
    }
    
    public TvSeriesResponseProjection title(String alias) {
        add$(new GraphQLResponseField("title").alias(alias));
        return this;
    }
    
    public TvSeriesResponseProjection danishLaunchTitle() {
        return danishLaunchTitle(null);
    }
    
    public TvSeriesResponseProjection danishLaunchTitle(String alias) {
        add$(new GraphQLResponseField("danishLaunchTitle").alias(alias));
        return this;
    }
    
    /**
     * Overload without an alias; the sub-projection decides which fields of the nested object are
     * requested.
     */
    public TvSeriesResponseProjection episode(TvSeriesDetailsResponseProjection subProjection) {
        return episode(null, subProjection);
    }
    
    public TvSeriesResponseProjection episode(String alias, TvSeriesDetailsResponseProjection subProjection) {
        // projection(subProjection) attaches the nested selection to the episode field.
        add$(new GraphQLResponseField("episode").alias(alias).projection(subProjection));
        return this;
    }
    
    public TvSeriesResponseProjection episodeTitles() {
        return episodeTitles(null);
    }
    
    public TvSeriesResponseProjection episodeTitles(String alias) {
        add$(new GraphQLResponseField("episodeTitles").alias(alias));
        return this;
    }
    
    public TvSeriesResponseProjection disc(TvSeriesDetailsResponseProjection subProjection) {
        return disc(null, subProjection);
    }
    
    public TvSeriesResponseProjection disc(String alias, TvSeriesDetailsResponseProjection subProjection) {
        add$(new GraphQLResponseField("disc").alias(alias).projection(subProjection));
        return this;
    }
    
    public TvSeriesResponseProjection season(TvSeriesDetailsResponseProjection subProjection) {
        return season(null, subProjection);
    }
    
    public TvSeriesResponseProjection season(String alias, TvSeriesDetailsResponseProjection subProjection) {
        add$(new GraphQLResponseField("season").alias(alias).projection(subProjection));
        return this;
    }
    
    public TvSeriesResponseProjection volume(TvSeriesDetailsResponseProjection subProjection) {
        return volume(null, subProjection);
    }
    
    public TvSeriesResponseProjection volume(String alias, TvSeriesDetailsResponseProjection subProjection) {
        add$(new GraphQLResponseField("volume").alias(alias).projection(subProjection));
        return this;
    }
    
    public TvSeriesResponseProjection typename() {
        return typename(null);
    }
    
    /**
     * __typename is the standard GraphQL introspection field that names the object's concrete
     * type.
     */
    public TvSeriesResponseProjection typename(String alias) {
        add$(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }

    /**
     * Builds the copy through the copy constructor, so the depth counters are not carried over and
     * all$ on the copy starts counting from zero.
     */
    @Override
    public TvSeriesResponseProjection deepCopy$() {
        return new TvSeriesResponseProjection(this);
    }
}
