/*
 * Binds one entry of the DBC suggestion reply through Jackson, keeping only the term as the value.
 * Relevance is fixed at zero, so equality, hashing and the text form all depend on the term alone.
 */
package com.privivio.ll.cicero.bibliographicrecord.adapter.suggestions.dbc;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Objects;

@JsonIgnoreProperties(ignoreUnknown = true)
public class DBCSuggestionItem {

    private final String value;
    private final double relevance;

    /**
     * The type, work and weight properties are declared so the creator can bind them, but none of
     * them is stored.
     */
    @JsonCreator
    public DBCSuggestionItem(@JsonProperty("term") String term,
                             @JsonProperty("type") String type,
                             @JsonProperty("work") String work,
                             @JsonProperty("weight") double weight) {
        this.value = term;
        // the weight from the service is not used; relevance is always 0
        this.relevance = 0.0;
    }

    public double getRelevance() {
        return relevance;
    }

    public String getValue() {
        return value;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        DBCSuggestionItem that = (DBCSuggestionItem) obj;

        // Because relevance is always 0.0, two items with the same term are equal and hash alike.
        return Objects.equals(this.getValue(), that.getValue()) &&
                Objects.equals(this.getRelevance(), that.getRelevance());
    }

    @Override
    public int hashCode() {
        return Objects.hash(getValue(), getRelevance());
    }

    @Override
    public String toString() {
        // With the fixed relevance, a term "x" prints as "value: x, relevance: 0.00000".
        return String.format("value: %s, relevance: %6.5f", getValue(), getRelevance());
    }
}
