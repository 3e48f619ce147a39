/*
 * Holds a unit's six descriptive text properties as a serializable data object, with a no-argument
 * constructor, an all-fields constructor, and a getter and setter for each property. toString
 * renders only the non-null properties as comma-separated name: value pairs inside braces, in the
 * shape of a GraphQL input object. Each value is formatted by GraphQLRequestSerializer.getEntry.
 */
package com.privivio.ll.cicero.dbc.fbi.api;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

import javax.validation.constraints.NotNull;

public class UnitDescription implements Serializable {
    /**
     * Fixed version id for Java serialization; changing it makes previously serialized instances
     * fail to deserialize.
     */
    private static final long serialVersionUID = 1L;
    

    /**
     * Bean Validation marks summary as required. The check only runs when a validator is applied,
     * so the constructors and setSummary still accept null.
     */
    @NotNull
    private String summary;
    private String numberAndType;
    private String extent;
    private String additionalDescription;
    private String size;
    private String technicalInformation;

    public UnitDescription() {}

    /**
     * The arguments are stored in the order declared; all six are Strings, so two swapped
     * arguments still compile.
     */
    public UnitDescription(String summary, String numberAndType, String extent, String additionalDescription, String size, String technicalInformation) {
        this.summary = summary;
        this.numberAndType = numberAndType;
        this.extent = extent;
        this.additionalDescription = additionalDescription;
        this.size = size;
        this.technicalInformation = technicalInformation;
    }

    public String getSummary() { return summary; }
    public void setSummary(String summary) { this.summary = summary; }
    public String getNumberAndType() { return numberAndType; }
    public void setNumberAndType(String numberAndType) { this.numberAndType = numberAndType; }
    public String getExtent() { return extent; }
    public void setExtent(String extent) { this.extent = extent; }
    public String getAdditionalDescription() { return additionalDescription; }
    public void setAdditionalDescription(String additionalDescription) { this.additionalDescription = additionalDescription; }
    public String getSize() { return size; }
    public void setSize(String size) { this.size = size; }
    public String getTechnicalInformation() { return technicalInformation; }
    public void setTechnicalInformation(String technicalInformation) { this.technicalInformation = technicalInformation; }

    @Override
    public String toString() {
        // Example: summary "a" and size "b" with the rest null give "{ summary: " + getEntry("a")
        // + ", size: " + getEntry("b") + " }". When every field is null, only the braces remain.
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        if (summary != null) {
            joiner.add("summary: " + GraphQLRequestSerializer.getEntry(summary));
        }
        if (numberAndType != null) {
            joiner.add("numberAndType: " + GraphQLRequestSerializer.getEntry(numberAndType));
        }
        if (extent != null) {
            joiner.add("extent: " + GraphQLRequestSerializer.getEntry(extent));
        }
        if (additionalDescription != null) {
            joiner.add("additionalDescription: " + GraphQLRequestSerializer.getEntry(additionalDescription));
        }
        if (size != null) {
            joiner.add("size: " + GraphQLRequestSerializer.getEntry(size));
        }
        if (technicalInformation != null) {
            joiner.add("technicalInformation: " + GraphQLRequestSerializer.getEntry(technicalInformation));
        }
        return joiner.toString();
    }
}
