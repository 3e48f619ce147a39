/*
 * Jackson model for a map from string keys to lists of ValueResponse, bound to the JSON property
 * valueResponses. It offers a fluent setter, a put helper, and equals, hashCode and toString based
 * on the map.
 */
package com.privivio.ll.cicero.auto.catalogue.cataloguecatalogingedm.model;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonTypeName;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

@JsonTypeName("ListValuesOfValueSetsResponse")

public class ListValuesOfValueSetsResponse {

  /**
   * Starts as an empty HashMap, but either setter can replace it with any map, null included.
   */
  private Map<String, List<ValueResponse>> valueResponses = new HashMap<>();

  public ListValuesOfValueSetsResponse valueResponses(Map<String, List<ValueResponse>> valueResponses) {
    // Stores the caller's map itself, not a copy, so later changes to that map show through here.
    this.valueResponses = valueResponses;
    return this;
  }

  /**
   * Get valueResponses
   * @return valueResponses
   */
  @JsonProperty("valueResponses")
  public Map<String, List<ValueResponse>> getValueResponses() {
    return valueResponses;
  }

  @JsonProperty("valueResponses")
  public void setValueResponses(Map<String, List<ValueResponse>> valueResponses) {
    this.valueResponses = valueResponses;
  }

  public ListValuesOfValueSetsResponse putValueResponsesItem(String key, List<ValueResponse> valueResponsesItem) {
    // Recreates the map if a setter left it null, so adding an item never fails on null.
    if (this.valueResponses == null) {
      this.valueResponses = new HashMap<>();
    }
    // An existing list under the same key is replaced, not merged.
    this.valueResponses.put(key, valueResponsesItem);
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
    ListValuesOfValueSetsResponse listValuesOfValueSetsResponse = (ListValuesOfValueSetsResponse) o;
    // Map equality compares entries, so two responses with the same keys mapped to equal lists are
    // equal regardless of insertion order.
    return Objects.equals(this.valueResponses, listValuesOfValueSetsResponse.valueResponses);
  }

  @Override
  public int hashCode() {
    return Objects.hash(valueResponses);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class ListValuesOfValueSetsResponse {\n");
    
    sb.append("    valueResponses: ").append(toIndentedString(valueResponses)).append("\n");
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
