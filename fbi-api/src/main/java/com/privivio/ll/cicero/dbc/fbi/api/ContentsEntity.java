/*
 * Serializable contents block made of a required heading, an optional raw string and an optional
 * list of ContentEntry items. toString prints heading, raw and entries in that order, leaving out
 * each one that is null.
 */
package com.privivio.ll.cicero.dbc.fbi.api;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.List;
import java.util.StringJoiner;

import javax.validation.constraints.NotNull;

public class ContentsEntity implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Only heading is marked required; raw and entries may be null. None of the three is checked
     * unless Bean Validation runs.
     */
    @NotNull
    private String heading;
    private String raw;
    private List<ContentEntry> entries;

    public ContentsEntity() {
    }

    /**
     * The entries list is stored by reference, not copied.
     */
    public ContentsEntity(String heading, String raw, List<ContentEntry> entries) {
        this.heading = heading;
        this.raw = raw;
        this.entries = entries;
    }

    public String getHeading() {
        return heading;
    }

    public void setHeading(String heading) {
        this.heading = heading;
    }

    public String getRaw() {
        return raw;
    }

    public void setRaw(String raw) {
        this.raw = raw;
    }

    public List<ContentEntry> getEntries() {
        return entries;
    }

    public void setEntries(List<ContentEntry> entries) {
        this.entries = entries;
    }

    @Override
    public String toString() {
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        if (heading != null) {
            joiner.add("heading: " + GraphQLRequestSerializer.getEntry(heading));
        }
        if (raw != null) {
            joiner.add("raw: " + GraphQLRequestSerializer.getEntry(raw));
        }
        // An empty entries list still appears in the output; only null is skipped.
        if (entries != null) {
            joiner.add("entries: " + GraphQLRequestSerializer.getEntry(entries));
        }
        return joiner.toString();
    }
}
