/*
 * Serializable link entry that implements AccessUnion, holding a required url plus optional link
 * text and note. Its toString lists only the fields that are set, in the order urlText, url, note.
 */
package com.privivio.ll.cicero.dbc.fbi.api;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

import javax.validation.constraints.NotNull;

public class AccessUrl implements Serializable, AccessUnion {

    private static final long serialVersionUID = 1L;

    private String urlText;
    /**
     * Only url is marked required, and only a Bean Validation run checks it; the constructor and
     * setter accept null.
     */
    @NotNull
    private String url;
    private String note;

    public AccessUrl() {
    }

    public AccessUrl(String urlText, String url, String note) {
        this.urlText = urlText;
        this.url = url;
        this.note = note;
    }

    public String getUrlText() {
        return urlText;
    }

    public void setUrlText(String urlText) {
        this.urlText = urlText;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    @Override
    public String toString() {
        // Null fields are skipped, so an object with no fields set prints as the bare braces, and
        // one with just url set prints one entry.
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        if (urlText != null) {
            joiner.add("urlText: " + GraphQLRequestSerializer.getEntry(urlText));
        }
        if (url != null) {
            joiner.add("url: " + GraphQLRequestSerializer.getEntry(url));
        }
        if (note != null) {
            joiner.add("note: " + GraphQLRequestSerializer.getEntry(note));
        }
        return joiner.toString();
    }
}
