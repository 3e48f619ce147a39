/*
 * Holds, for one source manifestation, its related manifestations as one list per relation type in
 * a plain serializable data object. There are twenty-three relation fields, each with its own
 * getter and setter that pass the list reference straight through. The all-args constructor fills
 * them by position in declaration order. toString walks them in that same order, prints only those
 * that are not null, and renders each list with the GraphQL request serializer. Each getter and
 * setter touches only its own field, so the relations are independent of one another.
 */
package com.privivio.ll.cicero.dbc.fbi.api;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.List;
import java.util.StringJoiner;

import javax.validation.constraints.NotNull;

/**
 * Relations of a Manifestation according to currently known relation types.
 * The object is a list of Manifestations, as each relation may contain multiple target Manifestations
 * All properties are declared as @NotNull.
 */
public class Relations implements Serializable {

    /**
     * Fixed at 1 so a serialized instance stays readable after compatible changes to the class;
     * changing it makes data written earlier fail to deserialize with an InvalidClassException.
     * Serializing an instance also writes the lists the fields point to and the manifestations
     * inside them.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Relation type : source Manifestation is continued in the target Manifestation. 
     */
    @NotNull
    private List<Manifestation> continuedIn;

    /**
     * Relation type : source Manifestation continues the target Manifestation. 
     */
    @NotNull
    private List<Manifestation> continues;

    /**
     * Relation type : source Manifestation is discussed/described in the target Manifestation. 
     */
    @NotNull
    private List<Manifestation> discussedIn;

    /**
     * Relation type : source Manifestation discusses/describes the target Manifestation. 
     */
    @NotNull
    private List<Manifestation> discusses;

    /**
     * Relation type : source Manifestation has the adaption of the target Manifestation. 
     */
    @NotNull
    private List<Manifestation> hasAdaptation;

    /**
     * Relation type : source Manifestation has an analysis of the target Manifestation. 
     */
    @NotNull
    private List<Manifestation> hasAnalysis;

    /**
     * Relation type : source Manifestation has the description from the creator (target Manifestation). 
     */
    @NotNull
    private List<Manifestation> hasCreatorDescription;

    /**
     * Relation type : source Manifestation has the description from the publisher (target Manifestation). 
     */
    @NotNull
    private List<Manifestation> hasDescriptionFromPublisher;

    /**
     * Relation type : source Manifestation has the manuscript (target Manifestation). 
     */
    @NotNull
    private List<Manifestation> hasManuscript;

    /**
     * Relation type : source Manifestation has a reused review (target Manifestation). 
     */
    @NotNull
    private List<Manifestation> hasReusedReview;

    /**
     * Relation type : source Manifestation has the review (target Manifestation). 
     */
    @NotNull
    private List<Manifestation> hasReview;

    /**
     * Relation type : source Manifestation has the soundtrack (target Manifestation). 
     */
    @NotNull
    private List<Manifestation> hasSoundtrack;

    /**
     * Relation type : source Manifestation is an adaption of the target. 
     */
    @NotNull
    private List<Manifestation> isAdaptationOf;

    /**
     * Relation type : source Manifestation is an analysis of the target. 
     */
    @NotNull
    private List<Manifestation> isAnalysisOf;

    /**
     * Relation type : source Manifestation is a description from the publisher of the target. 
     */
    @NotNull
    private List<Manifestation> isDescriptionFromPublisherOf;

    /**
     * Relation type : source Manifestation is the manuscript for the target. 
     */
    @NotNull
    private List<Manifestation> isManuscriptOf;

    /**
     * Relation type : source Manifestation is a reused review of the target. 
     */
    @NotNull
    private List<Manifestation> isReusedReviewOf;

    /**
     * Relation type : source Manifestation is a review of the target. 
     */
    @NotNull
    private List<Manifestation> isReviewOf;

    /**
     * Relation type : source Manifestation is a soundtrack of the a game (target). 
     */
    @NotNull
    private List<Manifestation> isSoundtrackOfGame;

    /**
     * Relation type : source Manifestation is a soundtrack of the a movie (target). 
     */
    @NotNull
    private List<Manifestation> isSoundtrackOfMovie;

    /**
     * Relation type : source Manifestation has a track (target). 
     */
    @NotNull
    private List<Manifestation> hasTrack;

    /**
     * Relation type : source Manifestation is part of an album (target). 
     */
    @NotNull
    private List<Manifestation> isPartOfAlbum;

    /**
     * Relation type : Is part of a Manifestation. 
     */
    @NotNull
    private List<Manifestation> isPartOfManifestation;


    /**
     * Default constructor
     */
    public Relations() {
    }

    
    /**
     * All-args constructor
     */
    public Relations(List<Manifestation> continuedIn, List<Manifestation> continues, List<Manifestation> discussedIn, List<Manifestation> discusses, List<Manifestation> hasAdaptation, List<Manifestation> hasAnalysis, List<Manifestation> hasCreatorDescription, List<Manifestation> hasDescriptionFromPublisher, List<Manifestation> hasManuscript, List<Manifestation> hasReusedReview, List<Manifestation> hasReview, List<Manifestation> hasSoundtrack, List<Manifestation> isAdaptationOf, List<Manifestation> isAnalysisOf, List<Manifestation> isDescriptionFromPublisherOf, List<Manifestation> isManuscriptOf, List<Manifestation> isReusedReviewOf, List<Manifestation> isReviewOf, List<Manifestation> isSoundtrackOfGame, List<Manifestation> isSoundtrackOfMovie, List<Manifestation> hasTrack, List<Manifestation> isPartOfAlbum, List<Manifestation> isPartOfManifestation) {
        // Each argument is stored as given, with no copy and no null check, so the @NotNull marks
        // are enforced only when a Bean Validation validator is run on the object. All
        // twenty-three parameters share one type, so the compiler cannot catch two swapped
        // arguments. They follow field declaration order, in which hasTrack is the twenty-first,
        // after isSoundtrackOfMovie rather than with the other has-relations.
        this.continuedIn = continuedIn;
        this.continues = continues;
        this.discussedIn = discussedIn;
        this.discusses = discusses;
        this.hasAdaptation = hasAdaptation;
        this.hasAnalysis = hasAnalysis;
        this.hasCreatorDescription = hasCreatorDescription;
        this.hasDescriptionFromPublisher = hasDescriptionFromPublisher;
        this.hasManuscript = hasManuscript;
        this.hasReusedReview = hasReusedReview;
        this.hasReview = hasReview;
        this.hasSoundtrack = hasSoundtrack;
        // The constructor does not derive one direction from the other: isAdaptationOf, isReviewOf
        // and the rest hold only what the caller passes, whatever the matching has-list holds.
        this.isAdaptationOf = isAdaptationOf;
        this.isAnalysisOf = isAnalysisOf;
        this.isDescriptionFromPublisherOf = isDescriptionFromPublisherOf;
        this.isManuscriptOf = isManuscriptOf;
        this.isReusedReviewOf = isReusedReviewOf;
        this.isReviewOf = isReviewOf;
        this.isSoundtrackOfGame = isSoundtrackOfGame;
        this.isSoundtrackOfMovie = isSoundtrackOfMovie;
        this.hasTrack = hasTrack;
        this.isPartOfAlbum = isPartOfAlbum;
        this.isPartOfManifestation = isPartOfManifestation;
    }

    
    /**
     * Returns the stored list itself, not a copy, so adding to or removing from the result changes
     * this object. The result is null when nothing was set, because the default constructor leaves
     * every list null.
     */
    public List<Manifestation> getContinuedIn() {
        return this.continuedIn;
    }

    /**
     * Keeps the caller's list by reference: later changes the caller makes to that list show up in
     * this object and in toString. Passing null takes the relation out of toString output.
     */
    public void setContinuedIn(List<Manifestation> continuedIn) {
        this.continuedIn = continuedIn;
    }

    public List<Manifestation> getContinues() {
        return this.continues;
    }

    /**
     * Replaces the list outright. No method appends to a relation, so adding one target means
     * either changing the list returned by the getter, which works only if the stored list is
     * mutable, or setting a new list.
     */
    public void setContinues(List<Manifestation> continues) {
        this.continues = continues;
    }

    public List<Manifestation> getDiscussedIn() {
        return this.discussedIn;
    }

    /**
     * An empty list is kept distinct from null here; toString prints an empty one as discussedIn:
     * [] but leaves a null one out.
     */
    public void setDiscussedIn(List<Manifestation> discussedIn) {
        this.discussedIn = discussedIn;
    }

    public List<Manifestation> getDiscusses() {
        return this.discusses;
    }

    public void setDiscusses(List<Manifestation> discusses) {
        this.discusses = discusses;
    }

    public List<Manifestation> getHasAdaptation() {
        return this.hasAdaptation;
    }

    public void setHasAdaptation(List<Manifestation> hasAdaptation) {
        this.hasAdaptation = hasAdaptation;
    }

    public List<Manifestation> getHasAnalysis() {
        return this.hasAnalysis;
    }

    public void setHasAnalysis(List<Manifestation> hasAnalysis) {
        this.hasAnalysis = hasAnalysis;
    }

    public List<Manifestation> getHasCreatorDescription() {
        return this.hasCreatorDescription;
    }

    public void setHasCreatorDescription(List<Manifestation> hasCreatorDescription) {
        this.hasCreatorDescription = hasCreatorDescription;
    }

    public List<Manifestation> getHasDescriptionFromPublisher() {
        return this.hasDescriptionFromPublisher;
    }

    public void setHasDescriptionFromPublisher(List<Manifestation> hasDescriptionFromPublisher) {
        this.hasDescriptionFromPublisher = hasDescriptionFromPublisher;
    }

    public List<Manifestation> getHasManuscript() {
        return this.hasManuscript;
    }

    public void setHasManuscript(List<Manifestation> hasManuscript) {
        this.hasManuscript = hasManuscript;
    }

    public List<Manifestation> getHasReusedReview() {
        return this.hasReusedReview;
    }

    public void setHasReusedReview(List<Manifestation> hasReusedReview) {
        this.hasReusedReview = hasReusedReview;
    }

    public List<Manifestation> getHasReview() {
        return this.hasReview;
    }

    /**
     * Changes only hasReview; isReviewOf and the other lists are untouched, as every setter here
     * assigns a single field.
     */
    public void setHasReview(List<Manifestation> hasReview) {
        this.hasReview = hasReview;
    }

    public List<Manifestation> getHasSoundtrack() {
        return this.hasSoundtrack;
    }

    public void setHasSoundtrack(List<Manifestation> hasSoundtrack) {
        this.hasSoundtrack = hasSoundtrack;
    }

    /**
     * As with every getter here, a caller that iterates the result must handle null, since no
     * getter substitutes an empty list.
     */
    public List<Manifestation> getIsAdaptationOf() {
        return this.isAdaptationOf;
    }

    public void setIsAdaptationOf(List<Manifestation> isAdaptationOf) {
        this.isAdaptationOf = isAdaptationOf;
    }

    public List<Manifestation> getIsAnalysisOf() {
        return this.isAnalysisOf;
    }

    public void setIsAnalysisOf(List<Manifestation> isAnalysisOf) {
        this.isAnalysisOf = isAnalysisOf;
    }

    public List<Manifestation> getIsDescriptionFromPublisherOf() {
        return this.isDescriptionFromPublisherOf;
    }

    /**
     * Like the other setters, this accepts a list containing duplicates or null elements without
     * complaint, and any such entries are kept as they are.
     */
    public void setIsDescriptionFromPublisherOf(List<Manifestation> isDescriptionFromPublisherOf) {
        this.isDescriptionFromPublisherOf = isDescriptionFromPublisherOf;
    }

    public List<Manifestation> getIsManuscriptOf() {
        return this.isManuscriptOf;
    }

    public void setIsManuscriptOf(List<Manifestation> isManuscriptOf) {
        this.isManuscriptOf = isManuscriptOf;
    }

    public List<Manifestation> getIsReusedReviewOf() {
        return this.isReusedReviewOf;
    }

    public void setIsReusedReviewOf(List<Manifestation> isReusedReviewOf) {
        this.isReusedReviewOf = isReusedReviewOf;
    }

    public List<Manifestation> getIsReviewOf() {
        return this.isReviewOf;
    }

    public void setIsReviewOf(List<Manifestation> isReviewOf) {
        this.isReviewOf = isReviewOf;
    }

    /**
     * Game and movie soundtracks are kept in separate lists, so a caller wanting every soundtrack
     * target must read both this and isSoundtrackOfMovie.
     */
    public List<Manifestation> getIsSoundtrackOfGame() {
        return this.isSoundtrackOfGame;
    }

    public void setIsSoundtrackOfGame(List<Manifestation> isSoundtrackOfGame) {
        this.isSoundtrackOfGame = isSoundtrackOfGame;
    }

    public List<Manifestation> getIsSoundtrackOfMovie() {
        return this.isSoundtrackOfMovie;
    }

    /**
     * No check ties this list to isSoundtrackOfGame, so the same manifestation may appear in both.
     */
    public void setIsSoundtrackOfMovie(List<Manifestation> isSoundtrackOfMovie) {
        this.isSoundtrackOfMovie = isSoundtrackOfMovie;
    }

    public List<Manifestation> getHasTrack() {
        return this.hasTrack;
    }

    /**
     * hasTrack is declared after the soundtrack relations, so it sits twenty-first in the
     * constructor and in toString output rather than beside the other has-relations.
     */
    public void setHasTrack(List<Manifestation> hasTrack) {
        this.hasTrack = hasTrack;
    }

    public List<Manifestation> getIsPartOfAlbum() {
        return this.isPartOfAlbum;
    }

    public void setIsPartOfAlbum(List<Manifestation> isPartOfAlbum) {
        this.isPartOfAlbum = isPartOfAlbum;
    }

    public List<Manifestation> getIsPartOfManifestation() {
        return this.isPartOfManifestation;
    }

    /**
     * This is the last field in declaration order, so it is also the last constructor parameter
     * and the last entry toString can print.
     */
    public void setIsPartOfManifestation(List<Manifestation> isPartOfManifestation) {
        this.isPartOfManifestation = isPartOfManifestation;
    }

    @Override
    public String toString() {
        // Entries are joined with a comma and a space and wrapped in braces. When every field is
        // null, no entry is added and the result is just prefix and suffix: {  } with two spaces.
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        // Each block adds a relation only when its list is not null, so an empty list still
        // appears while an unset one is left out. For example, continuedIn set to an empty list
        // with every other field null gives { continuedIn: [] }.
        if (continuedIn != null) {
            // getEntry renders the list through the library's GraphQL request serializer, which
            // writes a collection as its elements' entries inside square brackets. How each
            // Manifestation looks is decided there and by that class, not here.
            joiner.add("continuedIn: " + GraphQLRequestSerializer.getEntry(continuedIn));
        }
        if (continues != null) {
            joiner.add("continues: " + GraphQLRequestSerializer.getEntry(continues));
        }
        if (discussedIn != null) {
            joiner.add("discussedIn: " + GraphQLRequestSerializer.getEntry(discussedIn));
        }
        if (discusses != null) {
            joiner.add("discusses: " + GraphQLRequestSerializer.getEntry(discusses));
        }
        // Has-relations print before is-relations only because the fields are declared that way;
        // hasTrack, further down, breaks that grouping.
        if (hasAdaptation != null) {
            joiner.add("hasAdaptation: " + GraphQLRequestSerializer.getEntry(hasAdaptation));
        }
        if (hasAnalysis != null) {
            joiner.add("hasAnalysis: " + GraphQLRequestSerializer.getEntry(hasAnalysis));
        }
        if (hasCreatorDescription != null) {
            joiner.add("hasCreatorDescription: " + GraphQLRequestSerializer.getEntry(hasCreatorDescription));
        }
        if (hasDescriptionFromPublisher != null) {
            joiner.add("hasDescriptionFromPublisher: " + GraphQLRequestSerializer.getEntry(hasDescriptionFromPublisher));
        }
        if (hasManuscript != null) {
            joiner.add("hasManuscript: " + GraphQLRequestSerializer.getEntry(hasManuscript));
        }
        if (hasReusedReview != null) {
            joiner.add("hasReusedReview: " + GraphQLRequestSerializer.getEntry(hasReusedReview));
        }
        if (hasReview != null) {
            joiner.add("hasReview: " + GraphQLRequestSerializer.getEntry(hasReview));
        }
        if (hasSoundtrack != null) {
            joiner.add("hasSoundtrack: " + GraphQLRequestSerializer.getEntry(hasSoundtrack));
        }
        if (isAdaptationOf != null) {
            joiner.add("isAdaptationOf: " + GraphQLRequestSerializer.getEntry(isAdaptationOf));
        }
        if (isAnalysisOf != null) {
            joiner.add("isAnalysisOf: " + GraphQLRequestSerializer.getEntry(isAnalysisOf));
        }
        if (isDescriptionFromPublisherOf != null) {
            joiner.add("isDescriptionFromPublisherOf: " + GraphQLRequestSerializer.getEntry(isDescriptionFromPublisherOf));
        }
        if (isManuscriptOf != null) {
            joiner.add("isManuscriptOf: " + GraphQLRequestSerializer.getEntry(isManuscriptOf));
        }
        if (isReusedReviewOf != null) {
            joiner.add("isReusedReviewOf: " + GraphQLRequestSerializer.getEntry(isReusedReviewOf));
        }
        if (isReviewOf != null) {
            joiner.add("isReviewOf: " + GraphQLRequestSerializer.getEntry(isReviewOf));
        }
        if (isSoundtrackOfGame != null) {
            joiner.add("isSoundtrackOfGame: " + GraphQLRequestSerializer.getEntry(isSoundtrackOfGame));
        }
        if (isSoundtrackOfMovie != null) {
            joiner.add("isSoundtrackOfMovie: " + GraphQLRequestSerializer.getEntry(isSoundtrackOfMovie));
        }
        if (hasTrack != null) {
            joiner.add("hasTrack: " + GraphQLRequestSerializer.getEntry(hasTrack));
        }
        if (isPartOfAlbum != null) {
            joiner.add("isPartOfAlbum: " + GraphQLRequestSerializer.getEntry(isPartOfAlbum));
        }
        // Blocks run in field declaration order, which fixes the output order. A new relation
        // field needs its own block here as well as a getter, setter and constructor parameter, or
        // toString leaves it out silently.
        if (isPartOfManifestation != null) {
            joiner.add("isPartOfManifestation: " + GraphQLRequestSerializer.getEntry(isPartOfManifestation));
        }
        // The result is built anew on each call and nothing is cached, so it reflects the lists'
        // contents at the time of the call.
        return joiner.toString();
    }

}
