/*
 * Carries one integer argument for a parametrized GraphQL field and renders it as the argument
 * list of the request text. The fluent limit setter returns this for chaining, and deepCopy builds
 * a fresh instance through that setter.
 */
package com.privivio.ll.cicero.dbc.fbi.api;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLParametrizedInput;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.util.StringJoiner;

public class FacetResultValuesParametrizedInput implements GraphQLParametrizedInput {

    private int limit;

    public FacetResultValuesParametrizedInput() {}

    public FacetResultValuesParametrizedInput(int limit) {
        this.limit = limit;
    }

    public FacetResultValuesParametrizedInput limit(int limit){
        this.limit = limit;
        return this;
    }

    @Override
    public FacetResultValuesParametrizedInput deepCopy() {
        FacetResultValuesParametrizedInput parametrizedInput = new FacetResultValuesParametrizedInput();
        parametrizedInput.limit(limit);

        return parametrizedInput;
    }

    @Override
    public String toString() {
        StringJoiner joiner = new StringJoiner(", ", "(", ")");
        // The primitive limit is written unconditionally, so a value that was never set goes out
        // as 0.
        joiner.add("limit: " + GraphQLRequestSerializer.getEntry(limit));

        return joiner.toString();
    }

}
