/*
 * Pairs a text description with a growable list of labeled references that can be extended after
 * construction through addReference. Equality and hashing cover both fields.
 */
package com.privivio.ll.cicero.bibliographicinformation.datatypes;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

public class DescriptionAndReferences implements Serializable {

    private final String description;
    private final List<LabeledReference> references;

    /**
     * Starts with an empty mutable reference list.
     */
    public DescriptionAndReferences(String description) {
        this(description, null);
    }

    /**
     * The references are read from the JSON property "refs"; when it is absent, a new mutable list
     * is created so addReference can append.
     */
    @JsonCreator
    public DescriptionAndReferences(
            @JsonProperty("description") final String description,
            @JsonProperty("refs") final List<LabeledReference> references) {
        this.description = description;
        this.references = references == null ? new ArrayList<>(0) : references;
    }

    public String getDescription() {
        return description;
    }

    /**
     * Appends to the held list, which is the caller's own list when one was passed in, so the
     * caller sees the addition and an unmodifiable list throws UnsupportedOperationException.
     */
    public void addReference(LabeledReference reference) {
        references.add(reference);
    }

    public List<LabeledReference> getReferences() {
        return references;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        final DescriptionAndReferences that = (DescriptionAndReferences) obj;
        return new EqualsBuilder()
                .append(this.description, that.description)
                .append(this.references, that.references)
                .isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder(17, 37)
                .append(this.description)
                .append(this.references)
                .toHashCode();
    }

}
