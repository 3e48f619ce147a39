/*
 * Describes a recommend query request: the operation name and type are fixed, an optional alias
 * names the result, and the setters record arguments in an ordered input map. getInput and
 * getUseObjectMapperForInputSerialization hand out the live collections for whatever serializes
 * the request.
 */
package com.privivio.ll.cicero.dbc.fbi.api;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLOperation;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLOperationRequest;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public class RecommendQueryRequest implements GraphQLOperationRequest {
    public static final String OPERATION_NAME = "recommend";

    public static final GraphQLOperation OPERATION_TYPE = GraphQLOperation.QUERY;

    private String alias;

    /**
     * Insertion order is kept, so arguments appear in the order first set; setting one again
     * replaces the value in place, and passing null stores the key with a null value.
     */
    private final Map<String, Object> input = new LinkedHashMap<>();

    private final Set<String> useObjectMapperForInputSerialization = new HashSet<>();

    public RecommendQueryRequest() {
    }

    public RecommendQueryRequest(String alias) {
        this.alias = alias;
    }

    public void setId(String id) {
        input.put("id", id);
    }

    public void setPid(String pid) {
        input.put("pid", pid);
    }

    public void setFaust(String faust) {
        input.put("faust", faust);
    }

    public void setLimit(Integer limit) {
        input.put("limit", limit);
    }

    public void setBranchId(String branchId) {
        input.put("branchId", branchId);
    }

    public GraphQLOperation getOperationType() {
        return OPERATION_TYPE;
    }

    public String getOperationName() {
        return OPERATION_NAME;
    }

    public String getAlias() {
        // With no alias given the result is requested under "recommend", the operation name.
        return alias != null ? alias : OPERATION_NAME;
    }

    /**
     * Returns the map itself, so changes made by the caller change this request.
     */
    public Map<String, Object> getInput() {
        return input;
    }

    public Set<String> getUseObjectMapperForInputSerialization() {
        return useObjectMapperForInputSerialization;
    }

    @Override
    public String toString() {
        return Objects.toString(input);
    }
}
