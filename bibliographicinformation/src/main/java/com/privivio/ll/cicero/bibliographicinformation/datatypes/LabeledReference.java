/*
 * Immutable pairing of a label with a reference string, built from JSON through the annotated
 * constructor, which reads the reference from the key "ref". Equality and hashing cover both
 * fields.
 */
package com.privivio.ll.cicero.bibliographicinformation.datatypes;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;
import java.util.Objects;

public class LabeledReference implements Serializable
{
    private final String label;
    private final String reference;

    @JsonCreator
    public LabeledReference(@JsonProperty("label") String label, @JsonProperty("ref") String reference)
    {
        // A null label falls back to the reference, so new LabeledReference("x") has label "x" and
        // reference "x". The label is null only when both arguments are null.
        this.label = label == null ? reference : label;
        this.reference = reference;
    }

    public LabeledReference(String reference)
    {
        this(null, reference);
    }

    public String getLabel()
    {
        return label;
    }

    public String getReference()
    {
        return reference;
    }

    @Override
    public boolean equals(Object o)
    {
        if (this == o) return true;
        // The instanceof pattern accepts subclasses, so a subclass instance can compare equal to
        // this class.
        if (!(o instanceof LabeledReference that)) return false;
        return Objects.equals(getLabel(), that.getLabel()) && Objects.equals(getReference(), that.getReference());
    }

    @Override
    public int hashCode()
    {
        return Objects.hash(getLabel(), getReference());
    }

    @Override
    public String toString()
    {
        return "LabeledReference{" +
                "label='" + label + '\'' +
                ", reference='" + reference + '\'' +
                '}';
    }
}
