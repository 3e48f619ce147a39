package com.privivio.ll.cicero.dbc.fbi.api;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Selection builder for players. Every selectable field is a scalar, so there are no
 * sub-projections here.
 */
public class PlayersResponseProjection extends GraphQLResponseProjection {
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public PlayersResponseProjection() {
    }

    public PlayersResponseProjection(PlayersResponseProjection projection) {
        super(projection);
    }

    public PlayersResponseProjection(List<PlayersResponseProjection> projections) {
        super(projections);
    }

    /**
     * Include all available scalar fields of this object's hierarchy in the output.
     *
     * Can use recursion and include the entire fields tree of this object's hierarchy in the output.
     * The default maxDepth==3 will be used. This may result in a large GraphQL request!
     */
    public PlayersResponseProjection all$() {
        return all$(3);
    }

    /**
     * Include all available fields of this object's hierarchy in the output.
     *
     * Can use recursion and include the entire fields tree of this object's hierarchy in the output.
     * Allows to specify the recursion depth. maxDepth=1 will be enough to include all enums and scalars.
     * Keep attention to the actual depth of the sub-objects trees, with the maxDepth parameter equal to 3 or
     * more the graphQL request may become heavily loaded and huge.
     *
     * @param maxDepth recursion depth
     */
    public PlayersResponseProjection all$(int maxDepth) {
        // maxDepth is not read because there are no nested objects. all$(0), all$(1) and all$(3)
        // all select the same four fields, and the depth map stays empty.
        begin();
        end();
        display();
        typename();
        return this;
    }

    public PlayersResponseProjection begin() {
        return begin(null);
    }

    /**
     * The alias overload lets the same field be selected more than once under different response
     * keys, as GraphQL allows. The no-argument form passes a null alias.
     */
    public PlayersResponseProjection begin(String alias) {
        add$(new GraphQLResponseField("begin").alias(alias));
        return this;
    }

    public PlayersResponseProjection end() {
        return end(null);
    }

    public PlayersResponseProjection end(String alias) {
        add$(new GraphQLResponseField("end").alias(alias));
        return this;
    }

    public PlayersResponseProjection display() {
        return display(null);
    }

    public PlayersResponseProjection display(String alias) {
        add$(new GraphQLResponseField("display").alias(alias));
        return this;
    }

    public PlayersResponseProjection typename() {
        return typename(null);
    }

    public PlayersResponseProjection typename(String alias) {
        add$(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }

    @Override
    public PlayersResponseProjection deepCopy$() {
        return new PlayersResponseProjection(this);
    }
}
