package com.privivio.ll.cicero.dbc.fbi.api;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Builds the selection set for a periodical: articles, issues, and __typename. Both fields are
 * object references, and this type adds no plain fields except __typename.
 */
public class PeriodicalResponseProjection extends GraphQLResponseProjection {

    // keeps track of how deep into the query the fields have been parsed
    // this is used to prevent stack overflow exceptions by restricting the maxDepth
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public PeriodicalResponseProjection() {
        super();
    }

    public PeriodicalResponseProjection(PeriodicalResponseProjection projection) {
        super(projection);
    }

    public PeriodicalResponseProjection(List<PeriodicalResponseProjection> projections) {
        super(projections);
    }

    /**
     * Include all simple fields and all object references (with depth of 3).
     *
     * @return current projection instance with all simple fields and references added
     */
    public PeriodicalResponseProjection all$() {
        // With the default of 3, articles and issues each receive all$(2) on the first call.
        return all$(3);
    }

    /**
     * Include all simple fields and all object references, descending into each reference
     * while its depth counter does not exceed the specified maxDepth.
     *
     * @param maxDepth maximum depth of nested object references
     * @return current projection instance with all simple fields and all object references up to the specified maxDepth added
     */
    public PeriodicalResponseProjection all$(int maxDepth) {
        // Each reference has its own key, which includes the field name. The articles and issues
        // counters therefore move independently, and one never limits the other. The check runs
        // before the increment, so maxDepth 0 still adds the field.
        if (projectionDepthOnFields.getOrDefault("PeriodicalResponseProjection.PeriodicalArticlesResponseResponseProjection.articles", 0) <= maxDepth) {
            projectionDepthOnFields.put("PeriodicalResponseProjection.PeriodicalArticlesResponseResponseProjection.articles", projectionDepthOnFields.getOrDefault("PeriodicalResponseProjection.PeriodicalArticlesResponseResponseProjection.articles", 0) + 1);
            // The counter is incremented first, so the child depth is maxDepth minus the updated
            // count: 3 becomes 2 on the first call, and 1 on a second all$ call on the same
            // instance.
            articles(new PeriodicalArticlesResponseResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("PeriodicalResponseProjection.PeriodicalArticlesResponseResponseProjection.articles", 0)));
        }
        if (projectionDepthOnFields.getOrDefault("PeriodicalResponseProjection.PeriodicalEntriesResponseResponseProjection.issues", 0) <= maxDepth) {
            projectionDepthOnFields.put("PeriodicalResponseProjection.PeriodicalEntriesResponseResponseProjection.issues", projectionDepthOnFields.getOrDefault("PeriodicalResponseProjection.PeriodicalEntriesResponseResponseProjection.issues", 0) + 1);
            // Issues is added through the two-argument overload, so no
            // PeriodicalIssuesParametrizedInput is sent from all$. Use the parametrized overload
            // to pass one.
            issues(new PeriodicalEntriesResponseResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("PeriodicalResponseProjection.PeriodicalEntriesResponseResponseProjection.issues", 0)));
        }
        typename();
        return this;
    }

    /**
     * Articles of the Periodical.
     *
     * @param subProjection sub-projection of the return object of this field
     * @return current projection instance with articles field without alias added (i.e. query will return field with its name as returned field identifier)
     */
    public PeriodicalResponseProjection articles(PeriodicalArticlesResponseResponseProjection subProjection) {
        // Casting null to String picks this overload. Here articles has only one alias overload,
        // so the cast is not needed to resolve ambiguity.
        return articles((String) null, subProjection);
    }
    /**
     * Articles of the Periodical.
     * 
     * @param alias optional alias for the field (to be returned as identifier in this field's place)
     * @param subProjection sub-projection of the return object of this field
     * @return current projection instance with articles field with optional alias added (i.e. query will return field with alias as returned field identifier), subsequent calls override previously set alias (multiple calls result in last alias used)
     */
    public PeriodicalResponseProjection articles(String alias, PeriodicalArticlesResponseResponseProjection subProjection) {
        add$(new GraphQLResponseField("articles").alias(alias).projection(subProjection));
        return this;
    }

    /**
     * Issues of the Periodical.
     *
     * @param subProjection sub-projection of the return object of this field
     * @return current projection instance with issues field without alias added (i.e. query will return field with its name as returned field identifier)
     */
    public PeriodicalResponseProjection issues(PeriodicalEntriesResponseResponseProjection subProjection) {
        // The cast separates this call from issues(PeriodicalIssuesParametrizedInput, ...). An
        // uncast null would match both overloads and fail to compile.
        return issues((String) null, subProjection);
    }
    /**
     * Issues of the Periodical.
     * 
     * @param alias optional alias for the field (to be returned as identifier in this field's place)
     * @param subProjection sub-projection of the return object of this field
     * @return current projection instance with issues field with optional alias added (i.e. query will return field with alias as returned field identifier), subsequent calls override previously set alias (multiple calls result in last alias used)
     */
    public PeriodicalResponseProjection issues(String alias, PeriodicalEntriesResponseResponseProjection subProjection) {
        add$(new GraphQLResponseField("issues").alias(alias).projection(subProjection));
        return this;
    }

    /**
     * Issues of the Periodical.
     * 
     * @param input parametrized fields input
     * @param subProjection sub-projection of the return object of this field
     * @return current projection instance with issues field with parameters and without alias added (i.e. query will return field with its name as returned field identifier)
     */
    public PeriodicalResponseProjection issues(PeriodicalIssuesParametrizedInput input, PeriodicalEntriesResponseResponseProjection subProjection) {
        return issues(null, input, subProjection);
    }

    /**
     * Issues of the Periodical.
     * 
     * @param alias optional alias for the field (to be returned as identifier in this field's place)
     * @param input parametrized fields input
     * @param subProjection sub-projection of the return object of this field
     * @return current projection instance with issues field with parameters and optional alias added (i.e. query will return field with alias as returned field identifier), subsequent calls override previously set alias (multiple calls result in last alias used)
     */
    public PeriodicalResponseProjection issues(String alias, PeriodicalIssuesParametrizedInput input, PeriodicalEntriesResponseResponseProjection subProjection) {
        add$(new GraphQLResponseField("issues").alias(alias).parameters(input).projection(subProjection));
        return this;
    }

    /**
     * Adds the __typename field.
     *
     * @return current projection instance with typename field without alias added (i.e. query will return field with its name as returned field identifier)
     */
    public PeriodicalResponseProjection typename() {
        return typename(null);
    }
    /**
     * Adds the __typename field.
     *
     * @param alias optional alias for the field (to be returned as identifier in this field's place)
     * @return current projection instance with typename field with optional alias added (i.e. query will return field with alias as returned field identifier), subsequent calls override previously set alias (multiple calls result in last alias used)
     */
    public PeriodicalResponseProjection typename(String alias) {
        add$(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }

    @Override
    public PeriodicalResponseProjection deepCopy$() {
        // The copy constructor makes the copy. Its depth counters start empty, because the map is
        // created by the field initializer and not copied.
        return new PeriodicalResponseProjection(this);
    }
}
