/*
 * Field-argument object with no values set, implementing GraphQLParametrizedInput.
 */
package com.privivio.ll.cicero.dbc.fbi.api;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLParametrizedInput;

public class SearchResponseIntelligentFacetsParametrizedInput implements GraphQLParametrizedInput {

    public SearchResponseIntelligentFacetsParametrizedInput() {
    }

    /**
     * Returns a new empty instance, because this class holds no state.
     */
    @Override
    public SearchResponseIntelligentFacetsParametrizedInput deepCopy() {
        return new SearchResponseIntelligentFacetsParametrizedInput();
    }
}
