/*
 * Carries the article part of a work: the periodical it belongs to, the issue it appeared in, and
 * a list of similar-article entries. It implements WorkExtensionUnion, so a value of that union
 * type can be this class. Fields are set through the constructor or setters and read back as
 * given, and toString lists only the ones that are not null.
 */
package com.privivio.ll.cicero.dbc.fbi.api;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.List;
import java.util.StringJoiner;

public class PeriodicalArticle implements Serializable, WorkExtensionUnion {

  private static final long serialVersionUID = 1L;

  private Work parentPeriodical;

  private PeriodicalIssue parentIssue;

  private List<SimilarPeriodicalArticleEntry> similarArticles;

  public PeriodicalArticle() {
  }

  public PeriodicalArticle(Work parentPeriodical, PeriodicalIssue parentIssue, List<SimilarPeriodicalArticleEntry> similarArticles) {
    this.parentPeriodical = parentPeriodical;
    this.parentIssue = parentIssue;
    this.similarArticles = similarArticles;
  }

  public Work getParentPeriodical() {
    return this.parentPeriodical;
  }

  public void setParentPeriodical(Work parentPeriodical) {
    this.parentPeriodical = parentPeriodical;
  }

  public PeriodicalIssue getParentIssue() {
    return this.parentIssue;
  }

  public void setParentIssue(PeriodicalIssue parentIssue) {
    this.parentIssue = parentIssue;
  }

  public List<SimilarPeriodicalArticleEntry> getSimilarArticles() {
    return this.similarArticles;
  }

  public void setSimilarArticles(List<SimilarPeriodicalArticleEntry> similarArticles) {
    this.similarArticles = similarArticles;
  }

  @Override
  public String toString() {
    // Each field is added only when it is not null. An instance from the no-argument constructor
    // prints "{  }", and one with only parentIssue set prints a single parentIssue entry.
    StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
    if (parentPeriodical != null) {
      joiner.add("parentPeriodical: " + GraphQLRequestSerializer.getEntry(parentPeriodical));
    }
    if (parentIssue != null) {
      joiner.add("parentIssue: " + GraphQLRequestSerializer.getEntry(parentIssue));
    }
    if (similarArticles != null) {
      joiner.add("similarArticles: " + GraphQLRequestSerializer.getEntry(similarArticles));
    }
    return joiner.toString();
  }
}
