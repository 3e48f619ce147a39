/*
 * Unchecked exception carrying only a message; the serialVersionUID pins its serialized form.
 */
package com.privivio.ll.cicero.bibliographicrecord.adapter.coverimage;

public class CoverImageAuthenticationException extends RuntimeException {

    private static final long serialVersionUID = -5925379568713965259L;

    public CoverImageAuthenticationException(String message) {
        super(message);
    }
}
