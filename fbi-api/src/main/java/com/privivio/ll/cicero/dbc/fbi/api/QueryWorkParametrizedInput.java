/*
 * Describes how to look up a single work: by id, faust, pid or oclc, with an optional language.
 * Callers set any of these through the constructor or chained setters, and toString emits only the
 * non-null values, in field order, as the GraphQL argument list of the query.
 */
package com.privivio.ll.cicero.dbc.fbi.api;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLParametrizedInput;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.util.StringJoiner;

public class QueryWorkParametrizedInput implements GraphQLParametrizedInput {

    /**
     * No field is marked required, and the class does not enforce that exactly one identifier is
     * given; any combination set here is sent as is.
     */
    private String id;

    private String faust;

    private String pid;

    private String oclc;

    private LanguageCodeEnum language;

    public QueryWorkParametrizedInput() {
    }

    public QueryWorkParametrizedInput(String id, String faust, String pid, String oclc, LanguageCodeEnum language) {
        this.id = id;
        this.faust = faust;
        this.pid = pid;
        this.oclc = oclc;
        this.language = language;
    }

    public QueryWorkParametrizedInput id(String id) {
        this.id = id;
        return this;
    }

    public QueryWorkParametrizedInput faust(String faust) {
        this.faust = faust;
        return this;
    }

    public QueryWorkParametrizedInput pid(String pid) {
        this.pid = pid;
        return this;
    }

    public QueryWorkParametrizedInput oclc(String oclc) {
        this.oclc = oclc;
        return this;
    }

    public QueryWorkParametrizedInput language(LanguageCodeEnum language) {
        this.language = language;
        return this;
    }

    /**
     * Every field is a String or an enum constant, so the copy shares nothing that can be changed
     * through the source.
     */
    public QueryWorkParametrizedInput deepCopy() {
        QueryWorkParametrizedInput copy = new QueryWorkParametrizedInput();
        copy.id(id);
        copy.faust(faust);
        copy.pid(pid);
        copy.oclc(oclc);
        copy.language(language);
        return copy;
    }

    @Override
    public String toString() {
        // Null fields are skipped and order is fixed by the checks below; with only pid and
        // language set the result is "(pid: ..., language: ...)".
        StringJoiner retVal = new StringJoiner(", ", "(", ")");
        if (id != null) {
            retVal.add("id: " + GraphQLRequestSerializer.getEntry(id));
        }
        if (faust != null) {
            retVal.add("faust: " + GraphQLRequestSerializer.getEntry(faust));
        }
        if (pid != null) {
            retVal.add("pid: " + GraphQLRequestSerializer.getEntry(pid));
        }
        if (oclc != null) {
            retVal.add("oclc: " + GraphQLRequestSerializer.getEntry(oclc));
        }
        if (language != null) {
            retVal.add("language: " + GraphQLRequestSerializer.getEntry(language));
        }
        return retVal.toString();
    }
}
