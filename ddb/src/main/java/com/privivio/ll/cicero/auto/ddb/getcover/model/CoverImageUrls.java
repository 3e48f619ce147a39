/*
 * Holds up to five ImageUrl values for one cover, under the JSON names default, original, small,
 * medium and large. The default slot is stored as _default and exposed through getDefault and
 * setDefault, because default is a Java keyword; @JsonProperty on the field keeps the JSON name
 * default. All five slots start null, the fluent setters chain, and equals and hashCode cover all
 * five.
 */
package com.privivio.ll.cicero.auto.ddb.getcover.model;

import java.util.Objects;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModelProperty;

/**
 * CoverImageUrls
 */
public class CoverImageUrls {
  /**
   * getDefault also maps to the property default by bean naming, so this field and its accessors
   * form a single property named default.
   */
  @JsonProperty("default")
  private ImageUrl _default = null;

  @JsonProperty("original")
  private ImageUrl original = null;

  @JsonProperty("small")
  private ImageUrl small = null;

  @JsonProperty("medium")
  private ImageUrl medium = null;

  @JsonProperty("large")
  private ImageUrl large = null;

  /**
   * The fluent setter keeps the underscore because default cannot be a method name.
   */
  public CoverImageUrls _default(ImageUrl _default) {
    this._default = _default;
    return this;
  }

   /**
   * Get _default
   * @return _default
  **/
  @ApiModelProperty(value = "")
  public ImageUrl getDefault() {
    return _default;
  }

  public void setDefault(ImageUrl _default) {
    this._default = _default;
  }

  public CoverImageUrls original(ImageUrl original) {
    this.original = original;
    return this;
  }

   /**
   * Get original
   * @return original
  **/
  @ApiModelProperty(value = "")
  public ImageUrl getOriginal() {
    return original;
  }

  public void setOriginal(ImageUrl original) {
    this.original = original;
  }

  public CoverImageUrls small(ImageUrl small) {
    this.small = small;
    return this;
  }

   /**
   * Get small
   * @return small
  **/
  @ApiModelProperty(value = "")
  public ImageUrl getSmall() {
    return small;
  }

  public void setSmall(ImageUrl small) {
    this.small = small;
  }

  public CoverImageUrls medium(ImageUrl medium) {
    this.medium = medium;
    return this;
  }

   /**
   * Get medium
   * @return medium
  **/
  @ApiModelProperty(value = "")
  public ImageUrl getMedium() {
    return medium;
  }

  public void setMedium(ImageUrl medium) {
    this.medium = medium;
  }

  public CoverImageUrls large(ImageUrl large) {
    this.large = large;
    return this;
  }

   /**
   * Get large
   * @return large
  **/
  @ApiModelProperty(value = "")
  public ImageUrl getLarge() {
    return large;
  }

  public void setLarge(ImageUrl large) {
    this.large = large;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    CoverImageUrls coverImageUrls = (CoverImageUrls) o;
    // Two holders match only if all five slots match, each compared by ImageUrl.equals, which
    // looks only at the url.
    return Objects.equals(this._default, coverImageUrls._default) &&
        Objects.equals(this.original, coverImageUrls.original) &&
        Objects.equals(this.small, coverImageUrls.small) &&
        Objects.equals(this.medium, coverImageUrls.medium) &&
        Objects.equals(this.large, coverImageUrls.large);
  }

  @Override
  public int hashCode() {
    return Objects.hash(_default, original, small, medium, large);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class CoverImageUrls {\n");
    
    // toString labels this slot _default, the Java field name, not the JSON name default.
    sb.append("    _default: ").append(toIndentedString(_default)).append("\n");
    sb.append("    original: ").append(toIndentedString(original)).append("\n");
    sb.append("    small: ").append(toIndentedString(small)).append("\n");
    sb.append("    medium: ").append(toIndentedString(medium)).append("\n");
    sb.append("    large: ").append(toIndentedString(large)).append("\n");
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

