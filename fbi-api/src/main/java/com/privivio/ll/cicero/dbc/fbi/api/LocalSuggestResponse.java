/*
 * Serializable response wrapping a required list of Suggestion entries, which toString prints when
 * the list is non-null.
 */
package com.privivio.ll.cicero.dbc.fbi.api;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.List;
import java.util.StringJoiner;

import javax.validation.constraints.NotNull;

public class LocalSuggestResponse implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Required under Bean Validation only; the list is stored by reference, so later edits by its
     * owner show through here.
     */
    @NotNull
    private List<Suggestion> result;

    public LocalSuggestResponse() {
    }

    public LocalSuggestResponse(List<Suggestion> result) {
        this.result = result;
    }

    public List<Suggestion> getResult() {
        return result;
    }

    public void setResult(List<Suggestion> result) {
        this.result = result;
    }

    @Override
    public String toString() {
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        // An empty list is still printed; a null list gives bare braces.
        if (result != null) {
            joiner.add("result: " + GraphQLRequestSerializer.getEntry(result));
        }
        return joiner.toString();
    }
}
