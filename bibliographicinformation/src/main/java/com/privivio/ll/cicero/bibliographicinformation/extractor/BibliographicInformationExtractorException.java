/*
 * Unchecked exception that wraps a failure to read a bibliographic record, together with its
 * cause.
 */
package com.privivio.ll.cicero.bibliographicinformation.extractor;

public class BibliographicInformationExtractorException extends RuntimeException {
    public BibliographicInformationExtractorException(String message, Throwable exception) {
        super(message, exception);
    }
}
