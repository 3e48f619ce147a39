/*
 * Holds one retriever result as an optional error code and an optional article, with a toString
 * that lists only the fields that are set.
 */
package com.privivio.ll.cicero.dbc.fbi.api;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

public class RetrieverResponse implements Serializable {

    private static final long serialVersionUID = 1L;

    private RetrieverErrorEnum error;
    private RetrieverArticle article;

    public RetrieverResponse() {
    }

    /**
     * Nothing ties the two values together, so both, one or neither may be set.
     */
    public RetrieverResponse(RetrieverErrorEnum error, RetrieverArticle article) {
        this.error = error;
        this.article = article;
    }

    public RetrieverErrorEnum getError() {
        return error;
    }

    public void setError(RetrieverErrorEnum error) {
        this.error = error;
    }

    public RetrieverArticle getArticle() {
        return article;
    }

    public void setArticle(RetrieverArticle article) {
        this.article = article;
    }

    @Override
    public String toString() {
        // With both fields null the joiner adds nothing, and the output is just the prefix and
        // suffix, "{  }". With only error set it is "{ error: ... }", with no separator.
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
