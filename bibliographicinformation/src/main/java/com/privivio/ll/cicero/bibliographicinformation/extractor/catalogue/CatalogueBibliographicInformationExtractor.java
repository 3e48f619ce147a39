/*
 * Reads bibliographic fields from one catalogue search document held as a JSON object. For each
 * requested field, the mapping supplies a factory that names the document indices it needs. The
 * values of those indices are collected into a map of string lists and handed to the factory's
 * build. Unmapped fields and any runtime failure while building yield null, so one bad field does
 * not stop the others from being read.
 */
package com.privivio.ll.cicero.bibliographicinformation.extractor.catalogue;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.privivio.ll.cicero.bibliographicinformation.BibliographicRecordField;
import com.privivio.ll.cicero.bibliographicinformation.extractor.BibliographicInformationExtractor;
import com.privivio.ll.cicero.bibliographicinformation.extractor.catalogue.fieldfactories.CatalogueFieldFactory;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.exception.ExceptionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CatalogueBibliographicInformationExtractor implements BibliographicInformationExtractor {

    private static final Logger logger = LoggerFactory.getLogger(CatalogueBibliographicInformationExtractor.class);

    private final JsonObject doc;

    private final CatalogueFieldMapping fieldMapping;

    /**
     *
     * @param doc the catalogue search document that functions as data source.
     * @param fieldMapping the {@link CatalogueFieldMapping} that determines how fields are mapped.
     */
    CatalogueBibliographicInformationExtractor(JsonObject doc, CatalogueFieldMapping fieldMapping) {
        this.doc = doc;
        this.fieldMapping = fieldMapping;
    }

    @Override
    public Object extractValues(BibliographicRecordField field) {
        final CatalogueFieldFactory<?> catalogueFieldFactory = fieldMapping.getMappingFor(field);
        // The mapping has no factory for this field; callers get the same null as they would for a
        // failed build.
        if (catalogueFieldFactory == null) {
            return null;
        }

        try {
            return catalogueFieldFactory.build(getIndexValues(catalogueFieldFactory.getIndices()));
        } catch (RuntimeException e) {
            // To avoid causing crashes when accessing the documents a stacktrace will be logged instead.
            logger.error("Runtime exception occured while mapping field {} : {}  - {}", field,
                    ExceptionUtils.getMessage(e), ExceptionUtils.getStackTrace(e));
            return null;
        }
    }

    /**
     * The values of the indices present in the document: an array gives its elements, any other value a single element.
     */
    private Map<String, List<String>> getIndexValues(List<String> indices) {
        // A LinkedHashMap keeps the indices in the order the factory listed them.
        final Map<String, List<String>> data = new LinkedHashMap<>();
        for (String index : indices) {
            final JsonElement element = doc.get(index);
            // Missing and JSON-null indices are left out entirely, so the factory finds no key for
            // them rather than an empty list.
            if (element == null || element.isJsonNull()) {
                continue;
            }
            final List<String> values = new ArrayList<>();
            // Example: ["a", null, "b"] gives ["a", "b"], "x" gives ["x"], and an empty array
            // gives an empty list under its key; a nested object makes getAsString throw, which
            // extractValues turns into null.
            if (element.isJsonArray()) {
                element.getAsJsonArray().forEach(value -> {
                    if (!value.isJsonNull()) {
                        values.add(value.getAsString());
                    }
                });
            } else {
                values.add(element.getAsString());
            }
            data.put(index, values);
        }
        return data;
    }

    @Override
    public String getRawData() {
        // The raw data is the document serialized again by Gson, not the input text as received.
        return doc.toString();
    }

}
