/*
 * Swagger-annotated model of a cover: an id plus a CoverImageUrls holder, bound to JSON by
 * @JsonProperty on the fields. Both fields start null, and the fluent setters return this for
 * chaining. equals and hashCode compare id and imageUrls, and the holder is compared through
 * CoverImageUrls.equals.
 */
package com.privivio.ll.cicero.auto.ddb.getcover.model;

import java.util.Objects;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModelProperty;

/**
 * Cover
 */
public class Cover {
  /**
   * The JSON name is declared on the field; the getter and setter of the same name join it as one
   * Jackson property.
   */
  @JsonProperty("id")
  private String id = null;

  @JsonProperty("imageUrls")
  private CoverImageUrls imageUrls = null;

  public Cover id(String id) {
    this.id = id;
    return this;
  }

   /**
   * Get id
   * @return id
  **/
  @ApiModelProperty(value = "")
  public String getId() {
    return id;
  }

  public void setId(String id) {
    this.id = id;
  }

  public Cover imageUrls(CoverImageUrls imageUrls) {
    this.imageUrls = imageUrls;
    return this;
  }

   /**
   * Get imageUrls
   * @return imageUrls
  **/
  @ApiModelProperty(value = "")
  public CoverImageUrls getImageUrls() {
    return imageUrls;
  }

  public void setImageUrls(CoverImageUrls imageUrls) {
    this.imageUrls = imageUrls;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    Cover cover = (Cover) o;
    return Objects.equals(this.id, cover.id) &&
        Objects.equals(this.imageUrls, cover.imageUrls);
  }

  @Override
  public int hashCode() {
    return Objects.hash(id, imageUrls);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class Cover {\n");
    
    sb.append("    id: ").append(toIndentedString(id)).append("\n");
    // The nested CoverImageUrls prints its own multi-line block, which toIndentedString shifts
    // four spaces right.
    sb.append("    imageUrls: ").append(toIndentedString(imageUrls)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

}

