/*
 * Carries the single agencyId argument for a response projection's agencyUrl field and renders it
 * as a GraphQL argument list.
 */
package com.privivio.ll.cicero.dbc.fbi.api;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLParametrizedInput;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.util.StringJoiner;

/**
 * Parametrized input for {@link PublizonResponseProjection#agencyUrl}
 */
public class PublizonAgencyUrlParametrizedInput implements GraphQLParametrizedInput{

    private String agencyId;

    public PublizonAgencyUrlParametrizedInput() {
    }

    public PublizonAgencyUrlParametrizedInput(String agencyId) {
        this.agencyId = agencyId;
    }

    /**
     * Fluent setter that returns this so calls can be chained; deepCopy uses it as well.
     */
    public PublizonAgencyUrlParametrizedInput agencyId(String agencyId) {
        this.agencyId = agencyId;
        return this;
    }

    @Override
    public PublizonAgencyUrlParametrizedInput deepCopy() {
        // The copy is a new object holding the same agencyId reference, and since String is
        // immutable the two stay independent.
        PublizonAgencyUrlParametrizedInput parametrizedInput = new PublizonAgencyUrlParametrizedInput();
        parametrizedInput.agencyId(agencyId);
        return parametrizedInput;
    }

    @Override
    public String toString() {
        // An unset agencyId yields "()"; otherwise the result is "(agencyId: " plus getEntry's
        // rendering plus ")".
        StringJoiner joiner = new StringJoiner(", ", "(", ")");
        if (agencyId != null) {
            joiner.add("agencyId: " + GraphQLRequestSerializer.getEntry(agencyId));
        }
        return joiner.toString();
    }
}
