/*
 * Holds an author's name together with a separate form used for sorting, and orders authors by
 * that sorting form through the shared collator comparison. Equality and hashing use both strings.
 */
package com.privivio.ll.cicero.bibliographicinformation.datatypes;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;
import java.util.Objects;

public class Author implements Serializable, Comparable<Author> {
    /**
     * Both the value and the sorting form are null, so under compareTo it sorts before any author
     * whose sorting form is non-null.
     */
    public static final Author NULL_AUTHOR = new Author(null);
    private static final long serialVersionUID = 5082590838442787500L;
    private final String value;
    private final String alphabetizedValue;

    @JsonCreator
    public Author(
            @JsonProperty("value") String value,
            @JsonProperty("alphabetizedValue") String alphabetizedValue
    ) {
        this.value = value;
        // When no sorting form is supplied it falls back to the display value, e.g. ("Ann Lee",
        // null) sorts by "Ann Lee".
        this.alphabetizedValue = alphabetizedValue != null ? alphabetizedValue : value;
    }

    public Author(String value) {
        this(value, value);
    }

    public String getValue() {
        return this.value;
    }

    public String getAlphabetizedValue() {
        return this.alphabetizedValue;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Author)) return false;
        Author author = (Author) o;
        return Objects.equals(getValue(), author.getValue()) && Objects.equals(getAlphabetizedValue(), author.getAlphabetizedValue());
    }

    @Override
    public int hashCode() {
        return Objects.hash(getValue(), getAlphabetizedValue());
    }

    @Override
    public String toString() {
        return "Author{" +
               "value='" + value + '\'' +
               ", alphabetizedValue='" + alphabetizedValue + '\'' +
               '}';
    }

    @Override
    public int compareTo(Author o) {
        // Equal authors return 0 directly; otherwise only the sorting forms decide, so two unequal
        // authors that share a sorting form also compare as 0.
        if (Objects.equals(this, o)) return 0;
        return AlphabetizedComparator.compare(getAlphabetizedValue(), o.getAlphabetizedValue());
    }
}
