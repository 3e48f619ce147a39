/*
 * Holds a sheet-music classification as a serializable bean with four lists of strings
 * (instruments and choir, chamber and orchestra types) and one optional flag for musical-exercise
 * use. Values are set by the all-arguments constructor or the setters and read back unchanged,
 * with lists kept by reference. toString renders the non-null fields as brace-wrapped name/value
 * pairs in GraphQL literal form.
 */
package com.privivio.ll.cicero.dbc.fbi.api;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.List;
import java.util.StringJoiner;

import javax.validation.constraints.NotNull;

public class SheetMusicCategory implements Serializable {

    private static final long serialVersionUID = 1L;

    @NotNull
    private List<String> instruments;
    /**
     * A Boolean wrapper, so null means "not given" and toString omits it.
     */
    private Boolean forMusicalExercise;
    @NotNull
    private List<String> choirTypes;
    @NotNull
    private List<String> chamberMusicTypes;
    @NotNull
    private List<String> orchestraTypes;

    public SheetMusicCategory() {
    }

    /**
     * Stores the arguments as they are, with no null checks and no copies of the lists.
     */
    public SheetMusicCategory(List<String> instruments, Boolean forMusicalExercise, List<String> choirTypes, List<String> chamberMusicTypes, List<String> orchestraTypes) {
        this.instruments = instruments;
        this.forMusicalExercise = forMusicalExercise;
        this.choirTypes = choirTypes;
        this.chamberMusicTypes = chamberMusicTypes;
        this.orchestraTypes = orchestraTypes;
    }

    public List<String> getInstruments() {
        return this.instruments;
    }

    public void setInstruments(List<String> instruments) {
        this.instruments = instruments;
    }

    public Boolean getForMusicalExercise() {
        return this.forMusicalExercise;
    }

    public void setForMusicalExercise(Boolean forMusicalExercise) {
        this.forMusicalExercise = forMusicalExercise;
    }

    public List<String> getChoirTypes() {
        return this.choirTypes;
    }

    public void setChoirTypes(List<String> choirTypes) {
        this.choirTypes = choirTypes;
    }

    public List<String> getChamberMusicTypes() {
        return this.chamberMusicTypes;
    }

    public void setChamberMusicTypes(List<String> chamberMusicTypes) {
        this.chamberMusicTypes = chamberMusicTypes;
    }

    public List<String> getOrchestraTypes() {
        return this.orchestraTypes;
    }

    public void setOrchestraTypes(List<String> orchestraTypes) {
        this.orchestraTypes = orchestraTypes;
    }

    @Override
    public String toString() {
        // Every field is guarded by a null check, so a default-constructed object has no entries,
        // and StringJoiner returns just its prefix and suffix, "{  }".
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        if (this.instruments != null) {
            joiner.add("instruments: " + GraphQLRequestSerializer.getEntry(this.instruments));
        }
        if (this.forMusicalExercise != null) {
            joiner.add("forMusicalExercise: " + GraphQLRequestSerializer.getEntry(this.forMusicalExercise));
        }
        if (this.choirTypes != null) {
            joiner.add("choirTypes: " + GraphQLRequestSerializer.getEntry(this.choirTypes));
        }
        if (this.chamberMusicTypes != null) {
            joiner.add("chamberMusicTypes: " + GraphQLRequestSerializer.getEntry(this.chamberMusicTypes));
        }
        if (this.orchestraTypes != null) {
            joiner.add("orchestraTypes: " + GraphQLRequestSerializer.getEntry(this.orchestraTypes));
        }
        return joiner.toString();
    }

}
