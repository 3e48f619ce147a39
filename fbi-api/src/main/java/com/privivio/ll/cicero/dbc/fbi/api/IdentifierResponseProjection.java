/*
 * Selects fields of an identifier object in a GraphQL response. Its only fields are the scalars
 * type and value plus __typename, so all$ adds those three and never recurses.
 */
package com.privivio.ll.cicero.dbc.fbi.api;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class IdentifierResponseProjection extends GraphQLResponseProjection {

    private final Map<String, Integer> projectionDepthOnFields = new HashMap<String, Integer>();

    public IdentifierResponseProjection() {
    }

    public IdentifierResponseProjection(IdentifierResponseProjection fromProjection) {
        super(fromProjection);
    }

    public IdentifierResponseProjection(List<IdentifierResponseProjection> fromProjections) {
        // Builds one projection from several, leaving the combining to the base class.
        super(fromProjections);
    }

    public IdentifierResponseProjection all$() {
        return all$(3);
    }

    /**
     * The depth argument has no effect here, since none of the fields need a sub-projection.
     */
    public IdentifierResponseProjection all$(int depth) {
        type();
        value();
        typename();
        return this;
    }

    public IdentifierResponseProjection type() {
        return type(null);
    }

    /**
     * A non-null alias renames the type field in the response; type() passes null.
     */
    public IdentifierResponseProjection type(String alias) {
        add$(new GraphQLResponseField("type").alias(alias));
        return this;
    }

    public IdentifierResponseProjection value() {
        return value(null);
    }

    public IdentifierResponseProjection value(String alias) {
        add$(new GraphQLResponseField("value").alias(alias));
        return this;
    }

    public IdentifierResponseProjection typename() {
        return typename(null);
    }

    public IdentifierResponseProjection typename(String alias) {
        add$(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }

    @Override
    public IdentifierResponseProjection deepCopy$() {
        // The copy is made by the copy constructor, which hands this instance to the base class.
        return new IdentifierResponseProjection(this);
    }
}
