/*
 * Groups manifestations in a serializable value: single first, latest and bestRepresentation
 * entries, the lists all, bestRepresentations and mostRelevant, and an optional list of SearchHit.
 * Fields are set either through the seven-argument constructor or through the setters. toString
 * prints the non-null fields, in declaration order, via GraphQLRequestSerializer.getEntry.
 */
package com.privivio.ll.cicero.dbc.fbi.api;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.List;
import java.util.StringJoiner;

import javax.validation.constraints.NotNull;

public class Manifestations implements Serializable {

    private static final long serialVersionUID = 1L;

    @NotNull
    private Manifestation first;
    @NotNull
    private Manifestation latest;
    @NotNull
    private List<Manifestation> all;
    @NotNull
    private Manifestation bestRepresentation;
    @NotNull
    private List<Manifestation> bestRepresentations;
    @NotNull
    private List<Manifestation> mostRelevant;
    private List<SearchHit> searchHits;

    public Manifestations() {
    }

    /**
     * Arguments are stored exactly as passed, including null and the caller's own list objects, so
     * later changes to those lists are visible here. first, latest and bestRepresentation share
     * the type Manifestation, so the compiler cannot catch a mix-up in their order.
     */
    public Manifestations(Manifestation first, Manifestation latest, List<Manifestation> all, Manifestation bestRepresentation, List<Manifestation> bestRepresentations, List<Manifestation> mostRelevant, List<SearchHit> searchHits) {
        this.first = first;
        this.latest = latest;
        this.all = all;
        this.bestRepresentation = bestRepresentation;
        this.bestRepresentations = bestRepresentations;
        this.mostRelevant = mostRelevant;
        this.searchHits = searchHits;
    }

    public Manifestation getFirst() {
        return first;
    }

    public void setFirst(Manifestation first) {
        this.first = first;
    }

    public Manifestation getLatest() {
        return latest;
    }

    public void setLatest(Manifestation latest) {
        this.latest = latest;
    }

    public List<Manifestation> getAll() {
        return all;
    }

    public void setAll(List<Manifestation> all) {
        this.all = all;
    }

    public Manifestation getBestRepresentation() {
        return bestRepresentation;
    }

    public void setBestRepresentation(Manifestation bestRepresentation) {
        this.bestRepresentation = bestRepresentation;
    }

    public List<Manifestation> getBestRepresentations() {
        return bestRepresentations;
    }

    public void setBestRepresentations(List<Manifestation> bestRepresentations) {
        this.bestRepresentations = bestRepresentations;
    }

    public List<Manifestation> getMostRelevant() {
        return mostRelevant;
    }

    public void setMostRelevant(List<Manifestation> mostRelevant) {
        this.mostRelevant = mostRelevant;
    }

    public List<SearchHit> getSearchHits() {
        return searchHits;
    }

    public void setSearchHits(List<SearchHit> searchHits) {
        this.searchHits = searchHits;
    }

    @Override
    public String toString() {
        // A fresh object from the no-argument constructor has every field null and prints as "{
        // }", the prefix and suffix with nothing between.
        StringJoiner result = new StringJoiner(", ", "{ ", " }");

        if (this.first != null) {
            result.add("first: " + GraphQLRequestSerializer.getEntry(first));
        }

        if (this.latest != null) {
            result.add("latest: " + GraphQLRequestSerializer.getEntry(latest));
        }

        if (this.all != null) {
            result.add("all: " + GraphQLRequestSerializer.getEntry(all));
        }

        if (this.bestRepresentation != null) {
            result.add("bestRepresentation: " + GraphQLRequestSerializer.getEntry(bestRepresentation));
        }

        if (this.bestRepresentations != null) {
            result.add("bestRepresentations: " + GraphQLRequestSerializer.getEntry(bestRepresentations));
        }

        if (this.mostRelevant != null) {
            result.add("mostRelevant: " + GraphQLRequestSerializer.getEntry(mostRelevant));
        }

        // An empty but non-null list is still printed, since only null is checked here.
        if (this.searchHits != null) {
            result.add("searchHits: " + GraphQLRequestSerializer.getEntry(searchHits));
        }

        return result.toString();
    }

}
