/*
 * Field-less GraphQL parameter input; with no state to copy, deepCopy returns a new instance as a
 * full copy.
 */
package com.privivio.ll.cicero.dbc.fbi.api;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLParametrizedInput;

public class SearchResponseWorksParametrizedInput implements GraphQLParametrizedInput {

    public SearchResponseWorksParametrizedInput() {
    }

    @Override
    public SearchResponseWorksParametrizedInput deepCopy() {
        return new SearchResponseWorksParametrizedInput();
    }
}
