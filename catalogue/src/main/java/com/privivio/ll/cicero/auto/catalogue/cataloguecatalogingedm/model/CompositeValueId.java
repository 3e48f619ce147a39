/*
 * Jackson model wrapping one string, valueId, which is bound to the JSON property of that name
 * through its getter and setter. A fluent setter returns this for chaining. Equality and the hash
 * code depend on valueId alone.
 */
package com.privivio.ll.cicero.auto.catalogue.cataloguecatalogingedm.model;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonTypeName;

import java.util.Objects;

@JsonTypeName("CompositeValueId")

public class CompositeValueId {

  private String valueId;

  public CompositeValueId valueId(String valueId) {
    this.valueId = valueId;
    return this;
  }

  /**
   * Get valueId
   * @return valueId
   */
  @JsonProperty("valueId")
  public String getValueId() {
    return valueId;
  }

  @JsonProperty("valueId")
  public void setValueId(String valueId) {
    this.valueId = valueId;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Comparing getClass means that an instance of a subclass never equals a CompositeValueId.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    CompositeValueId compositeValueId = (CompositeValueId) o;
    return Objects.equals(this.valueId, compositeValueId.valueId);
  }

  @Override
  public int hashCode() {
    return Objects.hash(valueId);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class CompositeValueId {\n");
    
    sb.append("    valueId: ").append(toIndentedString(valueId)).append("\n");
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
    // Indents continuation lines of multi-line values so nested toString output lines up.
    return o.toString().replace("\n", "\n    ");
  }
}
