package com.privivio.ll.cicero.bibliographicrecord.adapter.suggestions.dbc;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

import jakarta.ws.rs.DefaultValue;

/**
 * Body of the POST sent to the DBC suggest endpoint. JSON keys come from the annotations, so field
 * and parameter names can differ without changing the wire format.
 */
public class DBCSuggestionRequest
{
    /**
     * The query to make suggestions for.
     */
    @JsonProperty(value = "q")
    public final String query;

    /**
     * The facet index / dictionary to use when fetching suggestions. Left out when null.
     */
    @JsonProperty(value = "type")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final List<String> type;

    /**
     * The agency to get suggestions for.
     */
    @JsonProperty(value = "agency")
    public final String agency;

    /**
     * The maximum number of suggestions allowed from the service when returning result.
     */
    @JsonProperty(value = "rows")
    @DefaultValue("10")
    public final Integer rows;

    /**
     * Specify the branch that is requesting the suggestions. Optional argument
     */
    @JsonProperty(value = "branch")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final String branch;


    /**
     * Parameter names differ from the JSON keys; only the annotations bind "type" to index and
     * "agency" to agencyId. The agency is the DBC-side id, already mapped by the caller.
     */
    public DBCSuggestionRequest(@JsonProperty(value="q") String query,
                         @JsonProperty(value="type") List<String> index,
                         @JsonProperty(value="agency") String agencyId,
                         @JsonProperty(value="rows") Integer rows,
                         @JsonProperty(value="branch") String branch) {
        this.query = query;
        this.type = index;
        this.agency = agencyId;
        this.rows = rows;
        this.branch = branch;
    }
}
