/*
 * Holds the single argument for a getAccountsByLocalId field and renders it as a GraphQL argument
 * list. The projection's parametrized getAccountsByLocalId overloads take an instance and attach
 * it to the requested field.
 */
package com.privivio.ll.cicero.dbc.fbi.api;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLParametrizedInput;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.util.StringJoiner;

import javax.validation.constraints.NotNull;

@SuppressWarnings("all")
public class CulrQueryGetAccountsByLocalIdParametrizedInput implements GraphQLParametrizedInput {

    /**
     * This constraint only takes effect when a Bean Validation validator checks the object,
     * because the constructors and the setter both accept null.
     */
    @NotNull
    private LocalUIDInput userCredentials;

    public CulrQueryGetAccountsByLocalIdParametrizedInput() {
    }

    public CulrQueryGetAccountsByLocalIdParametrizedInput(LocalUIDInput userCredentials) {
        this.userCredentials = userCredentials;
    }

    public CulrQueryGetAccountsByLocalIdParametrizedInput userCredentials(LocalUIDInput userCredentials) {
        this.userCredentials = userCredentials;
        return this;
    }

    @Override
    public CulrQueryGetAccountsByLocalIdParametrizedInput deepCopy() {
        // The copy holds the same credentials reference, not a cloned credentials object.
        CulrQueryGetAccountsByLocalIdParametrizedInput parametrizedInput = new CulrQueryGetAccountsByLocalIdParametrizedInput();
        parametrizedInput.userCredentials(userCredentials);
        return parametrizedInput;
    }

    @Override
    public String toString() {
        // Null credentials give "()"; otherwise the output is "(userCredentials: ...)", with the
        // value formatted by GraphQLRequestSerializer.
        StringJoiner joiner = new StringJoiner(", ", "(", ")");
        if (this.userCredentials != null) {
            joiner.add("userCredentials: " + GraphQLRequestSerializer.getEntry(userCredentials));
        }
        return joiner.toString();
    }
}
