package com.privivio.ll.cicero.bibliographicrecord.adapter.suggestions;

import java.util.List;

/**
 * The adapters maps between an external provider of search type ahead suggestions
 * and the internal domain.
 */
public interface SuggestionsAdapter {

  /**
   * Return suggestions.
   *
   * @param suggestionRequest Used to build the request for the external provider.
   * @return A list of suggestions from the external provider.
   */
  List<Suggestion> getSuggestions(SuggestionRequest suggestionRequest);

}
