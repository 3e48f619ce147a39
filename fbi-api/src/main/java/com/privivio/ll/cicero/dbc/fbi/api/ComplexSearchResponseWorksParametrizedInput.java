/*
 * Holds the offset, limit and sort arguments for the works field of a complexSearch response
 * projection and renders them as a GraphQL argument list in parentheses. Values come from the
 * constructor or from chaining setters that return this.
 */
package com.privivio.ll.cicero.dbc.fbi.api;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLParametrizedInput;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.util.List;
import java.util.StringJoiner;

import javax.validation.constraints.NotNull;

public class ComplexSearchResponseWorksParametrizedInput implements GraphQLParametrizedInput {

    /**
     * A primitive, so it defaults to 0 and is always rendered.
     */
    private int offset;
    @NotNull
    private String limit;
    private List<SortInput> sort;

    public ComplexSearchResponseWorksParametrizedInput(){
    }

    public ComplexSearchResponseWorksParametrizedInput(int offset, String limit, List<SortInput> sort) {
        this.offset = offset;
        this.limit = limit;
        this.sort = sort;
    }

    public ComplexSearchResponseWorksParametrizedInput offset(int offset){
        this.offset = offset;
        return this;
    }

    public ComplexSearchResponseWorksParametrizedInput limit(String limit){
        this.limit = limit;
        return this;
    }

    public ComplexSearchResponseWorksParametrizedInput sort(List<SortInput> sort){
        this.sort = sort;
        return this;
    }

    @Override
    public ComplexSearchResponseWorksParametrizedInput deepCopy() {
        ComplexSearchResponseWorksParametrizedInput input = new ComplexSearchResponseWorksParametrizedInput();
        input.offset(this.offset);
        input.limit(this.limit);
        // The copy shares the same sort list object, so changing that list's contents affects both
        // instances.
        input.sort(this.sort);
        return input;
    }

    @Override
    public String toString() {
        StringJoiner joinerOperationArgs = new StringJoiner(", ", "(", ")");
        joinerOperationArgs.add("offset: " + GraphQLRequestSerializer.getEntry(offset));
        // A null limit or sort is left out, so with only defaults the result is the offset entry
        // alone inside parentheses.
        if (limit != null) {
            joinerOperationArgs.add("limit: " +  GraphQLRequestSerializer.getEntry(limit));
        }
        if (sort != null) {
            joinerOperationArgs.add("sort: " +  GraphQLRequestSerializer.getEntry(sort));
        }
        return joinerOperationArgs.toString();
    }
}
