/*
 * Reads every ISBN string of the manifestation, passes the list to ISBNNormalizer.filterISBN with
 * the "both" selector and orders the result by length.
 */
package com.privivio.ll.cicero.bibliographicinformation.extractor.catalogue.edm.fieldfactories;

import com.privivio.ll.cicero.bibliographicinformation.extractor.catalogue.edm.JsonPathExtractor;

import java.util.List;
import java.util.stream.Collectors;

public class ISBNFieldFactory extends DocumentContentFieldFactory<List<String>> {

    public ISBNFieldFactory(JsonPathExtractor jsonPathExtractor) {
        super(jsonPathExtractor);
    }

    @Override
    protected List<String> build(String documentContent) {
        List<String> isbns = jsonPathExtractor.readList(documentContent,
                "$.edm.MANIFESTATION.content.specificProperties.isbn");

        // shorter ISBNs first
        return ISBNNormalizer.filterISBN(isbns, "both").stream().sorted((isbn1, isbn2) -> Integer
                .compare(isbn1.length(), isbn2.length())
        ).collect(Collectors.toList());

    }

}
