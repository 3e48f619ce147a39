/*
 * Language code with display strings keyed by string, read from JSON and exposed through the
 * Displayable interface. A value id can be attached afterwards with the fluent withValueId, which
 * changes this instance rather than returning a copy. Only the code takes part in equality and
 * hashing.
 */
package com.privivio.ll.cicero.bibliographicinformation.datatypes;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;
import java.util.Map;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

public class Language implements Serializable, Displayable
{
    private final String value;
    private final Map<String, String> displayValues;
    /**
     * Not final and not in the JSON creator, so it stays null until withValueId is called.
     */
    private String valueId;

    @JsonCreator
    public Language(@JsonProperty("value") String value,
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

    public Language withValueId(String valueId)
    {
        this.valueId = valueId;
        return this;
    }

    public String getValueId()
    {
        return valueId;
    }

    @Override
    public boolean equals(Object o)
    {
        if (this == o)
        {
            return true;
        }
        if (o == null || getClass() != o.getClass())
        {
            return false;
        }

        Language language = (Language) o;

        // Compares the value only. Two languages with code "en" are equal even when their display
        // maps or value ids differ, and hashCode agrees with this.
        return new EqualsBuilder()
                .append(value, language.value)
                .isEquals();
    }

    @Override
    public int hashCode()
    {
        return new HashCodeBuilder(17, 37)
                .append(value)
                .toHashCode();
    }

    @Override
    public String toString()
    {
        return "Language{" +
                "value='" + value + '\'' +
                ", displayValues=" + displayValues +
                '}';
    }
}
