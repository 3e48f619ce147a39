/*
 * Describes which fields a GraphQL query should return for a materials result. The only selectable
 * field is __typename, which is added to the base projection through add$, and every selector
 * returns this so that calls can be chained.
 */
package com.privivio.ll.cicero.dbc.fbi.api;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

public class MaterialsResponseProjection extends GraphQLResponseProjection {

    public MaterialsResponseProjection() {
    }

    public MaterialsResponseProjection(MaterialsResponseProjection projection) {
        super(projection);
    }

    /**
     * Selects every field this projection knows, and that is only __typename.
     */
    public MaterialsResponseProjection all$(int maxDepth) {
        typename();
        return this;
    }

    public MaterialsResponseProjection typename() {
        return typename(null);
    }

    public MaterialsResponseProjection typename(String alias) {
        add$(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }

    @Override
    public MaterialsResponseProjection deepCopy$() {
        return new MaterialsResponseProjection(this);
    }
}
