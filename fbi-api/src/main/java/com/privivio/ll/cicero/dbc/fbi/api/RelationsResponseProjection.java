/*
 * Builds the field selection for a GraphQL relations object in which every selectable field
 * carries a nested manifestation selection. Callers pick fields one at a time through the
 * chainable setters, each of which wraps a field name, an optional alias and a nested
 * ManifestationResponseProjection into a GraphQLResponseField and passes it to add$.
 * Alternatively, all$ selects every relation field plus __typename in one pass. all$ recurses into
 * fresh ManifestationResponseProjection instances with a shrinking depth, and a per-instance
 * counter map limits how many times each field is expanded. Every builder method returns this, so
 * calls chain on one object.
 */
package com.privivio.ll.cicero.dbc.fbi.api;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Extends the library's GraphQLResponseProjection. The list of selected fields lives in the
 * superclass and is reached here only through the inherited add$, while this class adds just the
 * depth counters used by all$.
 */
public class RelationsResponseProjection extends GraphQLResponseProjection {

    /**
     * Counts, per relation field, how many times all$ on this instance has expanded that field.
     * Each field has its own fixed string key, and a missing key reads as 0 through getOrDefault.
     * The field initializer runs for every constructor, so each new instance, copies included,
     * starts with all counters at 0.
     */
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    /**
     * Adds no fields itself; the selection is built by later setter or all$ calls.
     */
    public RelationsResponseProjection() {
    }

    /**
     * Copy constructor: hands the source to the superclass constructor, and deepCopy$ relies on
     * it. The depth counter map is not carried over and starts empty in the new instance.
     */
    public RelationsResponseProjection(RelationsResponseProjection relationsResponseProjection) {
        super(relationsResponseProjection);
    }

    /**
     * Hands a list of projections to the superclass constructor. As with the copy constructor, the
     * depth counters of the listed projections are not carried over.
     */
    public RelationsResponseProjection(List<RelationsResponseProjection> relationsResponseProjections) {
        super(relationsResponseProjections);
    }

    /**
     * Default entry point for selecting everything, using depth 3. On a fresh instance each
     * relation field is expanded with a nested all$(2), and how far that goes is decided inside
     * ManifestationResponseProjection.
     */
    public RelationsResponseProjection all$() {
        return all$(3);
    }

    /**
     * Selects every relation field, each with its own nested manifestation projection, then
     * __typename, and returns this. The same three steps run for each field: read its counter; if
     * the counter is at most depth, raise it by 1; then pass depth minus the new counter to all$
     * on a new ManifestationResponseProjection. On a fresh instance the counter goes from 0 to 1,
     * so the nested depth is depth - 1, and with depth 3 each nested projection gets all$(2).
     */
    public RelationsResponseProjection all$(int depth) {
        // The guard uses <=, so depth 0 still expands the field once (counter 0 <= 0, nested
        // all$(-1)), while a negative depth on a fresh instance skips every relation field.
        // Calling all$(3) repeatedly on one instance expands the field with nested depths 2, 1, 0
        // and -1. From the fifth call on, the counter 4 fails 4 <= 3 and the field is no longer
        // added.
        if (projectionDepthOnFields.getOrDefault("RelationsResponseProjection.ManifestationResponseProjection.continuedIn", 0) <= depth) {
            // The counter must be raised before the nested call is built, because the next line
            // subtracts the updated value. Reading it beforehand would pass the unchanged depth
            // down on the first call, so the nesting would not shrink by one level.
            projectionDepthOnFields.put("RelationsResponseProjection.ManifestationResponseProjection.continuedIn", projectionDepthOnFields.getOrDefault("RelationsResponseProjection.ManifestationResponseProjection.continuedIn", 0) + 1);
            // A new ManifestationResponseProjection is made for each field, so no nested selection
            // is shared between fields. The projection returned by the nested all$ is wrapped by
            // continuedIn and appended to this selection.
            this.continuedIn(new ManifestationResponseProjection().all$(depth - projectionDepthOnFields.getOrDefault("RelationsResponseProjection.ManifestationResponseProjection.continuedIn", 0)));
        }
        // Each following block repeats the same guard, counter update and nested call under its
        // own key, so every field keeps an independent count. A change to the depth rule has to be
        // made in every block alike.
        if (projectionDepthOnFields.getOrDefault("RelationsResponseProjection.ManifestationResponseProjection.continues", 0) <= depth) {
            projectionDepthOnFields.put("RelationsResponseProjection.ManifestationResponseProjection.continues", projectionDepthOnFields.getOrDefault("RelationsResponseProjection.ManifestationResponseProjection.continues", 0) + 1);
            this.continues(new ManifestationResponseProjection().all$(depth - projectionDepthOnFields.getOrDefault("RelationsResponseProjection.ManifestationResponseProjection.continues", 0)));
        }
        if (projectionDepthOnFields.getOrDefault("RelationsResponseProjection.ManifestationResponseProjection.discussedIn", 0) <= depth) {
            projectionDepthOnFields.put("RelationsResponseProjection.ManifestationResponseProjection.discussedIn", projectionDepthOnFields.getOrDefault("RelationsResponseProjection.ManifestationResponseProjection.discussedIn", 0) + 1);
            this.discussedIn(new ManifestationResponseProjection().all$(depth - projectionDepthOnFields.getOrDefault("RelationsResponseProjection.ManifestationResponseProjection.discussedIn", 0)));
        }
        if (projectionDepthOnFields.getOrDefault("RelationsResponseProjection.ManifestationResponseProjection.discusses", 0) <= depth) {
            projectionDepthOnFields.put("RelationsResponseProjection.ManifestationResponseProjection.discusses", projectionDepthOnFields.getOrDefault("RelationsResponseProjection.ManifestationResponseProjection.discusses", 0) + 1);
            this.discusses(new ManifestationResponseProjection().all$(depth - projectionDepthOnFields.getOrDefault("RelationsResponseProjection.ManifestationResponseProjection.discusses", 0)));
        }
        if (projectionDepthOnFields.getOrDefault("RelationsResponseProjection.ManifestationResponseProjection.hasAdaptation", 0) <= depth) {
            projectionDepthOnFields.put("RelationsResponseProjection.ManifestationResponseProjection.hasAdaptation", projectionDepthOnFields.getOrDefault("RelationsResponseProjection.ManifestationResponseProjection.hasAdaptation", 0) + 1);
            this.hasAdaptation(new ManifestationResponseProjection().all$(depth - projectionDepthOnFields.getOrDefault("RelationsResponseProjection.ManifestationResponseProjection.hasAdaptation", 0)));
        }
        if (projectionDepthOnFields.getOrDefault("RelationsResponseProjection.ManifestationResponseProjection.hasAnalysis", 0) <= depth) {
            projectionDepthOnFields.put("RelationsResponseProjection.ManifestationResponseProjection.hasAnalysis", projectionDepthOnFields.getOrDefault("RelationsResponseProjection.ManifestationResponseProjection.hasAnalysis", 0) + 1);
            this.hasAnalysis(new ManifestationResponseProjection().all$(depth - projectionDepthOnFields.getOrDefault("RelationsResponseProjection.ManifestationResponseProjection.hasAnalysis", 0)));
        }
        if (projectionDepthOnFields.getOrDefault("RelationsResponseProjection.ManifestationResponseProjection.hasCreatorDescription", 0) <= depth) {
            projectionDepthOnFields.put("RelationsResponseProjection.ManifestationResponseProjection.hasCreatorDescription", projectionDepthOnFields.getOrDefault("RelationsResponseProjection.ManifestationResponseProjection.hasCreatorDescription", 0) + 1);
            this.hasCreatorDescription(new ManifestationResponseProjection().all$(depth - projectionDepthOnFields.getOrDefault("RelationsResponseProjection.ManifestationResponseProjection.hasCreatorDescription", 0)));
        }
        if (projectionDepthOnFields.getOrDefault("RelationsResponseProjection.ManifestationResponseProjection.hasDescriptionFromPublisher", 0) <= depth) {
            projectionDepthOnFields.put("RelationsResponseProjection.ManifestationResponseProjection.hasDescriptionFromPublisher", projectionDepthOnFields.getOrDefault("RelationsResponseProjection.ManifestationResponseProjection.hasDescriptionFromPublisher", 0) + 1);
            this.hasDescriptionFromPublisher(new ManifestationResponseProjection().all$(depth - projectionDepthOnFields.getOrDefault("RelationsResponseProjection.ManifestationResponseProjection.hasDescriptionFromPublisher", 0)));
        }
        if (projectionDepthOnFields.getOrDefault("RelationsResponseProjection.ManifestationResponseProjection.hasManuscript", 0) <= depth) {
            projectionDepthOnFields.put("RelationsResponseProjection.ManifestationResponseProjection.hasManuscript", projectionDepthOnFields.getOrDefault("RelationsResponseProjection.ManifestationResponseProjection.hasManuscript", 0) + 1);
            this.hasManuscript(new ManifestationResponseProjection().all$(depth - projectionDepthOnFields.getOrDefault("RelationsResponseProjection.ManifestationResponseProjection.hasManuscript", 0)));
        }
        if (projectionDepthOnFields.getOrDefault("RelationsResponseProjection.ManifestationResponseProjection.hasReusedReview", 0) <= depth) {
            projectionDepthOnFields.put("RelationsResponseProjection.ManifestationResponseProjection.hasReusedReview", projectionDepthOnFields.getOrDefault("RelationsResponseProjection.ManifestationResponseProjection.hasReusedReview", 0) + 1);
            this.hasReusedReview(new ManifestationResponseProjection().all$(depth - projectionDepthOnFields.getOrDefault("RelationsResponseProjection.ManifestationResponseProjection.hasReusedReview", 0)));
        }
        if (projectionDepthOnFields.getOrDefault("RelationsResponseProjection.ManifestationResponseProjection.hasReview", 0) <= depth) {
            projectionDepthOnFields.put("RelationsResponseProjection.ManifestationResponseProjection.hasReview", projectionDepthOnFields.getOrDefault("RelationsResponseProjection.ManifestationResponseProjection.hasReview", 0) + 1);
            this.hasReview(new ManifestationResponseProjection().all$(depth - projectionDepthOnFields.getOrDefault("RelationsResponseProjection.ManifestationResponseProjection.hasReview", 0)));
        }
        if (projectionDepthOnFields.getOrDefault("RelationsResponseProjection.ManifestationResponseProjection.hasSoundtrack", 0) <= depth) {
            projectionDepthOnFields.put("RelationsResponseProjection.ManifestationResponseProjection.hasSoundtrack", projectionDepthOnFields.getOrDefault("RelationsResponseProjection.ManifestationResponseProjection.hasSoundtrack", 0) + 1);
            this.hasSoundtrack(new ManifestationResponseProjection().all$(depth - projectionDepthOnFields.getOrDefault("RelationsResponseProjection.ManifestationResponseProjection.hasSoundtrack", 0)));
        }
        if (projectionDepthOnFields.getOrDefault("RelationsResponseProjection.ManifestationResponseProjection.isAdaptationOf", 0) <= depth) {
            projectionDepthOnFields.put("RelationsResponseProjection.ManifestationResponseProjection.isAdaptationOf", projectionDepthOnFields.getOrDefault("RelationsResponseProjection.ManifestationResponseProjection.isAdaptationOf", 0) + 1);
            this.isAdaptationOf(new ManifestationResponseProjection().all$(depth - projectionDepthOnFields.getOrDefault("RelationsResponseProjection.ManifestationResponseProjection.isAdaptationOf", 0)));
        }
        if (projectionDepthOnFields.getOrDefault("RelationsResponseProjection.ManifestationResponseProjection.isAnalysisOf", 0) <= depth) {
            projectionDepthOnFields.put("RelationsResponseProjection.ManifestationResponseProjection.isAnalysisOf", projectionDepthOnFields.getOrDefault("RelationsResponseProjection.ManifestationResponseProjection.isAnalysisOf", 0) + 1);
            this.isAnalysisOf(new ManifestationResponseProjection().all$(depth - projectionDepthOnFields.getOrDefault("RelationsResponseProjection.ManifestationResponseProjection.isAnalysisOf", 0)));
        }
        if (projectionDepthOnFields.getOrDefault("RelationsResponseProjection.ManifestationResponseProjection.isDescriptionFromPublisherOf", 0) <= depth) {
            projectionDepthOnFields.put("RelationsResponseProjection.ManifestationResponseProjection.isDescriptionFromPublisherOf", projectionDepthOnFields.getOrDefault("RelationsResponseProjection.ManifestationResponseProjection.isDescriptionFromPublisherOf", 0) + 1);
            this.isDescriptionFromPublisherOf(new ManifestationResponseProjection().all$(depth - projectionDepthOnFields.getOrDefault("RelationsResponseProjection.ManifestationResponseProjection.isDescriptionFromPublisherOf", 0)));
        }
        if (projectionDepthOnFields.getOrDefault("RelationsResponseProjection.ManifestationResponseProjection.isManuscriptOf", 0) <= depth) {
            projectionDepthOnFields.put("RelationsResponseProjection.ManifestationResponseProjection.isManuscriptOf", projectionDepthOnFields.getOrDefault("RelationsResponseProjection.ManifestationResponseProjection.isManuscriptOf", 0) + 1);
            this.isManuscriptOf(new ManifestationResponseProjection().all$(depth - projectionDepthOnFields.getOrDefault("RelationsResponseProjection.ManifestationResponseProjection.isManuscriptOf", 0)));
        }
        if (projectionDepthOnFields.getOrDefault("RelationsResponseProjection.ManifestationResponseProjection.isReusedReviewOf", 0) <= depth) {
            projectionDepthOnFields.put("RelationsResponseProjection.ManifestationResponseProjection.isReusedReviewOf", projectionDepthOnFields.getOrDefault("RelationsResponseProjection.ManifestationResponseProjection.isReusedReviewOf", 0) + 1);
            this.isReusedReviewOf(new ManifestationResponseProjection().all$(depth - projectionDepthOnFields.getOrDefault("RelationsResponseProjection.ManifestationResponseProjection.isReusedReviewOf", 0)));
        }
        if (projectionDepthOnFields.getOrDefault("RelationsResponseProjection.ManifestationResponseProjection.isReviewOf", 0) <= depth) {
            projectionDepthOnFields.put("RelationsResponseProjection.ManifestationResponseProjection.isReviewOf", projectionDepthOnFields.getOrDefault("RelationsResponseProjection.ManifestationResponseProjection.isReviewOf", 0) + 1);
            this.isReviewOf(new ManifestationResponseProjection().all$(depth - projectionDepthOnFields.getOrDefault("RelationsResponseProjection.ManifestationResponseProjection.isReviewOf", 0)));
        }
        if (projectionDepthOnFields.getOrDefault("RelationsResponseProjection.ManifestationResponseProjection.isSoundtrackOfGame", 0) <= depth) {
            projectionDepthOnFields.put("RelationsResponseProjection.ManifestationResponseProjection.isSoundtrackOfGame", projectionDepthOnFields.getOrDefault("RelationsResponseProjection.ManifestationResponseProjection.isSoundtrackOfGame", 0) + 1);
            this.isSoundtrackOfGame(new ManifestationResponseProjection().all$(depth - projectionDepthOnFields.getOrDefault("RelationsResponseProjection.ManifestationResponseProjection.isSoundtrackOfGame", 0)));
        }
        if (projectionDepthOnFields.getOrDefault("RelationsResponseProjection.ManifestationResponseProjection.isSoundtrackOfMovie", 0) <= depth) {
            projectionDepthOnFields.put("RelationsResponseProjection.ManifestationResponseProjection.isSoundtrackOfMovie", projectionDepthOnFields.getOrDefault("RelationsResponseProjection.ManifestationResponseProjection.isSoundtrackOfMovie", 0) + 1);
            this.isSoundtrackOfMovie(new ManifestationResponseProjection().all$(depth - projectionDepthOnFields.getOrDefault("RelationsResponseProjection.ManifestationResponseProjection.isSoundtrackOfMovie", 0)));
        }
        // Keys differ only in their last segment, and each block uses its key three times. If a
        // block is copied for a new field and not all three strings are changed, two fields would
        // share a counter or read the wrong one.
        if (projectionDepthOnFields.getOrDefault("RelationsResponseProjection.ManifestationResponseProjection.hasTrack", 0) <= depth) {
            projectionDepthOnFields.put("RelationsResponseProjection.ManifestationResponseProjection.hasTrack", projectionDepthOnFields.getOrDefault("RelationsResponseProjection.ManifestationResponseProjection.hasTrack", 0) + 1);
            this.hasTrack(new ManifestationResponseProjection().all$(depth - projectionDepthOnFields.getOrDefault("RelationsResponseProjection.ManifestationResponseProjection.hasTrack", 0)));
        }
        if (projectionDepthOnFields.getOrDefault("RelationsResponseProjection.ManifestationResponseProjection.isPartOfAlbum", 0) <= depth) {
            projectionDepthOnFields.put("RelationsResponseProjection.ManifestationResponseProjection.isPartOfAlbum", projectionDepthOnFields.getOrDefault("RelationsResponseProjection.ManifestationResponseProjection.isPartOfAlbum", 0) + 1);
            this.isPartOfAlbum(new ManifestationResponseProjection().all$(depth - projectionDepthOnFields.getOrDefault("RelationsResponseProjection.ManifestationResponseProjection.isPartOfAlbum", 0)));
        }
        // Last relation block. add$ is called in block order, so the relation fields are appended
        // in this order, before __typename.
        if (projectionDepthOnFields.getOrDefault("RelationsResponseProjection.ManifestationResponseProjection.isPartOfManifestation", 0) <= depth) {
            projectionDepthOnFields.put("RelationsResponseProjection.ManifestationResponseProjection.isPartOfManifestation", projectionDepthOnFields.getOrDefault("RelationsResponseProjection.ManifestationResponseProjection.isPartOfManifestation", 0) + 1);
            this.isPartOfManifestation(new ManifestationResponseProjection().all$(depth - projectionDepthOnFields.getOrDefault("RelationsResponseProjection.ManifestationResponseProjection.isPartOfManifestation", 0)));
        }
        // __typename is added on every all$ call, outside any depth guard, so even a negative
        // depth yields a selection holding this field. A repeated all$ call passes it to add$
        // again.
        this.typename();
        // Returning this lets all$ be chained with further setter calls or passed directly as the
        // nested projection of an enclosing setter.
        return this;
    }

    /**
     * Delegates with a null alias. Setters neither read nor update the depth counter map, so a
     * field picked here and again by a later all$ call is passed to add$ twice.
     */
    public RelationsResponseProjection continuedIn(ManifestationResponseProjection manifestationResponseProjection) {
        return this.continuedIn(null, manifestationResponseProjection);
    }

    /**
     * Use this form to request the same relation more than once with different nested selections,
     * since GraphQL requires such repeats to carry distinct aliases.
     */
    public RelationsResponseProjection continuedIn(String alias, ManifestationResponseProjection manifestationResponseProjection) {
        // The name string has to match the schema field exactly. The nested projection decides
        // which manifestation fields are fetched under this relation.
        GraphQLResponseField field = new GraphQLResponseField("continuedIn").alias(alias).projection(manifestationResponseProjection);
        // add$ is inherited; this class only builds the field and relies on the superclass to
        // store it.
        this.add$(field);
        // Returns the same instance, not a copy, so chained calls all change one selection. Take a
        // deepCopy$ first if the current state must be kept.
        return this;
    }

    public RelationsResponseProjection continues(ManifestationResponseProjection manifestationResponseProjection) {
        return this.continues(null, manifestationResponseProjection);
    }

    public RelationsResponseProjection continues(String alias, ManifestationResponseProjection manifestationResponseProjection) {
        GraphQLResponseField field = new GraphQLResponseField("continues").alias(alias).projection(manifestationResponseProjection);
        this.add$(field);
        return this;
    }

    public RelationsResponseProjection discussedIn(ManifestationResponseProjection manifestationResponseProjection) {
        return this.discussedIn(null, manifestationResponseProjection);
    }

    public RelationsResponseProjection discussedIn(String alias, ManifestationResponseProjection manifestationResponseProjection) {
        GraphQLResponseField field = new GraphQLResponseField("discussedIn").alias(alias).projection(manifestationResponseProjection);
        this.add$(field);
        return this;
    }

    public RelationsResponseProjection discusses(ManifestationResponseProjection manifestationResponseProjection) {
        return this.discusses(null, manifestationResponseProjection);
    }

    public RelationsResponseProjection discusses(String alias, ManifestationResponseProjection manifestationResponseProjection) {
        GraphQLResponseField field = new GraphQLResponseField("discusses").alias(alias).projection(manifestationResponseProjection);
        this.add$(field);
        return this;
    }

    public RelationsResponseProjection hasAdaptation(ManifestationResponseProjection manifestationResponseProjection) {
        return this.hasAdaptation(null, manifestationResponseProjection);
    }

    /**
     * As in every aliased setter here, the alias goes to GraphQLResponseField unchanged. An alias
     * equal to another selected field's name or alias would give two selections the same response
     * key.
     */
    public RelationsResponseProjection hasAdaptation(String alias, ManifestationResponseProjection manifestationResponseProjection) {
        GraphQLResponseField field = new GraphQLResponseField("hasAdaptation").alias(alias).projection(manifestationResponseProjection);
        this.add$(field);
        return this;
    }

    public RelationsResponseProjection hasAnalysis(ManifestationResponseProjection manifestationResponseProjection) {
        return this.hasAnalysis(null, manifestationResponseProjection);
    }

    public RelationsResponseProjection hasAnalysis(String alias, ManifestationResponseProjection manifestationResponseProjection) {
        GraphQLResponseField field = new GraphQLResponseField("hasAnalysis").alias(alias).projection(manifestationResponseProjection);
        this.add$(field);
        return this;
    }

    public RelationsResponseProjection hasCreatorDescription(ManifestationResponseProjection manifestationResponseProjection) {
        return this.hasCreatorDescription(null, manifestationResponseProjection);
    }

    public RelationsResponseProjection hasCreatorDescription(String alias, ManifestationResponseProjection manifestationResponseProjection) {
        GraphQLResponseField field = new GraphQLResponseField("hasCreatorDescription").alias(alias).projection(manifestationResponseProjection);
        this.add$(field);
        return this;
    }

    public RelationsResponseProjection hasDescriptionFromPublisher(ManifestationResponseProjection manifestationResponseProjection) {
        return this.hasDescriptionFromPublisher(null, manifestationResponseProjection);
    }

    public RelationsResponseProjection hasDescriptionFromPublisher(String alias, ManifestationResponseProjection manifestationResponseProjection) {
        GraphQLResponseField field = new GraphQLResponseField("hasDescriptionFromPublisher").alias(alias).projection(manifestationResponseProjection);
        this.add$(field);
        return this;
    }

    public RelationsResponseProjection hasManuscript(ManifestationResponseProjection manifestationResponseProjection) {
        return this.hasManuscript(null, manifestationResponseProjection);
    }

    public RelationsResponseProjection hasManuscript(String alias, ManifestationResponseProjection manifestationResponseProjection) {
        GraphQLResponseField field = new GraphQLResponseField("hasManuscript").alias(alias).projection(manifestationResponseProjection);
        this.add$(field);
        return this;
    }

    public RelationsResponseProjection hasReusedReview(ManifestationResponseProjection manifestationResponseProjection) {
        return this.hasReusedReview(null, manifestationResponseProjection);
    }

    public RelationsResponseProjection hasReusedReview(String alias, ManifestationResponseProjection manifestationResponseProjection) {
        GraphQLResponseField field = new GraphQLResponseField("hasReusedReview").alias(alias).projection(manifestationResponseProjection);
        this.add$(field);
        return this;
    }

    public RelationsResponseProjection hasReview(ManifestationResponseProjection manifestationResponseProjection) {
        return this.hasReview(null, manifestationResponseProjection);
    }

    public RelationsResponseProjection hasReview(String alias, ManifestationResponseProjection manifestationResponseProjection) {
        GraphQLResponseField field = new GraphQLResponseField("hasReview").alias(alias).projection(manifestationResponseProjection);
        this.add$(field);
        return this;
    }

    public RelationsResponseProjection hasSoundtrack(ManifestationResponseProjection manifestationResponseProjection) {
        return this.hasSoundtrack(null, manifestationResponseProjection);
    }

    /**
     * Each relation name appears twice: once in its setter and once as the last segment of its
     * counter key in all$. Renaming it in one place does not update the other.
     */
    public RelationsResponseProjection hasSoundtrack(String alias, ManifestationResponseProjection manifestationResponseProjection) {
        GraphQLResponseField field = new GraphQLResponseField("hasSoundtrack").alias(alias).projection(manifestationResponseProjection);
        this.add$(field);
        return this;
    }

    public RelationsResponseProjection isAdaptationOf(ManifestationResponseProjection manifestationResponseProjection) {
        return this.isAdaptationOf(null, manifestationResponseProjection);
    }

    public RelationsResponseProjection isAdaptationOf(String alias, ManifestationResponseProjection manifestationResponseProjection) {
        GraphQLResponseField field = new GraphQLResponseField("isAdaptationOf").alias(alias).projection(manifestationResponseProjection);
        this.add$(field);
        return this;
    }

    public RelationsResponseProjection isAnalysisOf(ManifestationResponseProjection manifestationResponseProjection) {
        return this.isAnalysisOf(null, manifestationResponseProjection);
    }

    public RelationsResponseProjection isAnalysisOf(String alias, ManifestationResponseProjection manifestationResponseProjection) {
        GraphQLResponseField field = new GraphQLResponseField("isAnalysisOf").alias(alias).projection(manifestationResponseProjection);
        this.add$(field);
        return this;
    }

    public RelationsResponseProjection isDescriptionFromPublisherOf(ManifestationResponseProjection manifestationResponseProjection) {
        return this.isDescriptionFromPublisherOf(null, manifestationResponseProjection);
    }

    public RelationsResponseProjection isDescriptionFromPublisherOf(String alias, ManifestationResponseProjection manifestationResponseProjection) {
        GraphQLResponseField field = new GraphQLResponseField("isDescriptionFromPublisherOf").alias(alias).projection(manifestationResponseProjection);
        this.add$(field);
        return this;
    }

    public RelationsResponseProjection isManuscriptOf(ManifestationResponseProjection manifestationResponseProjection) {
        return this.isManuscriptOf(null, manifestationResponseProjection);
    }

    public RelationsResponseProjection isManuscriptOf(String alias, ManifestationResponseProjection manifestationResponseProjection) {
        GraphQLResponseField field = new GraphQLResponseField("isManuscriptOf").alias(alias).projection(manifestationResponseProjection);
        this.add$(field);
        return this;
    }

    public RelationsResponseProjection isReusedReviewOf(ManifestationResponseProjection manifestationResponseProjection) {
        return this.isReusedReviewOf(null, manifestationResponseProjection);
    }

    public RelationsResponseProjection isReusedReviewOf(String alias, ManifestationResponseProjection manifestationResponseProjection) {
        GraphQLResponseField field = new GraphQLResponseField("isReusedReviewOf").alias(alias).projection(manifestationResponseProjection);
        this.add$(field);
        return this;
    }

    public RelationsResponseProjection isReviewOf(ManifestationResponseProjection manifestationResponseProjection) {
        return this.isReviewOf(null, manifestationResponseProjection);
    }

    public RelationsResponseProjection isReviewOf(String alias, ManifestationResponseProjection manifestationResponseProjection) {
        GraphQLResponseField field = new GraphQLResponseField("isReviewOf").alias(alias).projection(manifestationResponseProjection);
        this.add$(field);
        return this;
    }

    public RelationsResponseProjection isSoundtrackOfGame(ManifestationResponseProjection manifestationResponseProjection) {
        return this.isSoundtrackOfGame(null, manifestationResponseProjection);
    }

    public RelationsResponseProjection isSoundtrackOfGame(String alias, ManifestationResponseProjection manifestationResponseProjection) {
        GraphQLResponseField field = new GraphQLResponseField("isSoundtrackOfGame").alias(alias).projection(manifestationResponseProjection);
        this.add$(field);
        return this;
    }

    public RelationsResponseProjection isSoundtrackOfMovie(ManifestationResponseProjection manifestationResponseProjection) {
        return this.isSoundtrackOfMovie(null, manifestationResponseProjection);
    }

    public RelationsResponseProjection isSoundtrackOfMovie(String alias, ManifestationResponseProjection manifestationResponseProjection) {
        GraphQLResponseField field = new GraphQLResponseField("isSoundtrackOfMovie").alias(alias).projection(manifestationResponseProjection);
        this.add$(field);
        return this;
    }

    public RelationsResponseProjection hasTrack(ManifestationResponseProjection manifestationResponseProjection) {
        return this.hasTrack(null, manifestationResponseProjection);
    }

    /**
     * hasTrack and isPartOfAlbum follow the soundtrack fields in all$, so in a full selection they
     * come after isSoundtrackOfMovie.
     */
    public RelationsResponseProjection hasTrack(String alias, ManifestationResponseProjection manifestationResponseProjection) {
        GraphQLResponseField field = new GraphQLResponseField("hasTrack").alias(alias).projection(manifestationResponseProjection);
        this.add$(field);
        return this;
    }

    public RelationsResponseProjection isPartOfAlbum(ManifestationResponseProjection manifestationResponseProjection) {
        return this.isPartOfAlbum(null, manifestationResponseProjection);
    }

    public RelationsResponseProjection isPartOfAlbum(String alias, ManifestationResponseProjection manifestationResponseProjection) {
        GraphQLResponseField field = new GraphQLResponseField("isPartOfAlbum").alias(alias).projection(manifestationResponseProjection);
        this.add$(field);
        return this;
    }

    public RelationsResponseProjection isPartOfManifestation(ManifestationResponseProjection manifestationResponseProjection) {
        return this.isPartOfManifestation(null, manifestationResponseProjection);
    }

    /**
     * Last relation setter. A new relation needs both a setter pair like this one and a matching
     * guarded block in all$, or all$ will not select it.
     */
    public RelationsResponseProjection isPartOfManifestation(String alias, ManifestationResponseProjection manifestationResponseProjection) {
        GraphQLResponseField field = new GraphQLResponseField("isPartOfManifestation").alias(alias).projection(manifestationResponseProjection);
        this.add$(field);
        return this;
    }

    /**
     * Indicates the type of GraphQL object
     */
    public RelationsResponseProjection typename() {
        // Delegates with a null alias. all$ calls this overload, so a full selection always
        // includes __typename under its own name.
        return this.typename(null);
    }

    /**
     * Indicates the type of GraphQL object
     */
    public RelationsResponseProjection typename(String alias) {
        // Unlike the relation setters, no nested projection is attached, since __typename is a
        // meta-field that GraphQL resolves to a type name on any object type.
        GraphQLResponseField field = new GraphQLResponseField("__typename").alias(alias);
        // Not tracked in the depth counter map, so each call appends another __typename field
        // through add$.
        this.add$(field);
        return this;
    }

    /**
     * Returns a new instance built by the copy constructor. Its depth counters start at zero, so a
     * later all$ on the copy expands every field again even if the source had already reached its
     * limit.
     */
    @Override
    public RelationsResponseProjection deepCopy$() {
        return new RelationsResponseProjection(this);
    }
}
