/*
 * Unchecked exception that validateMarcXchange throws when input fails schema validation or cannot
 * be read.
 */
package com.privivio.ll.cicero.bibliographicrecord.adapter.marcxchange;

public class MarcXchangeValidationException extends RuntimeException {

    public MarcXchangeValidationException(String message) {
        super(message);
    }

    public MarcXchangeValidationException(String message, Throwable cause) {
        super(message, cause);
    }
}
