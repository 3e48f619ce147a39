/*
 * Builds the field selection for a mood-suggestion response. The response field nests a
 * MoodSuggestItemResponseProjection, which in turn can nest a WorkResponseProjection, so all$
 * passes the remaining depth down that chain. Selectors append fields through add$ and return this
 * for chaining. deepCopy$ copies through the copy constructor.
 */
package com.privivio.ll.cicero.dbc.fbi.api;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MoodSuggestResponseResponseProjection extends GraphQLResponseProjection {
    
    /**
     * Counts the expansions of the response field made by all$ on this instance, which caps the
     * recursion. A copy made by deepCopy$ starts with an empty map.
     */
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public MoodSuggestResponseResponseProjection() {
    }

    public MoodSuggestResponseResponseProjection(MoodSuggestResponseResponseProjection projection) {
        super(projection);
    }


    public MoodSuggestResponseResponseProjection(List<MoodSuggestResponseResponseProjection> toCombine) {
        super(toCombine);
    }

    
    
    public MoodSuggestResponseResponseProjection all$() { 
        return all$(3);
    }
    
    /**
     * Example: all$(3) bumps the counter to 1 and calls the item projection with all$(2). That
     * projection then gives its work field a depth of 1. Once the counter exceeds maxDepth, only
     * __typename is added.
     */
    public MoodSuggestResponseResponseProjection all$(int maxDepth) { 
        if (projectionDepthOnFields.getOrDefault(
                "MoodSuggestResponseResponseProjection.MoodSuggestItemResponseProjection.response", 0) 
                <= maxDepth) {
            projectionDepthOnFields.put("MoodSuggestResponseResponseProjection.MoodSuggestItemResponseProjection.response", projectionDepthOnFields.getOrDefault("MoodSuggestResponseResponseProjection.MoodSuggestItemResponseProjection.response", 0) + 1);
            response(new MoodSuggestItemResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("MoodSuggestResponseResponseProjection.MoodSuggestItemResponseProjection.response", 0)));
        }
        typename();
        return this;
    }
    
    public MoodSuggestResponseResponseProjection response(MoodSuggestItemResponseProjection subProjection) {
        return response(null, subProjection);
    }
    
    public MoodSuggestResponseResponseProjection response(String alias, MoodSuggestItemResponseProjection subProjection) {
        add$(new GraphQLResponseField("response").alias(alias).projection(subProjection));
        return this;
    }

    
    public MoodSuggestResponseResponseProjection typename() {
        return typename(null);
    }
    
    public MoodSuggestResponseResponseProjection typename(String alias) {
        add$(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }


    @Override
    public MoodSuggestResponseResponseProjection deepCopy$() {
        return new MoodSuggestResponseResponseProjection(this);
    }


}
