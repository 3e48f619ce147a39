/*
 * Three-value enum whose JSON form, through @JsonValue on toString, is each constant's string,
 * which equals its name, e.g. DISTANCE_1.
 */
package com.privivio.ll.cicero.auto.catalogue.search.model;

import com.fasterxml.jackson.annotation.JsonValue;

/**
 * Gets or Sets Fuzzy
 */
public enum Fuzzy {
  
  DISABLED("DISABLED"),
  
  DISTANCE_1("DISTANCE_1"),
  
  DISTANCE_2("DISTANCE_2");

  private String value;

  Fuzzy(String value) {
    this.value = value;
  }

  @Override
  @JsonValue
  public String toString() {
    return String.valueOf(value);
  }
}
