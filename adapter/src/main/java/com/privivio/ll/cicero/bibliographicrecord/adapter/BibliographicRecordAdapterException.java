package com.privivio.ll.cicero.bibliographicrecord.adapter;

import jakarta.ejb.ApplicationException;

/**
 * An Exception thrown when there is an issue working with bibliographic record data.
 */
@ApplicationException(rollback = true)
public class BibliographicRecordAdapterException extends RuntimeException {
    /**
     * Constructs a new <code>BibliographicRecordAdapterException</code> with the specified
     * detail message. The cause is not initialized, and may subsequently be
     * initialized by a call to {@link #initCause}.
     *
     * @param message the detail message
     */
    public BibliographicRecordAdapterException(String message) {
        // Unchecked, and with rollback = true the EJB container passes it to the caller as is
        // while marking the current transaction for rollback.
        super(message);
    }

    /**
     * Constructs a new <code>BibliographicRecordAdapterException</code>
     * with the specified detail message and cause.  <p>Note that the detail
     * message associated with {@code cause} is <i>not</i> automatically
     * incorporated into this exception's detail message.
     *
     * @param message the detail message (which is saved for later retrieval
     *                by the {@link #getMessage()} method).
     * @param cause   the cause (which is saved for later retrieval by the
     *                {@link #getCause()} method).  (A <tt>null</tt> value is permitted,
     *                and indicates that the cause is nonexistent or unknown.)
     */
    public BibliographicRecordAdapterException(String message, Throwable cause) {
        // Used by AbstractConcurrentCaller to wrap other task failures and interrupts, with the
        // operation name in the message.
        super(message, cause);
    }
}
