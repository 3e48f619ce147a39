/*
 * Reads every ISBN string of the manifestation and returns what ISBNNormalizer.filterISBN gives
 * for the "13" selector.
 */
package com.privivio.ll.cicero.bibliographicinformation.extractor.catalogue.edm.fieldfactories;

import com.privivio.ll.cicero.bibliographicinformation.extractor.catalogue.edm.JsonPathExtractor;

import java.util.List;

public class ISBN13FieldFactory extends DocumentContentFieldFactory<List<String>> {

    public ISBN13FieldFactory(JsonPathExtractor jsonPathExtractor) {
        super(jsonPathExtractor);
    }

    @Override
    protected List<String> build(String documentContent) {
        // Shares this path with ISBN10FieldFactory and ISBNFieldFactory, so all three start from
        // the same raw list.
        List<String> isbns = jsonPathExtractor.readList(documentContent,
                "$.edm.MANIFESTATION.content.specificProperties.isbn");

        return ISBNNormalizer.filterISBN(isbns, "13");
    }

}
