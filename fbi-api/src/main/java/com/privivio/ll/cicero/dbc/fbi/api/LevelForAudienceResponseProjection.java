/*
 * Builds the part of a GraphQL selection set that asks for a level-for-audience object's four
 * integer fields and __typename. Each method appends one leaf field through add$ and returns this
 * for chaining, with or without an alias. all$ selects everything in one call, and because none of
 * the fields has subfields, no sub-projections are built.
 */
package com.privivio.ll.cicero.dbc.fbi.api;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LevelForAudienceResponseProjection extends GraphQLResponseProjection {
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();
    public LevelForAudienceResponseProjection() {
    }

    public LevelForAudienceResponseProjection(LevelForAudienceResponseProjection projection) {
        super(projection);
    }

    public LevelForAudienceResponseProjection(List<LevelForAudienceResponseProjection> projections) {
        super(projections);
    }

    public LevelForAudienceResponseProjection all$() {
        // The default of 3 has no effect here, because all$(int) never reads its argument.
        return all$(3);
    }

    /**
     * maxDepth is not read: the five fields are added in a fixed order whatever its value, so
     * all$(0) and all$(3) give the same selection.
     */
    public LevelForAudienceResponseProjection all$(int maxDepth) {
        difficulty();
        illustrationsLevel();
        length();
        realisticVsFictional();
        typename();
        return this;
    }

    public LevelForAudienceResponseProjection difficulty() {
        return difficulty(null);
    }

    /**
     * When an alias is given, it names the key under which difficulty appears in the response;
     * difficulty() passes null.
     */
    public LevelForAudienceResponseProjection difficulty(String alias) {
        GraphQLResponseField field = new GraphQLResponseField("difficulty").alias(alias);
        add$(field);
        return this;
    }

    public LevelForAudienceResponseProjection illustrationsLevel() {
        return illustrationsLevel(null);
    }

    public LevelForAudienceResponseProjection illustrationsLevel(String alias) {
        GraphQLResponseField field = new GraphQLResponseField("illustrationsLevel").alias(alias);
        add$(field);
        return this;
    }

    public LevelForAudienceResponseProjection length() {
        return length(null);
    }

    public LevelForAudienceResponseProjection length(String alias) {
        GraphQLResponseField field = new GraphQLResponseField("length").alias(alias);
        add$(field);
        return this;
    }

    public LevelForAudienceResponseProjection realisticVsFictional() {
        return realisticVsFictional(null);
    }

    public LevelForAudienceResponseProjection realisticVsFictional(String alias) {
        GraphQLResponseField field = new GraphQLResponseField("realisticVsFictional").alias(alias);
        add$(field);
        return this;
    }

    public LevelForAudienceResponseProjection typename() {
        return typename(null);
    }

    public LevelForAudienceResponseProjection typename(String alias) {
        // __typename asks the server to return the object's type name alongside the data.
        GraphQLResponseField field = new GraphQLResponseField("__typename").alias(alias);
        add$(field);
        return this;
    }

    @Override
    public LevelForAudienceResponseProjection deepCopy$() {
        // Builds the copy with the copy constructor; the copy's depth map starts empty.
        return new LevelForAudienceResponseProjection(this);
    }
}
