package com.privivio.ll.cicero.bibliographicrecord.adapter.suggestions;

import java.util.Objects;

/**
 * Thrown when an error occurs in the suggestions service.
 */
public class SuggestionsServiceException extends RuntimeException {

  public SuggestionsServiceException(String message) {
    super(message);
  }

  /**
   * The cause is required; a null cause throws NullPointerException with the given message.
   */
  public SuggestionsServiceException(String message, Throwable cause) {
    super(message, Objects.requireNonNull(cause, "the cause must never be null"));
  }
}
