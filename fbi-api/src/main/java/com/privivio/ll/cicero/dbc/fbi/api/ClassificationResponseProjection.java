/*
 * Builds the selection set for a classification object in a GraphQL query. Each field method
 * appends one field, under an optional alias, through add$ in the GraphQLResponseProjection base
 * class and returns this so calls can chain. all$ selects all five scalar fields plus __typename
 * in one call, and because none of them takes a sub-projection there is no nesting to limit.
 */
package com.privivio.ll.cicero.dbc.fbi.api;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ClassificationResponseProjection extends GraphQLResponseProjection {

    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public ClassificationResponseProjection() {
    }

    public ClassificationResponseProjection(ClassificationResponseProjection from) {
        super(from);
    }

    public ClassificationResponseProjection(List<ClassificationResponseProjection> projections) {
        super(projections);
    }

    /**
     * Uses a default depth of 3 like the other projections; all$(int) here selects only leaf
     * fields.
     */
    public ClassificationResponseProjection all$() {
        return all$(3);
    }

    public ClassificationResponseProjection all$(int depth) {
        code();
        dk5Heading();
        display();
        entryType();
        system();
        typename();
        return this;
    }

    public ClassificationResponseProjection code() {
        return code(null);
    }

    /**
     * Pass an alias when the same field must come back under another response key; the no-argument
     * form passes null.
     */
    public ClassificationResponseProjection code(String alias) {
        add$(new GraphQLResponseField("code").alias(alias));
        return this;
    }

    public ClassificationResponseProjection dk5Heading() {
        return dk5Heading(null);
    }

    public ClassificationResponseProjection dk5Heading(String alias) {
        add$(new GraphQLResponseField("dk5Heading").alias(alias));
        return this;
    }

    public ClassificationResponseProjection display() {
        return display(null);
    }

    public ClassificationResponseProjection display(String alias) {
        add$(new GraphQLResponseField("display").alias(alias));
        return this;
    }

    public ClassificationResponseProjection entryType() {
        return entryType(null);
    }

    public ClassificationResponseProjection entryType(String alias) {
        add$(new GraphQLResponseField("entryType").alias(alias));
        return this;
    }

    public ClassificationResponseProjection system() {
        return system(null);
    }

    public ClassificationResponseProjection system(String alias) {
        add$(new GraphQLResponseField("system").alias(alias));
        return this;
    }

    public ClassificationResponseProjection typename() {
        return typename(null);
    }

    public ClassificationResponseProjection typename(String alias) {
        // __typename is the GraphQL meta-field that makes the server return the object's type
        // name.
        add$(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }

    @Override
    public ClassificationResponseProjection deepCopy$() {
        return new ClassificationResponseProjection(this);
    }

}
