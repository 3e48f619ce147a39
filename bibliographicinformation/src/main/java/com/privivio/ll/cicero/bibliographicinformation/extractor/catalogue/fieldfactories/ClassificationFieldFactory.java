/*
 * Parses each JSON string from display_classification_json into a Classification and orders the
 * result so entries of a preferred classification system come first. The supplier is consulted on
 * every build, so the preference can change between calls. Entries with malformed JSON, a blank
 * classification text or an unrecognised or missing system are dropped rather than failing the
 * build.
 */
package com.privivio.ll.cicero.bibliographicinformation.extractor.catalogue.fieldfactories;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.privivio.ll.cicero.bibliographicinformation.datatypes.Classification;
import com.privivio.ll.cicero.bibliographicinformation.datatypes.Classification.ClassificationSystem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.function.Supplier;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.apache.commons.lang3.StringUtils;

public class ClassificationFieldFactory extends CatalogueFieldFactoryBase<List<Classification>> {

    /**
     * Consulted once per non-empty build; if it supplies null, the parsed entries keep their input
     * order.
     */
    private final Supplier<ClassificationSystem> preferredClassificationSystem;

    public ClassificationFieldFactory(Supplier<ClassificationSystem> preferredClassificationSystem) {
        super("display_classification_json");
        this.preferredClassificationSystem = preferredClassificationSystem;
    }

    @Override
    public List<Classification> build(Map<String, List<String>> data) {
        List<String> jsonClassifications = data.get("display_classification_json");
        // The early return also means the supplier is not called for records without
        // classifications.
        if (jsonClassifications == null || jsonClassifications.isEmpty()) {
            return new ArrayList<>(0);
        }

        return sortByPreferredSystemFirst(jsonClassifications);
    }

    private List<Classification> sortByPreferredSystemFirst(List<String> jsonClassifications) {
        ClassificationSystem preferredSystem = preferredClassificationSystem.get();

        // The stream is lazy and is consumed by exactly one of the two branches below; entries
        // rejected during parsing come back as null and are removed here.
        Stream<Classification> classificationStream = jsonClassifications.stream()
                .map(ClassificationFieldFactory::parseClassification)
                .filter(Objects::nonNull);

        if (preferredSystem == null) {
            return classificationStream.collect(Collectors.toList());
        }

        // Every surviving entry has a non-null system, which groupingBy requires, because
        // classificationFromJson drops entries without one. Within each system, entries keep their
        // input order.
        Map<ClassificationSystem, List<Classification>> bySystem = classificationStream
                .collect(Collectors.groupingBy(Classification::getSystem));

        // Copied into a new list so the addAll calls below do not modify the grouped map's lists.
        List<Classification> result = new ArrayList<>(bySystem.getOrDefault(preferredSystem, Collections.emptyList()));

        // The remaining systems follow in enum declaration order, since EnumSet iterates that way.
        // Example: with UDC preferred, inputs DDC a, UDC b, DDC c come out as b, a, c.
        EnumSet.complementOf(EnumSet.of(preferredSystem)).stream()
                .map(s -> bySystem.getOrDefault(s, Collections.emptyList()))
                .forEach(result::addAll);

        return result;
    }

    private static Classification parseClassification(String jsonClassification) {
        return mapToJson(jsonClassification, JsonElement::getAsJsonObject)
                .map(ClassificationFieldFactory::classificationFromJson)
                .orElse(null);
    }

    /**
     * The classification text is trimmed, and a missing, JSON-null or blank value rejects the
     * entry. A missing or JSON-null system also rejects it, whereas a present but blank system is
     * accepted and treated as SAB by parseSystem.
     */
    private static Classification classificationFromJson(JsonObject obj) {
        String classification = Optional.ofNullable(obj.get("classification"))
                .map(CatalogueFieldFactoryBase::getNullAsEmptyString)
                .map(String::trim)
                .orElse(null);

        if (StringUtils.isBlank(classification)) {
            return null;
        }

        ClassificationSystem system = Optional.ofNullable(obj.get("system"))
                .map(CatalogueFieldFactoryBase::getNullAsEmptyString)
                .map(ClassificationFieldFactory::parseSystem)
                .orElse(null);

        if (system == null) {
            return null;
        }

        // The same trimmed text is passed for all four text parameters of Classification.
        return new Classification(system, classification, classification, classification, classification);
    }

    /**
     * Matching ignores case and surrounding whitespace. "ddc" maps to DDC and "udc" to UDC. A
     * blank value or any value starting with "kssb" maps to SAB; for example, " Kssb " becomes
     * "kssb" and then SAB. Anything else returns null, which drops the entry.
     */
    private static ClassificationSystem parseSystem(String system) {
        String sanitizedSystem = StringUtils.defaultString(system).trim().toLowerCase();

        if (sanitizedSystem.equals("ddc")) {
            return ClassificationSystem.DDC;
        } else if (sanitizedSystem.equals("udc")) {
            return ClassificationSystem.UDC;
        } else if (sanitizedSystem.isEmpty() || sanitizedSystem.startsWith("kssb")) {
            return ClassificationSystem.SAB;
        }

        return null;
    }
}
