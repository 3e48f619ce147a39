/*
 * Wraps a list of TemporaryMediaUrl items as a JSON-mapped response. The list starts empty and can
 * be replaced through the setter or the fluent method, or grown and shrunk one item at a time.
 * equals, hashCode and toString all delegate to the list, so element order matters for equality.
 */
package com.privivio.ll.cicero.auto.catalogue.media.model;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonTypeName;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

@JsonTypeName("TemporaryMediaUrlsResponse")

public class TemporaryMediaUrlsResponse {

  /**
   * Starts as an empty list, so a new instance holds no items rather than null.
   */
  private List<TemporaryMediaUrl> temporaryMediaUrls = new ArrayList<>();

  public TemporaryMediaUrlsResponse temporaryMediaUrls(List<TemporaryMediaUrl> temporaryMediaUrls) {
    // Stores the caller's list itself rather than a copy, so later changes to that list show here;
    // null is accepted.
    this.temporaryMediaUrls = temporaryMediaUrls;
    return this;
  }

  /**
   * Get temporaryMediaUrls
   * @return temporaryMediaUrls
   */
  @JsonProperty(required = true, value = "temporaryMediaUrls")
  public List<TemporaryMediaUrl> getTemporaryMediaUrls() {
    return temporaryMediaUrls;
  }

  @JsonProperty(required = true, value = "temporaryMediaUrls")
  public void setTemporaryMediaUrls(List<TemporaryMediaUrl> temporaryMediaUrls) {
    this.temporaryMediaUrls = temporaryMediaUrls;
  }

  public TemporaryMediaUrlsResponse addTemporaryMediaUrlsItem(TemporaryMediaUrl temporaryMediaUrlsItem) {
    // Recreates the list if a setter left it null; if the stored list is unmodifiable, add throws
    // instead.
    if (this.temporaryMediaUrls == null) {
      this.temporaryMediaUrls = new ArrayList<>();
    }
    this.temporaryMediaUrls.add(temporaryMediaUrlsItem);
    return this;
  }

  public TemporaryMediaUrlsResponse removeTemporaryMediaUrlsItem(TemporaryMediaUrl temporaryMediaUrlsItem) {
    if (temporaryMediaUrlsItem != null && this.temporaryMediaUrls != null) {
      // List.remove drops only the first equal item, so a duplicate stays in the list; a null item
      // or a null list is silently ignored.
      this.temporaryMediaUrls.remove(temporaryMediaUrlsItem);
    }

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
    TemporaryMediaUrlsResponse temporaryMediaUrlsResponse = (TemporaryMediaUrlsResponse) o;
    return Objects.equals(this.temporaryMediaUrls, temporaryMediaUrlsResponse.temporaryMediaUrls);
  }

  @Override
  public int hashCode() {
    return Objects.hash(temporaryMediaUrls);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class TemporaryMediaUrlsResponse {\n");
    
    sb.append("    temporaryMediaUrls: ").append(toIndentedString(temporaryMediaUrls)).append("\n");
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
