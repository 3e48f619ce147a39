/*
 * Unchecked exception that MarcXchangeJaxbConverter throws when unmarshalling, marshalling or
 * loading the schema fails.
 */
package com.privivio.ll.cicero.bibliographicrecord.adapter.marcxchange;

public class MarcXchangeConversionException extends RuntimeException {

    public MarcXchangeConversionException(String message) {
        super(message);
    }

    public MarcXchangeConversionException(String message, Throwable cause) {
        super(message, cause);
    }
}
