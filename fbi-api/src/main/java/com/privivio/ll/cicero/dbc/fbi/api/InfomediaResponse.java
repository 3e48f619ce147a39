/*
 * Holds one Infomedia result as an error code and an article, either of which may be null. It is
 * filled through the two-argument constructor or the setters, and toString prints only the
 * non-null parts, each formatted by GraphQLRequestSerializer.getEntry.
 */
package com.privivio.ll.cicero.dbc.fbi.api;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

/**
 * Type InfomediaResponse
 */
public class InfomediaResponse implements Serializable {

    private static final long serialVersionUID = 1L;

    private InfomediaErrorEnum error;

    private InfomediaArticle article;

    public InfomediaResponse() {
    }

    public InfomediaResponse(InfomediaErrorEnum error, InfomediaArticle article) {
        this.error = error;
        this.article = article;
    }

    public InfomediaErrorEnum getError() {
        return this.error;
    }

    public void setError(InfomediaErrorEnum error) {
        this.error = error;
    }

    public InfomediaArticle getArticle() {
        return this.article;
    }

    public void setArticle(InfomediaArticle article) {
        this.article = article;
    }

    @Override
    public String toString() {
        // With both fields null nothing is added, so the result is only the prefix and suffix, "{
        // }".
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        if (error != null) {
            joiner.add("error: " + GraphQLRequestSerializer.getEntry(error));
        }
        if (article != null) {
            joiner.add("article: " + GraphQLRequestSerializer.getEntry(article));
        }
        return joiner.toString();
    }
}
