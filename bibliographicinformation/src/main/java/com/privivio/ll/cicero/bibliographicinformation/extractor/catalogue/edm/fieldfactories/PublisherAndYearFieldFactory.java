/*
 * Builds a record's publisher display strings, each followed by the publication year when one is
 * present. It combines the results of a PublisherFieldFactory and a JsonPathFieldFactory reading
 * PUBLISHED_IN_YEAR.
 */
package com.privivio.ll.cicero.bibliographicinformation.extractor.catalogue.edm.fieldfactories;

import com.privivio.ll.cicero.bibliographicinformation.converter.EdmDocumentInfo;
import com.privivio.ll.cicero.bibliographicinformation.extractor.catalogue.edm.JsonPathExtractor;

import java.util.Collections;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

/**
 * Factory for extracting publisher(s) - and their associated year - if they are available
 */
public class PublisherAndYearFieldFactory implements CatalogueEdmFieldFactory<List<String>> {

    protected final JsonPathExtractor jsonPathExtractor;
    /**
     * Constructor for PublisherAndYearFieldFactory.
     *
     * @param jsonPathExtractor class that handles JSONpath extraction.
     */
    public PublisherAndYearFieldFactory(JsonPathExtractor jsonPathExtractor) {
        this.jsonPathExtractor = jsonPathExtractor;
    }

    @Override
    public List<String> build(EdmDocumentInfo edmDocumentInfo) {
        // Both helper factories are created anew on every call and share this factory's extractor.
        List<String> displayPublishers = new PublisherFieldFactory(jsonPathExtractor).build(edmDocumentInfo);
        String publicationYear = new JsonPathFieldFactory<>(jsonPathExtractor, JsonPathFieldFactory.EdmPath.PUBLISHED_IN_YEAR, String.class).build(edmDocumentInfo);

        if (!displayPublishers.isEmpty() && StringUtils.isBlank(publicationYear)) {
            return displayPublishers;
        } else if (!displayPublishers.isEmpty()) {
            // replaceAll rewrites the publisher list in place, so it depends on that list being
            // modifiable. For example, ["Pub A"] with year "1999" becomes ["Pub A 1999"].
            displayPublishers.replaceAll(s -> s + " " + publicationYear);
            return displayPublishers;
        } else {
            // With no publishers, the year is ignored and an empty list is returned.
            return Collections.emptyList();
        }
    }


}
