/*
 * Builds one DescriptionAndReferences per access-URL object found under the access-URL entries
 * path. Each entry uses the optional note as its description and holds a single labeled reference,
 * with the optional link text as its label and the URL as its target. Objects lacking a non-blank
 * string url are skipped, so a note or link text without a URL is dropped.
 */
package com.privivio.ll.cicero.bibliographicinformation.extractor.fbi.fieldfactories;

import com.jayway.jsonpath.TypeRef;
import com.privivio.ll.cicero.bibliographicinformation.datatypes.DescriptionAndReferences;
import com.privivio.ll.cicero.bibliographicinformation.datatypes.LabeledReference;
import com.privivio.ll.cicero.bibliographicinformation.extractor.catalogue.edm.JsonPathExtractor;
import com.privivio.ll.cicero.bibliographicinformation.extractor.fbi.FbiDocument;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;

/**
 * Creates URL notes.
 */
public class FbiElectronicLocationFieldFactory extends JsonPathBackedFieldFactory<List<DescriptionAndReferences>> {

    private static final String URL = "url";
    private static final String URL_TEXT = "urlText";
    private static final String NOTE = "note";

    public FbiElectronicLocationFieldFactory(JsonPathExtractor jsonPathExtractor) {
        super(jsonPathExtractor);
    }

    @Override
    public List<DescriptionAndReferences> build(FbiDocument document) {
        // When the read yields no value, orElse supplies an empty list and the result is empty.
        final List<Map<String, Object>> accessUrls = jsonPathExtractor.read(
                        document.getJson(),
                        FbiPath.ACCESS_URL_ENTRIES.getPath(document.getRoot()),
                        new TypeRef<List<Map<String, Object>>>() {
                        }
                )
                .orElse(Collections.emptyList());

        final List<DescriptionAndReferences> result = new ArrayList<>();

        for (Map<String, Object> accessUrl : accessUrls) {
            final Object url = accessUrl.get(URL);
            // This check guards the later (String) cast of url and keeps blank targets out of the
            // references.
            if (!(url instanceof String) || StringUtils.isBlank((String) url)) {
                continue;
            }

            final Object urlText = accessUrl.get(URL_TEXT);
            final Object note = accessUrl.get(NOTE);

            // Non-string note or urlText values become null rather than failing; for example,
            // {url:"u", urlText:7} with no note gives a null description and a null label for
            // target "u".
            result.add(new DescriptionAndReferences(
                    (note instanceof String ? (String) note : null),
                    Collections.singletonList(
                            new LabeledReference(
                                    urlText instanceof String ? (String) urlText : null,
                                    (String) url))
            ));
        }

        return result;
    }

    @Override
    public Collection<FbiPath> getRequiredPaths() {
        return Arrays.asList(FbiPath.ACCESS_URL, FbiPath.ACCESS_URL_TEXT, FbiPath.ACCESS_URL_NOTE);
    }

}
