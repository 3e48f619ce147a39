/*
 * Jackson model pairing a CompositeValueId with a map of display-name translations keyed by
 * string, both bound to JSON properties of the same names. Fluent setters return this for
 * chaining. equals, hashCode and toString all use both fields.
 */
package com.privivio.ll.cicero.auto.catalogue.cataloguecatalogingedm.model;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonTypeName;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

@JsonTypeName("ValueResponse")

public class ValueResponse {

  private CompositeValueId compositeValueId;

  /**
   * Starts as an empty HashMap; either setter may replace it with another map or with null.
   */
  private Map<String, String> displayNameTranslations = new HashMap<>();

  public ValueResponse compositeValueId(CompositeValueId compositeValueId) {
    this.compositeValueId = compositeValueId;
    return this;
  }

  /**
   * Get compositeValueId
   * @return compositeValueId
   */
  @JsonProperty("compositeValueId")
  public CompositeValueId getCompositeValueId() {
    return compositeValueId;
  }

  @JsonProperty("compositeValueId")
  public void setCompositeValueId(CompositeValueId compositeValueId) {
    this.compositeValueId = compositeValueId;
  }

  public ValueResponse displayNameTranslations(Map<String, String> displayNameTranslations) {
    // Keeps the caller's map rather than a copy, so later changes to that map show here.
    this.displayNameTranslations = displayNameTranslations;
    return this;
  }

  /**
   * Get displayNameTranslations
   * @return displayNameTranslations
   */
  @JsonProperty("displayNameTranslations")
  public Map<String, String> getDisplayNameTranslations() {
    return displayNameTranslations;
  }

  @JsonProperty("displayNameTranslations")
  public void setDisplayNameTranslations(Map<String, String> displayNameTranslations) {
    this.displayNameTranslations = displayNameTranslations;
  }

  public ValueResponse putDisplayNameTranslationsItem(String key, String displayNameTranslationsItem) {
    // Recreates the map when a setter left it null, so the put below cannot fail on null.
    if (this.displayNameTranslations == null) {
      this.displayNameTranslations = new HashMap<>();
    }
    // A second put with the same key overwrites the earlier translation.
    this.displayNameTranslations.put(key, displayNameTranslationsItem);
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ValueResponse valueResponse = (ValueResponse) o;
    // CompositeValueId compares by valueId, so two responses are equal when their ids hold the
    // same string and their translation maps have equal entries.
    return Objects.equals(this.compositeValueId, valueResponse.compositeValueId) &&
        Objects.equals(this.displayNameTranslations, valueResponse.displayNameTranslations);
  }

  @Override
  public int hashCode() {
    return Objects.hash(compositeValueId, displayNameTranslations);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class ValueResponse {\n");
    
    sb.append("    compositeValueId: ").append(toIndentedString(compositeValueId)).append("\n");
    // Each field goes through toIndentedString, so continuation lines of its output, such as those
    // of the multi-line CompositeValueId text, are indented under this class.
    sb.append("    displayNameTranslations: ").append(toIndentedString(displayNameTranslations)).append("\n");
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
    return o.toString().replace("\n", "\n    ");
  }
}
