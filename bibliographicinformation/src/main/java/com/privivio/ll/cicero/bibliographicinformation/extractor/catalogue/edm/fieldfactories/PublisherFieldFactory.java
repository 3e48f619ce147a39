/*
 * Finds publisher display names in an EDM JSON document by trying the manifestation, then its
 * embodied expressions, then the works those expressions realize, and returning the first level
 * that yields any name. At each level a JsonPath filter keeps only relations whose contributor
 * role id value equals "publisher", and the agents' display names are read from those relations.
 * The names from the winning level come back sorted; if no level yields any, the result is an
 * empty list.
 */
package com.privivio.ll.cicero.bibliographicinformation.extractor.catalogue.edm.fieldfactories;

import com.jayway.jsonpath.Criteria;
import com.jayway.jsonpath.Filter;
import com.privivio.ll.cicero.bibliographicinformation.converter.EdmDocumentInfo;
import com.privivio.ll.cicero.bibliographicinformation.extractor.catalogue.edm.JsonPathExtractor;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

public class PublisherFieldFactory implements CatalogueEdmFieldFactory<List<String>> {
    protected final JsonPathExtractor jsonPathExtractor;

    public PublisherFieldFactory(JsonPathExtractor jsonPathExtractor) {
        this.jsonPathExtractor = jsonPathExtractor;
    }

    @Override
    public List<String> build(EdmDocumentInfo edmDocumentInfo) {
        // The whole fallback search runs in extractPublisher; an empty result there also comes
        // back as an empty list.
        List<String> displayPublishers = extractPublisher(edmDocumentInfo.getDocumentContent());

        if (!displayPublishers.isEmpty()) {
            return displayPublishers;
        }

        return Collections.emptyList();
    }

    /**
     * Levels are tried in a fixed order and the first non-empty one wins. For example, a
     * manifestation with one publisher and an expression with two yields just the one
     * manifestation name.
     */
    List<String> extractPublisher(String content) {

        // Try MANIFESTATION
        List<String> manifestationPublishers = getPublisherRelativeTo(content, "$.edm.MANIFESTATION");

        if (!manifestationPublishers.isEmpty()) {
            return manifestationPublishers;
        }

        // Try EXPRESSION
        List<String> expressionPublishers = getPublisherRelativeTo(content,
                "$.edm.MANIFESTATION.relations[*].EMBODIES.EXPRESSION");

        if (!expressionPublishers.isEmpty()) {
            return expressionPublishers;
        }

        // Try WORK
        List<String> workPublishers = getPublisherRelativeTo(content,
                "$.edm.MANIFESTATION.relations[*].EMBODIES.EXPRESSION.relations[*].REALIZES.WORK");

        if (!workPublishers.isEmpty()) {
            return workPublishers;
        }

        return Collections.emptyList();
    }

    /**
     * Uses "publisher" as the contributor role to match.
     */
    private List<String> getPublisherRelativeTo(String content, String path) {
        List<String> publishers = getPublisherRelativeTo(content, path, "publisher");

        if (!publishers.isEmpty()) {
            return publishers;
        }

        return Collections.emptyList();
    }

    @SuppressFBWarnings("PRMC_POSSIBLY_REDUNDANT_METHOD_CALLS")
    private List<String> getPublisherRelativeTo(String content, String path, String type) {
        String contributorRole = "HAS_AS_CONTRIBUTOR.context.contributorRole.id.value";
        // The criterion path is evaluated against each element of relations, so it must start at
        // HAS_AS_CONTRIBUTOR and not at the document root.
        Filter isPublisherFilter = Filter.filter(Criteria.where(contributorRole).is(type));
        // The "?" in the path is the placeholder that the filter fills. Names are sorted in
        // natural String order, so for example "Beta" comes before "alpha" because upper case
        // sorts first.
        return jsonPathExtractor.readPathsWithFilter(
                content,
                path + ".relations[?].HAS_AS_CONTRIBUTOR.AGENT.content.displayName",
                isPublisherFilter)
                .stream()
                .sorted()
                .collect(Collectors.toList());
    }
}
