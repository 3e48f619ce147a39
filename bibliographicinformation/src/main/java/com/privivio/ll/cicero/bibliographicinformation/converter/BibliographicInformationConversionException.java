/*
 * Unchecked exception that the converter raises when it cannot build the requested class; the
 * two-argument form keeps the underlying cause.
 */
package com.privivio.ll.cicero.bibliographicinformation.converter;

public class BibliographicInformationConversionException extends RuntimeException {
    public BibliographicInformationConversionException(String message) {
        super(message);
    }

    public BibliographicInformationConversionException(String message, Throwable exception) {
        super(message, exception);
    }
}
