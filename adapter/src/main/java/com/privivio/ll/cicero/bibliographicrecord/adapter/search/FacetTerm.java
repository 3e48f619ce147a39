/*
 * Value object for one facet value, holding its name, a map of display names, its frequency and
 * the filter expression that selects it. Equality, hashing and toString cover all fields but the
 * display names.
 */
package com.privivio.ll.cicero.bibliographicrecord.adapter.search;

import java.util.Collections;
import java.util.Map;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;
import org.apache.commons.lang3.builder.ToStringBuilder;

public class FacetTerm {
    private final String name;
    private final Map<String, String> displayNames;
    private final int frequency;
    private final String filterExpression;

    /**
     * Uses an empty, immutable display-name map.
     */
    public FacetTerm(String name, int frequency, String filterExpression) {
        this(name, Collections.emptyMap(), frequency, filterExpression);
    }

    /**
     * Keeps the given map by reference, with no copy or null check.
     */
    public FacetTerm(String name, Map<String, String> displayNames, int frequency, String filterExpression) {
        this.name = name;
        this.displayNames = displayNames;
        this.frequency = frequency;
        this.filterExpression = filterExpression;
    }

    public String getName() {
        return name;
    }

    public Map<String, String> getDisplayNames() {
        return displayNames;
    }

    public int getFrequency() {
        return frequency;
    }

    public String getFilterExpression() {
        return filterExpression;
    }


    @Override
    public String toString() {
        return new ToStringBuilder(this)
                .append("name", name)
                .append("frequency", frequency)
                .append("filterExpression", filterExpression)
                .toString();
    }

    /**
     * Compares name, frequency and filterExpression only, so two terms that differ only in
     * displayNames are equal. Because of the getClass check, an instance of a subclass never
     * equals a base instance.
     */
    @Override
    public boolean equals(Object obj) {
        if(this == obj) {
            return true;
        }
        if(obj == null || getClass() != obj.getClass()) {
            return false;
        }

        final FacetTerm other = (FacetTerm) obj;

        return new EqualsBuilder()
                .append(name, other.name)
                .append(frequency, other.frequency)
                .append(filterExpression, other.filterExpression)
                .isEquals();
    }

    /**
     * Hashes the same three fields that equals compares, which keeps the two consistent.
     */
    @Override
    public int hashCode() {
        return new HashCodeBuilder(17, 37)
                .append(name)
                .append(frequency)
                .append(filterExpression)
                .toHashCode();
    }
}
