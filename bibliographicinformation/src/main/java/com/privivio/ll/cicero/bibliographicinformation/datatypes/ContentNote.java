/*
 * Bundles a note's free-text description, its structured detail entries and its labeled
 * references, and is built from JSON through the annotated constructor. References default to an
 * empty list so callers can iterate them without a null check, while detailInformation is kept
 * exactly as given and may be null. Equality and hashing cover all three fields.
 */
package com.privivio.ll.cicero.bibliographicinformation.datatypes;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class ContentNote implements Serializable {

    private final String description;
    private final List<ContentNoteDetailInformation> detailInformation;
    private final List<LabeledReference> references;

    @JsonCreator
    public ContentNote(
            @JsonProperty("description") final String description,
            @JsonProperty("detailInformation") final List<ContentNoteDetailInformation> detailInformation,
            @JsonProperty("references") final List<LabeledReference> references) {
        this.description = description;
        // new ArrayList<>(0) gives a mutable empty list when the JSON omits references.
        this.references = references == null ? new ArrayList<>(0) : references;
        this.detailInformation = detailInformation;
    }

    public String getDescription() {
        return description;
    }

    /**
     * May return null; see the constructor.
     */
    public List<ContentNoteDetailInformation> getDetailInformation() { return detailInformation; }

    public List<LabeledReference> getReferences() {
        return references;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The instanceof check lets subclass instances compare equal to a ContentNote with the
        // same fields.
        if (!(o instanceof ContentNote)) return false;
        ContentNote that = (ContentNote) o;
        return Objects.equals(description, that.description) && Objects.equals(detailInformation, that.detailInformation) && Objects.equals(references, that.references);
    }

    @Override
    public int hashCode() {
        return Objects.hash(description, detailInformation, references);
    }

    @Override
    public String toString() {
        return "ContentNote{" +
               "description='" + description + '\'' +
               ", detailInformation=" + detailInformation +
               ", references=" + references +
               '}';
    }

}
