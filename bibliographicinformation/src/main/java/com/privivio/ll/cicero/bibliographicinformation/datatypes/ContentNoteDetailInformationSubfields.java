package com.privivio.ll.cicero.bibliographicinformation.datatypes;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;
import java.util.Objects;

public class ContentNoteDetailInformationSubfields implements Serializable {

    private String copyrightStatement;
    private String title;
    private String subtitle;
    private String parallelTitle;

    /**
     * All four fields start null, and no setter rejects null.
     */
    public ContentNoteDetailInformationSubfields() { }

    /**
     * Any property missing from the JSON arrives as null.
     */
    @JsonCreator
    public ContentNoteDetailInformationSubfields(
            @JsonProperty("copyrightStatement") String copyrightStatement,
            @JsonProperty("title") String title,
            @JsonProperty("subtitle") String subtitle,
            @JsonProperty("parallelTitle") String parallelTitle) {
        this.copyrightStatement = copyrightStatement;
        this.title = title;
        this.subtitle = subtitle;
        this.parallelTitle = parallelTitle;
    }

    public void setCopyrightStatement(String copyrightStatement) {
        this.copyrightStatement = copyrightStatement;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public void setParallelTitle(String parallelTitle) {
        this.parallelTitle = parallelTitle;
    }

    public String getCopyrightStatement() {
        return copyrightStatement;
    }

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getParallelTitle() {
        return parallelTitle;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Uses instanceof, so a subclass instance with the same four values is equal.
        if (!(o instanceof ContentNoteDetailInformationSubfields)) return false;
        ContentNoteDetailInformationSubfields that = (ContentNoteDetailInformationSubfields) o;
        return Objects.equals(copyrightStatement, that.copyrightStatement) && Objects.equals(title, that.title) && Objects.equals(subtitle, that.subtitle) && Objects.equals(parallelTitle, that.parallelTitle);
    }

    /**
     * Follows the current field values, so a setter call after insertion into a HashSet leaves the
     * entry stored under its old hash.
     */
    @Override
    public int hashCode() {
        return Objects.hash(copyrightStatement, title, subtitle, parallelTitle);
    }

    @Override
    public String toString() {
        return "ContentNoteDetailInformationSubfields{" +
               "copyrightStatement='" + copyrightStatement + '\'' +
               ", title='" + title + '\'' +
               ", subtitle='" + subtitle + '\'' +
               ", parallelTitle='" + parallelTitle + '\'' +
               '}';
    }
}
