/*
 * Holds one listing result: a hit count, a list of issue entries, and three facet responses for
 * subjects, publication years and publication months. Values are set through the constructors or
 * setters and read back as given, and toString renders them as a brace-wrapped list.
 */
package com.privivio.ll.cicero.dbc.fbi.api;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.List;
import java.util.StringJoiner;

import javax.validation.constraints.NotNull;

public class PeriodicalEntriesResponse implements Serializable {

  private static final long serialVersionUID = 1L;

  /**
   * This is a primitive, so it reads 0 when never set and cannot be told apart from a real zero
   * count.
   */
  private int hitcount;

  @NotNull
  private List<PeriodicalIssue> entries;

  @NotNull
  private PeriodicalFacetResponse subjects;

  @NotNull
  private PeriodicalFacetResponse publicationYears;

  @NotNull
  private PeriodicalFacetResponse publicationMonths;

  public PeriodicalEntriesResponse() {
  }

  public PeriodicalEntriesResponse(int hitcount, List<PeriodicalIssue> entries, PeriodicalFacetResponse subjects, PeriodicalFacetResponse publicationYears, PeriodicalFacetResponse publicationMonths) {
    this.hitcount = hitcount;
    this.entries = entries;
    this.subjects = subjects;
    this.publicationYears = publicationYears;
    this.publicationMonths = publicationMonths;
  }

  public int getHitcount() {
    return this.hitcount;
  }

  public void setHitcount(int hitcount) {
    this.hitcount = hitcount;
  }

  public List<PeriodicalIssue> getEntries() {
    return this.entries;
  }

  public void setEntries(List<PeriodicalIssue> entries) {
    this.entries = entries;
  }

  public PeriodicalFacetResponse getSubjects() {
    return this.subjects;
  }

  public void setSubjects(PeriodicalFacetResponse subjects) {
    this.subjects = subjects;
  }

  public PeriodicalFacetResponse getPublicationYears() {
    return this.publicationYears;
  }

  public void setPublicationYears(PeriodicalFacetResponse publicationYears) {
    this.publicationYears = publicationYears;
  }

  public PeriodicalFacetResponse getPublicationMonths() {
    return this.publicationMonths;
  }

  public void setPublicationMonths(PeriodicalFacetResponse publicationMonths) {
    this.publicationMonths = publicationMonths;
  }

  @Override
  public String toString() {
    StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
    // hitcount is added without a null check because an int cannot be null. A default instance
    // therefore prints only the hitcount entry, since every reference field is skipped while null.
    joiner.add("hitcount: " + GraphQLRequestSerializer.getEntry(hitcount));
    if (entries != null) {
      joiner.add("entries: " + GraphQLRequestSerializer.getEntry(entries));
    }
    if (subjects != null) {
      joiner.add("subjects: " + GraphQLRequestSerializer.getEntry(subjects));
    }
    if (publicationYears != null) {
      joiner.add("publicationYears: " + GraphQLRequestSerializer.getEntry(publicationYears));
    }
    if (publicationMonths != null) {
      joiner.add("publicationMonths: " + GraphQLRequestSerializer.getEntry(publicationMonths));
    }
    return joiner.toString();
  }
}
