/*
 * Turns each related publication that has at least one non-blank URL into a
 * description-and-references entry with a null description. Every URL of a publication becomes a
 * labelled reference sharing that publication's single urlText label, and publications without
 * usable URLs add nothing.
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
 * Each connection to other works external docs is created from one of the <code>relatedPublications</code>
 * that has <code>urls</code>. It contains a list of (link) <code>references</code> to other works (from
 * <code>urls</code>), each labelled with the <code>urlText</code>; the description is left empty.
 */
public class FbiConnectionToOtherWorksExternalDocsFieldFactory extends JsonPathBackedFieldFactory<List<DescriptionAndReferences>> {

    private static final String URLS = "urls";
    private static final String URL_TEXT = "urlText";

    public FbiConnectionToOtherWorksExternalDocsFieldFactory(JsonPathExtractor jsonPathExtractor) {
        super(jsonPathExtractor);
    }

    @Override
    @SuppressWarnings("unchecked")
    public List<DescriptionAndReferences> build(FbiDocument document) {
        // A missing relatedPublications path yields an empty list and therefore an empty result.
        List<Map<String, Object>> relatedPublications = jsonPathExtractor.read(document.getJson(),
                FbiPath.RELATED_PUBLICATIONS.getPath(document.getRoot()),
                new TypeRef<List<Map<String, Object>>>() {
                })
                .orElse(Collections.emptyList());

        List<DescriptionAndReferences> result = new ArrayList<>();
        for (Map<String, Object> relatedPublication : relatedPublications) {
            // An absent or non-string urlText gives a null label on every reference of this
            // publication.
            String urlText = relatedPublication.get(URL_TEXT) instanceof String
                    ? (String) relatedPublication.get(URL_TEXT)
                    : null;
            List<LabeledReference> references = new ArrayList<>();
            Object urls = relatedPublication.get(URLS);
            // Non-list urls values, non-string items and blank strings are skipped. Example:
            // urlText "Read online" with urls ["u1", "", "u2"] gives two references, both labelled
            // "Read online".
            if (urls instanceof List) {
                for (Object url : (List<?>) urls) {
                    if (url instanceof String && StringUtils.isNotBlank((String) url)) {
                        references.add(new LabeledReference(urlText, (String) url));
                    }
                }
            }
            // Publications whose URLs were all unusable are left out, so the output can be shorter
            // than the input and never holds an empty reference list.
            if (!references.isEmpty()) {
                result.add(new DescriptionAndReferences(null, references));
            }
        }
        return result;
    }

    @Override
    public Collection<FbiPath> getRequiredPaths() {
        return Arrays.asList(FbiPath.RELATED_PUBLICATION_URLS,
                FbiPath.RELATED_PUBLICATION_URL_TEXT);
    }
}
