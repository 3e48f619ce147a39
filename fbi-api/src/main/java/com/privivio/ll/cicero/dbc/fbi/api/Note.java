/*
 * Holds a note of a given type with a list of display lines and optional access URLs, formatted
 * for GraphQL-style output by toString.
 */
package com.privivio.ll.cicero.dbc.fbi.api;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.List;
import java.util.StringJoiner;

import javax.validation.constraints.NotNull;

public class Note implements Serializable {

    private static final long serialVersionUID = 1L;

    @NotNull
    private NoteTypeEnum type;
    @NotNull
    private List<String> display;
    /**
     * Optional; the setter and constructor keep the caller's list itself rather than a copy, so
     * later changes to that list show through getUrls and toString.
     */
    private List<AccessUrl> urls;

    public Note() {
    }

    public Note(NoteTypeEnum type, List<String> display, List<AccessUrl> urls) {
        this.type = type;
        this.display = display;
        this.urls = urls;
    }

    public NoteTypeEnum getType() {
        return type;
    }

    public void setType(NoteTypeEnum type) {
        this.type = type;
    }

    public List<String> getDisplay() {
        return display;
    }

    public void setDisplay(List<String> display) {
        this.display = display;
    }

    public List<AccessUrl> getUrls() {
        return urls;
    }

    public void setUrls(List<AccessUrl> urls) {
        this.urls = urls;
    }

    /**
     * Prints type, display and urls in that order, skipping null fields; an empty list is not
     * null, so it is still printed.
     */
    @Override
    public String toString() {
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        if (type != null) {
            joiner.add("type: " + GraphQLRequestSerializer.getEntry(type));
        }
        if (display != null) {
            joiner.add("display: " + GraphQLRequestSerializer.getEntry(display));
        }
        if (urls != null) {
            joiner.add("urls: " + GraphQLRequestSerializer.getEntry(urls));
        }
        return joiner.toString();
    }
}
