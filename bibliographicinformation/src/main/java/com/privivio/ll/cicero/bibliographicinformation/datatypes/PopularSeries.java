/*
 * Immutable description of a series: its title, its number, a reading order and a search term. All
 * four fields come in through the JSON creator, and all four are used in equals, hashCode and
 * toString.
 */
package com.privivio.ll.cicero.bibliographicinformation.datatypes;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;
import java.util.Objects;

import org.apache.commons.lang3.builder.ToStringBuilder;

public class PopularSeries implements Serializable
{
    private final String seriesTitle;
    /**
     * Held as text rather than a number, so series numbers are compared as strings.
     */
    private final String seriesNumber;
    private final ReadingOrder readingOrder;
    private final String searchTerm;

    /**
     * NOT_SPECIFIED is a constant in its own right. A JSON body without the "readingOrder" key
     * leaves the field as a Java null, not NOT_SPECIFIED.
     */
    public enum ReadingOrder
    {
        START_WITH, ANY_ORDER, NOT_SPECIFIED
    }

    @JsonCreator
    public PopularSeries(@JsonProperty("seriesTitle") String seriesTitle,
                         @JsonProperty("seriesNumber") String seriesNumber,
                         @JsonProperty("readingOrder") ReadingOrder readingOrder,
                         @JsonProperty("searchTerm") String searchTerm)
    {
        this.seriesTitle = seriesTitle;
        this.seriesNumber = seriesNumber;
        this.readingOrder = readingOrder;
        this.searchTerm = searchTerm;
    }

    public String getSeriesTitle()
    {
        return seriesTitle;
    }

    public String getSeriesNumber()
    {
        return seriesNumber;
    }

    public ReadingOrder getReadingOrder()
    {
        return readingOrder;
    }

    public String getSearchTerm()
    {
        return searchTerm;
    }

    @Override
    public boolean equals(Object o)
    {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        PopularSeries that = (PopularSeries) o;
        // Enum constants are compared with == because each constant is a single instance. The
        // string fields go through Objects.equals, so a null matches a null.
        return readingOrder == that.readingOrder
                && Objects.equals(seriesTitle, that.seriesTitle)
                && Objects.equals(seriesNumber, that.seriesNumber)
                && Objects.equals(searchTerm, that.searchTerm);
    }

    @Override
    public int hashCode()
    {
        return Objects.hash(seriesTitle, seriesNumber, readingOrder, searchTerm);
    }

    @Override
    public String toString()
    {
        return new ToStringBuilder(this)
                .append("seriesTitle", seriesTitle)
                .append("seriesNumber", seriesNumber)
                .append("readingOrder", readingOrder)
                .append("searchTerm", searchTerm)
                .toString();
    }
}
