/*
 * Holds one series record as a plain serializable bean: scalar fields for counts, titles and
 * flags, string lists for titles, types and languages, and a list of SerieWork members. Values
 * enter through the all-arguments constructor or the setters and leave through the getters, with
 * no checks or copying in between. toString renders the record as a brace-wrapped, comma-separated
 * list of name/value pairs in GraphQL literal form. It skips every null field, so its output
 * depends on which fields have been filled.
 */
package com.privivio.ll.cicero.dbc.fbi.api;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.List;
import java.util.StringJoiner;

import javax.validation.constraints.NotNull;

/**
 * Implements UniverseContentUnion, so a Series can appear wherever that union type is expected,
 * and Serializable with a fixed serialVersionUID so its serialized form stays compatible while the
 * field layout is unchanged.
 */
public class Series implements Serializable, UniverseContentUnion {

    private static final long serialVersionUID = 1L;

    /**
     * A primitive int, so it defaults to 0 and can never be null; this is why toString prints it
     * unconditionally.
     */
    private int hitcount;
    @NotNull
    private String title;
    private String seriesId;
    @NotNull
    private String traceId;
    private String identifyingAddition;
    private String description;
    @NotNull
    private List<String> alternativeTitles;
    @NotNull
    private List<String> parallelTitles;
    private String numberInSeries;
    /**
     * The flags use Boolean rather than boolean, so null can stand for "not provided" and toString
     * leaves them out; unboxing a null getter result into a boolean throws NullPointerException.
     */
    private Boolean readThisFirst;
    private Boolean readThisWhenever;
    private Boolean isPopular;
    @NotNull
    private List<String> workTypes;
    @NotNull
    private List<String> mainLanguages;
    @NotNull
    private List<SerieWork> members;

    public Series() {
    }

    /**
     * Assigns each argument as given, with no null checks; the lists are stored by reference, so
     * later changes to a caller's list show up in this object.
     */
    public Series(int hitcount, String title, String seriesId, String traceId, String identifyingAddition, String description, List<String> alternativeTitles, List<String> parallelTitles, String numberInSeries, Boolean readThisFirst, Boolean readThisWhenever, Boolean isPopular, List<String> workTypes, List<String> mainLanguages, List<SerieWork> members) {
        this.hitcount = hitcount;
        this.title = title;
        this.seriesId = seriesId;
        this.traceId = traceId;
        this.identifyingAddition = identifyingAddition;
        this.description = description;
        this.alternativeTitles = alternativeTitles;
        this.parallelTitles = parallelTitles;
        this.numberInSeries = numberInSeries;
        this.readThisFirst = readThisFirst;
        this.readThisWhenever = readThisWhenever;
        this.isPopular = isPopular;
        this.workTypes = workTypes;
        this.mainLanguages = mainLanguages;
        this.members = members;
    }

    public int getHitcount() {
        return this.hitcount;
    }

    public void setHitcount(int hitcount) {
        this.hitcount = hitcount;
    }

    public String getTitle() {
        return this.title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSeriesId() {
        return this.seriesId;
    }

    public void setSeriesId(String seriesId) {
        this.seriesId = seriesId;
    }

    public String getTraceId() {
        return this.traceId;
    }

    public void setTraceId(String traceId) {
        this.traceId = traceId;
    }

    public String getIdentifyingAddition() {
        return this.identifyingAddition;
    }

    public void setIdentifyingAddition(String identifyingAddition) {
        this.identifyingAddition = identifyingAddition;
    }

    public String getDescription() {
        return this.description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * Returns the stored list itself, so a caller that changes it also changes this Series.
     */
    public List<String> getAlternativeTitles() {
        return this.alternativeTitles;
    }

    public void setAlternativeTitles(List<String> alternativeTitles) {
        this.alternativeTitles = alternativeTitles;
    }

    public List<String> getParallelTitles() {
        return this.parallelTitles;
    }

    public void setParallelTitles(List<String> parallelTitles) {
        this.parallelTitles = parallelTitles;
    }

    public String getNumberInSeries() {
        return this.numberInSeries;
    }

    public void setNumberInSeries(String numberInSeries) {
        this.numberInSeries = numberInSeries;
    }

    public Boolean getReadThisFirst() {
        return this.readThisFirst;
    }

    public void setReadThisFirst(Boolean readThisFirst) {
        this.readThisFirst = readThisFirst;
    }

    public Boolean getReadThisWhenever() {
        return this.readThisWhenever;
    }

    public void setReadThisWhenever(Boolean readThisWhenever) {
        this.readThisWhenever = readThisWhenever;
    }

    /**
     * The getter takes its name from the property isPopular and returns a Boolean wrapper, so it
     * can return null.
     */
    public Boolean getIsPopular() {
        return this.isPopular;
    }

    public void setIsPopular(Boolean isPopular) {
        this.isPopular = isPopular;
    }

    public List<String> getWorkTypes() {
        return this.workTypes;
    }

    public void setWorkTypes(List<String> workTypes) {
        this.workTypes = workTypes;
    }

    public List<String> getMainLanguages() {
        return this.mainLanguages;
    }

    public void setMainLanguages(List<String> mainLanguages) {
        this.mainLanguages = mainLanguages;
    }

    public List<SerieWork> getMembers() {
        return this.members;
    }

    public void setMembers(List<SerieWork> members) {
        this.members = members;
    }

    @Override
    public String toString() {
        // Every entry is separated by ", ", and the whole result is wrapped as "{ " ... " }".
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        // This line has no null guard because hitcount is primitive, so the hitcount entry is
        // always present.
        joiner.add("hitcount: " + GraphQLRequestSerializer.getEntry(hitcount));
        // Each reference field is added only when non-null, so absent values are omitted instead
        // of printed as null.
        if (this.title != null) {
            joiner.add("title: " + GraphQLRequestSerializer.getEntry(this.title));
        }
        if (this.seriesId != null) {
            joiner.add("seriesId: " + GraphQLRequestSerializer.getEntry(this.seriesId));
        }
        if (this.traceId != null) {
            joiner.add("traceId: " + GraphQLRequestSerializer.getEntry(this.traceId));
        }
        if (this.identifyingAddition != null) {
            joiner.add("identifyingAddition: " + GraphQLRequestSerializer.getEntry(this.identifyingAddition));
        }
        if (this.description != null) {
            joiner.add("description: " + GraphQLRequestSerializer.getEntry(this.description));
        }
        if (this.alternativeTitles != null) {
            joiner.add("alternativeTitles: " + GraphQLRequestSerializer.getEntry(this.alternativeTitles));
        }
        if (this.parallelTitles != null) {
            joiner.add("parallelTitles: " + GraphQLRequestSerializer.getEntry(this.parallelTitles));
        }
        if (this.numberInSeries != null) {
            joiner.add("numberInSeries: " + GraphQLRequestSerializer.getEntry(this.numberInSeries));
        }
        if (this.readThisFirst != null) {
            joiner.add("readThisFirst: " + GraphQLRequestSerializer.getEntry(this.readThisFirst));
        }
        if (this.readThisWhenever != null) {
            joiner.add("readThisWhenever: " + GraphQLRequestSerializer.getEntry(this.readThisWhenever));
        }
        if (this.isPopular != null) {
            joiner.add("isPopular: " + GraphQLRequestSerializer.getEntry(this.isPopular));
        }
        if (this.workTypes != null) {
            joiner.add("workTypes: " + GraphQLRequestSerializer.getEntry(this.workTypes));
        }
        if (this.mainLanguages != null) {
            joiner.add("mainLanguages: " + GraphQLRequestSerializer.getEntry(this.mainLanguages));
        }
        if (this.members != null) {
            joiner.add("members: " + GraphQLRequestSerializer.getEntry(this.members));
        }
        // For a bean from the no-arg constructor, the result holds only the hitcount entry inside
        // the braces.
        return joiner.toString();
    }

}
