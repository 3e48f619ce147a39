/*
 * Builds the field selection for a single mood-suggestion item in a GraphQL response. Chained
 * selector calls append the traceId, term, type, work and __typename fields to the inherited
 * projection through add$. work nests a WorkResponseProjection. all$ selects the three scalar
 * fields and __typename unconditionally, and it adds work only while a per-instance depth counter
 * allows it.
 */
package com.privivio.ll.cicero.dbc.fbi.api;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MoodSuggestItemResponseProjection extends GraphQLResponseProjection {
    
    /**
     * Holds the number of times all$ on this instance has expanded the work field. The copy
     * constructors do not carry the counts over, so each copy starts again at zero.
     */
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public MoodSuggestItemResponseProjection() {
    }

    public MoodSuggestItemResponseProjection(MoodSuggestItemResponseProjection projection) {
        super(projection);
    }


    public MoodSuggestItemResponseProjection(List<MoodSuggestItemResponseProjection> toCombine) {
        super(toCombine);
    }

    
    
    public MoodSuggestItemResponseProjection all$() { 
        return all$(3);
    }
    
    /**
     * The scalars come first, then work, then __typename, and the fields are added in that order.
     * Example: with the default depth of 3, work is expanded with depth 2. If maxDepth is below
     * zero, work is left out, but traceId, term, type and __typename are still selected.
     */
    public MoodSuggestItemResponseProjection all$(int maxDepth) { 
        traceId();
        term();
        type();
        if (projectionDepthOnFields.getOrDefault(
                "MoodSuggestItemResponseProjection.WorkResponseProjection.work", 0) 
                <= maxDepth) {
            projectionDepthOnFields.put("MoodSuggestItemResponseProjection.WorkResponseProjection.work", projectionDepthOnFields.getOrDefault("MoodSuggestItemResponseProjection.WorkResponseProjection.work", 0) + 1);
            // The counter is incremented before it is subtracted, so the nested
            // WorkResponseProjection gets maxDepth minus one on the first expansion.
            work(new WorkResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("MoodSuggestItemResponseProjection.WorkResponseProjection.work", 0)));
        }
        typename();
        return this;
    }
    
    public MoodSuggestItemResponseProjection traceId() {
        return traceId(null);
    }
    
    public MoodSuggestItemResponseProjection traceId(String alias) {
        add$(new GraphQLResponseField("traceId").alias(alias));
        return this;
    }

    
    public MoodSuggestItemResponseProjection term() {
        return term(null);
    }
    
    public MoodSuggestItemResponseProjection term(String alias) {
        add$(new GraphQLResponseField("term").alias(alias));
        return this;
    }

    
    public MoodSuggestItemResponseProjection type() {
        return type(null);
    }
    
    public MoodSuggestItemResponseProjection type(String alias) {
        add$(new GraphQLResponseField("type").alias(alias));
        return this;
    }

    
    public MoodSuggestItemResponseProjection work(WorkResponseProjection subProjection) {
        // No cast is needed here because work has only one two-argument overload.
        return work(null, subProjection);
    }
    
    public MoodSuggestItemResponseProjection work(String alias, WorkResponseProjection subProjection) {
        add$(new GraphQLResponseField("work").alias(alias).projection(subProjection));
        return this;
    }

    
    public MoodSuggestItemResponseProjection typename() {
        return typename(null);
    }
    
    public MoodSuggestItemResponseProjection typename(String alias) {
        add$(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }


    @Override
    public MoodSuggestItemResponseProjection deepCopy$() {
        return new MoodSuggestItemResponseProjection(this);
    }


}
