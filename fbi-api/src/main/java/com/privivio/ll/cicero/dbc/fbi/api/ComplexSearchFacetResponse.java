/*
 * Serializable result of one search facet: the facet name and its list of ComplexSearchFacetValue
 * entries, each a key with a score. toString prints the name first and then the values, leaving
 * out whichever is null.
 */
package com.privivio.ll.cicero.dbc.fbi.api;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.List;
import java.util.StringJoiner;

public class ComplexSearchFacetResponse implements Serializable {

    private static final long serialVersionUID = 1L;

    private String name;
    /**
     * The constructor and setter store the list passed in by reference without copying it, so
     * later changes the caller makes are visible here.
     */
    private List<ComplexSearchFacetValue> values;

    public ComplexSearchFacetResponse() {
    }

    public ComplexSearchFacetResponse(String name, List<ComplexSearchFacetValue> values) {
        this.name = name;
        this.values = values;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<ComplexSearchFacetValue> getValues() {
        return values;
    }

    public void setValues(List<ComplexSearchFacetValue> values) {
        this.values = values;
    }

    @Override
    public String toString() {
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        if (name != null) {
            joiner.add("name: " + GraphQLRequestSerializer.getEntry(name));
        }
        // A null list is omitted, but an empty list is still printed.
        if (values != null) {
            joiner.add("values: " + GraphQLRequestSerializer.getEntry(values));
        }
        return joiner.toString();
    }
}
