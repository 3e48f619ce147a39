/*
 * Selects the code, display and __typename fields of a catalogued-publication-status object for a
 * GraphQL query. all$ adds the three fields in that order. code and display can also be added
 * singly, optionally aliased; each call appends a GraphQLResponseField through add$ and returns
 * this for chaining. Having no nested object fields, it ignores depth and never fills its depth
 * map.
 */
package com.privivio.ll.cicero.dbc.fbi.api;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CataloguedPublicationStatusResponseProjection extends GraphQLResponseProjection {

    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public CataloguedPublicationStatusResponseProjection() {
    }

    public CataloguedPublicationStatusResponseProjection(CataloguedPublicationStatusResponseProjection fieldProjection) {
        super(fieldProjection);
    }

    public CataloguedPublicationStatusResponseProjection(List<CataloguedPublicationStatusResponseProjection> fieldProjections) {
        super(fieldProjections);
    }

    public CataloguedPublicationStatusResponseProjection all$() {
        return all$(3);
    }

    /**
     * Every depth value gives the same result here, because there is no child projection to pass a
     * reduced depth to.
     */
    public CataloguedPublicationStatusResponseProjection all$(int depth) {
        code();
        display();
        typename();

        return this;
    }

    public CataloguedPublicationStatusResponseProjection code() {
        return code(null);
    }

    public CataloguedPublicationStatusResponseProjection code(String alias) {
        GraphQLResponseField field = new GraphQLResponseField("code").alias(alias);
        this.add$(field);

        return this;
    }

    public CataloguedPublicationStatusResponseProjection display() {
        return display(null);
    }

    /**
     * Passing an alias renames display in the response, so whatever reads the result must use the
     * alias as the key.
     */
    public CataloguedPublicationStatusResponseProjection display(String alias) {
        GraphQLResponseField field = new GraphQLResponseField("display").alias(alias);
        this.add$(field);

        return this;
    }

    public CataloguedPublicationStatusResponseProjection typename() {
        return typename(null);
    }

    public CataloguedPublicationStatusResponseProjection typename(String alias) {
        GraphQLResponseField field = new GraphQLResponseField("__typename").alias(alias);
        this.add$(field);

        return this;
    }

    @Override
    public CataloguedPublicationStatusResponseProjection deepCopy$() {
        // Builds the copy through the superclass copy constructor. The copy's depth map starts
        // empty.
        return new CataloguedPublicationStatusResponseProjection(this);
    }

}
