/*
 * Builds the field selection for a GraphQL mood-search response. Each selector appends a field to
 * the inherited projection through add$ and returns this, so calls can be chained. The works field
 * nests a WorkResponseProjection and can carry an alias and parametrized arguments. all$ selects
 * every field down to a depth limit, using a per-instance counter map to stop the nesting.
 * deepCopy$ builds a copy through the copy constructor.
 */
package com.privivio.ll.cicero.dbc.fbi.api;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MoodSearchResponseResponseProjection extends GraphQLResponseProjection {
    
    /**
     * Counts how often all$ on this instance has expanded each nested field, keyed by a fixed path
     * string. The copy constructors only call super, so a copy or a combined projection starts
     * with an empty map.
     */
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public MoodSearchResponseResponseProjection() {
    }

    public MoodSearchResponseResponseProjection(MoodSearchResponseResponseProjection projection) {
        super(projection);
    }


    public MoodSearchResponseResponseProjection(List<MoodSearchResponseResponseProjection> toCombine) {
        super(toCombine);
    }

    
    
    public MoodSearchResponseResponseProjection all$() { 
        return all$(3);
    }
    
    /**
     * Example: with maxDepth 3 and the counter at 0, the test 0 <= 3 passes, the counter becomes
     * 1, and works gets WorkResponseProjection.all$(2). Repeated calls on the same instance raise
     * the counter until it exceeds maxDepth, after which works is skipped and only __typename is
     * added. A negative maxDepth skips works at once.
     */
    public MoodSearchResponseResponseProjection all$(int maxDepth) { 
        if (projectionDepthOnFields.getOrDefault(
                "MoodSearchResponseResponseProjection.WorkResponseProjection.works", 0) 
                <= maxDepth) {
            projectionDepthOnFields.put("MoodSearchResponseResponseProjection.WorkResponseProjection.works", projectionDepthOnFields.getOrDefault("MoodSearchResponseResponseProjection.WorkResponseProjection.works", 0) + 1);
            // The counter is read after the increment, so each nested level receives a smaller
            // depth and the recursion ends.
            works(new WorkResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("MoodSearchResponseResponseProjection.WorkResponseProjection.works", 0)));
        }
        typename();
        return this;
    }
    
    public MoodSearchResponseResponseProjection works(WorkResponseProjection subProjection) {
        // The cast is needed because a bare null would match both two-argument works overloads,
        // the String one and the parametrized-input one.
        return works((String) null, subProjection);
    }
    
    public MoodSearchResponseResponseProjection works(String alias, WorkResponseProjection subProjection) {
        add$(new GraphQLResponseField("works").alias(alias).projection(subProjection));
        return this;
    }

    
    
    public MoodSearchResponseResponseProjection works(MoodSearchResponseWorksParametrizedInput parametrizedInput, WorkResponseProjection subProjection) {
        return works(null, parametrizedInput, subProjection);
    }

    /**
     * The parameters call attaches the arguments to this works field, so the same field can appear
     * several times with different arguments under different aliases.
     */
    public MoodSearchResponseResponseProjection works(String alias, MoodSearchResponseWorksParametrizedInput parametrizedInput, WorkResponseProjection subProjection) {
        add$(new GraphQLResponseField("works").alias(alias).parameters(parametrizedInput).projection(subProjection));
        return this;
    }

    
    public MoodSearchResponseResponseProjection typename() {
        return typename(null);
    }
    
    public MoodSearchResponseResponseProjection typename(String alias) {
        // __typename is the GraphQL meta field that names the concrete type of the returned
        // object.
        add$(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }


    @Override
    public MoodSearchResponseResponseProjection deepCopy$() {
        return new MoodSearchResponseResponseProjection(this);
    }


}
