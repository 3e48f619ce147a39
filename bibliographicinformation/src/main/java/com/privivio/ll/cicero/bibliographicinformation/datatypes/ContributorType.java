/*
 * Serialisable pair of a value and its display texts, created by Jackson, whose identity is the
 * value alone: equals and hashCode ignore the display map.
 */
package com.privivio.ll.cicero.bibliographicinformation.datatypes;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;
import java.util.Map;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

public class ContributorType implements Serializable, Displayable
{
    private final String value;
    private final Map<String, String> displayValues;

    @JsonCreator
    public ContributorType(@JsonProperty("value") String value,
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

        ContributorType contributorType = (ContributorType) o;

        // Types with the same value but different display maps are equal, so lookups in hash-based
        // collections depend on the value only.
        return new EqualsBuilder()
                .append(value, contributorType.value)
                .isEquals();
    }

    @Override
    public int hashCode()
    {
        // Hashes only value, matching equals; 17 and 37 are the odd seed and multiplier that
        // HashCodeBuilder requires.
        return new HashCodeBuilder(17, 37)
                .append(value)
                .toHashCode();
    }

    @Override
    public String toString()
    {
        // Unlike equals, the text includes the display map, so two equal instances can print
        // differently.
        return "ContributorType{" +
                "value='" + value + '\'' +
                ", displayValues=" + displayValues +
                '}';
    }
}
