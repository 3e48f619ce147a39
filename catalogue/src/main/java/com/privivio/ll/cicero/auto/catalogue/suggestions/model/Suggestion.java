/*
 * Holds one suggestion as four JSON properties: value, escapedValue and cleanValue as strings, and
 * relevance as a boxed Double. Each property has two setters. One is fluent and returns this for
 * chaining; the other is the plain setter that Jackson binds through @JsonProperty. equals and
 * hashCode cover all four fields, so two suggestions match only if every field, relevance
 * included, is equal. toString prints one field per line.
 */
package com.privivio.ll.cicero.auto.catalogue.suggestions.model;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonTypeName;

import java.util.Objects;

@JsonTypeName("Suggestion")

public class Suggestion {

  private String value;

  private String escapedValue;

  private String cleanValue;

  /**
   * Boxed, so an absent relevance stays null instead of defaulting to 0.0; Objects.equals then
   * treats two nulls as equal.
   */
  private Double relevance;

  public Suggestion value(String value) {
    this.value = value;
    return this;
  }

  /**
   * Get value
   * @return value
   */
  @JsonProperty("value")
  public String getValue() {
    return value;
  }

  @JsonProperty("value")
  public void setValue(String value) {
    this.value = value;
  }

  public Suggestion escapedValue(String escapedValue) {
    this.escapedValue = escapedValue;
    return this;
  }

  /**
   * Get escapedValue
   * @return escapedValue
   */
  @JsonProperty("escapedValue")
  public String getEscapedValue() {
    return escapedValue;
  }

  @JsonProperty("escapedValue")
  public void setEscapedValue(String escapedValue) {
    this.escapedValue = escapedValue;
  }

  public Suggestion cleanValue(String cleanValue) {
    this.cleanValue = cleanValue;
    return this;
  }

  /**
   * Get cleanValue
   * @return cleanValue
   */
  @JsonProperty("cleanValue")
  public String getCleanValue() {
    return cleanValue;
  }

  @JsonProperty("cleanValue")
  public void setCleanValue(String cleanValue) {
    this.cleanValue = cleanValue;
  }

  public Suggestion relevance(Double relevance) {
    this.relevance = relevance;
    return this;
  }

  /**
   * Get relevance
   * @return relevance
   */
  @JsonProperty("relevance")
  public Double getRelevance() {
    return relevance;
  }

  @JsonProperty("relevance")
  public void setRelevance(Double relevance) {
    this.relevance = relevance;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    Suggestion suggestion = (Suggestion) o;
    // Relevance is compared with Double.equals, which compares bit patterns: 0.0 and -0.0 differ
    // here, and NaN equals NaN, unlike with ==.
    return Objects.equals(this.value, suggestion.value) &&
        Objects.equals(this.escapedValue, suggestion.escapedValue) &&
        Objects.equals(this.cleanValue, suggestion.cleanValue) &&
        Objects.equals(this.relevance, suggestion.relevance);
  }

  @Override
  public int hashCode() {
    return Objects.hash(value, escapedValue, cleanValue, relevance);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class Suggestion {\n");
    
    sb.append("    value: ").append(toIndentedString(value)).append("\n");
    sb.append("    escapedValue: ").append(toIndentedString(escapedValue)).append("\n");
    sb.append("    cleanValue: ").append(toIndentedString(cleanValue)).append("\n");
    sb.append("    relevance: ").append(toIndentedString(relevance)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    // Each embedded newline gains four spaces, so a value "a\nb" prints b aligned under the field
    // rather than at column zero.
    return o.toString().replace("\n", "\n    ");
  }
}
