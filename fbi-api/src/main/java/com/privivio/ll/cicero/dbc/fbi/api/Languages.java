/*
 * Groups a record's languages by role: free-text notes as strings, and main, original, parallel,
 * spoken, subtitle and abstract languages as lists of Language. The constructor and setters store
 * the given list references directly, so a caller that changes a passed list afterwards also
 * changes what the getters return. toString renders the lists that are not null as a GraphQL-style
 * literal, with getEntry formatting each list.
 */
package com.privivio.ll.cicero.dbc.fbi.api;

import static com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer.getEntry;

import java.io.Serializable;
import java.util.List;
import java.util.StringJoiner;

public class Languages implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Plain strings rather than Language objects, unlike the other lists.
     */
    private List<String> notes;

    private List<Language> main;

    private List<Language> original;

    private List<Language> parallel;

    private List<Language> spoken;

    private List<Language> subtitles;

    /**
     * Capitalised because abstract is a reserved word in Java; toString still emits it under the
     * key "abstract".
     */
    private List<Language> Abstract;

    public Languages() { }

    /**
     * Stores each list as given, without copying it or checking for null.
     */
    public Languages(List<String> notes, List<Language> main, List<Language> original, List<Language> parallel, List<Language> spoken, List<Language> subtitles, List<Language> Abstract) {
        this.notes = notes;
        this.main = main;
        this.original = original;
        this.parallel = parallel;
        this.spoken = spoken;
        this.subtitles = subtitles;
        this.Abstract = Abstract;
    }

    public List<String> getNotes() {
        return notes;
    }

    public void setNotes(List<String> notes) {
        this.notes = notes;
    }

    public List<Language> getMain() {
        return main;
    }

    public void setMain(List<Language> main) {
        this.main = main;
    }

    public List<Language> getOriginal() {
        return original;
    }

    public void setOriginal(List<Language> original) {
        this.original = original;
    }

    public List<Language> getParallel() {
        return parallel;
    }

    public void setParallel(List<Language> parallel) {
        this.parallel = parallel;
    }

    public List<Language> getSpoken() {
        return spoken;
    }

    public void setSpoken(List<Language> spoken) {
        this.spoken = spoken;
    }

    public List<Language> getSubtitles() {
        return subtitles;
    }

    public void setSubtitles(List<Language> subtitles) {
        this.subtitles = subtitles;
    }

    public List<Language> getAbstract() {
        return Abstract;
    }

    public void setAbstract(List<Language> Abstract) {
        this.Abstract = Abstract;
    }

    /**
     * Skips only null lists, so an empty list still produces an entry. The keys follow declaration
     * order, and the last one is written in lower case as "abstract" even though the field is
     * Abstract.
     */
    @Override
    public String toString(){
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        if (notes != null) {
            joiner.add("notes: " + getEntry(notes));
        }
        if (main != null) {
            joiner.add("main: " + getEntry(main));
        }
        if (original != null) {
            joiner.add("original: " + getEntry(original));
        }
        if (parallel != null) {
            joiner.add("parallel: " + getEntry(parallel));
        }
        if (spoken != null) {
            joiner.add("spoken: " + getEntry(spoken));
        }
        if (subtitles != null) {
            joiner.add("subtitles: " + getEntry(subtitles));
        }
        if (Abstract != null) {
            joiner.add("abstract: " + getEntry(Abstract));
        }
        return joiner.toString();
    }
}
