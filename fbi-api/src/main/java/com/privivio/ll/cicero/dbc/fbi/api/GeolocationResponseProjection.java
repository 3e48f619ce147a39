/*
 * Builds the GraphQL selection for a geolocation object. latitude, longitude and __typename are
 * chainable field methods that each append one field, optionally aliased. all$ selects all three
 * in that order and returns this, and deepCopy$ builds a copy through the superclass copy
 * constructor.
 */
package com.privivio.ll.cicero.dbc.fbi.api;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GeolocationResponseProjection extends GraphQLResponseProjection {

    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();


    public GeolocationResponseProjection() {
    }

    public GeolocationResponseProjection(GeolocationResponseProjection fieldProjection) {
        super(fieldProjection);
    }

    public GeolocationResponseProjection(List<GeolocationResponseProjection> projections) {
        // Combines a list of geolocation projections into one through the superclass list
        // constructor.
        super(projections);
    }

    public GeolocationResponseProjection all$() {
        return all$(3);
    }

    /**
     * Adds latitude, longitude and __typename, none of which carries a sub-projection.
     */
    public GeolocationResponseProjection all$(int maxDepth) {
        latitude();
        longitude();
        typename();
        return this;
    }

    public GeolocationResponseProjection latitude() {
        // A null alias means the response keeps the field name latitude.
        return latitude(null);
    }

    public GeolocationResponseProjection latitude(String alias) {
        add$(new GraphQLResponseField("latitude").alias(alias));
        return this;
    }

    public GeolocationResponseProjection longitude() {
        return longitude(null);
    }

    public GeolocationResponseProjection longitude(String alias) {
        add$(new GraphQLResponseField("longitude").alias(alias));
        return this;
    }

    public GeolocationResponseProjection typename() {
        return typename(null);
    }

    public GeolocationResponseProjection typename(String alias) {
        add$(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }

    @Override
    public GeolocationResponseProjection deepCopy$() {
        return new GeolocationResponseProjection(this);
    }

}
