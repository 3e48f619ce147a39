/*
 * Holds the "response" array of the DBC reply; unknown properties are ignored, and the list is
 * null when the reply has no "response" field.
 */
package com.privivio.ll.cicero.bibliographicrecord.adapter.suggestions.dbc;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class DBCSuggestionResponse {
    @JsonProperty("response")
    private List<DBCSuggestionItem> suggestions;

    @JsonCreator
    public DBCSuggestionResponse(@JsonProperty("response") List<DBCSuggestionItem> suggestions) {
        this.suggestions = suggestions;
    }

    public List<DBCSuggestionItem> getSuggestions() {
        return suggestions;
    }
}
