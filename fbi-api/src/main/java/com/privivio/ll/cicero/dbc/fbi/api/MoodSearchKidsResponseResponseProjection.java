/*
 * Selects fields of the kids mood-search result, whose only object field is works, backed by a
 * work projection. Each field method adds a GraphQLResponseField through add$ and returns this.
 * all$ picks works up to a depth limit and always adds __typename. A per-instance depth map tracks
 * that limit.
 */
package com.privivio.ll.cicero.dbc.fbi.api;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MoodSearchKidsResponseResponseProjection extends GraphQLResponseProjection {

    /**
     * Stores the expansion count for works on this instance. It is incremented before the child is
     * built, so the first expansion already passes a maxDepth one lower.
     */
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public MoodSearchKidsResponseResponseProjection() {}

    public MoodSearchKidsResponseResponseProjection(MoodSearchKidsResponseResponseProjection projection) {
        super(projection);
    }

    public MoodSearchKidsResponseResponseProjection(List<MoodSearchKidsResponseResponseProjection> projections) {
        super(projections);
    }

    public MoodSearchKidsResponseResponseProjection all$() {
        return all$(3);
    }

    /**
     * Example: all$(3) gives works a child built with all$(2). all$(-1) finds 0 <= -1 false and
     * adds only __typename. Counters persist, so repeated calls on one instance give shallower
     * children each time.
     */
    public MoodSearchKidsResponseResponseProjection all$(int maxDepth) {
        if (projectionDepthOnFields.getOrDefault("MoodSearchKidsResponseResponseProjection.WorkResponseProjection.works", 0) <= maxDepth) {
            projectionDepthOnFields.put("MoodSearchKidsResponseResponseProjection.WorkResponseProjection.works", projectionDepthOnFields.getOrDefault("MoodSearchKidsResponseResponseProjection.WorkResponseProjection.works", 0) + 1);
            works(new WorkResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("MoodSearchKidsResponseResponseProjection.WorkResponseProjection.works", 0)));
        }
        typename();
        return this;
    }

    public MoodSearchKidsResponseResponseProjection works(WorkResponseProjection subProjection) {
        // The (String) cast picks the alias overload; otherwise null would match the
        // parametrized-input overload too.
        return works((String) null, subProjection);
    }

    public MoodSearchKidsResponseResponseProjection works(String alias, WorkResponseProjection subProjection) {
        add$(new GraphQLResponseField("works")
                .alias(alias)
                .projection(subProjection));
        return this;
    }

    public MoodSearchKidsResponseResponseProjection works(
        MoodSearchKidsResponseWorksParametrizedInput input,
        WorkResponseProjection subProjection
    ) {
        return works(null, input, subProjection);
    }

    /**
     * Adds works with arguments from MoodSearchKidsResponseWorksParametrizedInput attached through
     * .parameters, under the given alias.
     */
    public MoodSearchKidsResponseResponseProjection works(
        String alias,
        MoodSearchKidsResponseWorksParametrizedInput input,
        WorkResponseProjection subProjection
    ) {
        add$(new GraphQLResponseField("works")
                .alias(alias)
                .parameters(input)
                .projection(subProjection));
        return this;
    }

    public MoodSearchKidsResponseResponseProjection typename() {
        return typename(null);
    }

    public MoodSearchKidsResponseResponseProjection typename(String alias) {
        add$(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }

    /**
     * The copy is made by the copy constructor, so it does not inherit the depth counts.
     */
    @Override
    public MoodSearchKidsResponseResponseProjection deepCopy$() {
        return new MoodSearchKidsResponseResponseProjection(this);
    }

}
