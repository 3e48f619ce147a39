package com.privivio.ll.cicero.dbc.fbi.api;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.List;
import java.util.StringJoiner;

import javax.validation.constraints.NotNull;

/**
 * Available indexes for search, additional fields marking a index as searchable, facetable or sortable
 */
public class ComplexSearchIndex implements Serializable {

    /**
     * Java serialization checks this value. Changing it breaks reading instances serialized
     * earlier.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Required only when a Bean Validation validator runs. The constructor and setter accept null.
     */
    @NotNull
    private String index;

    /**
     * The three flags are primitives, so they cannot be null and default to false.
     */
    private boolean search;

    private boolean facet;

    private boolean sort;

    private List<String> aliases;

    public ComplexSearchIndex() {
    }

    /**
     * Object for holding index values and aliases
     *
     * @param index
     *            Name of the index, used in CQL queries -> &important
     * @param search
     *            true if the index can be used for search queries -> search(query: "&important=&cancer")
     * @param facet
     *            true if facets can be generated from the fields of this index -> { values { name } }
     * @param sort
     *            true if the index can be used for sorting
     * @param aliases
     *            List of aliases used when searching -> search(query: "&cancer&important=")
     */
    public ComplexSearchIndex(String index, boolean search, boolean facet, boolean sort, List<String> aliases) {
        this.index = index;
        this.search = search;
        this.facet = facet;
        this.sort = sort;
        this.aliases = aliases;
    }

    public String getIndex() {
        return this.index;
    }

    public void setIndex(String index) {
        this.index = index;
    }

    public boolean getSearch() {
        return this.search;
    }

    public void setSearch(boolean search) {
        this.search = search;
    }

    public boolean getFacet() {
        return this.facet;
    }

    public void setFacet(boolean facet) {
        this.facet = facet;
    }

    public boolean getSort() {
        return this.sort;
    }

    public void setSort(boolean sort) {
        this.sort = sort;
    }

    public List<String> getAliases() {
        return this.aliases;
    }

    public void setAliases(List<String> aliases) {
        this.aliases = aliases;
    }

    @Override
    public String toString() {
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        // Only index and aliases can be left out. The flags are always written, so even a default
        // instance renders search, facet and sort.
        if (index != null) {
                    joiner.add("index: " + GraphQLRequestSerializer.getEntry(index));
        }
                    joiner.add("search: " + GraphQLRequestSerializer.getEntry(search));
                    joiner.add("facet: " + GraphQLRequestSerializer.getEntry(facet));
                    joiner.add("sort: " + GraphQLRequestSerializer.getEntry(sort));
        if (aliases != null) {
                    joiner.add("aliases: " + GraphQLRequestSerializer.getEntry(aliases));
        }
        return joiner.toString();
    }
}
