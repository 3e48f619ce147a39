/*
 * GraphQLParametrizedInput with no fields, so it passes no arguments.
 */
package com.privivio.ll.cicero.dbc.fbi.api;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLParametrizedInput;

public class QueryInfomediaParametrizedInput implements GraphQLParametrizedInput {

    public QueryInfomediaParametrizedInput() {
    }

    /**
     * With nothing stored, a fresh instance serves as the copy.
     */
    @Override
    public QueryInfomediaParametrizedInput deepCopy() {
        return new QueryInfomediaParametrizedInput();
    }
}
