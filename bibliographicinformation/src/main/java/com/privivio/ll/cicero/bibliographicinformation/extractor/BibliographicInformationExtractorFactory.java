package com.privivio.ll.cicero.bibliographicinformation.extractor;

/**
 * Creates a {@link BibliographicInformationExtractor} for a record of type U.
 *
 * @param <U> the type of the record.
 */
public interface BibliographicInformationExtractorFactory<U> {

    /**
     * Returns an extractor bound to the given input record.
     */
    BibliographicInformationExtractor getExtractor(U input);
}
