/*
 * Selects the nationalBibliography, otherCatalogues and __typename fields of a catalogue-codes
 * object for a GraphQL query, matching the fields of CatalogueCodes. all$ adds all three. Each
 * single-field method appends one GraphQLResponseField via add$, with an optional alias, and
 * returns this. Both lists hold plain strings, so no sub-projection is needed and depth plays no
 * part.
 */
package com.privivio.ll.cicero.dbc.fbi.api;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CatalogueCodesResponseProjection extends GraphQLResponseProjection {

    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public CatalogueCodesResponseProjection() {
    }

    public CatalogueCodesResponseProjection(CatalogueCodesResponseProjection fieldProjection) {
        super(fieldProjection);
    }

    public CatalogueCodesResponseProjection(List<CatalogueCodesResponseProjection> fieldProjections) {
        super(fieldProjections);
    }

    public CatalogueCodesResponseProjection all$() {
        return all$(3);
    }

    /**
     * The depth argument is unused, so any value selects the same three fields in the same order.
     */
    public CatalogueCodesResponseProjection all$(int depth) {
        nationalBibliography();
        otherCatalogues();
        typename();

        return this;
    }

    public CatalogueCodesResponseProjection nationalBibliography() {
        return nationalBibliography(null);
    }

    public CatalogueCodesResponseProjection nationalBibliography(String alias) {
        // An alias lets one query request this field more than once under different response
        // names.
        GraphQLResponseField field = new GraphQLResponseField("nationalBibliography").alias(alias);
        this.add$(field);

        return this;
    }

    public CatalogueCodesResponseProjection otherCatalogues() {
        return otherCatalogues(null);
    }

    public CatalogueCodesResponseProjection otherCatalogues(String alias) {
        GraphQLResponseField field = new GraphQLResponseField("otherCatalogues").alias(alias);
        this.add$(field);

        return this;
    }

    public CatalogueCodesResponseProjection typename() {
        return typename(null);
    }

    public CatalogueCodesResponseProjection typename(String alias) {
        GraphQLResponseField field = new GraphQLResponseField("__typename").alias(alias);
        this.add$(field);

        return this;
    }

    @Override
    public CatalogueCodesResponseProjection deepCopy$() {
        // The copy starts with its own empty depth map, which this class never reads.
        return new CatalogueCodesResponseProjection(this);
    }

}
