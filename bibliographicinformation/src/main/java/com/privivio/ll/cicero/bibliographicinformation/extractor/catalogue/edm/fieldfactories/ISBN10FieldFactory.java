/*
 * Reads every ISBN string of the manifestation and returns what ISBNNormalizer.filterISBN gives
 * for the "10" selector.
 */
package com.privivio.ll.cicero.bibliographicinformation.extractor.catalogue.edm.fieldfactories;

import com.privivio.ll.cicero.bibliographicinformation.extractor.catalogue.edm.JsonPathExtractor;

import java.util.List;

public class ISBN10FieldFactory extends DocumentContentFieldFactory<List<String>> {

    public ISBN10FieldFactory(JsonPathExtractor jsonPathExtractor) {
        super(jsonPathExtractor);
    }

    @Override
    protected List<String> build(String documentContent) {
        // ISBN13FieldFactory and ISBNFieldFactory read the same path; only the selector passed to
        // filterISBN differs.
        List<String> isbns = jsonPathExtractor.readList(documentContent,
                "$.edm.MANIFESTATION.content.specificProperties.isbn");

        return ISBNNormalizer.filterISBN(isbns, "10");
    }

}
