/*
 * Mutable holder for one structured detail entry of a content note: an introductory text, a
 * subheading and a list of subfield entries. It can be filled through setters after the
 * no-argument constructor or created in one step from JSON, and isEmpty reports whether it carries
 * any content. Equality and hashing cover all three fields.
 */
package com.privivio.ll.cicero.bibliographicinformation.datatypes;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;
import java.util.List;
import java.util.Objects;

import org.apache.commons.lang3.StringUtils;

public class ContentNoteDetailInformation implements Serializable {

    private String introductoryText;
    private String subheading;
    private List<ContentNoteDetailInformationSubfields> detailInformationSubFields;

    /**
     * Leaves all fields null, so isEmpty returns true until a setter supplies content.
     */
    public ContentNoteDetailInformation() { }

    @JsonCreator
    public ContentNoteDetailInformation(
            @JsonProperty("introductoryText") String introductoryText,
            @JsonProperty("subheading") String subheading,
            @JsonProperty("detailInformationSubFields") List<ContentNoteDetailInformationSubfields> detailInformationSubFields) {
        this.introductoryText = introductoryText;
        this.subheading = subheading;
        this.detailInformationSubFields = detailInformationSubFields;
    }

    /**
     * True only when both texts are null, empty or whitespace (StringUtils.isBlank) and the
     * subfield list is null or has no elements; e.g. introductory text "  ", a null subheading and
     * an empty list give true, while a list holding one subfield gives false even if that subfield
     * is itself blank.
     */
    public boolean isEmpty() {
        return StringUtils.isBlank(getIntroductoryText()) &&
               StringUtils.isBlank(getSubheading()) &&
               (getDetailInformationSubFields() == null || getDetailInformationSubFields().isEmpty());
    }

    public void setIntroductoryText(String introductoryText) {
        this.introductoryText = introductoryText;
    }

    public void setSubheading(String subheading) {
        this.subheading = subheading;
    }

    public void setDetailInformationSubFields(List<ContentNoteDetailInformationSubfields> detailInformationSubFields) {
        this.detailInformationSubFields = detailInformationSubFields;
    }

    public String getIntroductoryText() {
        return introductoryText;
    }

    public String getSubheading() {
        return subheading;
    }

    public List<ContentNoteDetailInformationSubfields> getDetailInformationSubFields() { return detailInformationSubFields; }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ContentNoteDetailInformation)) return false;
        ContentNoteDetailInformation that = (ContentNoteDetailInformation) o;
        return Objects.equals(introductoryText, that.introductoryText) && Objects.equals(subheading, that.subheading) && Objects.equals(detailInformationSubFields, that.detailInformationSubFields);
    }

    /**
     * Computed from mutable fields, so changing a field after the object is added to a hash-based
     * set or used as a map key changes its hash.
     */
    @Override
    public int hashCode() {
        return Objects.hash(introductoryText, subheading, detailInformationSubFields);
    }

    @Override
    public String toString() {
        return "ContentNoteDetailInformation{" +
               "introductoryText='" + introductoryText + '\'' +
               ", subheading='" + subheading + '\'' +
               ", detailInformationSubFields=" + detailInformationSubFields +
               '}';
    }
}
