/*
 * Collects reference values from display_uri_json entries whose label or specification equals one
 * of the two fixed cover-image labels. Entries with malformed JSON, no matching label or a blank
 * reference are skipped, and the result keeps input order.
 */
package com.privivio.ll.cicero.bibliographicinformation.extractor.catalogue.fieldfactories;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;

@SuppressFBWarnings({"PRMC_POSSIBLY_REDUNDANT_METHOD_CALLS"} )
public class CoverImageUrlFieldFactory extends CatalogueFieldFactoryBase<List<String>> {

    public static final String COVER_IMAGE_URL_LABEL = "Omslagsbild";
    public static final String COVER_IMAGE_URL_LABEL_2 = "Omslagsbilde";

    public CoverImageUrlFieldFactory() {
        super("display_uri_json");
    }

    @Override
    public List<String> build(Map<String, List<String>> data) {
        List<String> displayUris = data.get("display_uri_json");
        // A missing or empty index returns null, whereas input that yields no matches returns an
        // empty list.
        if (displayUris == null || displayUris.isEmpty()) {
            return null;
        }

        // A well-formed but non-object JSON value makes getAsJsonObject throw, and mapToJson does
        // not catch that, so it is not filtered out here.
        return displayUris.stream()
                .map(v -> mapToJson(v, JsonElement::getAsJsonObject).orElse(null))
                .filter(Objects::nonNull)
                .filter(CoverImageUrlFieldFactory::isCoverImage)
                .map(j -> getNullAsEmptyString(j.get("reference")))
                .filter(StringUtils::isNotBlank)
                .collect(Collectors.toList());
    }

    // Matching is exact and case-sensitive, and both label and specification are checked against
    // both constants; for example, a label of "omslagsbild" does not match.
    private static boolean isCoverImage(JsonObject j) {
        return Objects.equals(getNullAsEmptyString(j.get("label")), COVER_IMAGE_URL_LABEL)
                || Objects.equals(getNullAsEmptyString(j.get("label")), COVER_IMAGE_URL_LABEL_2)
                || Objects.equals(getNullAsEmptyString(j.get("specification")), COVER_IMAGE_URL_LABEL)
                || Objects.equals(getNullAsEmptyString(j.get("specification")), COVER_IMAGE_URL_LABEL_2);
    }
}
