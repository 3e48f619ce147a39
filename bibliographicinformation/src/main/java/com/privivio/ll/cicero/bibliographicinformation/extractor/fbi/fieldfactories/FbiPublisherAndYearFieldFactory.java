/*
 * Produces one line per publisher, appending the publication year after a single space when the
 * document has one.
 */
package com.privivio.ll.cicero.bibliographicinformation.extractor.fbi.fieldfactories;

import com.privivio.ll.cicero.bibliographicinformation.extractor.catalogue.edm.JsonPathExtractor;
import com.privivio.ll.cicero.bibliographicinformation.extractor.fbi.FbiDocument;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.stream.Collectors;

public class FbiPublisherAndYearFieldFactory extends JsonPathBackedFieldFactory<List<String>> {

    public FbiPublisherAndYearFieldFactory(JsonPathExtractor jsonPathExtractor) {
        super(jsonPathExtractor);
    }

    @Override
    public List<String> build(FbiDocument document) {
        // The year is read once and shared by every publisher. Publishers P and Q with year Y give
        // "P Y" and "Q Y". With no year they stay "P" and "Q".
        String year = readSingle(document, FbiPath.PUBLICATION_YEAR).orElse(null);
        return readAsList(document, FbiPath.PUBLISHER).stream()
                .map(publisher -> year == null ? publisher : publisher + " " + year)
                .collect(Collectors.toList());
    }

    @Override
    public Collection<FbiPath> getRequiredPaths() {
        return Arrays.asList(FbiPath.PUBLISHER, FbiPath.PUBLICATION_YEAR);
    }
}
