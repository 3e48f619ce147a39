/*
 * Holds the urls argument for the checks field of a link-check service, rendered as a GraphQL
 * argument list.
 */
package com.privivio.ll.cicero.dbc.fbi.api;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLParametrizedInput;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.util.List;
import java.util.StringJoiner;

public class LinkCheckServiceChecksParametrizedInput implements GraphQLParametrizedInput {

    private List<String> urls;

    public LinkCheckServiceChecksParametrizedInput() {
    }

    public LinkCheckServiceChecksParametrizedInput(List<String> urls) {
        this.urls = urls;
    }

    /**
     * Fluent setter that returns this so calls can chain; deepCopy uses it.
     */
    public LinkCheckServiceChecksParametrizedInput urls(List<String> urls) {
        this.urls = urls;
        return this;
    }

    @Override
    public LinkCheckServiceChecksParametrizedInput deepCopy() {
        // The copy is given this.urls itself, so both objects refer to one list.
        LinkCheckServiceChecksParametrizedInput parametrizedInput = new LinkCheckServiceChecksParametrizedInput();
        parametrizedInput.urls(this.urls);
        return parametrizedInput;
    }

    @Override
    public String toString() {
        // Wraps the arguments in parentheses. When urls is null nothing is added and the result is
        // ().
        StringJoiner joiner = new StringJoiner(", ", "(", ")");
        if(urls != null)
            joiner.add("urls: " + GraphQLRequestSerializer.getEntry(this.urls));
        return joiner.toString();
    }
}
