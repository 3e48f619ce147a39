/*
 * Holds one recommendation result as a serializable value object made of a work, a manifestation
 * and a list of reader strings. Each part is read and replaced through plain getters and setters,
 * and toString renders whichever parts are set.
 */
package com.privivio.ll.cicero.dbc.fbi.api;

import static com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer.getEntry;

import java.io.Serializable;
import java.util.List;
import java.util.StringJoiner;

import javax.validation.constraints.NotNull;

@SuppressWarnings("unused")
public class Recommendation implements Serializable {

    private static final long serialVersionUID = 1L;

    @NotNull
    private Work work;

    @NotNull
    private Manifestation manifestation;

    @NotNull
    private List<String> reader;

    
    public Recommendation(){
    }
    

    public Recommendation(Work work, Manifestation manifestation, List<String> reader){
        this.work = work;
        this.manifestation = manifestation;
        this.reader = reader;
    }

    public Work getWork() {
        return work;
    }

    public void setWork(Work work) {
        this.work = work;
    }

    public Manifestation getManifestation() {
        return manifestation;
    }

    public void setManifestation(Manifestation manifestation) {
        this.manifestation = manifestation;
    }

    public List<String> getReader() {
        return reader;
    }

    public void setReader(List<String> reader) {
        this.reader = reader;
    }

    @Override
    public String toString() {
        // Null fields are skipped, so with none set the result is only the prefix and suffix, "{
        // }", and with only reader set it is "{ reader: ... }".
        final StringJoiner sj = new StringJoiner(", ", "{ ", " }");
        if (work != null) {
            sj.add("work: " + getEntry(work));
        }
        if (manifestation != null) {
            sj.add("manifestation: " + getEntry(manifestation));
        }
        if (reader != null) {
            sj.add("reader: " + getEntry(reader));
        }
        return sj.toString();
    }

}
