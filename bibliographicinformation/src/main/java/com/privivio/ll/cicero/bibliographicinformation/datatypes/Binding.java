/*
 * Pairs a code value with its display texts as a serialisable value that Jackson builds through
 * the annotated constructor; both are stored as passed, and without an equals of its own,
 * instances compare by identity.
 */
package com.privivio.ll.cicero.bibliographicinformation.datatypes;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;
import java.util.Map;

public class Binding implements Serializable, Displayable
{
    private final String value;
    private final Map<String, String> displayValues;

    @JsonCreator
    public Binding(@JsonProperty("value") String value,
                   @JsonProperty("displayValues") Map<String, String> displayValues)
    {
        this.value = value;
        this.displayValues = displayValues;
    }

    @Override
    public String getValue()
    {
        return value;
    }

    @Override
    public Map<String, String> getDisplayValues()
    {
        return displayValues;
    }
}
