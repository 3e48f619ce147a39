/*
 * Holds the optional limit, offset and workType arguments for the series field of a Universe
 * selection and renders them as a GraphQL argument list. Values are set through the constructor or
 * through chained setters that return this. toString emits only the arguments that are not null.
 * deepCopy builds a separate instance with the same values.
 */
package com.privivio.ll.cicero.dbc.fbi.api;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLParametrizedInput;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.util.StringJoiner;

public class UniverseSeriesParametrizedInput implements GraphQLParametrizedInput {

    private Integer limit;

    private Integer offset;

    private WorkTypeEnum workType;

    public UniverseSeriesParametrizedInput() {
    }

    public UniverseSeriesParametrizedInput(Integer limit, Integer offset, WorkTypeEnum workType) {
        this.limit = limit;
        this.offset = offset;
        this.workType = workType;
    }

    public UniverseSeriesParametrizedInput limit(Integer limit) {
        this.limit = limit;
        return this;
    }

    public UniverseSeriesParametrizedInput offset(Integer offset) {
        this.offset = offset;
        return this;
    }

    public UniverseSeriesParametrizedInput workType(WorkTypeEnum workType) {
        this.workType = workType;
        return this;
    }

    /**
     * Values are copied by reference through the chained setters. Integer values are immutable,
     * and later setter calls on either object do not affect the other.
     */
    @Override
    public UniverseSeriesParametrizedInput deepCopy() {
        UniverseSeriesParametrizedInput parametrizedInput = new UniverseSeriesParametrizedInput();
        parametrizedInput.limit(limit);
        parametrizedInput.offset(offset);
        parametrizedInput.workType(workType);
        return parametrizedInput;
    }

    @Override
    public String toString() {
        // Parentheses are the prefix and suffix. With limit and offset set and workType null, the
        // output is (limit: …, offset: …); with every argument null it is just ().
        StringJoiner joiner = new StringJoiner(", ", "(", ")");
        if (limit != null) {
            joiner.add("limit: " + GraphQLRequestSerializer.getEntry(limit));
        }
        if (offset != null) {
            joiner.add("offset: " + GraphQLRequestSerializer.getEntry(offset));
        }
        if (workType != null) {
            joiner.add("workType: " + GraphQLRequestSerializer.getEntry(workType));
        }
        return joiner.toString();
    }

}
