/*
 * Shared base for catalogue field factories. It stores the index names given at construction and
 * provides three helpers: one joins value lists, one parses JSON strings through a mapping
 * function, and one reads JSON values that may be null.
 */
package com.privivio.ll.cicero.bibliographicinformation.extractor.catalogue.fieldfactories;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Optional;
import java.util.function.Function;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public abstract class CatalogueFieldFactoryBase<T> implements CatalogueFieldFactory<T> {

    private static final Logger logger = LoggerFactory.getLogger(CatalogueFieldFactoryBase.class);

    private final List<String> indices = new ArrayList<>();

    /**
     * The signature requires at least one index; the stored order is the first index followed by
     * the rest.
     */
    CatalogueFieldFactoryBase(String firstIndex, String... subsequentIndices) {
        indices.add(firstIndex);
        indices.addAll(Arrays.asList(subsequentIndices));
    }

    @Override
    public List<String> getIndices() {
        // The stored list itself is returned, so a caller that changes it also changes this
        // factory's indices.
        return indices;
    }

    /**
     * Example: ["Smith", "John"] becomes "Smith John"; an empty list becomes an empty string, and
     * null stays null.
     */
    static String mapToString(List<String> values) {
        return Optional.ofNullable(values)
                .map(list -> String.join(" ", list))
                .orElse(null);
    }

    /**
     * Malformed JSON is logged as a warning along with the raw string and gives an empty Optional.
     * Only JsonSyntaxException is caught, so an exception thrown by mapper, such as
     * getAsJsonObject on a non-object, still propagates.
     */
    static <T> Optional<T> mapToJson(String json, Function<JsonElement, T> mapper) {
        try {
            return Optional.of(mapper.apply(new JsonParser().parse(json)));
        } catch (JsonSyntaxException e) {
            String message = String.format("Failed to parse JSON from string '%s'", json);
            logger.warn(message, e);
            return Optional.empty();
        }
    }

    /**
     * A JSON null element yields Java null; any other element goes through getAsString.
     */
    protected static String getNullAsEmptyString(JsonElement element) {
        return element.isJsonNull() ? null : element.getAsString();
    }
}
