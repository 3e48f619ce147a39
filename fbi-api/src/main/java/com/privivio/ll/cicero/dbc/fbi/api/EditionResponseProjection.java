/*
 * Selects fields of an edition for a GraphQL query: four scalar fields, a publicationYear object
 * that needs its own sub-projection, and __typename. all$ adds them all and builds the
 * publicationYear sub-projection itself when its per-instance nesting count still allows it, so a
 * caller gets a full selection with one call.
 */
package com.privivio.ll.cicero.dbc.fbi.api;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

@SuppressWarnings("unused")
public class EditionResponseProjection extends GraphQLResponseProjection {
    /**
     * Holds, per nested field key, how often all$ on this instance has descended into that field.
     */
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public EditionResponseProjection() { }
    public EditionResponseProjection(EditionResponseProjection projection) {
        super(projection);
    }
    public EditionResponseProjection(List<EditionResponseProjection> projections) {
        super(projections);
    }

    public EditionResponseProjection all$() {
        return all$(3);
    }

    public EditionResponseProjection all$(int maxDepth) {
        summary();
        note();
        edition();
        contributors();
        // Worked through with all$(): the count for publicationYear is 0 <= 3, becomes 1, and the
        // year projection receives 2; a fourth call on the same instance still passes at 3 <= 3
        // and hands -1 down, and a fifth call skips the field.
        if (projectionDepthOnFields.getOrDefault("EditionResponseProjection.PublicationYearResponseProjection.publicationYear", 0) <= maxDepth) {
            projectionDepthOnFields.put("EditionResponseProjection.PublicationYearResponseProjection.publicationYear", projectionDepthOnFields.getOrDefault("EditionResponseProjection.PublicationYearResponseProjection.publicationYear", 0) + 1);
            publicationYear(new PublicationYearResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("EditionResponseProjection.PublicationYearResponseProjection.publicationYear", 0)));
        }
        // __typename is added whether or not the nested field was.
        typename();
        return this;
    }

    public EditionResponseProjection summary() {
        return summary((String) null);
    }

    @SuppressWarnings("SameParameterValue")
    public EditionResponseProjection summary(String alias) {
        add$(new GraphQLResponseField("summary").alias(alias));
        return this;
    }

    public EditionResponseProjection note() {
        return note((String) null);
    }

    @SuppressWarnings("SameParameterValue")
    public EditionResponseProjection note(String alias) {
        add$(new GraphQLResponseField("note").alias(alias));
        return this;
    }

    public EditionResponseProjection edition() {
        return edition((String) null);
    }

    @SuppressWarnings("SameParameterValue")
    public EditionResponseProjection edition(String alias) {
        add$(new GraphQLResponseField("edition").alias(alias));
        return this;
    }

    public EditionResponseProjection contributors() {
        return contributors((String) null);
    }

    @SuppressWarnings("SameParameterValue")
    public EditionResponseProjection contributors(String alias) {
        add$(new GraphQLResponseField("contributors").alias(alias));
        return this;
    }

    public EditionResponseProjection publicationYear(PublicationYearResponseProjection subProjection) {
        // publicationYear has no no-argument form because it is an object field, and the query
        // must say which of its fields to return.
        return publicationYear((String) null, subProjection);
    }

    @SuppressWarnings("SameParameterValue")
    public EditionResponseProjection publicationYear(String alias, PublicationYearResponseProjection subProjection) {
        // The sub-projection's fields become the nested selection under publicationYear.
        add$(new GraphQLResponseField("publicationYear").alias(alias)
            .projection(subProjection)
        );
        return this;
    }

    public EditionResponseProjection typename() {
        return typename((String) null);
    }

    @SuppressWarnings("SameParameterValue")
    public EditionResponseProjection typename(String alias) {
        add$(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }

    @Override
    public EditionResponseProjection deepCopy$() {
        // Copies through the copy constructor, so the result keeps this class as its type.
        return new EditionResponseProjection(this);
    }
}
