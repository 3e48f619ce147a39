/*
 * Serializable holder of an optional cover url string, which toString prints only when it is set.
 */
package com.privivio.ll.cicero.dbc.fbi.api;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

public class CoverDetails implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Not marked required, unlike the url of AccessUrl, so null is an expected value here.
     */
    private String url;

    public CoverDetails() {
    }

    public CoverDetails(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public String toString() {
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        // A null url prints as bare braces.
        if (url != null) {
            joiner.add("url: " + GraphQLRequestSerializer.getEntry(url));
        }
        return joiner.toString();
    }
}
