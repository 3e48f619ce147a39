/*
 * Holds one audience description as a plain data object with thirteen fields. It is filled either
 * all at once through the full constructor, or field by field through the setters after the empty
 * constructor, and read back through matching getters. No method checks or changes a value on the
 * way in or out, so the object keeps exactly the references it was given. toString builds a
 * brace-wrapped list of only the non-null fields, each value formatted by the GraphQL codegen
 * serializer.
 */
package com.privivio.ll.cicero.dbc.fbi.api;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.List;
import java.util.StringJoiner;

import javax.validation.constraints.NotNull;

/**
 * Description of the audience.
 * 
 */
public class Audience implements Serializable {

  /**
   * Stays 1L whatever fields the class has, so Java serialization accepts a stream whose field set
   * differs: absent fields come back null and extra ones are skipped. Serializing an instance also
   * needs every non-null nested value, such as a Range or Players object, to be serializable
   * itself.
   */
  private static final long serialVersionUID = 1L;

  @NotNull
  private List<String> generalAudience;

  @NotNull
  private List<Range> ages;

  private String libraryRecommendation;

  /**
   * Recommendation for 8-12 year olds.
   * 
   */
  private LevelForAudience levelForChildren8to12;

  @NotNull
  private List<ChildOrAdult> childrenOrAdults;

  @NotNull
  private List<SchoolUse> schoolUse;

  @NotNull
  private List<String> primaryTarget;

  private String let;

  private String lix;

  /**
   * Amount of recommended players for this game.
   * 
   */
  private Players players;

  private PEGI pegi;

  private MediaCouncilAgeRestriction mediaCouncilAgeRestriction;

  @NotNull
  private List<AudienceGeneral> audienceGeneral;

  /**
   * Leaves every field null until the setters run; toString on such an object adds no entries and
   * returns "{  }".
   */
  public Audience() {
  }

  /**
   * Stores each argument as given, with no copying and no null checks, so a list passed in stays
   * shared with the caller and later changes to it show through the getters.
   */
  public Audience(List<String> generalAudience, List<Range> ages, String libraryRecommendation, LevelForAudience levelForChildren8to12, List<ChildOrAdult> childrenOrAdults, List<SchoolUse> schoolUse, List<String> primaryTarget, String let, String lix, Players players, PEGI pegi, MediaCouncilAgeRestriction mediaCouncilAgeRestriction, List<AudienceGeneral> audienceGeneral) {
    this.generalAudience = generalAudience;
    this.ages = ages;
    this.libraryRecommendation = libraryRecommendation;
    this.levelForChildren8to12 = levelForChildren8to12;
    this.childrenOrAdults = childrenOrAdults;
    this.schoolUse = schoolUse;
    this.primaryTarget = primaryTarget;
    this.let = let;
    this.lix = lix;
    this.players = players;
    this.pegi = pegi;
    this.mediaCouncilAgeRestriction = mediaCouncilAgeRestriction;
    this.audienceGeneral = audienceGeneral;
  }

  /**
   * Returns the stored list itself, not a copy, so changes made through the result change this
   * object; the other list getters behave the same way.
   */
  public List<String> getGeneralAudience() {
    return this.generalAudience;
  }

  public void setGeneralAudience(List<String> generalAudience) {
    this.generalAudience = generalAudience;
  }

  public List<Range> getAges() {
    return this.ages;
  }

  public void setAges(List<Range> ages) {
    this.ages = ages;
  }

  public String getLibraryRecommendation() {
    return this.libraryRecommendation;
  }

  public void setLibraryRecommendation(String libraryRecommendation) {
    this.libraryRecommendation = libraryRecommendation;
  }

  public LevelForAudience getLevelForChildren8to12() {
    return this.levelForChildren8to12;
  }

  public void setLevelForChildren8to12(LevelForAudience levelForChildren8to12) {
    this.levelForChildren8to12 = levelForChildren8to12;
  }

  public List<ChildOrAdult> getChildrenOrAdults() {
    return this.childrenOrAdults;
  }

  public void setChildrenOrAdults(List<ChildOrAdult> childrenOrAdults) {
    this.childrenOrAdults = childrenOrAdults;
  }

  public List<SchoolUse> getSchoolUse() {
    return this.schoolUse;
  }

  public void setSchoolUse(List<SchoolUse> schoolUse) {
    this.schoolUse = schoolUse;
  }

  public List<String> getPrimaryTarget() {
    return this.primaryTarget;
  }

  public void setPrimaryTarget(List<String> primaryTarget) {
    this.primaryTarget = primaryTarget;
  }

  public String getLet() {
    return this.let;
  }

  public void setLet(String let) {
    this.let = let;
  }

  public String getLix() {
    return this.lix;
  }

  public void setLix(String lix) {
    this.lix = lix;
  }

  public Players getPlayers() {
    return this.players;
  }

  public void setPlayers(Players players) {
    this.players = players;
  }

  public PEGI getPegi() {
    return this.pegi;
  }

  public void setPegi(PEGI pegi) {
    this.pegi = pegi;
  }

  public MediaCouncilAgeRestriction getMediaCouncilAgeRestriction() {
    return this.mediaCouncilAgeRestriction;
  }

  public void setMediaCouncilAgeRestriction(MediaCouncilAgeRestriction mediaCouncilAgeRestriction) {
    this.mediaCouncilAgeRestriction = mediaCouncilAgeRestriction;
  }

  public List<AudienceGeneral> getAudienceGeneral() {
    return this.audienceGeneral;
  }

  public void setAudienceGeneral(List<AudienceGeneral> audienceGeneral) {
    this.audienceGeneral = audienceGeneral;
  }

  @Override
  public String toString() {
    // The prefix "{ " and suffix " }" frame the output and ", " separates entries; with every
    // field null no entry is added and the result is "{  }", with two spaces.
    StringJoiner fields = new StringJoiner(", ", "{ ", " }");
    // Each field is checked for null first, so an unset field leaves no entry rather than printing
    // null. For example, with only ages and pegi set, the output holds an ages entry followed by a
    // pegi entry, in field order.
    if (generalAudience != null) {
      // GraphQLRequestSerializer.getEntry turns the value into its GraphQL text form, which is
      // what follows each label.
      fields.add("generalAudience: " + GraphQLRequestSerializer.getEntry(generalAudience));
    }
    if (ages != null) {
      fields.add("ages: " + GraphQLRequestSerializer.getEntry(ages));
    }
    if (libraryRecommendation != null) {
      fields.add("libraryRecommendation: " + GraphQLRequestSerializer.getEntry(libraryRecommendation));
    }
    if (levelForChildren8to12 != null) {
      fields.add("levelForChildren8to12: " + GraphQLRequestSerializer.getEntry(levelForChildren8to12));
    }
    if (childrenOrAdults != null) {
      fields.add("childrenOrAdults: " + GraphQLRequestSerializer.getEntry(childrenOrAdults));
    }
    if (schoolUse != null) {
      fields.add("schoolUse: " + GraphQLRequestSerializer.getEntry(schoolUse));
    }
    if (primaryTarget != null) {
      fields.add("primaryTarget: " + GraphQLRequestSerializer.getEntry(primaryTarget));
    }
    if (let != null) {
      fields.add("let: " + GraphQLRequestSerializer.getEntry(let));
    }
    if (lix != null) {
      fields.add("lix: " + GraphQLRequestSerializer.getEntry(lix));
    }
    if (players != null) {
      fields.add("players: " + GraphQLRequestSerializer.getEntry(players));
    }
    if (pegi != null) {
      fields.add("pegi: " + GraphQLRequestSerializer.getEntry(pegi));
    }
    if (mediaCouncilAgeRestriction != null) {
      fields.add("mediaCouncilAgeRestriction: " + GraphQLRequestSerializer.getEntry(mediaCouncilAgeRestriction));
    }
    if (audienceGeneral != null) {
      fields.add("audienceGeneral: " + GraphQLRequestSerializer.getEntry(audienceGeneral));
    }
    return fields.toString();
  }
}
