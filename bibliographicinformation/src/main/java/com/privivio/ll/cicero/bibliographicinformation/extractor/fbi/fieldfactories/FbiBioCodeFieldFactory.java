/*
 * Yields a document's catalogue codes, taking the national-bibliography codes and falling back to
 * the other-catalogue codes only when the first list is empty.
 */
package com.privivio.ll.cicero.bibliographicinformation.extractor.fbi.fieldfactories;

import com.privivio.ll.cicero.bibliographicinformation.extractor.catalogue.edm.JsonPathExtractor;
import com.privivio.ll.cicero.bibliographicinformation.extractor.fbi.FbiDocument;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;

/**
 * Uses the codes of field «catalogueCodes.nationalBibliography» if there are any, otherwise those of
 * field «catalogueCodes.otherCatalogues».
 *
 */
public class FbiBioCodeFieldFactory extends JsonPathBackedFieldFactory<List<String>> {

    public FbiBioCodeFieldFactory(JsonPathExtractor jsonPathExtractor) {
        super(jsonPathExtractor);
    }

    @Override
    public List<String> build(FbiDocument document) {
        List<String> nationalBibliography = readAsList(document, FbiPath.CATALOGUE_CODES_NATIONAL_BIBLIOGRAPHY);
        // Example: national codes [] and other codes ["ABC"] return ["ABC"]; national codes
        // ["DEF"] return ["DEF"] without reading the other list, and two empty lists give the
        // second, empty list.
        if (!nationalBibliography.isEmpty()) {
            return nationalBibliography;
        }
        return readAsList(document, FbiPath.CATALOGUE_CODES_OTHER_CATALOGUES);
    }

    @Override
    public Collection<FbiPath> getRequiredPaths() {
        return Arrays.asList(FbiPath.CATALOGUE_CODES_NATIONAL_BIBLIOGRAPHY,
                FbiPath.CATALOGUE_CODES_OTHER_CATALOGUES);
    }
}
