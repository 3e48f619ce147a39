package com.privivio.ll.cicero.bibliographicrecord.adapter.suggestions;

/**
 * Used by a SuggestionsAdapter to produce a list of Suggestion objects.
 *
 * @see SuggestionsAdapter#getSuggestions(SuggestionRequest)
 */
public class SuggestionRequest {

  private final String agencyId;
  private final String branchName;
  private final String query;
  private final String searchProfile;
  /**
   * Stays 10 unless setMaxSuggestions is called.
   */
  private int maxSuggestions = 10;

  /**
   * Default constructor.
   *
   * @param agencyId      The agencyId the suggestions must come from.
   * @param branchName    The branchName to use. Can be null as not all providers require this.
   * @param query         The query.
   * @param searchProfile The search profile to use. Can be null as not all providers require this.
   */
  public SuggestionRequest(String agencyId, String branchName, String query, String searchProfile) {
    // No argument is checked here, so agencyId and query are stored even when null.
    this.agencyId = agencyId;
    this.branchName = branchName;
    this.query = query;
    this.searchProfile = searchProfile;
  }

  /**
   * Constructor for a request without a branchName.
   *
   * @param agencyId      The agencyId the suggestions must come from.
   * @param query         The query.
   * @param searchProfile The search profile to use. Can be null as not all providers require this.
   */
  public SuggestionRequest(String agencyId, String query, String searchProfile) {
    // Delegates with a null branchName.
    this(agencyId, null, query, searchProfile);
  }

  public String getAgencyId() {
    return agencyId;
  }

  public String getQuery() {
    return query;
  }

  public String getSearchProfile() {
    return searchProfile;
  }

  public String getbranchName() {
    return branchName;
  }

  public int getMaxSuggestions() {
    return maxSuggestions;
  }

  /**
   * Stored as given with no range check. Returns this so it can be chained after the constructor.
   */
  public SuggestionRequest setMaxSuggestions(int maxSuggestions) {
    this.maxSuggestions = maxSuggestions;
    return this;
  }
}
