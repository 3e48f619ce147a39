/*
 * Selects response fields for a media council age restriction in a GraphQL query. Only __typename
 * can be chosen, it is appended through the base class's add$, and each selector returns this for
 * chaining.
 */
package com.privivio.ll.cicero.dbc.fbi.api;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

public class MediaCouncilAgeRestrictionResponseProjection extends GraphQLResponseProjection {

    public MediaCouncilAgeRestrictionResponseProjection() {
    }

    public MediaCouncilAgeRestrictionResponseProjection(MediaCouncilAgeRestrictionResponseProjection projection) {
        super(projection);
    }

    public MediaCouncilAgeRestrictionResponseProjection all$(int maxDepth) {
        typename();
        return this;
    }

    public MediaCouncilAgeRestrictionResponseProjection typename() {
        return typename(null);
    }

    public MediaCouncilAgeRestrictionResponseProjection typename(String alias) {
        add$(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }

    /**
     * Builds the copy with the copy constructor, which passes this projection to the base-class
     * copy constructor.
     */
    @Override
    public MediaCouncilAgeRestrictionResponseProjection deepCopy$() {
        return new MediaCouncilAgeRestrictionResponseProjection(this);
    }
}
