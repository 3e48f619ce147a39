/*
 * Joins the document's non-blank music identifier strings into a single space-separated
 * record-company string.
 */
package com.privivio.ll.cicero.bibliographicinformation.extractor.fbi.fieldfactories;

import com.privivio.ll.cicero.bibliographicinformation.extractor.catalogue.edm.JsonPathExtractor;
import com.privivio.ll.cicero.bibliographicinformation.extractor.fbi.FbiDocument;

import java.util.Collection;
import java.util.Collections;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;

public class FbiRecordCompanyFieldFactory extends JsonPathBackedFieldFactory<String> {

    public FbiRecordCompanyFieldFactory(JsonPathExtractor jsonPathExtractor) {
        super(jsonPathExtractor);
    }

    @Override
    public String build(FbiDocument document) {
        // Blank entries are dropped before joining, so identifiers "A", " ", "B" give "A B".
        String recordCompany = readAsList(document, FbiPath.MUSIC_IDENTIFIERS).stream()
                .filter(StringUtils::isNotBlank)
                .collect(Collectors.joining(" "));
        // An empty join, from no identifiers or only blank ones, is reported as null instead of an
        // empty string.
        return recordCompany.isEmpty() ? null : recordCompany;
    }

    @Override
    public Collection<FbiPath> getRequiredPaths() {
        return Collections.singletonList(FbiPath.MUSIC_IDENTIFIERS);
    }
}
