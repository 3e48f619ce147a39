/*
 * Holds one access option for a record: two URLs, a format, and optional size and duration
 * figures. It can print itself as a GraphQL-style object literal. Callers fill it through the
 * five-argument constructor or through the no-argument constructor plus setters, and no field is
 * checked on the way in. toString reads each field, so a new field also needs a line there to
 * appear in the output.
 */
package com.privivio.ll.cicero.dbc.fbi.api;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

import javax.validation.constraints.NotNull;

public class Publizon implements Serializable, AccessUnion {

  /**
   * Fixed version for Java serialization; changing it makes previously serialized instances
   * unreadable.
   */
  private static final long serialVersionUID = 1L;

  private String agencyUrl;
  /**
   * The not-null rule is a Bean Validation constraint and is enforced only when a validator checks
   * the object; the constructor and setSample both accept null.
   */
  @NotNull
  private String sample;
    private String format;
  /**
   * Integer wrappers rather than int let an absent value stay null, and toString then leaves it
   * out.
   */
  private Integer fileSizeInBytes;
  private Integer durationInSeconds;

  public Publizon() {
  }

  /**
   * @param agencyUrl: Url which returns full text
   * @param sample: Url which returns sample e-book
   * @param format: Specifies the format of the e-book
   * @param fileSizeInBytes: File size in bytes
   * @param durationInSeconds: Duration in seconds
   */
  public Publizon(String agencyUrl, String sample, String format, Integer fileSizeInBytes,
      Integer durationInSeconds) {
    this.agencyUrl = agencyUrl;
    this.sample = sample;
    this.format = format;
    this.fileSizeInBytes = fileSizeInBytes;
    this.durationInSeconds = durationInSeconds;
  }

  public String getAgencyUrl() {
    return this.agencyUrl;
  }

  public void setAgencyUrl(String agencyUrl) {
    this.agencyUrl = agencyUrl;
  }

  public String getSample() {
    return this.sample;
  }

  public void setSample(String sample) {
    this.sample = sample;
  }

  public String getFormat() {
    return this.format;
  }

  public void setFormat(String format) {
    this.format = format;
  }

  public Integer getFileSizeInBytes() {
    return this.fileSizeInBytes;
  }

  public void setFileSizeInBytes(Integer fileSizeInBytes) {
    this.fileSizeInBytes = fileSizeInBytes;
  }

  public Integer getDurationInSeconds() {
    return this.durationInSeconds;
  }

  public void setDurationInSeconds(Integer durationInSeconds) {
    this.durationInSeconds = durationInSeconds;
  }

  @Override
  public String toString() {
    // Only non-null fields are joined, in declaration order. If only sample is set to "s", the
    // result is "{ sample: " plus getEntry's rendering of "s" plus " }". If every field is null,
    // the result is "{  }".
    StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
    if (agencyUrl != null) {
      joiner.add("agencyUrl: " + GraphQLRequestSerializer.getEntry(agencyUrl));
    }
    if (sample != null) {
      joiner.add("sample: " + GraphQLRequestSerializer.getEntry(sample));
    }
    if (format != null) {
      joiner.add("format: " + GraphQLRequestSerializer.getEntry(format));
    }
    if (fileSizeInBytes != null) {
      joiner.add("fileSizeInBytes: " + GraphQLRequestSerializer.getEntry(fileSizeInBytes));
    }
    if (durationInSeconds != null) {
      joiner.add("durationInSeconds: " + GraphQLRequestSerializer.getEntry(durationInSeconds));
    }
    return joiner.toString();
  }
}
