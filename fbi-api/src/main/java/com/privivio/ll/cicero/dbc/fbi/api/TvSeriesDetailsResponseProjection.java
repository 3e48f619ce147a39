/*
 * Builds the GraphQL selection set for an object with display, numbers and __typename fields, on
 * top of the codegen library's GraphQLResponseProjection. Each selector registers one
 * GraphQLResponseField through add$ and returns this, so calls can be chained. all$ selects all
 * three fields at once. The copy constructor used by deepCopy$ and the list constructor pass their
 * arguments straight to the superclass.
 */
package com.privivio.ll.cicero.dbc.fbi.api;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

@SuppressWarnings("unchecked")
public class TvSeriesDetailsResponseProjection extends GraphQLResponseProjection {
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();
    
    public TvSeriesDetailsResponseProjection() {}
    public TvSeriesDetailsResponseProjection(TvSeriesDetailsResponseProjection projection) {
        super(projection);
    }
    public TvSeriesDetailsResponseProjection(List<TvSeriesDetailsResponseProjection> projections) {
        super(projections);
    }
    
    public TvSeriesDetailsResponseProjection all$() {
        // Uses the same default bound of 3 as the other projections in this package.
        return all$(3);
    }
    
    /**
     * None of these fields takes a sub-projection, so maxDepth has no nested field to limit here.
     */
    public TvSeriesDetailsResponseProjection all$(int maxDepth) {
        display();
        numbers();
        typename();
        return this;
    }
    
    public TvSeriesDetailsResponseProjection display() {
        return display(null);
    }
    
    public TvSeriesDetailsResponseProjection display(String alias) {
        add$(new GraphQLResponseField("display").alias(alias));
        return this;
    }
    
    public TvSeriesDetailsResponseProjection numbers() {
        return numbers(null);
    }
    
    public TvSeriesDetailsResponseProjection numbers(String alias) {
        add$(new GraphQLResponseField("numbers").alias(alias));
        return this;
    }
    
    public TvSeriesDetailsResponseProjection typename() {
        return typename(null);
    }
    
    public TvSeriesDetailsResponseProjection typename(String alias) {
        // __typename is the standard GraphQL introspection field that names the concrete type of
        // the returned object.
        add$(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }

    @Override
    public TvSeriesDetailsResponseProjection deepCopy$() {
        return new TvSeriesDetailsResponseProjection(this);
    }
}
