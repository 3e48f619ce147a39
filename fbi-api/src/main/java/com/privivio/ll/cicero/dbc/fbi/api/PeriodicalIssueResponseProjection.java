package com.privivio.ll.cicero.dbc.fbi.api;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Builds the selection set for a periodical issue: display, hitcount, works with a work
 * sub-projection, and __typename. Each builder adds to this instance and returns it for chaining.
 */
public class PeriodicalIssueResponseProjection extends GraphQLResponseProjection {

    // keeps track of how deep into the query the fields have been parsed
    // this is used to prevent stack overflow exceptions by restricting the maxDepth
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public PeriodicalIssueResponseProjection() {
        super();
    }

    public PeriodicalIssueResponseProjection(PeriodicalIssueResponseProjection projection) {
        super(projection);
    }

    public PeriodicalIssueResponseProjection(List<PeriodicalIssueResponseProjection> projections) {
        super(projections);
    }

    /**
     * Include all simple fields and all object references (with depth of 3).
     *
     * @return current projection instance with all simple fields and references added
     */
    public PeriodicalIssueResponseProjection all$() {
        // With the default of 3, works receives all$(2). Nesting then continues as long as the
        // depth each level receives is not negative.
        return all$(3);
    }

    /**
     * Include all simple fields and all object references, descending into each reference
     * while its depth counter does not exceed the specified maxDepth.
     *
     * @param maxDepth maximum depth of nested object references
     * @return current projection instance with all simple fields and all object references up to the specified maxDepth added
     */
    public PeriodicalIssueResponseProjection all$(int maxDepth) {
        // display and hitcount are plain fields and are added regardless of maxDepth.
        display();
        hitcount();
        // The counter for works lives in this instance's map and begins at 0. It is compared
        // before it is raised, so maxDepth 0 still adds works with a child depth of -1. Only a
        // negative maxDepth, or repeated all$ calls on the same object, skip works.
        if (projectionDepthOnFields.getOrDefault("PeriodicalIssueResponseProjection.WorkResponseProjection.works", 0) <= maxDepth) {
            projectionDepthOnFields.put("PeriodicalIssueResponseProjection.WorkResponseProjection.works", projectionDepthOnFields.getOrDefault("PeriodicalIssueResponseProjection.WorkResponseProjection.works", 0) + 1);
            // The child depth is read after the put, so the first call passes maxDepth - 1. If the
            // put were moved below this line, the first call would pass maxDepth unchanged. Works
            // added here carry no parameters.
            works(new WorkResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("PeriodicalIssueResponseProjection.WorkResponseProjection.works", 0)));
        }
        typename();
        return this;
    }

    /**
     * Display string
     *
     * @return current projection instance with display field without alias added (i.e. query will return field with its name as returned field identifier)
     */
    public PeriodicalIssueResponseProjection display() {
        return display(null);
    }
    /**
     * Display string
     * 
     * @param alias optional alias for the field (to be returned as identifier in this field's place)
     * @return current projection instance with display field with optional alias added (i.e. query will return field with alias as returned field identifier), subsequent calls override previously set alias (multiple calls result in last alias used)
     */
    public PeriodicalIssueResponseProjection display(String alias) {
        add$(new GraphQLResponseField("display").alias(alias));
        return this;
    }

    /**
     * Total hits
     *
     * @return current projection instance with hitcount field without alias added (i.e. query will return field with its name as returned field identifier)
     */
    public PeriodicalIssueResponseProjection hitcount() {
        return hitcount(null);
    }
    /**
     * Total hits
     * 
     * @param alias optional alias for the field (to be returned as identifier in this field's place)
     * @return current projection instance with hitcount field with optional alias added (i.e. query will return field with alias as returned field identifier), subsequent calls override previously set alias (multiple calls result in last alias used)
     */
    public PeriodicalIssueResponseProjection hitcount(String alias) {
        add$(new GraphQLResponseField("hitcount").alias(alias));
        return this;
    }

    /**
     * Works
     *
     * @param subProjection sub-projection of the return object of this field
     * @return current projection instance with works field without alias added (i.e. query will return field with its name as returned field identifier)
     */
    public PeriodicalIssueResponseProjection works(WorkResponseProjection subProjection) {
        // The String cast resolves the clash with works(PeriodicalIssueWorksParametrizedInput,
        // ...). Without it, a literal null would be ambiguous.
        return works((String) null, subProjection);
    }
    /**
     * Works
     * 
     * @param alias optional alias for the field (to be returned as identifier in this field's place)
     * @param subProjection sub-projection of the return object of this field
     * @return current projection instance with works field with optional alias added (i.e. query will return field with alias as returned field identifier), subsequent calls override previously set alias (multiple calls result in last alias used)
     */
    public PeriodicalIssueResponseProjection works(String alias, WorkResponseProjection subProjection) {
        add$(new GraphQLResponseField("works").alias(alias).projection(subProjection));
        return this;
    }

    /**
     * Works
     * 
     * @param input parametrized fields input
     * @param subProjection sub-projection of the return object of this field
     * @return current projection instance with works field with parameters and without alias added (i.e. query will return field with its name as returned field identifier)
     */
    public PeriodicalIssueResponseProjection works(PeriodicalIssueWorksParametrizedInput input, WorkResponseProjection subProjection) {
        return works(null, input, subProjection);
    }

    /**
     * Works
     * 
     * @param alias optional alias for the field (to be returned as identifier in this field's place)
     * @param input parametrized fields input
     * @param subProjection sub-projection of the return object of this field
     * @return current projection instance with works field with parameters and optional alias added (i.e. query will return field with alias as returned field identifier), subsequent calls override previously set alias (multiple calls result in last alias used)
     */
    public PeriodicalIssueResponseProjection works(String alias, PeriodicalIssueWorksParametrizedInput input, WorkResponseProjection subProjection) {
        add$(new GraphQLResponseField("works").alias(alias).parameters(input).projection(subProjection));
        return this;
    }

    /**
     * Adds the __typename field.
     *
     * @return current projection instance with typename field without alias added (i.e. query will return field with its name as returned field identifier)
     */
    public PeriodicalIssueResponseProjection typename() {
        return typename(null);
    }
    /**
     * Adds the __typename field.
     *
     * @param alias optional alias for the field (to be returned as identifier in this field's place)
     * @return current projection instance with typename field with optional alias added (i.e. query will return field with alias as returned field identifier), subsequent calls override previously set alias (multiple calls result in last alias used)
     */
    public PeriodicalIssueResponseProjection typename(String alias) {
        add$(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }

    /**
     * The copy is built through the copy constructor and so gets its own empty depth map.
     */
    @Override
    public PeriodicalIssueResponseProjection deepCopy$() {
        return new PeriodicalIssueResponseProjection(this);
    }
}
