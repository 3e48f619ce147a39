/*
 * Builds the input of a GraphQL complexSearch query: each setter stores one named argument in an
 * ordered map, and the request interface methods hand the operation type, name, alias and that map
 * to whatever consumes a GraphQLOperationRequest. Setters may be called in any order and any
 * number of times, and a repeated call replaces the earlier value under the same key.
 */
package com.privivio.ll.cicero.dbc.fbi.api;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLOperation;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLOperationRequest;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

@SuppressWarnings("unused")
public class ComplexSearchQueryRequest implements GraphQLOperationRequest {
    public static final String OPERATION_NAME = "complexSearch";
    public static final GraphQLOperation OPERATION_TYPE = GraphQLOperation.QUERY;

    private String alias;
    /**
     * LinkedHashMap keeps arguments in first-insertion order for toString and for anything
     * iterating the map, and re-setting a key keeps that key's original position.
     */
    private final Map<String, Object> input = new LinkedHashMap<>();
    private final Set<String> useObjectMapperForInputSerialization = new HashSet<>();

    public ComplexSearchQueryRequest() {
    }

    public ComplexSearchQueryRequest(String alias) {
        this.alias = alias;
    }

    public void setCql(String value) {
        this.input.put("cql", value);
    }

    public void setFilters(ComplexSearchFiltersInput value) {
        this.input.put("filters", value);
    }

    public void setCqlfilter(ComplexSearchCQLFiltersInput value) {
        this.input.put("cqlfilter", value);
    }

    public void setFacets(ComplexSearchFacetsInput value) {
        this.input.put("facets", value);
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
        // A null alias, as left by the no-argument constructor, falls back to the operation name.
        return alias != null ? alias : OPERATION_NAME;
    }

    @Override
    public Map<String, Object> getInput() {
        // Returns the live map rather than a copy, so later setter calls show up in it.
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
