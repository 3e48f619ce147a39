/*
 * Holds the arguments of a multi-work lookup: lists of id, faust, pid and oclc identifiers plus an
 * optional language. The lists are stored as given through the constructor or chained setters, and
 * toString emits each non-null one, in field order, as a GraphQL argument list.
 */
package com.privivio.ll.cicero.dbc.fbi.api;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLParametrizedInput;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.util.List;
import java.util.StringJoiner;

public class QueryWorksParametrizedInput implements GraphQLParametrizedInput {

    /**
     * Each list is kept by reference, not copied, so later changes to the caller's list alter what
     * toString emits.
     */
    private List<String> id;

    private List<String> faust;

    private List<String> pid;

    private List<String> oclc;

    private LanguageCodeEnum language;

    public QueryWorksParametrizedInput() {
    }

    public QueryWorksParametrizedInput(List<String> id, List<String> faust, List<String> pid, List<String> oclc, LanguageCodeEnum language) {
        this.id = id;
        this.faust = faust;
        this.pid = pid;
        this.oclc = oclc;
        this.language = language;
    }

    public QueryWorksParametrizedInput id(List<String> id) {
        this.id = id;
        return this;
    }

    public QueryWorksParametrizedInput faust(List<String> faust) {
        this.faust = faust;
        return this;
    }

    public QueryWorksParametrizedInput pid(List<String> pid) {
        this.pid = pid;
        return this;
    }

    public QueryWorksParametrizedInput oclc(List<String> oclc) {
        this.oclc = oclc;
        return this;
    }

    public QueryWorksParametrizedInput language(LanguageCodeEnum language) {
        this.language = language;
        return this;
    }

    /**
     * The copy points at the same four lists as the source; adding or removing an identifier
     * through either instance is visible in both.
     */
    public QueryWorksParametrizedInput deepCopy() {
        QueryWorksParametrizedInput copy = new QueryWorksParametrizedInput();
        copy.id(id);
        copy.faust(faust);
        copy.pid(pid);
        copy.oclc(oclc);
        copy.language(language);
        return copy;
    }

    @Override
    public String toString() {
        // Only null is treated as absent: an empty list still produces an entry, so id set to an
        // empty list and pid to one element yields "(id: ..., pid: ...)".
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
