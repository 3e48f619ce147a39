/*
 * Pairs a piece of review content with an element type, both optional, and prints whichever are
 * set in GraphQL style.
 */
package com.privivio.ll.cicero.dbc.fbi.api;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

public class ReviewElement implements Serializable {

    private static final long serialVersionUID = 1L;

    private String content;
    private ReviewElementTypeEnum type;

    public ReviewElement() {
    }

    public ReviewElement(String content, ReviewElementTypeEnum type) {
        this.content = content;
        this.type = type;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public ReviewElementTypeEnum getType() {
        return type;
    }

    public void setType(ReviewElementTypeEnum type) {
        this.type = type;
    }

    /**
     * Content comes before type and nulls are dropped; content "Good" with no type prints {
     * content: "Good" }, and a type alone prints only the type entry, with the enum formatted by
     * getEntry.
     */
    @Override
    public String toString() {
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        if (content != null) {
            joiner.add("content: " + GraphQLRequestSerializer.getEntry(content));
        }
        if (type != null) {
            joiner.add("type: " + GraphQLRequestSerializer.getEntry(type));
        }
        return joiner.toString();
    }
}
