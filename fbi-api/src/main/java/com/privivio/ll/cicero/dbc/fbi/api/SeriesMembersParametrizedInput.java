/*
 * GraphQL parameter input with no fields, so the new instance that deepCopy returns is already a
 * complete copy.
 */
package com.privivio.ll.cicero.dbc.fbi.api;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLParametrizedInput;

public class SeriesMembersParametrizedInput implements GraphQLParametrizedInput {

    public SeriesMembersParametrizedInput() {
    }

    @Override
    public SeriesMembersParametrizedInput deepCopy() {
        return new SeriesMembersParametrizedInput();
    }
}
