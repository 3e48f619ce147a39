/*
 * Describes the GraphQL query operation "work". Its setters place arguments under fixed keys in an
 * ordered map, and the request serializer reads that map through getInput together with the
 * operation type, name and alias.
 */
package com.privivio.ll.cicero.dbc.fbi.api;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLOperation;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLOperationRequest;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public class WorkQueryRequest implements GraphQLOperationRequest {
    public static final String OPERATION_NAME = "work";
    public static final GraphQLOperation OPERATION_TYPE = GraphQLOperation.QUERY;
    private String alias;
    /**
     * Keeps arguments in the order their setters were first called. Calling a setter again
     * replaces the value in place, and passing null stores a null entry instead of removing the
     * key.
     */
    private final Map<String, Object> input = new LinkedHashMap<>();
    /**
     * Nothing here adds to this set, so it stays empty unless a caller changes the set that the
     * getter returns.
     */
    private final Set<String> useObjectMapperForInputSerialization = new HashSet<>();

    public WorkQueryRequest() {
    }

    public WorkQueryRequest(String alias) {
        this.alias = alias;
    }

    public void setId(String id) {
        input.put("id", id);
    }

    public void setFaust(String faust) {
        input.put("faust", faust);
    }

    public void setPid(String pid) {
        input.put("pid", pid);
    }

    public void setOclc(String oclc) {
        input.put("oclc", oclc);
    }

    public void setLanguage(LanguageCodeEnum language) {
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
        // Falls back to "work" when no alias was given or the alias is null.
        return alias != null ? alias : OPERATION_NAME;
    }

    @Override
    public Map<String, Object> getInput() {
        return input;
    }

    @Override
    public Set<String> getUseObjectMapperForInputSerialization() {
        return useObjectMapperForInputSerialization;
    }

    @Override
    public String toString() {
        // Shows only the arguments, for example "{id=abc}", and leaves out the alias and the
        // operation.
        return Objects.toString(input);
    }
}
