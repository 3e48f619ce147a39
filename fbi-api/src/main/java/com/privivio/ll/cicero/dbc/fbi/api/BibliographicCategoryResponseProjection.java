/*
 * Selects the code, display and __typename fields of a bibliographic category for a GraphQL query.
 * all$ adds all three. The single-field methods each add one, optionally with an alias, by
 * appending a GraphQLResponseField through add$ and returning this so calls chain. No field here
 * nests another projection, so the depth argument and the depth map are never read.
 */
package com.privivio.ll.cicero.dbc.fbi.api;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BibliographicCategoryResponseProjection extends GraphQLResponseProjection {

    /**
     * Declared as in the nested projections but never touched, because this type has no nested
     * fields to limit.
     */
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public BibliographicCategoryResponseProjection() {
    }

    public BibliographicCategoryResponseProjection(BibliographicCategoryResponseProjection fieldProjection) {
        super(fieldProjection);
    }

    public BibliographicCategoryResponseProjection(List<BibliographicCategoryResponseProjection> fieldProjections) {
        super(fieldProjections);
    }

    public BibliographicCategoryResponseProjection all$() {
        return all$(3);
    }

    /**
     * depth is ignored, so all$(0) and all$(3) select the same three fields. Calling all$ twice
     * calls add$ for each field a second time.
     */
    public BibliographicCategoryResponseProjection all$(int depth) {
        code();
        display();
        typename();

        return this;
    }

    public BibliographicCategoryResponseProjection code() {
        return code(null);
    }

    public BibliographicCategoryResponseProjection code(String alias) {
        GraphQLResponseField field = new GraphQLResponseField("code").alias(alias);
        this.add$(field);

        return this;
    }

    public BibliographicCategoryResponseProjection display() {
        return display(null);
    }

    public BibliographicCategoryResponseProjection display(String alias) {
        GraphQLResponseField field = new GraphQLResponseField("display").alias(alias);
        this.add$(field);

        return this;
    }

    public BibliographicCategoryResponseProjection typename() {
        return typename(null);
    }

    public BibliographicCategoryResponseProjection typename(String alias) {
        GraphQLResponseField field = new GraphQLResponseField("__typename").alias(alias);
        this.add$(field);

        return this;
    }

    @Override
    public BibliographicCategoryResponseProjection deepCopy$() {
        // Copies through the superclass copy constructor. It returns the subclass type, so chained
        // calls keep access to code and display.
        return new BibliographicCategoryResponseProjection(this);
    }

}
