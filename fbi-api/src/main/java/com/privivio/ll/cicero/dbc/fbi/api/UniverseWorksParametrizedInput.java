/*
 * Carries the optional limit, offset and workType arguments for the works field of a Universe
 * selection. Values come from the constructor or from chained setters, and toString renders them
 * as an argument list. Only non-null arguments appear in that list, and deepCopy gives an
 * independent instance holding the same values.
 */
package com.privivio.ll.cicero.dbc.fbi.api;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLParametrizedInput;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.util.StringJoiner;

public class UniverseWorksParametrizedInput implements GraphQLParametrizedInput {

    private Integer limit;

    private Integer offset;

    private WorkTypeEnum workType;

    public UniverseWorksParametrizedInput() {
    }

    public UniverseWorksParametrizedInput(Integer limit, Integer offset, WorkTypeEnum workType) {
        this.limit = limit;
        this.offset = offset;
        this.workType = workType;
    }

    public UniverseWorksParametrizedInput limit(Integer limit) {
        this.limit = limit;
        return this;
    }

    public UniverseWorksParametrizedInput offset(Integer offset) {
        this.offset = offset;
        return this;
    }

    public UniverseWorksParametrizedInput workType(WorkTypeEnum workType) {
        this.workType = workType;
        return this;
    }

    /**
     * Builds the copy through the same setters a caller would use. Changing either object
     * afterwards does not touch the other.
     */
    @Override
    public UniverseWorksParametrizedInput deepCopy() {
        UniverseWorksParametrizedInput parametrizedInput = new UniverseWorksParametrizedInput();
        parametrizedInput.limit(limit);
        parametrizedInput.offset(offset);
        parametrizedInput.workType(workType);
        return parametrizedInput;
    }

    @Override
    public String toString() {
        // Each non-null argument adds one "name: value" entry, with the value formatted by
        // GraphQLRequestSerializer.getEntry. Setting only workType yields (workType: …), and
        // setting none yields ().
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
