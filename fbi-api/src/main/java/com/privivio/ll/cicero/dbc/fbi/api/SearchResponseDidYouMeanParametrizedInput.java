/*
 * Empty GraphQLParametrizedInput that carries no arguments for its field.
 */
package com.privivio.ll.cicero.dbc.fbi.api;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLParametrizedInput;

public class SearchResponseDidYouMeanParametrizedInput implements GraphQLParametrizedInput {

    public SearchResponseDidYouMeanParametrizedInput() {
    }

    /**
     * With no fields to duplicate, a fresh instance is the whole copy.
     */
    @Override
    public SearchResponseDidYouMeanParametrizedInput deepCopy() {
        return new SearchResponseDidYouMeanParametrizedInput();
    }
}
