/*
 * Holds a minimum age and a display text as a serializable value, filled through the constructors
 * or setters. toString renders only the fields that are set, as a brace-wrapped, comma-separated
 * list.
 */
package com.privivio.ll.cicero.dbc.fbi.api;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

public class PEGI implements Serializable {

  private static final long serialVersionUID = 1L;

  private Integer minimumAge;

  private String display;

  public PEGI() {
  }

  public PEGI(Integer minimumAge, String display) {
    this.minimumAge = minimumAge;
    this.display = display;
  }

  public Integer getMinimumAge() {
    return this.minimumAge;
  }

  public void setMinimumAge(Integer minimumAge) {
    this.minimumAge = minimumAge;
  }

  public String getDisplay() {
    return this.display;
  }

  public void setDisplay(String display) {
    this.display = display;
  }

  @Override
  public String toString() {
    // Null fields are skipped, so with both unset no element is added and StringJoiner returns
    // just its prefix and suffix, "{  }".
    StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
    if (minimumAge != null) {
      joiner.add("minimumAge: " + GraphQLRequestSerializer.getEntry(minimumAge));
    }
    if (display != null) {
      joiner.add("display: " + GraphQLRequestSerializer.getEntry(display));
    }
    return joiner.toString();
  }
}
