/*
 * Describes one classification of a record: its system, the index name used to build a CQL query,
 * and the raw, display, sorting and search forms of the value. The JSON constructor derives the
 * index from the system, while the other constructor takes it explicitly. Instances order by their
 * sorting display form through the shared collator comparison, while equality looks at every field
 * except that sorting form.
 */
package com.privivio.ll.cicero.bibliographicinformation.datatypes;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;

import jakarta.annotation.Nonnull;

import java.io.Serializable;
import java.util.Objects;

public class Classification implements Serializable, Comparable<Classification> {
    private final ClassificationSystem system;
    private final String cqlIndex;
    private final String classificationValue;
    private final String displayValue;
    private final String alphabetizedDisplayValue;
    private final String searchableValue;

    public enum ClassificationSystem {
        DK5,
        SAB,
        DDC,
        UDC;

        /**
         * Case-insensitive match on the constant name, so "dk5" gives DK5; unknown or null input
         * returns null rather than throwing.
         */
        public static ClassificationSystem fromValue(String classificationSystem) {
            for (ClassificationSystem system : ClassificationSystem.values()) {
                if (system.name().equalsIgnoreCase(classificationSystem))
                    return system;
            }

            return null;
        }


    }

    @JsonCreator
    public Classification(
            @JsonProperty("system") ClassificationSystem system,
            @JsonProperty("classificationValue") String classificationValue,
            @JsonProperty("displayValue") String displayValue,
            @JsonProperty("alphabetizedDisplayValue") String alphabetizedDisplayValue,
            @JsonProperty("searchableValue") String searchableValue) {
        this.system = system;
        // A null system leaves cqlIndex null; a constant with no case in getIndexFromSystem throws
        // IllegalStateException during construction.
        this.cqlIndex = getIndexFromSystem(system);
        this.classificationValue = classificationValue;
        this.displayValue = displayValue;
        this.alphabetizedDisplayValue = alphabetizedDisplayValue;
        this.searchableValue = searchableValue;
    }

    /**
     * Takes cqlIndex as given, so it need not match the system.
     */
    public Classification(ClassificationSystem system, String cqlIndex, String classificationValue, String displayValue, String alphabetizedDisplayValue, String searchableValue) {
        this.system = system;
        this.cqlIndex = cqlIndex;
        this.classificationValue = classificationValue;
        this.displayValue = displayValue;
        this.alphabetizedDisplayValue = alphabetizedDisplayValue;
        this.searchableValue = searchableValue;
    }

    public ClassificationSystem getSystem() {
        return system;
    }

    public String getCqlIndex() {
        return cqlIndex;
    }

    public String getClassificationValue() {
        return classificationValue;
    }

    public String getDisplayValue() {
        return displayValue;
    }

    public String getAlphabetizedDisplayValue() {
        return this.alphabetizedDisplayValue;
    }

    public String getSearchableValue() {
        return searchableValue;
    }

    /**
     * Marked JsonIgnore so the derived query is not written as a JSON property.
     */
    @JsonIgnore
    public String getCqlQuery() {
        // Concatenates the index and the searchable value, e.g. system SAB with searchable value
        // "61" gives "sab=61"; null parts appear as the text "null".
        return this.getCqlIndex() + "=" + this.getSearchableValue();
    }

    private String getIndexFromSystem(ClassificationSystem system) {
        if (system == null) {
            return null;
        }

        switch (system) {
            case DK5:
                return "dk";
            case SAB:
                return "sab";
            case DDC:
                return "ddc";
            case UDC:
                return "udk";
            default:
                // Only reachable if a constant is added to ClassificationSystem without a matching
                // case.
                throw new IllegalStateException("inexhaustive switch");
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;
        Classification that = (Classification) obj;
        // alphabetizedDisplayValue takes no part in equality or hashing, so two classifications
        // that differ only there are equal.
        return system == that.system
                && Objects.equals(cqlIndex, that.cqlIndex)
                && Objects.equals(classificationValue, that.classificationValue)
                && Objects.equals(displayValue, that.displayValue)
                && Objects.equals(searchableValue, that.searchableValue);
    }

    @Override
    public int hashCode() {
        return Objects.hash(system, cqlIndex, classificationValue, displayValue, searchableValue);
    }

    @Override
    public String toString() {
        // Leaves out the sorting display form.
        return "Classification{" +
                "system=" + system +
                ", cqlIndex='" + cqlIndex + '\'' +
                ", classificationValue='" + classificationValue + '\'' +
                ", displayValue='" + displayValue + '\'' +
                ", searchableValue='" + searchableValue + '\'' +
                '}';
    }

    @Override
    public int compareTo(@Nonnull Classification o) {
        // Equal instances return 0; otherwise only the sorting display forms are compared, with
        // null first.
        if (Objects.equals(this, o)) return 0;
        return AlphabetizedComparator.compare(getAlphabetizedDisplayValue(), o.getAlphabetizedDisplayValue());
    }
}
