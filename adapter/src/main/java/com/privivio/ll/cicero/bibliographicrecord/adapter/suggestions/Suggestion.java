package com.privivio.ll.cicero.bibliographicrecord.adapter.suggestions;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

/**
 * A search suggestion.
 */
public class Suggestion {

  private final String value;
  private final String escapedValue;
  private final String cleanValue;
  private final String query;
  /**
   * Set from the constructor's score argument.
   */
  private final double relevance;

  /**
   * Default constructor.
   *
   * @param value        Value of the suggestion.
   * @param escapedValue Escaped value including markup for delimiting the highlighting sections.
   * @param cleanValue   Value of the suggestion without highlight markup.
   * @param query        This field can be seen as a legal CQL-search equivalent to the corresponding
   *                     suggestion. It could have special characters escaped, a possible field name
   *                     added and/or characters inserted that designates the suggestion being the
   *                     exact search term.
   * @param score        The relevance of this suggestion to the input term.
   */
  public Suggestion(String value, String escapedValue, String cleanValue, String query, double score) {
    this.value = value;
    this.escapedValue = escapedValue;
    this.cleanValue = cleanValue;
    this.query = query;
    this.relevance = score;
  }

  public String getValue() {
    return value;
  }

  public String getEscapedValue() {
    return escapedValue;
  }

  public String getCleanValue() {
    return cleanValue;
  }

  public String getQuery() {
    return query;
  }

  public double getRelevance() {
    return relevance;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }

    if (o == null || getClass() != o.getClass()) {
      return false;
    }

    Suggestion that = (Suggestion) o;

    // EqualsBuilder compares the double by its bit pattern, so 0.0 and -0.0 differ and NaN equals
    // NaN.
    return new EqualsBuilder()
        .append(getRelevance(), that.getRelevance())
        .append(getEscapedValue(), that.getEscapedValue())
        .append(getCleanValue(), that.getCleanValue())
        .append(getValue(), that.getValue())
        .append(getQuery(), that.getQuery())
        .isEquals();
  }

  @Override
  public int hashCode() {
    // Uses the same five fields as equals, so equal suggestions share a hash code. HashCodeBuilder
    // requires both seed numbers to be odd.
    return new HashCodeBuilder(17, 37)
        .append(getValue())
        .append(getEscapedValue())
        .append(getCleanValue())
        .append(getQuery())
        .append(getRelevance())
        .toHashCode();
  }

  @Override
  public String toString() {
    // Relevance is printed with five decimals in a width of six, e.g. 0.5 gives 0.50000; the
    // default locale decides the decimal separator.
    return String.format("value: %s, escapedValue: %s, cleanValue: %s, query: %s, relevance: %6.5f",
        getValue(), getEscapedValue(), getCleanValue(), getQuery(), getRelevance());
  }

}
