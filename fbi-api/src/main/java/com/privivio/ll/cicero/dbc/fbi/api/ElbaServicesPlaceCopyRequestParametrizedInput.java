/*
 * Parametrized input that takes no parameters; deepCopy builds a new empty instance, which copies
 * everything because no fields exist.
 */
package com.privivio.ll.cicero.dbc.fbi.api;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLParametrizedInput;

public class ElbaServicesPlaceCopyRequestParametrizedInput implements GraphQLParametrizedInput {

    public ElbaServicesPlaceCopyRequestParametrizedInput() {
    }

    @Override
    public ElbaServicesPlaceCopyRequestParametrizedInput deepCopy() {
        return new ElbaServicesPlaceCopyRequestParametrizedInput();
    }
}
