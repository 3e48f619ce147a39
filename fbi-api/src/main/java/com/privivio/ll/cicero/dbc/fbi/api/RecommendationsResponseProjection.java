/*
 * Builds the selection for a recommendations object, whose only nested field, subjects, can be
 * requested plainly or with parametrized arguments, and optionally under an alias. Each method
 * appends a response field and returns this. all$ selects subjects through a
 * SubjectRecommendationResponseProjection with its depth reduced by a per-instance count, then
 * adds __typename; it passes no arguments.
 */
package com.privivio.ll.cicero.dbc.fbi.api;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RecommendationsResponseProjection extends GraphQLResponseProjection {
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public RecommendationsResponseProjection() {
    }

    public RecommendationsResponseProjection(RecommendationsResponseProjection base) {
        super(base);
    }

    public RecommendationsResponseProjection(List<RecommendationsResponseProjection> base) {
        super(base);
    }

    public RecommendationsResponseProjection all$() {
        return all$(3);
    }

    public RecommendationsResponseProjection all$(int depth) {

        // On a fresh instance all$(3) raises the subjects count to 1 and builds the nested
        // projection with 2. A second all$(3) on the same instance raises the count to 2 and
        // passes 1, and once the count exceeds the depth, subjects is no longer added.
        if (projectionDepthOnFields.getOrDefault("RecommendationsResponseProjection.SubjectRecommendationResponseProjection.subjects", 0) <= depth) {
            projectionDepthOnFields.put("RecommendationsResponseProjection.SubjectRecommendationResponseProjection.subjects",
                    projectionDepthOnFields.getOrDefault("RecommendationsResponseProjection.SubjectRecommendationResponseProjection.subjects", 0) + 1);
            subjects(new SubjectRecommendationResponseProjection().all$(depth - projectionDepthOnFields.getOrDefault("RecommendationsResponseProjection.SubjectRecommendationResponseProjection.subjects", 0)));
        }
        typename();

        return this;
    }

    public RecommendationsResponseProjection subjects(SubjectRecommendationResponseProjection subProjection) {
        // The cast is required because a bare null would match both two-argument overloads, the
        // one taking an alias and the one taking RecommendationsSubjectsParametrizedInput, and the
        // call would not compile.
        return subjects((String) null, subProjection);
    }

    public RecommendationsResponseProjection subjects(String alias,
                                                      SubjectRecommendationResponseProjection subProjection) {
        GraphQLResponseField field = new GraphQLResponseField("subjects").alias(alias).projection(subProjection);
        add$(field);
        return this;
    }

    public RecommendationsResponseProjection subjects(RecommendationsSubjectsParametrizedInput args,
                                                      SubjectRecommendationResponseProjection subProjection) {
        return subjects(null, args, subProjection);
    }

    public RecommendationsResponseProjection subjects(String alias,
                                                      RecommendationsSubjectsParametrizedInput args,
                                                      SubjectRecommendationResponseProjection subProjection) {
        // The arguments are attached with parameters before the sub-projection, on the same field
        // object that is then appended.
        GraphQLResponseField field =
                new GraphQLResponseField("subjects").alias(alias).parameters(args).projection(subProjection);
        add$(field);
        return this;
    }

    public RecommendationsResponseProjection typename() {
        return typename(null);
    }

    public RecommendationsResponseProjection typename(String alias) {
        GraphQLResponseField field = new GraphQLResponseField("__typename").alias(alias);
        add$(field);
        return this;
    }

    @Override
    public RecommendationsResponseProjection deepCopy$() {
        return new RecommendationsResponseProjection(this);
    }
}
