/*
 * Wraps a list of Suggestion values as the JSON property suggestions. The list starts empty, but
 * both setters store whatever list is passed, null included, without copying it, so the caller's
 * list is shared. addSuggestionsItem creates a new list when the field is null.
 * removeSuggestionsItem does nothing for a null item or a null list.
 */
package com.privivio.ll.cicero.auto.catalogue.suggestions.model;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonTypeName;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

@JsonTypeName("SuggestionsResponse")

public class SuggestionsResponse {

  private List<Suggestion> suggestions = new ArrayList<>();

  public SuggestionsResponse suggestions(List<Suggestion> suggestions) {
    this.suggestions = suggestions;
    return this;
  }

  /**
   * Get suggestions
   * @return suggestions
   */
  @JsonProperty("suggestions")
  public List<Suggestion> getSuggestions() {
    return suggestions;
  }

  @JsonProperty("suggestions")
  public void setSuggestions(List<Suggestion> suggestions) {
    this.suggestions = suggestions;
  }

  public SuggestionsResponse addSuggestionsItem(Suggestion suggestionsItem) {
    if (this.suggestions == null) {
      this.suggestions = new ArrayList<>();
    }
    // Appends to the stored list itself, so that list must be mutable; an unmodifiable list such
    // as one from List.of makes add throw UnsupportedOperationException.
    this.suggestions.add(suggestionsItem);
    return this;
  }

  public SuggestionsResponse removeSuggestionsItem(Suggestion suggestionsItem) {
    if (suggestionsItem != null && this.suggestions != null) {
      // List.remove(Object) drops only the first element equal by Suggestion.equals across all
      // four fields, so one of two duplicates remains.
      this.suggestions.remove(suggestionsItem);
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
    SuggestionsResponse suggestionsResponse = (SuggestionsResponse) o;
    // List equality depends on order, so the same suggestions in a different order make two
    // responses unequal.
    return Objects.equals(this.suggestions, suggestionsResponse.suggestions);
  }

  @Override
  public int hashCode() {
    return Objects.hash(suggestions);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class SuggestionsResponse {\n");
    
    sb.append("    suggestions: ").append(toIndentedString(suggestions)).append("\n");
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
