/*
 * Holds the title data of a work as a plain serializable bean. The main, full, parallel, original
 * and translated titles are lists; sort, standard and titlePlusLanguage are single strings, and
 * tvSeries is a TvSeries object. The constructors and setters store values without checks, and
 * toString renders only the fields that are set.
 */
package com.privivio.ll.cicero.dbc.fbi.api;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.List;
import java.util.StringJoiner;

import javax.validation.constraints.NotNull;

public class WorkTitles implements Serializable {

    /**
     * Explicit serialVersionUID, so Java serialization does not derive one from the shape of the
     * class.
     */
    private static final long serialVersionUID = 1L;

    @NotNull
    private List<String> main;

    @NotNull
    private List<String> full;

    @NotNull
    private List<String> parallel;

    @NotNull
    private String sort;

    /**
     * The remaining fields carry no constraint and may be null.
     */
    private List<String> original;

    private String standard;

    private String titlePlusLanguage;

    private List<String> translated;

    private TvSeries tvSeries;

    public WorkTitles() {
    }

    /**
     * Assigns each argument as given, keeping lists by reference, so later changes to a caller's
     * list show through the getters.
     */
    public WorkTitles(List<String> main, List<String> full, List<String> parallel, String sort, List<String> original, String standard, String titlePlusLanguage, List<String> translated, TvSeries tvSeries) {
        this.main = main;
        this.full = full;
        this.parallel = parallel;
        this.sort = sort;
        this.original = original;
        this.standard = standard;
        this.titlePlusLanguage = titlePlusLanguage;
        this.translated = translated;
        this.tvSeries = tvSeries;
    }

    /**
     * Getters return the stored reference, not a copy.
     */
    public List<String> getMain() {
        return main;
    }

    public void setMain(List<String> main) {
        this.main = main;
    }

    public List<String> getFull() {
        return full;
    }

    public void setFull(List<String> full) {
        this.full = full;
    }

    public List<String> getParallel() {
        return parallel;
    }

    public void setParallel(List<String> parallel) {
        this.parallel = parallel;
    }

    public String getSort() {
        return sort;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    public List<String> getOriginal() {
        return original;
    }

    public void setOriginal(List<String> original) {
        this.original = original;
    }

    public String getStandard() {
        return standard;
    }

    public void setStandard(String standard) {
        this.standard = standard;
    }

    public String getTitlePlusLanguage() {
        return titlePlusLanguage;
    }

    public void setTitlePlusLanguage(String titlePlusLanguage) {
        this.titlePlusLanguage = titlePlusLanguage;
    }

    public List<String> getTranslated() {
        return translated;
    }

    public void setTranslated(List<String> translated) {
        this.translated = translated;
    }

    public TvSeries getTvSeries() {
        return tvSeries;
    }

    public void setTvSeries(TvSeries tvSeries) {
        this.tvSeries = tvSeries;
    }

    /**
     * Skips null fields, so a bean with only sort set prints as { sort: ... }. One with nothing
     * set prints as "{  }", which is the StringJoiner prefix and suffix alone. Each value is
     * formatted by GraphQLRequestSerializer.getEntry.
     */
    @Override
    public String toString() {
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        if (main != null) {
            joiner.add("main: " + GraphQLRequestSerializer.getEntry(main));
        }
        if (full != null) {
            joiner.add("full: " + GraphQLRequestSerializer.getEntry(full));
        }
        if (parallel != null) {
            joiner.add("parallel: " + GraphQLRequestSerializer.getEntry(parallel));
        }
        if (sort != null) {
            joiner.add("sort: " + GraphQLRequestSerializer.getEntry(sort));
        }
        if (original != null) {
            joiner.add("original: " + GraphQLRequestSerializer.getEntry(original));
        }
        if (standard != null) {
            joiner.add("standard: " + GraphQLRequestSerializer.getEntry(standard));
        }
        if (titlePlusLanguage != null) {
            joiner.add("titlePlusLanguage: " + GraphQLRequestSerializer.getEntry(titlePlusLanguage));
        }
        if (translated != null) {
            joiner.add("translated: " + GraphQLRequestSerializer.getEntry(translated));
        }
        if (tvSeries != null) {
            joiner.add("tvSeries: " + GraphQLRequestSerializer.getEntry(tvSeries));
        }
        return joiner.toString();
    }

}
