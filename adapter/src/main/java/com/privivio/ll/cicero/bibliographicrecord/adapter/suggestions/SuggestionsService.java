/*
 * Contract that each provider-specific suggestion backend implements for the adapter.
 */
package com.privivio.ll.cicero.bibliographicrecord.adapter.suggestions;

import java.util.List;

public interface SuggestionsService {
    List<Suggestion> getSuggestions(SuggestionRequest suggestionRequest);
}
