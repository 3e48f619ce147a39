/*
 * Holds the payload of a mood-suggestion result: a list of MoodSuggestItem values, with a
 * no-argument constructor and setters for filling it, and a toString for logging that omits a null
 * list.
 */
package com.privivio.ll.cicero.dbc.fbi.api;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.List;
import java.util.StringJoiner;

import javax.validation.constraints.NotNull;

public class MoodSuggestResponse implements Serializable {
    
    private static final long serialVersionUID = 1L;

    
    /**
     * The NotNull constraint is metadata only; it takes effect when a bean validator checks the
     * object, and the setters accept null.
     */
    @NotNull
    private List<MoodSuggestItem> response;

    
    public MoodSuggestResponse() {
    }

    public MoodSuggestResponse(List<MoodSuggestItem> response) {
        this.response = response;
    }

    public List<MoodSuggestItem> getResponse() {
        return response;
    }

    public void setResponse(List<MoodSuggestItem> response) {
        this.response = response;
    }

    /**
     * When response is null, the result is just the braces with nothing inside them, and no
     * placeholder is written.
     */
    @Override
    public String toString() {
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        if (response != null) {
            joiner.add("response: " + GraphQLRequestSerializer.getEntry(response));
        }
        return joiner.toString();
    }

}
