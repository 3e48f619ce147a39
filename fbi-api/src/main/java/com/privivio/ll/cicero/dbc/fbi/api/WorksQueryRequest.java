/*
 * Describes one "works" GraphQL query. Its setters record query arguments in an input map, and the
 * getters give an operation serializer the operation type, name, alias and arguments. Only
 * arguments whose setter was called appear in the input.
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

public class WorksQueryRequest implements GraphQLOperationRequest {

    public static final String OPERATION_NAME = "works";
    public static final GraphQLOperation OPERATION_TYPE = GraphQLOperation.QUERY;

    private String alias;
    /**
     * Keys are the GraphQL argument names. A LinkedHashMap keeps the arguments in the order the
     * setters were first called.
     */
    private final Map<String, Object> input = new LinkedHashMap<>();
    /**
     * Starts empty, and no method in this class adds to it.
     */
    private final Set<String> useObjectMapperForInputSerialization = new HashSet<>();

    public WorksQueryRequest() {
    }

    public WorksQueryRequest(String alias) {
        this.alias = alias;
    }

    /**
     * <p>Identifiers of the works.</p>
     */
    public void setId(List<String> id) {
        // Calling a setter again replaces the earlier value under the same key. A null list is
        // stored as an explicit null entry rather than leaving the argument out.
        input.put("id", id);
    }

    /**
     * <p>The FAUST identifiers of the works.</p>
     */
    public void setFaust(List<String> faust) {
        input.put("faust", faust);
    }

    /**
     * <p>The PID identifiers of the works.</p>
     */
    public void setPid(List<String> pid) {
        input.put("pid", pid);
    }

    /**
     * <p>The OCLC identifiers of the works.</p>
     */
    public void setOclc(List<String> oclc) {
        input.put("oclc", oclc);
    }

    /**
     * <p>The language that the result of the query should be shown in.</p>
     */
    public void setLanguage(LanguageCodeEnum language) {
        // Stores the enum constant itself; its toString gives the GraphQL name.
        input.put("language", language);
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
        // Without an alias the result is keyed by the operation name, "works".
        return alias != null ? alias : OPERATION_NAME;
    }

    @Override
    public Map<String, Object> getInput() {
        // Returns the live map, not a copy, so changes made by the caller affect this request.
        return input;
    }

    @Override
    public Set<String> getUseObjectMapperForInputSerialization() {
        return useObjectMapperForInputSerialization;
    }

    @Override
    public String toString() {
        // Prints only the arguments, for example {id=[a, b]} after setId with a two-element list.
        return Objects.toString(input);
    }
}
