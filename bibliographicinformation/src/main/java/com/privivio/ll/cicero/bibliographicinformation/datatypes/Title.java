/*
 * Holds a title and the form used for sorting it; a missing sorting form falls back to the title
 * itself, so the alphabetized value is null only when the value is null.
 */
package com.privivio.ll.cicero.bibliographicinformation.datatypes;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

public class Title implements Serializable {
    private final String value;
    private final String alphabetizedValue;

    @JsonCreator
    public Title(
            @JsonProperty("value") String value,
            @JsonProperty("alphabetizedValue") String alphabetizedValue
    ) {
        this.value = value;
        this.alphabetizedValue = alphabetizedValue != null ? alphabetizedValue : value;
    }

    public Title(String value) {
        // Uses the value for both parts, e.g. new Title("Emma") sorts as "Emma".
        this(value, value);
    }

    public String getValue() {
        return this.value;
    }

    public String getAlphabetizedValue() {
        return this.alphabetizedValue;
    }
}
