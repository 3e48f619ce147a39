/*
 * Builds the selection set for a range object, whose only fields are begin, end, display and
 * __typename. Each selector appends one field through add$, optionally under an alias, and returns
 * this so calls can be chained. all$ selects all four leaf fields at once.
 */
package com.privivio.ll.cicero.dbc.fbi.api;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RangeResponseProjection extends GraphQLResponseProjection {

    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public RangeResponseProjection() {
    }

    public RangeResponseProjection(RangeResponseProjection fragment) {
        super(fragment);
    }

    public RangeResponseProjection(List<RangeResponseProjection> fragments) {
        super(fragments);
    }

    /**
     * Defaults the depth to 3; since every field here is a leaf, all$(maxDepth) selects the same
     * four fields whatever depth is passed.
     */
    public RangeResponseProjection all$() {
        return all$(3);
    }

    public RangeResponseProjection all$(int maxDepth) {

        begin();
        end();
        display();
        typename();
        return this;
    }

    public RangeResponseProjection begin() {
        return begin(null);
    }

    /**
     * A null alias, as passed by the no-argument form, is handed to GraphQLResponseField.alias
     * unchanged.
     */
    public RangeResponseProjection begin(String alias) {
        add$(new GraphQLResponseField("begin")
                .alias(alias));
        return this;
    }

    public RangeResponseProjection end() {
        return end(null);
    }

    public RangeResponseProjection end(String alias) {
        add$(new GraphQLResponseField("end")
                .alias(alias));
        return this;
    }

    public RangeResponseProjection display() {
        return display(null);
    }

    public RangeResponseProjection display(String alias) {
        add$(new GraphQLResponseField("display")
                .alias(alias));
        return this;
    }

    public RangeResponseProjection typename() {
        return typename(null);
    }

    public RangeResponseProjection typename(String alias) {
        add$(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }

    @Override
    public RangeResponseProjection deepCopy$() {
        return new RangeResponseProjection(this);
    }

}
