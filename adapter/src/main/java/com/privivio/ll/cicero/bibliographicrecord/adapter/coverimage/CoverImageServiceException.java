/*
 * Unchecked exception for cover image work. The two-argument form throws NullPointerException on a
 * null cause, so pass only a real cause there.
 */
package com.privivio.ll.cicero.bibliographicrecord.adapter.coverimage;

import java.util.Objects;

public class CoverImageServiceException extends RuntimeException {

    public CoverImageServiceException(String message) {
        super(message);
    }

    public CoverImageServiceException(String message, Throwable cause) {
        super(message, Objects.requireNonNull(cause, "the cause must never be null"));
    }
}
