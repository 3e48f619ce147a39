/*
 * Assembles one physical description for a manifestation as a comma-separated summary in each
 * display language. build gathers two kinds of input: illustrative matter, binding and coloration
 * values, which carry translations, and duration, region codes, attachment and cartographic
 * scales, which are plain strings. The languages come from the translation keys plus the supported
 * languages. buildDisplayValuesByLanguage produces one joined string per language, with
 * safeExtractDisplayValueForLanguage picking each translated value. The English string becomes the
 * description's main value.
 */
package com.privivio.ll.cicero.bibliographicinformation.extractor.catalogue.edm.fieldfactories;

import com.jayway.jsonpath.TypeRef;
import com.privivio.ll.cicero.bibliographicinformation.datatypes.PhysicalDescription;
import com.privivio.ll.cicero.bibliographicinformation.extractor.catalogue.edm.JsonPathExtractor;
import com.privivio.ll.cicero.bibliographicinformation.translations.SupportedLanguages;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;
import java.util.stream.Collectors;

/**
 * Field factory for physical description information.
 */
@SuppressFBWarnings("PRMC_POSSIBLY_REDUNDANT_METHOD_CALLS")
public class PhysicalDescriptionFieldFactory extends DocumentContentFieldFactory<List<PhysicalDescription>> {

    /**
     * Constructor for physical description factory.
     *
     * @param jsonPathExtractor class that handles JSONpath extraction.
     */
    public PhysicalDescriptionFieldFactory(JsonPathExtractor jsonPathExtractor) {
        super(jsonPathExtractor);
    }

    @Override
    protected List<PhysicalDescription> build(String documentContent) {
        // Get different equivalence classes containing displayValues
        List<EdmValue> manifestationIllustrativeMatters = extractValues(documentContent, "$.edm.MANIFESTATION.content.illustrativeMatter[*]");
        // Illustrative matter is read at manifestation and at expression level and kept as two
        // lists; in the joined text, manifestation values come before expression values.
        List<EdmValue> expressionIllustrativeMatters = extractValues(documentContent, "$.edm.MANIFESTATION.relations[*].EMBODIES.EXPRESSION.content.illustrativeMatter[*]");
        // binding is a single value and is null when absent. It is later wrapped in a singleton
        // list, and both the language scan and the display lookup skip null entries.
        EdmValue binding = extractValue(documentContent, "$.edm.MANIFESTATION.content.specificProperties.binding");
        List<EdmValue> colorations = extractValues(documentContent, "$.edm.MANIFESTATION.relations[*].EMBODIES.EXPRESSION.content.specificProperties.coloration[*]");

        // Build a list of languages supported that we have a translation for.
        Set<String> usedDisplayLanguages = extractUsedDisplayValues(manifestationIllustrativeMatters,
                expressionIllustrativeMatters,
                Collections.singletonList(binding), colorations);

        // Adds the supported language codes to the set, so each supported language gets an entry
        // whenever the record has any content, even if no value is translated into it.
        enrichUsedLanguagesWithSupportedLanguages(usedDisplayLanguages);

        // Only one value for duration and attachment
        String duration = jsonPathExtractor.read(documentContent, "$.edm.MANIFESTATION.content.specificProperties.duration")
                .orElse(null);
        // Region codes and cartographic scales are plain strings and are added unchanged to every
        // language's text.
        List<String> regionCodes = jsonPathExtractor.readList(documentContent, "$.edm.MANIFESTATION.content.specificProperties.regionCode[*]");
        String attachment = jsonPathExtractor.read(documentContent, "$.edm.MANIFESTATION.content.attachment")
                .orElse(null);
        List<String> cartographicScales = jsonPathExtractor.readList(documentContent, "$.edm.MANIFESTATION.relations[*].EMBODIES.EXPRESSION.content.specificProperties.cartographicScale");

        Map<String, String> displayValuesByLanguage = buildDisplayValuesByLanguage(usedDisplayLanguages, duration, regionCodes,
                manifestationIllustrativeMatters, expressionIllustrativeMatters, attachment, Collections.singletonList(binding),
                colorations, cartographicScales);

        // The map has entries either for every collected language or for none, because the
        // non-null pieces do not depend on the language. The main value is the "en" entry, which
        // is null if "en" was neither a translation key nor a supported language.
        return displayValuesByLanguage.isEmpty() ? Collections.emptyList() :
                Collections.singletonList(new PhysicalDescription(displayValuesByLanguage.get(Locale.ENGLISH.getLanguage()), displayValuesByLanguage));
    }

    /**
     * Mutates the given collection, so that collection must be modifiable; the HashSet from
     * extractUsedDisplayValues is, and it absorbs codes already present.
     */
    private void enrichUsedLanguagesWithSupportedLanguages(Collection<String> usedDisplayLanguages) {
        usedDisplayLanguages.addAll(SupportedLanguages.VALUE
                .stream().map(Locale::getLanguage)
                .collect(Collectors.toList())
        );
    }

    private Set<String> extractUsedDisplayValues(List<EdmValue> manifestationIllustrativeMatters, List<EdmValue> expressionIllustrativeMatters, List<EdmValue> bindings, List<EdmValue> colorations) {
        Set<String> displayLanguages = new HashSet<>();
        displayLanguages.addAll(getUsedDisplayLanguages(manifestationIllustrativeMatters));
        displayLanguages.addAll(getUsedDisplayLanguages(expressionIllustrativeMatters));
        displayLanguages.addAll(getUsedDisplayLanguages(bindings));
        displayLanguages.addAll(getUsedDisplayLanguages(colorations));
        return displayLanguages;

    }

    /**
     * The languages are the translation map keys of every non-null value; for example, keys {en,
     * da} and {en, sv} give {en, da, sv}.
     */
    private Set<String> getUsedDisplayLanguages(List<EdmValue> values) {
        return values.stream()
                .filter(Objects::nonNull)
                .map(v -> v.getTranslations().keySet())
                .flatMap(Collection::stream)
                .collect(Collectors.toSet());
    }


    private List<EdmValue> extractValues(String documentContent, String path) {
        return jsonPathExtractor.read(documentContent, path, new TypeRef<List<EdmValue>>() {
        }).orElse(Collections.emptyList());
    }

    /**
     * Unlike extractValues, this returns null when the path is missing, and the later null filters
     * handle that.
     */
    private EdmValue extractValue(String documentContent, String path) {
        return jsonPathExtractor.read(documentContent, path, new TypeRef<EdmValue>() {
        }).orElse(null);
    }


    /**
     * For each language, pieces are added in a fixed order: duration, region codes, manifestation
     * and expression illustrative matter, attachment, binding, colorations, cartographic scales.
     * Nulls are then dropped and the rest joined with ", ". For language da, with duration "120
     * min", no region codes and a coloration translated only as {en: colour}, the result is "120
     * min, colour".
     */
    private Map<String, String> buildDisplayValuesByLanguage(Collection<String> displayLanguages,
                                                             String duration,
                                                             List<String> regionCodes,
                                                             List<EdmValue> manifestationIllustrativeMatters,
                                                             List<EdmValue> expressionIllustrativeMatters,
                                                             String attachement,
                                                             List<EdmValue> bindings,
                                                             List<EdmValue> colorations,
                                                             List<String> cartographicScales) {
        Map<String, String> result = new HashMap<>();
        displayLanguages.forEach(language -> {
            List<String> accumulator = new ArrayList<>();
            // Duration & region codes
            accumulator.add(duration);
            accumulator.addAll(regionCodes);
            // Get display values of the illustrative matters for the language. If not found, fall back to English, then to value ids.
            accumulator.addAll(safeExtractDisplayValueForLanguage(language, manifestationIllustrativeMatters));
            accumulator.addAll((safeExtractDisplayValueForLanguage(language, expressionIllustrativeMatters)));
            // Attachment
            accumulator.add(attachement);

            accumulator.addAll(safeExtractDisplayValueForLanguage(language, bindings));
            accumulator.addAll(safeExtractDisplayValueForLanguage(language, colorations));
            accumulator.addAll(cartographicScales);

            // A language is left out of the map only when every collected piece is null.
            if (!accumulator.stream().filter(Objects::nonNull).collect(Collectors.toList()).isEmpty()) {
                result.put(language, accumulator.stream()
                        .filter(Objects::nonNull)
                        .collect(Collectors.joining(", ")));
            }

        });


        return result;
    }

    /**
     * Returns one string per non-null value, in input order, and never null. It uses the
     * translation for the language, else the English translation, else the value id, else an empty
     * string; an empty string is kept in the joined text.
     */
    private List<String> safeExtractDisplayValueForLanguage(String language, List<EdmValue> values) {
        List<String> result = new ArrayList<>();
        values.stream()
                .filter(Objects::nonNull)
                .forEach(v -> {
                    String displayValue = Optional.ofNullable(v.getTranslations().get(language))
                            .orElse(v.getTranslations().get("en"));
                    String translationOrValueId = displayValue == null ? v.getValueId() : displayValue;
                    result.add(translationOrValueId == null ? "" : translationOrValueId);
                });
        return result;
    }
}
