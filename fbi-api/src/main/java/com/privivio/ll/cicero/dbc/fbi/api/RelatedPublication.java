/*
 * Describes a related publication as a heading, title lines, URLs and an optional link text. The
 * lists are held by reference, and toString emits the non-null fields in declaration order.
 */
package com.privivio.ll.cicero.dbc.fbi.api;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.List;
import java.util.StringJoiner;

import javax.validation.constraints.NotNull;

public class RelatedPublication implements Serializable {

    private static final long serialVersionUID = 1L;

    @NotNull
    private String heading;
    @NotNull
    private List<String> title;
    /**
     * A plain list of strings, unlike Note, which holds AccessUrl objects; urlText is a single
     * string for the whole list rather than one per URL.
     */
    @NotNull
    private List<String> urls;
    private String urlText;

    public RelatedPublication() {
    }

    public RelatedPublication(String heading, List<String> title, List<String> urls, String urlText) {
        this.heading = heading;
        this.title = title;
        this.urls = urls;
        this.urlText = urlText;
    }

    public String getHeading() {
        return heading;
    }

    public void setHeading(String heading) {
        this.heading = heading;
    }

    public List<String> getTitle() {
        return title;
    }

    public void setTitle(List<String> title) {
        this.title = title;
    }

    public List<String> getUrls() {
        return urls;
    }

    public void setUrls(List<String> urls) {
        this.urls = urls;
    }

    public String getUrlText() {
        return urlText;
    }

    public void setUrlText(String urlText) {
        this.urlText = urlText;
    }

    /**
     * The order is heading, title, urls, urlText; with only heading and urls set, the output has
     * just those two entries, heading first.
     */
    @Override
    public String toString() {
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        if (heading != null) {
            joiner.add("heading: " + GraphQLRequestSerializer.getEntry(heading));
        }
        if (title != null) {
            joiner.add("title: " + GraphQLRequestSerializer.getEntry(title));
        }
        if (urls != null) {
            joiner.add("urls: " + GraphQLRequestSerializer.getEntry(urls));
        }
        if (urlText != null) {
            joiner.add("urlText: " + GraphQLRequestSerializer.getEntry(urlText));
        }
        return joiner.toString();
    }
}
