/*
 * Parses each shelf signature JSON string into a ShelfSignature with a generated CQL query. Each
 * string is read with Jackson into the nested CatalogueShelfSignature holder. Its language codes
 * are then expanded into Language objects that carry a translated display value. Strings that fail
 * to parse are logged and skipped, so one bad entry does not discard the rest. The result keeps
 * the input order of the entries that parsed.
 */
package com.privivio.ll.cicero.bibliographicinformation.extractor.catalogue.fieldfactories;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.privivio.ll.cicero.bibliographicinformation.datatypes.Language;
import com.privivio.ll.cicero.bibliographicinformation.datatypes.ShelfSignature;
import com.privivio.ll.cicero.bibliographicinformation.translations.TranslatedDisplayValues;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ShelfSignatureFieldFactory extends CatalogueFieldFactoryBase<List<ShelfSignature>> {
    private static final Logger logger = LoggerFactory.getLogger(ShelfSignatureFieldFactory.class);

    public ShelfSignatureFieldFactory() {
        super("display_shelfsignature_json");
    }

    @Override
    public List<ShelfSignature> build(Map<String, List<String>> data) {
        List<String> shelfSignaturesJson = data.get("display_shelfsignature_json");
        // The list is filled inside the forEach lambda below. It has to be created here, before
        // the loop, for the lambda to add to it.
        List<ShelfSignature> shelfSignatures = new ArrayList<>();

        if (shelfSignaturesJson == null || shelfSignaturesJson.isEmpty()) {
            return shelfSignatures;
        }

        // One mapper is created per build call and reused for every JSON string in that call. It
        // is created only after the empty check, so no mapper is made when there is no data.
        ObjectMapper mapper = createObjectMapper();

        shelfSignaturesJson.forEach(json -> {
            try {
                // JsonProcessingException is a subclass of IOException, so the catch below handles
                // malformed JSON and type mismatches alike.
                CatalogueShelfSignature catalogueShelfSignature = mapper.readValue(json, CatalogueShelfSignature.class);
                // The language code serves as the Language value, as the key for the translated
                // display value and as the value id. For example, a code "nob" gives
                // Language("nob", translation of "nob") with value id "nob".
                shelfSignatures.add(new ShelfSignature(
                        catalogueShelfSignature.getFormatCodes(),
                        catalogueShelfSignature.getClassificationNumber(),
                        catalogueShelfSignature.getLocations(),
                        catalogueShelfSignature.getLanguages().stream().map(value -> new Language(value, TranslatedDisplayValues.getForLanguage(value)).withValueId(value))
                                .collect(Collectors.toList())
                ).withGeneratedCqlQuery()
                );
            } catch (IOException e) {
                String message = String.format("Failed to parse JSON from string '%s'", json);
                // The raw JSON string goes into the log message, and the exception is passed as
                // the last argument so its stack trace is logged.
                logger.warn(message, e);
            }
        });

        return shelfSignatures;
    }

    /**
     * Turning off FAIL_ON_UNKNOWN_PROPERTIES lets JSON carry extra keys beyond the four that
     * CatalogueShelfSignature maps; those keys are ignored.
     */
    private static ObjectMapper createObjectMapper() {
        ObjectMapper mapper = new ObjectMapper();
        mapper.disable(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES);
        return mapper;
    }

    /**
     * Holds one decoded shelf signature JSON object. Jackson builds it through the annotated
     * constructor, matching the JSON keys formatCodes, classificationNumber, locations and
     * languages.
     */
    static class CatalogueShelfSignature implements Serializable {
        private final List<String> formatCodes;
        private final String classificationNumber;
        private final List<String> locations;
        private final List<String> languages;

        @JsonCreator
        public CatalogueShelfSignature(
                @JsonProperty("formatCodes") List<String> formatCodes,
                @JsonProperty("classificationNumber") String classificationNumber,
                @JsonProperty("locations") List<String> locations,
                @JsonProperty("languages") List<String> languages
        ) {
            // Keys missing from the JSON come in as null. Only languages is replaced by an empty
            // list; formatCodes, classificationNumber and locations stay null and are passed on as
            // they are.
            this.formatCodes = formatCodes;
            this.classificationNumber = classificationNumber;
            this.locations = locations;
            // Defaulting to an empty list lets build() stream the languages without a null check.
            this.languages = languages == null ? new ArrayList<>() : languages;
        }

        public List<String> getFormatCodes() {
            return formatCodes;
        }

        public String getClassificationNumber() {
            return classificationNumber;
        }

        public List<String> getLocations() {
            return locations;
        }

        public List<String> getLanguages() {
            return languages;
        }

        @Override
        public String toString() {
            return "CatalogueShelfSignature{" +
                    "formatCodes=" + formatCodes +
                    ", classificationNumber='" + classificationNumber + '\'' +
                    ", locations=" + locations +
                    ", languages=" + languages +
                    '}';
        }
    }
}
