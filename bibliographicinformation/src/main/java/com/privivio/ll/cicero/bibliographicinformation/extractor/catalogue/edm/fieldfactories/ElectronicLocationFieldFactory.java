/*
 * Gathers the electronic locations stated on a manifestation, on each expression it embodies and
 * on each work those expressions realize, and turns them into one reference list. Each level is
 * read as a list of EdmUrl from its "content.url" array. Entries whose label and URL are both
 * blank are dropped. The three lists are joined with the manifestation first, then expressions,
 * then works, and later duplicates are removed.
 */
package com.privivio.ll.cicero.bibliographicinformation.extractor.catalogue.edm.fieldfactories;

import com.jayway.jsonpath.TypeRef;
import com.privivio.ll.cicero.bibliographicinformation.datatypes.DescriptionAndReferences;
import com.privivio.ll.cicero.bibliographicinformation.datatypes.LabeledReference;
import com.privivio.ll.cicero.bibliographicinformation.extractor.catalogue.edm.JsonPathExtractor;

import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.apache.commons.lang3.StringUtils;

public class ElectronicLocationFieldFactory extends DocumentContentFieldFactory<DescriptionAndReferences> {

    public ElectronicLocationFieldFactory(JsonPathExtractor jsonPathExtractor) {
        super(jsonPathExtractor);
    }

    @Override
    protected DescriptionAndReferences build(String documentContent) {
        // The three paths walk down the relations; an absent level just yields an empty list, so a
        // manifestation with no expressions still returns its own links.
        List<EdmUrl> manifestationLocations = getLocationsRelativeTo(documentContent,
                "$.edm.MANIFESTATION");
        List<EdmUrl> expressionLocations = getLocationsRelativeTo(documentContent,
                "$.edm.MANIFESTATION.relations[*].EMBODIES.EXPRESSION");
        List<EdmUrl> workLocations = getLocationsRelativeTo(documentContent,
                "$.edm.MANIFESTATION.relations[*].EMBODIES.EXPRESSION.relations[*].REALIZES.WORK");

        // distinct keeps the first of equal references, so a link that is repeated on the work
        // stays at the manifestation's position.
        List<LabeledReference> references = Stream.of(buildLabeledReferences(manifestationLocations),
                buildLabeledReferences(expressionLocations), buildLabeledReferences(workLocations)).flatMap(List::stream
        ).distinct().collect(Collectors.toList());

        // Returns null rather than an empty DescriptionAndReferences when no level had a usable
        // link; the description part is always null here.
        return references.isEmpty() ? null : new DescriptionAndReferences(null, references);
    }

    /**
     * Appends ".content.url[*]" to the given node path, so "$.edm.MANIFESTATION" becomes
     * "$.edm.MANIFESTATION.content.url[*]"; a missing path gives an empty list.
     */
    private List<EdmUrl> getLocationsRelativeTo(String content, String path) {
        return jsonPathExtractor.read(content, path + ".content.url[*]",
                new TypeRef<List<EdmUrl>>() {}).orElse(Collections.emptyList());
    }

    /**
     * A reference is kept if either its label or its URL is non-blank, so a label without a URL,
     * or a URL without a label, still stays.
     */
    private List<LabeledReference> buildLabeledReferences(List<EdmUrl> locations) {
        return locations.stream()
                .map(edmUrl -> new LabeledReference(edmUrl.getDisplayText(), edmUrl.getUrlString()))
                .filter(reference -> !StringUtils.isBlank(reference.getLabel())
                        || !StringUtils.isBlank(reference.getReference()))
                .collect(Collectors.toList());
    }
}
