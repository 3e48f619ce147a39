/*
 * Material type holding a raw value, display strings keyed by string, and a parsed form, all set
 * once through the JSON creator. Display access comes through the Displayable interface. Equality
 * and hashing combine the value with the parsed form and ignore the display map.
 */
package com.privivio.ll.cicero.bibliographicinformation.datatypes;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;
import java.util.Map;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

public class MaterialType implements Serializable, Displayable
{
    private final String value;
    private final Map<String, String> displayValues;
    private final ParsedMaterialType parsedMaterialType;

    @JsonCreator
    public MaterialType(@JsonProperty("value") String value,
                        @JsonProperty("displayValues") Map<String, String> displayValues,
                        @JsonProperty("parsedMaterialType") ParsedMaterialType parsedMaterialType)
    {
        this.value = value;
        this.displayValues = displayValues;
        this.parsedMaterialType = parsedMaterialType;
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

    public ParsedMaterialType getParsedMaterialType()
    {
        return parsedMaterialType;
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

        MaterialType that = (MaterialType) o;

        // Display values are left out, so two instances with the same value and parsed type are
        // equal even if their display strings differ. EqualsBuilder treats two null fields as
        // equal.
        return new EqualsBuilder()
                .append(value, that.value)
                .append(parsedMaterialType, that.parsedMaterialType)
                .isEquals();
    }

    @Override
    public int hashCode()
    {
        // Hashes the same two fields that equals compares, which keeps equals and hashCode
        // consistent.
        return new HashCodeBuilder(17, 37)
                .append(value)
                .append(parsedMaterialType)
                .toHashCode();
    }
}
