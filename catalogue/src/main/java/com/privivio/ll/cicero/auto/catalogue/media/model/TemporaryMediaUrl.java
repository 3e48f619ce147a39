/*
 * Holds a media id and its URL as the two JSON properties mediaId and url. The fluent setters
 * return this, so a value can be built in one chain, e.g. new
 * TemporaryMediaUrl().mediaId(id).url(u). equals and hashCode cover both fields and accept nulls
 * through Objects.
 */
package com.privivio.ll.cicero.auto.catalogue.media.model;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonTypeName;

import java.util.Objects;

@JsonTypeName("TemporaryMediaUrl")

public class TemporaryMediaUrl {

  private String mediaId;

  private String url;

  public TemporaryMediaUrl mediaId(String mediaId) {
    this.mediaId = mediaId;
    return this;
  }

  /**
   * Get mediaId
   * @return mediaId
   */
  @JsonProperty("mediaId")
  public String getMediaId() {
    return mediaId;
  }

  @JsonProperty("mediaId")
  public void setMediaId(String mediaId) {
    this.mediaId = mediaId;
  }

  public TemporaryMediaUrl url(String url) {
    this.url = url;
    return this;
  }

  /**
   * Get url
   * @return url
   */
  @JsonProperty("url")
  public String getUrl() {
    return url;
  }

  @JsonProperty("url")
  public void setUrl(String url) {
    this.url = url;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Comparing getClass rather than using instanceof means a subclass instance is never equal to
    // a plain one.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    TemporaryMediaUrl temporaryMediaUrl = (TemporaryMediaUrl) o;
    return Objects.equals(this.mediaId, temporaryMediaUrl.mediaId) &&
        Objects.equals(this.url, temporaryMediaUrl.url);
  }

  @Override
  public int hashCode() {
    return Objects.hash(mediaId, url);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class TemporaryMediaUrl {\n");
    
    sb.append("    mediaId: ").append(toIndentedString(mediaId)).append("\n");
    sb.append("    url: ").append(toIndentedString(url)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    // A null field prints as the text null instead of throwing.
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }
}
