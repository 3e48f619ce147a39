/*
 * Collects the arguments of a suggestion query: a required search text, an optional work type, one
 * or more suggestion types and a result limit. Callers fill it through the constructor or chained
 * setters, and toString joins the non-null values, in field order, into a GraphQL argument list.
 */
package com.privivio.ll.cicero.dbc.fbi.api;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLParametrizedInput;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.util.List;
import java.util.StringJoiner;

import javax.validation.constraints.NotNull;

public class QuerySuggestParametrizedInput implements GraphQLParametrizedInput {

    private WorkTypeEnum workType;

    /**
     * Required by annotation, yet the setters and constructor accept null and toString then omits
     * q.
     */
    @NotNull
    private String q;

    /**
     * suggestType and suggestTypes are stored independently; nothing here stops both being set,
     * and whichever are non-null are both sent.
     */
    private SuggestionTypeEnum suggestType;

    private List<SuggestionTypeEnum> suggestTypes;

    private Integer limit;

    public QuerySuggestParametrizedInput() {
    }

    public QuerySuggestParametrizedInput(WorkTypeEnum workType, String q, SuggestionTypeEnum suggestType, List<SuggestionTypeEnum> suggestTypes, Integer limit) {
        this.workType = workType;
        this.q = q;
        this.suggestType = suggestType;
        this.suggestTypes = suggestTypes;
        this.limit = limit;
    }

    public QuerySuggestParametrizedInput workType(WorkTypeEnum workType) {
        this.workType = workType;
        return this;
    }

    public QuerySuggestParametrizedInput q(String q) {
        this.q = q;
        return this;
    }

    public QuerySuggestParametrizedInput suggestType(SuggestionTypeEnum suggestType) {
        this.suggestType = suggestType;
        return this;
    }

    public QuerySuggestParametrizedInput suggestTypes(List<SuggestionTypeEnum> suggestTypes) {
        this.suggestTypes = suggestTypes;
        return this;
    }

    public QuerySuggestParametrizedInput limit(Integer limit) {
        this.limit = limit;
        return this;
    }

    /**
     * The suggestTypes list is shared rather than copied, so adding to it after copying changes
     * what both instances emit.
     */
    public QuerySuggestParametrizedInput deepCopy() {
        QuerySuggestParametrizedInput copy = new QuerySuggestParametrizedInput();
        copy.workType(workType);
        copy.q(q);
        copy.suggestType(suggestType);
        copy.suggestTypes(suggestTypes);
        copy.limit(limit);
        return copy;
    }

    @Override
    public String toString() {
        // Entries follow declaration order and nulls are skipped; with only q and limit 5 set the
        // result is "(q: ..., limit: ...)", with no workType, suggestType or suggestTypes entries.
        StringJoiner retVal = new StringJoiner(", ", "(", ")");
        if (workType != null) {
            retVal.add("workType: " + GraphQLRequestSerializer.getEntry(workType));
        }
        if (q != null) {
            retVal.add("q: " + GraphQLRequestSerializer.getEntry(q));
        }
        if (suggestType != null) {
            retVal.add("suggestType: " + GraphQLRequestSerializer.getEntry(suggestType));
        }
        if (suggestTypes != null) {
            retVal.add("suggestTypes: " + GraphQLRequestSerializer.getEntry(suggestTypes));
        }
        if (limit != null) {
            retVal.add("limit: " + GraphQLRequestSerializer.getEntry(limit));
        }
        return retVal.toString();
    }
}
