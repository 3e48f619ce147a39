/*
 * Describes one work's place in a series: its number, the work itself and two optional
 * reading-order flags. It has bean accessors and a toString that lists only the fields that are
 * set.
 */
package com.privivio.ll.cicero.dbc.fbi.api;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

/**
 * SerieWork
 */
@SuppressWarnings("unused")
public class SerieWork implements java.io.Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Kept as a String, so any text fits and null means the value was not given.
     */
    private String numberInSeries;

    @javax.validation.constraints.NotNull
    private Work work;

    /**
     * Boxed Boolean so that null can mean the flag was not returned, as distinct from false;
     * toString skips it when null.
     */
    private Boolean readThisFirst;

    private Boolean readThisWhenever;

    public SerieWork() {
    }

    /**
     * Stores the work reference as given; the NotNull mark on work is not checked here.
     */
    public SerieWork(String numberInSeries, Work work, Boolean readThisFirst, Boolean readThisWhenever) {
        this.numberInSeries = numberInSeries;
        this.work = work;
        this.readThisFirst = readThisFirst;
        this.readThisWhenever = readThisWhenever;
    }

    public String getNumberInSeries() {
        return numberInSeries;
    }

    public void setNumberInSeries(String numberInSeries) {
        this.numberInSeries = numberInSeries;
    }

    public Work getWork() {
        return work;
    }

    public void setWork(Work work) {
        this.work = work;
    }

    public Boolean getReadThisFirst() {
        return readThisFirst;
    }

    public void setReadThisFirst(Boolean readThisFirst) {
        this.readThisFirst = readThisFirst;
    }

    public Boolean getReadThisWhenever() {
        return readThisWhenever;
    }

    public void setReadThisWhenever(Boolean readThisWhenever) {
        this.readThisWhenever = readThisWhenever;
    }

    @Override
    public String toString() {
        // Each field is printed only when non-null, so an instance with nothing set renders as "{
        // }".
        java.util.StringJoiner joiner = new java.util.StringJoiner(", ", "{ ", " }");
        if (numberInSeries != null) {
            joiner.add("numberInSeries: " + GraphQLRequestSerializer.getEntry(numberInSeries));
        }
        if (work != null) {
            joiner.add("work: " + GraphQLRequestSerializer.getEntry(work));
        }
        if (readThisFirst != null) {
            joiner.add("readThisFirst: " + GraphQLRequestSerializer.getEntry(readThisFirst));
        }
        if (readThisWhenever != null) {
            joiner.add("readThisWhenever: " + GraphQLRequestSerializer.getEntry(readThisWhenever));
        }
        return joiner.toString();
    }

}
