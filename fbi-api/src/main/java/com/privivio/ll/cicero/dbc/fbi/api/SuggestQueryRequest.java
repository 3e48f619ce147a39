/*
 * Describes one call to the suggest query: callers set its arguments through the setters, which
 * store them in an insertion-ordered map, and a client reads the operation type, name, alias and
 * that map through the GraphQLOperationRequest methods.
 */
package com.privivio.ll.cicero.dbc.fbi.api;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLOperation;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLOperationRequest;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

/**
 * GraphQL generated request for Query "suggest"
 */
public class SuggestQueryRequest implements GraphQLOperationRequest {

    public static final String OPERATION_NAME = "suggest";
    public static final GraphQLOperation OPERATION_TYPE = GraphQLOperation.QUERY;

    private String alias;

    /**
     * Keeps arguments in the order first set; setting one again replaces its value but keeps its
     * place, and passing null stores a null entry rather than removing it.
     */
    private final Map<String, Object> input = new LinkedHashMap<>();

    private final Set<String> useObjectMapperForInputSerialization = new HashSet<>();


    public SuggestQueryRequest() {
    }

    public SuggestQueryRequest(String alias) {
        this.alias = alias;
    }


    public void setWorkType(WorkTypeEnum workType) {
        this.input.put("workType", workType);
    }

    public void setQ(String q) {
        this.input.put("q", q);
    }

    public void setSuggestType(SuggestionTypeEnum suggestType) {
        this.input.put("suggestType", suggestType);
    }

    public void setSuggestTypes(List<SuggestionTypeEnum> suggestTypes) {
        this.input.put("suggestTypes", suggestTypes);
    }

    public void setLimit(Integer limit) {
        this.input.put("limit", limit);
    }


    @Override
    public GraphQLOperation getOperationType() {
        return OPERATION_TYPE;
    }

    @Override
    public String getOperationName() {
        return OPERATION_NAME;
    }

    @Override
    public String getAlias() {
        // Without an alias given in the constructor, the operation name "suggest" serves as the
        // alias.
        return alias != null ? alias : OPERATION_NAME;
    }

    @Override
    public Map<String, Object> getInput() {
        // Returns the live map, so later setter calls or caller changes still affect this request.
        return input;
    }

    @Override
    public Set<String> getUseObjectMapperForInputSerialization() {
        return useObjectMapperForInputSerialization;
    }

    @Override
    public String toString() {
        return Objects.toString(input);
    }

}
