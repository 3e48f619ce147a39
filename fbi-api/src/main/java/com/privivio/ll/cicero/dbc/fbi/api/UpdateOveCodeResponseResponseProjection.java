/*
 * Builds the selection for an UpdateOveCodeResponse object, which has the scalar fields status and
 * message plus __typename. Each selector appends one field and returns this for chaining, and all$
 * selects all three.
 */
package com.privivio.ll.cicero.dbc.fbi.api;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UpdateOveCodeResponseResponseProjection extends GraphQLResponseProjection {

    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public UpdateOveCodeResponseResponseProjection() {
    }

    public UpdateOveCodeResponseResponseProjection(UpdateOveCodeResponseResponseProjection projection) {
        super(projection);
    }

    public UpdateOveCodeResponseResponseProjection(List<UpdateOveCodeResponseResponseProjection> projections) {
        super(projections);
    }

    /**
     * Delegates with the same default budget of 3 as the other projections.
     */
    public UpdateOveCodeResponseResponseProjection all$() {
        return all$(3);
    }

    /**
     * Adds status, message and __typename. None of them takes a nested projection, so the maxDepth
     * value does not change what is selected.
     */
    public UpdateOveCodeResponseResponseProjection all$(int maxDepth) {
        status();
        message();
        typename();
        return this;
    }

    public UpdateOveCodeResponseResponseProjection status() {
        return status(null);
    }

    public UpdateOveCodeResponseResponseProjection status(String alias) {
        // When an alias is given, GraphQL returns the status value under that alias instead of
        // under "status".
        GraphQLResponseField field = new GraphQLResponseField("status").alias(alias);
        add$(field);
        return this;
    }

    public UpdateOveCodeResponseResponseProjection message() {
        return message(null);
    }

    public UpdateOveCodeResponseResponseProjection message(String alias) {
        GraphQLResponseField field = new GraphQLResponseField("message").alias(alias);
        add$(field);
        return this;
    }

    public UpdateOveCodeResponseResponseProjection typename() {
        return typename(null);
    }

    public UpdateOveCodeResponseResponseProjection typename(String alias) {
        GraphQLResponseField field = new GraphQLResponseField("__typename").alias(alias);
        add$(field);
        return this;
    }

    @Override
    public UpdateOveCodeResponseResponseProjection deepCopy$() {
        // Copy goes through the library copy constructor, which receives this projection.
        return new UpdateOveCodeResponseResponseProjection(this);
    }

}
