/*
 * Builds the field selection for an InfomediaService result by adding id and __typename fields to
 * the GraphQLResponseProjection base through add$, with methods that return this so calls chain.
 * all$ selects both fields, and because neither field is nested, the maxDepth argument does not
 * change what is added.
 */
package com.privivio.ll.cicero.dbc.fbi.api;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Response projection for InfomediaService
 */
public class InfomediaServiceResponseProjection extends GraphQLResponseProjection {

    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public InfomediaServiceResponseProjection() {
    }

    public InfomediaServiceResponseProjection(InfomediaServiceResponseProjection toCopy) {
        super(toCopy);
    }

    public InfomediaServiceResponseProjection(List<InfomediaServiceResponseProjection> fragments) {
        super(fragments);
    }

    public InfomediaServiceResponseProjection all$() {
        return this.all$(3);
    }

    public InfomediaServiceResponseProjection all$(int maxDepth) {
        id();
        typename();
        return this;
    }

    public InfomediaServiceResponseProjection id() {
        return id(null);
    }

    public InfomediaServiceResponseProjection id(String alias) {
        // Each one-argument field method passes its alias to GraphQLResponseField.alias, and the
        // no-argument forms pass null.
        GraphQLResponseField field = new GraphQLResponseField("id").alias(alias);
        add$(field);
        return this;
    }

    public InfomediaServiceResponseProjection typename() {
        return typename(null);
    }

    public InfomediaServiceResponseProjection typename(String alias) {
        GraphQLResponseField field = new GraphQLResponseField("__typename").alias(alias);
        add$(field);
        return this;
    }

    @Override
    public InfomediaServiceResponseProjection deepCopy$() {
        // The copy gets a fresh, empty projectionDepthOnFields map, and only what the base
        // constructor takes from toCopy carries over.
        return new InfomediaServiceResponseProjection(this);
    }
}
