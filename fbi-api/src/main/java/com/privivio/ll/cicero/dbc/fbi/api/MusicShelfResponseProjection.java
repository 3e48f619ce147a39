/*
 * Builds the field selection for a music shelf in a GraphQL response, which has only the scalar
 * fields sort and display plus __typename. Selectors append fields through add$ and return this
 * for chaining, and deepCopy$ copies through the copy constructor.
 */
package com.privivio.ll.cicero.dbc.fbi.api;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MusicShelfResponseProjection extends GraphQLResponseProjection {
    
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public MusicShelfResponseProjection() {
    }

    public MusicShelfResponseProjection(MusicShelfResponseProjection projection) {
        super(projection);
    }


    public MusicShelfResponseProjection(List<MusicShelfResponseProjection> toCombine) {
        super(toCombine);
    }

    
    
    public MusicShelfResponseProjection all$() { 
        return all$(3);
    }
    
    /**
     * maxDepth has no effect here because there is no nested field to limit. Each call adds sort,
     * display and __typename once more, so repeated calls on the same instance add those fields
     * again.
     */
    public MusicShelfResponseProjection all$(int maxDepth) { 
        sort();
        display();
        typename();
        return this;
    }
    
    public MusicShelfResponseProjection sort() {
        return sort(null);
    }
    
    /**
     * A non-null alias asks the server to return the field under that name, so the same field can
     * be requested more than once.
     */
    public MusicShelfResponseProjection sort(String alias) {
        add$(new GraphQLResponseField("sort").alias(alias));
        return this;
    }

    
    public MusicShelfResponseProjection display() {
        return display(null);
    }
    
    public MusicShelfResponseProjection display(String alias) {
        add$(new GraphQLResponseField("display").alias(alias));
        return this;
    }

    
    public MusicShelfResponseProjection typename() {
        return typename(null);
    }
    
    public MusicShelfResponseProjection typename(String alias) {
        add$(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }


    @Override
    public MusicShelfResponseProjection deepCopy$() {
        return new MusicShelfResponseProjection(this);
    }


}
