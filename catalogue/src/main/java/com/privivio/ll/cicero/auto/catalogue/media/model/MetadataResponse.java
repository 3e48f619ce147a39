/*
 * Holds the agency id and the creation and update times of a media upload as a JSON-mapped bean.
 * Each of the three fields has a getter and a setter bound to the same required JSON name, plus a
 * fluent setter that returns this so calls can be chained, for example new
 * MetadataResponse().uploadAgencyId(a).uploadCreatedTimestamp(t). equals, hashCode and toString
 * all read the same three fields, so a new field must be added to each of them.
 */
package com.privivio.ll.cicero.auto.catalogue.media.model;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonTypeName;

import java.time.LocalDateTime;
import java.util.Objects;

@JsonTypeName("MetadataResponse")

public class MetadataResponse {

  private String uploadAgencyId;

  private LocalDateTime uploadCreatedTimestamp;

  private LocalDateTime uploadUpdatedTimestamp;

  /**
   * Fluent form of setUploadAgencyId that stores the value as given, null included, and returns
   * this so calls can be chained.
   */
  public MetadataResponse uploadAgencyId(String uploadAgencyId) {
    this.uploadAgencyId = uploadAgencyId;
    return this;
  }

  /**
   * The agencyId associated with the media upload
   * @return uploadAgencyId
   */
  @JsonProperty(required = true, value = "uploadAgencyId")
  public String getUploadAgencyId() {
    return uploadAgencyId;
  }

  /**
   * The setter repeats the getter's JSON name so reading and writing JSON use the same key.
   */
  @JsonProperty(required = true, value = "uploadAgencyId")
  public void setUploadAgencyId(String uploadAgencyId) {
    this.uploadAgencyId = uploadAgencyId;
  }

  public MetadataResponse uploadCreatedTimestamp(LocalDateTime uploadCreatedTimestamp) {
    this.uploadCreatedTimestamp = uploadCreatedTimestamp;
    return this;
  }

  /**
   * The creation timestamp of the upload
   * @return uploadCreatedTimestamp
   */
  @JsonProperty(required = true, value = "uploadCreatedTimestamp")
  public LocalDateTime getUploadCreatedTimestamp() {
    return uploadCreatedTimestamp;
  }

  @JsonProperty(required = true, value = "uploadCreatedTimestamp")
  public void setUploadCreatedTimestamp(LocalDateTime uploadCreatedTimestamp) {
    this.uploadCreatedTimestamp = uploadCreatedTimestamp;
  }

  public MetadataResponse uploadUpdatedTimestamp(LocalDateTime uploadUpdatedTimestamp) {
    this.uploadUpdatedTimestamp = uploadUpdatedTimestamp;
    return this;
  }

  /**
   * The last update timestamp of the upload
   * @return uploadUpdatedTimestamp
   */
  @JsonProperty(required = true, value = "uploadUpdatedTimestamp")
  public LocalDateTime getUploadUpdatedTimestamp() {
    return uploadUpdatedTimestamp;
  }

  @JsonProperty(required = true, value = "uploadUpdatedTimestamp")
  public void setUploadUpdatedTimestamp(LocalDateTime uploadUpdatedTimestamp) {
    this.uploadUpdatedTimestamp = uploadUpdatedTimestamp;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Comparing getClass rather than using instanceof means a subclass instance is never equal to
    // a MetadataResponse, which keeps equals symmetric.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    MetadataResponse metadataResponse = (MetadataResponse) o;
    // Objects.equals treats two nulls as equal, so two freshly created instances compare equal.
    return Objects.equals(this.uploadAgencyId, metadataResponse.uploadAgencyId) &&
        Objects.equals(this.uploadCreatedTimestamp, metadataResponse.uploadCreatedTimestamp) &&
        Objects.equals(this.uploadUpdatedTimestamp, metadataResponse.uploadUpdatedTimestamp);
  }

  @Override
  public int hashCode() {
    // Hashes exactly the fields that equals compares, so equal instances give equal hashes; null
    // fields are allowed.
    return Objects.hash(uploadAgencyId, uploadCreatedTimestamp, uploadUpdatedTimestamp);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class MetadataResponse {\n");
    
    sb.append("    uploadAgencyId: ").append(toIndentedString(uploadAgencyId)).append("\n");
    sb.append("    uploadCreatedTimestamp: ").append(toIndentedString(uploadCreatedTimestamp)).append("\n");
    sb.append("    uploadUpdatedTimestamp: ").append(toIndentedString(uploadUpdatedTimestamp)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    // A null field prints as the word null instead of throwing inside toString.
    if (o == null) {
      return "null";
    }
    // For example, a value whose text is a, newline, b comes out as a, newline, four spaces, b, so
    // it lines up under its label.
    return o.toString().replace("\n", "\n    ");
  }
}
