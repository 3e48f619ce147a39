/*
 * Pairs a DisplayableValues object with a list of labeled references that can grow through
 * addReference. It is built from JSON with the value under "translatedValues" and the references
 * under "refs", and a missing reference list becomes a new empty mutable list. Equality, hashing
 * and the text form cover both fields.
 */
package com.privivio.ll.cicero.bibliographicinformation.datatypes;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

public class DescriptionAndReferencesWithDisplayableValue implements Serializable {

    /**
     * Stored as given and may be null.
     */
    private final DisplayableValues displayableValues;
    private final List<LabeledReference> references;

    @JsonCreator
    public DescriptionAndReferencesWithDisplayableValue(
            @JsonProperty("translatedValues") final DisplayableValues displayableValues,
            @JsonProperty("refs") final List<LabeledReference> references) {
        this.displayableValues = displayableValues;
        this.references = references == null ? new ArrayList<>(0) : references;
    }

    /**
     * Named after the JSON property "translatedValues" rather than after the field.
     */
    public DisplayableValues getTranslatedValues() {
        return displayableValues;
    }

    /**
     * Appends to the held list; when a list was supplied, this modifies the caller's list too.
     */
    public void addReference(LabeledReference reference) {
        references.add(reference);
    }

    public List<LabeledReference> getReferences() {
        return references;
    }

    /**
     * The getClass comparison keeps subclasses out of equality.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        final DescriptionAndReferencesWithDisplayableValue that = (DescriptionAndReferencesWithDisplayableValue) obj;
        return new EqualsBuilder()
                .append(this.displayableValues, that.displayableValues)
                .append(this.references, that.references)
                .isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder(17, 37)
                .append(this.displayableValues)
                .append(this.references)
                .toHashCode();
    }

    @Override
    public String toString() {
        return "DescriptionAndReferencesWithDisplayableValue{" +
               "displayableValues=" + displayableValues +
               ", references=" + references +
               '}';
    }
}
