/*
 * Builds the field selection for a mood tag recommendation response. It selects a nested work
 * through a WorkResponseProjection, the scalar similarity and __typename. Selectors append fields
 * through add$ and return this so calls can be chained. all$ selects all three fields but stops
 * nesting work once the per-instance counter passes the depth limit.
 */
package com.privivio.ll.cicero.dbc.fbi.api;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MoodTagRecommendResponseResponseProjection extends GraphQLResponseProjection {
    
    /**
     * Records how many times all$ on this instance has expanded work. Copies start with an empty
     * map because the copy constructor only calls super.
     */
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public MoodTagRecommendResponseResponseProjection() {
    }

    public MoodTagRecommendResponseResponseProjection(MoodTagRecommendResponseResponseProjection projection) {
        super(projection);
    }


    public MoodTagRecommendResponseResponseProjection(List<MoodTagRecommendResponseResponseProjection> toCombine) {
        super(toCombine);
    }

    
    
    public MoodTagRecommendResponseResponseProjection all$() { 
        return all$(3);
    }
    
    /**
     * Example: all$(3) selects work with WorkResponseProjection.all$(2), then similarity, then
     * __typename. When work is cut off by the depth test, similarity and __typename are still
     * added.
     */
    public MoodTagRecommendResponseResponseProjection all$(int maxDepth) { 
        if (projectionDepthOnFields.getOrDefault(
                "MoodTagRecommendResponseResponseProjection.WorkResponseProjection.work", 0) 
                <= maxDepth) {
            projectionDepthOnFields.put("MoodTagRecommendResponseResponseProjection.WorkResponseProjection.work", projectionDepthOnFields.getOrDefault("MoodTagRecommendResponseResponseProjection.WorkResponseProjection.work", 0) + 1);
            work(new WorkResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("MoodTagRecommendResponseResponseProjection.WorkResponseProjection.work", 0)));
        }
        similarity();
        typename();
        return this;
    }
    
    /**
     * Passes a null alias, so the field is requested under its own name.
     */
    public MoodTagRecommendResponseResponseProjection work(WorkResponseProjection subProjection) {
        return work(null, subProjection);
    }
    
    public MoodTagRecommendResponseResponseProjection work(String alias, WorkResponseProjection subProjection) {
        add$(new GraphQLResponseField("work").alias(alias).projection(subProjection));
        return this;
    }

    
    public MoodTagRecommendResponseResponseProjection similarity() {
        return similarity(null);
    }
    
    public MoodTagRecommendResponseResponseProjection similarity(String alias) {
        add$(new GraphQLResponseField("similarity").alias(alias));
        return this;
    }

    
    public MoodTagRecommendResponseResponseProjection typename() {
        return typename(null);
    }
    
    public MoodTagRecommendResponseResponseProjection typename(String alias) {
        add$(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }


    @Override
    public MoodTagRecommendResponseResponseProjection deepCopy$() {
        return new MoodTagRecommendResponseResponseProjection(this);
    }


}
