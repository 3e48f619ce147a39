/*
 * Builds the field selection for a GraphQL sheet-music category object. all$ adds the five scalar
 * or list fields and __typename to the inherited projection, and each field method also takes an
 * optional alias and returns this for chaining. No field here has a sub-projection, so all$ never
 * nests. deepCopy$ creates a new projection from this one through the copy constructor.
 */
package com.privivio.ll.cicero.dbc.fbi.api;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SheetMusicCategoryResponseProjection extends GraphQLResponseProjection {

    public SheetMusicCategoryResponseProjection() {
    }

    public SheetMusicCategoryResponseProjection(SheetMusicCategoryResponseProjection projection) {
        super(projection);
    }

    public SheetMusicCategoryResponseProjection(List<SheetMusicCategoryResponseProjection> projections) {
        super(projections);
    }

    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public SheetMusicCategoryResponseProjection all$() {
        return all$(3);
    }

    /**
     * With no nested fields, maxDepth does not change what is added: every call appends
     * instruments, forMusicalExercise, choirTypes, chamberMusicTypes, orchestraTypes and
     * __typename.
     */
    public SheetMusicCategoryResponseProjection all$(int maxDepth) {
        instruments();
        forMusicalExercise();
        choirTypes();
        chamberMusicTypes();
        orchestraTypes();
        typename();
        return this;
    }

    public SheetMusicCategoryResponseProjection instruments() {
        return instruments(null);
    }

    /**
     * A null alias, as passed by the no-argument form, requests the field under its own name.
     */
    public SheetMusicCategoryResponseProjection instruments(String alias) {
        add$(new GraphQLResponseField("instruments").alias(alias));
        return this;
    }

    public SheetMusicCategoryResponseProjection forMusicalExercise() {
        return forMusicalExercise(null);
    }

    public SheetMusicCategoryResponseProjection forMusicalExercise(String alias) {
        add$(new GraphQLResponseField("forMusicalExercise").alias(alias));
        return this;
    }

    public SheetMusicCategoryResponseProjection choirTypes() {
        return choirTypes(null);
    }

    public SheetMusicCategoryResponseProjection choirTypes(String alias) {
        add$(new GraphQLResponseField("choirTypes").alias(alias));
        return this;
    }

    public SheetMusicCategoryResponseProjection chamberMusicTypes() {
        return chamberMusicTypes(null);
    }

    public SheetMusicCategoryResponseProjection chamberMusicTypes(String alias) {
        add$(new GraphQLResponseField("chamberMusicTypes").alias(alias));
        return this;
    }

    public SheetMusicCategoryResponseProjection orchestraTypes() {
        return orchestraTypes(null);
    }

    public SheetMusicCategoryResponseProjection orchestraTypes(String alias) {
        add$(new GraphQLResponseField("orchestraTypes").alias(alias));
        return this;
    }

    public SheetMusicCategoryResponseProjection typename() {
        return typename(null);
    }

    /**
     * Adds the meta field __typename, which reports the concrete GraphQL type of the returned
     * object.
     */
    public SheetMusicCategoryResponseProjection typename(String alias) {
        add$(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }

    /**
     * Returns a new projection built through the copy constructor from this one.
     */
    @Override
    public SheetMusicCategoryResponseProjection deepCopy$() {
        return new SheetMusicCategoryResponseProjection(this);
    }

}
