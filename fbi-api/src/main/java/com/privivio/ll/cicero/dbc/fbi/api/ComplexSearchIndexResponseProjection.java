package com.privivio.ll.cicero.dbc.fbi.api;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Available indexes for search, additional fields marking a index as searchable, facetable or sortable
 */
public class ComplexSearchIndexResponseProjection extends GraphQLResponseProjection {

    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public ComplexSearchIndexResponseProjection() {
    }

    public ComplexSearchIndexResponseProjection(ComplexSearchIndexResponseProjection from) {
        super(from);
    }

    public ComplexSearchIndexResponseProjection(List<ComplexSearchIndexResponseProjection> projections) {
        super(projections);
    }

    public ComplexSearchIndexResponseProjection all$() {
        return all$(3);
    }

    /**
     * Every field is scalar, and aliases is a list of strings, so no sub-projection is needed and
     * the depth has no effect.
     */
    public ComplexSearchIndexResponseProjection all$(int depth) {
        index();
        search();
        facet();
        sort();
        aliases();
        typename();
        return this;
    }

    /**
     * Name of the index, used in CQL queries -> &important
     */
    public ComplexSearchIndexResponseProjection index() {
        return index(null);
    }
    /**
     * A non-null alias renames index in the response.
     */
    public ComplexSearchIndexResponseProjection index(String alias) {
        add$(new GraphQLResponseField("index").alias(alias));
        return this;
    }

    /**
     * Flags if the index can be used for search queries -> search(query: "&important=&cancer")
     */
    public ComplexSearchIndexResponseProjection search() {
        return search(null);
    }
    public ComplexSearchIndexResponseProjection search(String alias) {
        add$(new GraphQLResponseField("search").alias(alias));
        return this;
    }

    /**
     * Flags if facets can be generated from the fields of this index -> { values { name } }
     */
    public ComplexSearchIndexResponseProjection facet() {
        return facet(null);
    }
    public ComplexSearchIndexResponseProjection facet(String alias) {
        add$(new GraphQLResponseField("facet").alias(alias));
        return this;
    }

    /**
     * Flag if the index can be used for sorting
     */
    public ComplexSearchIndexResponseProjection sort() {
        return sort(null);
    }
    public ComplexSearchIndexResponseProjection sort(String alias) {
        add$(new GraphQLResponseField("sort").alias(alias));
        return this;
    }

    /**
     * Possible aliases for this index, the aliases can be used when creating queries -> search(query: "&cancer&important=")
     */
    public ComplexSearchIndexResponseProjection aliases() {
        return aliases(null);
    }
    /**
     * The alias parameter is a GraphQL response alias. It is unrelated to the index aliases field
     * that this method selects.
     */
    public ComplexSearchIndexResponseProjection aliases(String alias) {
        add$(new GraphQLResponseField("aliases").alias(alias));
        return this;
    }

    public ComplexSearchIndexResponseProjection typename() {
        return typename(null);
    }

    /**
     * Adds the GraphQL __typename meta field, optionally renamed.
     */
    public ComplexSearchIndexResponseProjection typename(String alias) {
        add$(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }

    /**
     * Copies the selection through the copy constructor.
     */
    @Override
    public ComplexSearchIndexResponseProjection deepCopy$() {
        return new ComplexSearchIndexResponseProjection(this);
    }

}
