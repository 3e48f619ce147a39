/*
 * Supplies MarcXchange extraction as one application-scoped CDI bean. Each call wraps the given
 * XML string in a new MarcXchangeBibliographicInformationExtractor, and the factory keeps no state
 * between calls.
 */
package com.privivio.ll.cicero.bibliographicinformation.extractor.marcxchange;

import com.privivio.ll.cicero.bibliographicinformation.extractor.BibliographicInformationExtractor;
import com.privivio.ll.cicero.bibliographicinformation.extractor.BibliographicInformationExtractorFactory;

import jakarta.enterprise.context.ApplicationScoped;

@ApplicationScoped
public class MarcXchangeExtractorFactory implements BibliographicInformationExtractorFactory<String> {

    /**
     * @param data a MarcXchange collection (or record) as XML.
     */
    @Override
    public BibliographicInformationExtractor getExtractor(String data) {
        // A new extractor is built for every call, so extractions never share parsed data through
        // this factory.
        return new MarcXchangeBibliographicInformationExtractor(data);
    }
}
