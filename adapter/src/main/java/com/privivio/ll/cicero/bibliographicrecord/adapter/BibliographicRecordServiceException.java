package com.privivio.ll.cicero.bibliographicrecord.adapter;

import java.util.Objects;

import jakarta.ejb.ApplicationException;

@ApplicationException(rollback = true)
public class BibliographicRecordServiceException extends RuntimeException {

    /**
     * Additional information can be obtained by using {@link #getCause()}.
     *
     * @param message exception message
     * @param cause cause of the exception
     */
    public BibliographicRecordServiceException(String message, Throwable cause) {
        // Unlike the adapter exception, a cause is required; null fails here with
        // NullPointerException.
        super(message, Objects.requireNonNull(cause, "the cause must never be null"));
    }
}
