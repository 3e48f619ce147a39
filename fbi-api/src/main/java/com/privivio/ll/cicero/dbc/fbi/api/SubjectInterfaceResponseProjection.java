/*
 * Builds the GraphQL selection set for the subject interface type. Each field method appends one
 * response field to the inherited projection and returns this, so calls can be chained. all$
 * selects display, type, local and __typename directly, and nests a Language projection under
 * language. It also adds one inline fragment for each of eight concrete types, and the matching
 * projection's own all$ fills each fragment. A per-instance counter map limits how often and how
 * deep those nested projections are expanded.
 */
package com.privivio.ll.cicero.dbc.fbi.api;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SubjectInterfaceResponseProjection extends GraphQLResponseProjection {
    /**
     * Counts, for each nested field, how many times all$ on this instance has expanded it; each
     * key joins this class, the child projection class and the method name. As an instance field
     * it starts empty in every new projection, copies included, so the child projections created
     * inside all$ count from zero.
     */
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public SubjectInterfaceResponseProjection() {
    }

    /**
     * Hands the source to the superclass only; the copy gets its own empty depth map, so its
     * counters start over.
     */
    public SubjectInterfaceResponseProjection(SubjectInterfaceResponseProjection projection) {
        super(projection);
    }

    /**
     * Passes the list to the superclass to be combined; no depth counters are carried over from
     * the sources.
     */
    public SubjectInterfaceResponseProjection(List<SubjectInterfaceResponseProjection> projections) {
        super(projections);
    }

    /**
     * Default depth of 3; on a fresh instance each nested projection here then receives all$(2).
     */
    public SubjectInterfaceResponseProjection all$() {
        return all$(3);
    }

    /**
     * Adds the scalar fields first. For each nested field it then checks counter <= maxDepth,
     * raises the counter, and passes maxDepth minus the new counter to the child's all$. The
     * child's depth therefore drops by one per level, and by one more each time all$ is repeated
     * on this same instance.
     */
    public SubjectInterfaceResponseProjection all$(int maxDepth) {
        display();
        type();
        // Worked example with maxDepth 3 on one instance: the first call moves the counter 0→1 and
        // language gets all$(2), then 1→2 gives 1, 2→3 gives 0, and 3→4 gives -1. From the fifth
        // call on, 4 <= 3 fails and language is skipped. With maxDepth -1 the first check 0 <= -1
        // already fails, so only the plain fields are selected.
        if (projectionDepthOnFields.getOrDefault("SubjectInterfaceResponseProjection.LanguageResponseProjection.language", 0) <= maxDepth) {
            // The increment must come before the child's depth is computed, because the
            // subtraction reads the updated counter; swapping the two would hand the child the
            // full maxDepth on the first call.
            projectionDepthOnFields.put("SubjectInterfaceResponseProjection.LanguageResponseProjection.language",
                projectionDepthOnFields.getOrDefault("SubjectInterfaceResponseProjection.LanguageResponseProjection.language", 0) + 1);
            language(new LanguageResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("SubjectInterfaceResponseProjection.LanguageResponseProjection.language", 0)));
        }
        local();
        // Each inline fragment repeats the guard, increment and subtract pattern under its own
        // key, so each fragment's count is independent of the others and of language.
        if (projectionDepthOnFields.getOrDefault("SubjectInterfaceResponseProjection.NarrativeTechniqueResponseProjection.onNarrativeTechnique", 0) <= maxDepth) {
            projectionDepthOnFields.put("SubjectInterfaceResponseProjection.NarrativeTechniqueResponseProjection.onNarrativeTechnique",
                projectionDepthOnFields.getOrDefault("SubjectInterfaceResponseProjection.NarrativeTechniqueResponseProjection.onNarrativeTechnique", 0) + 1);
            onNarrativeTechnique(new NarrativeTechniqueResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("SubjectInterfaceResponseProjection.NarrativeTechniqueResponseProjection.onNarrativeTechnique", 0)));
        }
        if (projectionDepthOnFields.getOrDefault("SubjectInterfaceResponseProjection.CorporationResponseProjection.onCorporation", 0) <= maxDepth) {
            projectionDepthOnFields.put("SubjectInterfaceResponseProjection.CorporationResponseProjection.onCorporation",
                projectionDepthOnFields.getOrDefault("SubjectInterfaceResponseProjection.CorporationResponseProjection.onCorporation", 0) + 1);
            onCorporation(new CorporationResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("SubjectInterfaceResponseProjection.CorporationResponseProjection.onCorporation", 0)));
        }
        if (projectionDepthOnFields.getOrDefault("SubjectInterfaceResponseProjection.MoodResponseProjection.onMood", 0) <= maxDepth) {
            projectionDepthOnFields.put("SubjectInterfaceResponseProjection.MoodResponseProjection.onMood",
                projectionDepthOnFields.getOrDefault("SubjectInterfaceResponseProjection.MoodResponseProjection.onMood", 0) + 1);
            onMood(new MoodResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("SubjectInterfaceResponseProjection.MoodResponseProjection.onMood", 0)));
        }
        if (projectionDepthOnFields.getOrDefault("SubjectInterfaceResponseProjection.TimePeriodResponseProjection.onTimePeriod", 0) <= maxDepth) {
            projectionDepthOnFields.put("SubjectInterfaceResponseProjection.TimePeriodResponseProjection.onTimePeriod",
                projectionDepthOnFields.getOrDefault("SubjectInterfaceResponseProjection.TimePeriodResponseProjection.onTimePeriod", 0) + 1);
            onTimePeriod(new TimePeriodResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("SubjectInterfaceResponseProjection.TimePeriodResponseProjection.onTimePeriod", 0)));
        }
        // Traced with the projections shown: all$(3) builds a SubjectWithRatingResponseProjection
        // with all$(2). Its own language check, 0 <= 2, passes and gives
        // LanguageResponseProjection all$(1).
        if (projectionDepthOnFields.getOrDefault("SubjectInterfaceResponseProjection.SubjectWithRatingResponseProjection.onSubjectWithRating", 0) <= maxDepth) {
            projectionDepthOnFields.put("SubjectInterfaceResponseProjection.SubjectWithRatingResponseProjection.onSubjectWithRating",
                projectionDepthOnFields.getOrDefault("SubjectInterfaceResponseProjection.SubjectWithRatingResponseProjection.onSubjectWithRating", 0) + 1);
            onSubjectWithRating(new SubjectWithRatingResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("SubjectInterfaceResponseProjection.SubjectWithRatingResponseProjection.onSubjectWithRating", 0)));
        }
        if (projectionDepthOnFields.getOrDefault("SubjectInterfaceResponseProjection.SettingResponseProjection.onSetting", 0) <= maxDepth) {
            projectionDepthOnFields.put("SubjectInterfaceResponseProjection.SettingResponseProjection.onSetting",
                projectionDepthOnFields.getOrDefault("SubjectInterfaceResponseProjection.SettingResponseProjection.onSetting", 0) + 1);
            onSetting(new SettingResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("SubjectInterfaceResponseProjection.SettingResponseProjection.onSetting", 0)));
        }
        // Same pattern: SubjectTextResponseProjection receives all$(2) on the first expansion and
        // in turn hands its language projection all$(1).
        if (projectionDepthOnFields.getOrDefault("SubjectInterfaceResponseProjection.SubjectTextResponseProjection.onSubjectText", 0) <= maxDepth) {
            projectionDepthOnFields.put("SubjectInterfaceResponseProjection.SubjectTextResponseProjection.onSubjectText",
                projectionDepthOnFields.getOrDefault("SubjectInterfaceResponseProjection.SubjectTextResponseProjection.onSubjectText", 0) + 1);
            onSubjectText(new SubjectTextResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("SubjectInterfaceResponseProjection.SubjectTextResponseProjection.onSubjectText", 0)));
        }
        if (projectionDepthOnFields.getOrDefault("SubjectInterfaceResponseProjection.PersonResponseProjection.onPerson", 0) <= maxDepth) {
            projectionDepthOnFields.put("SubjectInterfaceResponseProjection.PersonResponseProjection.onPerson",
                projectionDepthOnFields.getOrDefault("SubjectInterfaceResponseProjection.PersonResponseProjection.onPerson", 0) + 1);
            onPerson(new PersonResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("SubjectInterfaceResponseProjection.PersonResponseProjection.onPerson", 0)));
        }
        // Added after every fragment, so it is the last field of the selection; GraphQL answers it
        // with the concrete type name, which tells which inline fragment applied.
        typename();
        return this;
    }

    public SubjectInterfaceResponseProjection display() {
        return display(null);
    }

    /**
     * Every plain field method follows this shape: it wraps the GraphQL field name in a
     * GraphQLResponseField, attaches the alias, adds it with add$ and returns this. The
     * no-argument overloads delegate with a null alias.
     */
    public SubjectInterfaceResponseProjection display(String alias) {
        add$(new GraphQLResponseField("display").alias(alias));
        return this;
    }

    public SubjectInterfaceResponseProjection type() {
        return type(null);
    }

    public SubjectInterfaceResponseProjection type(String alias) {
        add$(new GraphQLResponseField("type").alias(alias));
        return this;
    }

    /**
     * Object-valued fields take a sub-projection that chooses the nested fields; this overload
     * passes a null alias.
     */
    public SubjectInterfaceResponseProjection language(LanguageResponseProjection subProjection) {
        return language(null, subProjection);
    }

    public SubjectInterfaceResponseProjection language(String alias, LanguageResponseProjection subProjection) {
        add$(new GraphQLResponseField("language").alias(alias).projection(subProjection));
        return this;
    }

    public SubjectInterfaceResponseProjection local() {
        return local(null);
    }

    public SubjectInterfaceResponseProjection local(String alias) {
        add$(new GraphQLResponseField("local").alias(alias));
        return this;
    }

    public SubjectInterfaceResponseProjection onNarrativeTechnique(NarrativeTechniqueResponseProjection subProjection) {
        return onNarrativeTechnique(null, subProjection);
    }

    public SubjectInterfaceResponseProjection onNarrativeTechnique(String alias, NarrativeTechniqueResponseProjection subProjection) {
        // The field name uses GraphQL inline fragment syntax, so the sub-projection's fields are
        // selected only when the subject is a NarrativeTechnique; the other on-methods do the same
        // for their own types.
        add$(new GraphQLResponseField("...on NarrativeTechnique").alias(alias).projection(subProjection));
        return this;
    }

    public SubjectInterfaceResponseProjection onCorporation(CorporationResponseProjection subProjection) {
        return onCorporation(null, subProjection);
    }

    public SubjectInterfaceResponseProjection onCorporation(String alias, CorporationResponseProjection subProjection) {
        add$(new GraphQLResponseField("...on Corporation").alias(alias).projection(subProjection));
        return this;
    }

    public SubjectInterfaceResponseProjection onMood(MoodResponseProjection subProjection) {
        return onMood(null, subProjection);
    }

    public SubjectInterfaceResponseProjection onMood(String alias, MoodResponseProjection subProjection) {
        add$(new GraphQLResponseField("...on Mood").alias(alias).projection(subProjection));
        return this;
    }

    public SubjectInterfaceResponseProjection onTimePeriod(TimePeriodResponseProjection subProjection) {
        return onTimePeriod(null, subProjection);
    }

    public SubjectInterfaceResponseProjection onTimePeriod(String alias, TimePeriodResponseProjection subProjection) {
        add$(new GraphQLResponseField("...on TimePeriod").alias(alias).projection(subProjection));
        return this;
    }

    public SubjectInterfaceResponseProjection onSubjectWithRating(SubjectWithRatingResponseProjection subProjection) {
        return onSubjectWithRating(null, subProjection);
    }

    public SubjectInterfaceResponseProjection onSubjectWithRating(String alias, SubjectWithRatingResponseProjection subProjection) {
        add$(new GraphQLResponseField("...on SubjectWithRating").alias(alias).projection(subProjection));
        return this;
    }

    public SubjectInterfaceResponseProjection onSetting(SettingResponseProjection subProjection) {
        return onSetting(null, subProjection);
    }

    public SubjectInterfaceResponseProjection onSetting(String alias, SettingResponseProjection subProjection) {
        add$(new GraphQLResponseField("...on Setting").alias(alias).projection(subProjection));
        return this;
    }

    public SubjectInterfaceResponseProjection onSubjectText(SubjectTextResponseProjection subProjection) {
        return onSubjectText(null, subProjection);
    }

    public SubjectInterfaceResponseProjection onSubjectText(String alias, SubjectTextResponseProjection subProjection) {
        add$(new GraphQLResponseField("...on SubjectText").alias(alias).projection(subProjection));
        return this;
    }

    public SubjectInterfaceResponseProjection onPerson(PersonResponseProjection subProjection) {
        return onPerson(null, subProjection);
    }

    public SubjectInterfaceResponseProjection onPerson(String alias, PersonResponseProjection subProjection) {
        add$(new GraphQLResponseField("...on Person").alias(alias).projection(subProjection));
        return this;
    }

    public SubjectInterfaceResponseProjection typename() {
        return typename(null);
    }

    public SubjectInterfaceResponseProjection typename(String alias) {
        // Selects the GraphQL meta field holding the runtime type name of the object.
        add$(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }

    @Override
    public SubjectInterfaceResponseProjection deepCopy$() {
        // Builds the copy through the copy constructor, so the copy's depth counters start empty
        // even if this instance has already run all$.
        return new SubjectInterfaceResponseProjection(this);
    }
}
