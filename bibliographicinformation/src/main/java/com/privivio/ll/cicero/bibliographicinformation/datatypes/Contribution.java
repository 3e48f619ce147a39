/*
 * Immutable, serialisable pair of a ContributorType and a list of names, created by Jackson from
 * the type and names fields; the list reference is kept as passed, so later changes to it show
 * through getNames.
 */
package com.privivio.ll.cicero.bibliographicinformation.datatypes;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;
import java.util.List;

/**
 * The names of the contributors of one contributor type.
 */
public class Contribution implements Serializable {

    private final ContributorType type;
    private final List<String> names;

    @JsonCreator
    public Contribution(
            @JsonProperty("type") ContributorType type,
            @JsonProperty("names") List<String> names
    ) {
        this.type = type;
        this.names = names;
    }

    public ContributorType getType() {
        return type;
    }

    public List<String> getNames() {
        return names;
    }
}
