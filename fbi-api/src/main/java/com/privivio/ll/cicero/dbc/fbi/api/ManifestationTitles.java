/*
 * Carries the title data of a manifestation. The list-valued fields are main, full, alternative,
 * original, parallel and translated; sort, standard, identifyingAddition and titlePlusLanguage are
 * single strings, and there is a nested TvSeries. Objects are built empty and filled through
 * setters, or all at once through the eleven-argument constructor, whose parameter order must
 * match the field order. toString joins only the non-null fields, in declaration order, each
 * formatted by GraphQLRequestSerializer.getEntry.
 */
package com.privivio.ll.cicero.dbc.fbi.api;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.List;
import java.util.StringJoiner;

import javax.validation.constraints.NotNull;

public class ManifestationTitles implements Serializable {

    private static final long serialVersionUID = 1L;

    @NotNull
    private List<String> main;
    @NotNull
    private List<String> full;
    @NotNull
    private String sort;
    @NotNull
    private List<String> alternative;
    private String identifyingAddition;
    private List<String> original;
    @NotNull
    private List<String> parallel;
    private String standard;
    private String titlePlusLanguage;
    private List<String> translated;
    private TvSeries tvSeries;

    public ManifestationTitles() {
    }

    /**
     * Five parameters share the type List<String> and four share String, so swapping two of them
     * compiles without error. The assignments store each argument as given, with no copy of the
     * lists.
     */
    public ManifestationTitles(List<String> main, List<String> full, String sort, List<String> alternative, String identifyingAddition, List<String> original, List<String> parallel, String standard, String titlePlusLanguage, List<String> translated, TvSeries tvSeries) {
        this.main = main;
        this.full = full;
        this.sort = sort;
        this.alternative = alternative;
        this.identifyingAddition = identifyingAddition;
        this.original = original;
        this.parallel = parallel;
        this.standard = standard;
        this.titlePlusLanguage = titlePlusLanguage;
        this.translated = translated;
        this.tvSeries = tvSeries;
    }

    /**
     * Getters hand back the stored list itself, so changes the caller makes to it show up in this
     * object.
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

    public String getSort() {
        return sort;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    public List<String> getAlternative() {
        return alternative;
    }

    public void setAlternative(List<String> alternative) {
        this.alternative = alternative;
    }

    public String getIdentifyingAddition() {
        return identifyingAddition;
    }

    public void setIdentifyingAddition(String identifyingAddition) {
        this.identifyingAddition = identifyingAddition;
    }

    public List<String> getOriginal() {
        return original;
    }

    public void setOriginal(List<String> original) {
        this.original = original;
    }

    public List<String> getParallel() {
        return parallel;
    }

    public void setParallel(List<String> parallel) {
        this.parallel = parallel;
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

    @Override
    public String toString() {
        // Entries are added in field order and separated by ", ". A null field is skipped rather
        // than printed as null, so an object with only sort set prints as "{ sort: " followed by
        // the getEntry output and " }".
        StringJoiner result = new StringJoiner(", ", "{ ", " }");

        if (this.main != null) {
            result.add("main: " + GraphQLRequestSerializer.getEntry(main));
        }

        if (this.full != null) {
            result.add("full: " + GraphQLRequestSerializer.getEntry(full));
        }

        if (this.sort != null) {
            result.add("sort: " + GraphQLRequestSerializer.getEntry(sort));
        }

        if (this.alternative != null) {
            result.add("alternative: " + GraphQLRequestSerializer.getEntry(alternative));
        }

        if (this.identifyingAddition != null) {
            result.add("identifyingAddition: " + GraphQLRequestSerializer.getEntry(identifyingAddition));
        }

        if (this.original != null) {
            result.add("original: " + GraphQLRequestSerializer.getEntry(original));
        }

        if (this.parallel != null) {
            result.add("parallel: " + GraphQLRequestSerializer.getEntry(parallel));
        }

        if (this.standard != null) {
            result.add("standard: " + GraphQLRequestSerializer.getEntry(standard));
        }

        if (this.titlePlusLanguage != null) {
            result.add("titlePlusLanguage: " + GraphQLRequestSerializer.getEntry(titlePlusLanguage));
        }

        if (this.translated != null) {
            result.add("translated: " + GraphQLRequestSerializer.getEntry(translated));
        }

        if (this.tvSeries != null) {
            result.add("tvSeries: " + GraphQLRequestSerializer.getEntry(tvSeries));
        }

        return result.toString();
    }

}
