/*
 * Produces at most one DK5 classification for a document: a display value taken from the shelfmark
 * with its postfix, or else from the first DK5 entry's display, and a searchable value made of all
 * DK5 codes joined by spaces. The classification list is read once as raw maps and filtered to DK5
 * entries, which both values then share.
 */
package com.privivio.ll.cicero.bibliographicinformation.extractor.fbi.fieldfactories;

import com.jayway.jsonpath.TypeRef;
import com.privivio.ll.cicero.bibliographicinformation.datatypes.Classification;
import com.privivio.ll.cicero.bibliographicinformation.extractor.catalogue.edm.JsonPathExtractor;
import com.privivio.ll.cicero.bibliographicinformation.extractor.fbi.FbiDocument;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.apache.commons.lang3.StringUtils;

/**
 * If there is a <code>shelfmark</code>, it is used (together with its postfix) as the displayed
 * DK5 classification. <br/>
 * Otherwise the first DK5 <code>display</code> value is used. <br/>
 * Multiple DK5 <code>code</code> values are concatenated and stored as the searchable code.
 */
public class FbiClassificationFieldFactory extends JsonPathBackedFieldFactory<List<Classification>> {

    private static final String DK5_SYSTEM = "DK5";
    private static final String CODE = "code";
    private static final String DISPLAY = "display";
    private static final String SYSTEM = "system";

    public FbiClassificationFieldFactory(JsonPathExtractor jsonPathExtractor) {
        super(jsonPathExtractor);
    }

    @Override
    @SuppressWarnings("unchecked")
    public List<Classification> build(FbiDocument document) {
        List<Map<String, Object>> dk5Classifications = getDk5Classifications(document);
        String displayValue = buildDisplayValue(document, dk5Classifications);
        String searchableValue = buildSearchableValue(dk5Classifications);

        // The result is empty only when both values are null or blank, so a shelfmark alone still
        // yields a classification with a null searchable value.
        if (StringUtils.isAllBlank(displayValue, searchableValue)) {
            return Collections.emptyList();
        }

        // The display value is passed for three constructor arguments and the joined codes for the
        // last.
        return Collections.singletonList(new Classification(Classification.ClassificationSystem.DK5,
                displayValue,
                displayValue,
                displayValue,
                searchableValue));
    }

    private List<Map<String, Object>> getDk5Classifications(FbiDocument document) {
        List<Map<String, Object>> classifications = jsonPathExtractor.read(
                document.getJson(),
                FbiPath.CLASSIFICATIONS.getPath(document.getRoot()),
                new TypeRef<List<Map<String, Object>>>() {
                })
                .orElse(Collections.emptyList());

        // System is matched case-insensitively, so "dk5" counts, while entries whose system is
        // missing or not a string are dropped.
        return classifications.stream()
                .filter(classification -> classification.get(SYSTEM) instanceof String
                        && DK5_SYSTEM.equalsIgnoreCase((String) classification.get(SYSTEM)))
                .collect(Collectors.toList());
    }

    private String buildDisplayValue(FbiDocument document, List<Map<String, Object>> dk5Classifications) {
        String shelfmark = readSingle(document, FbiPath.SHELFMARK).orElse(null);

        if (StringUtils.isNotBlank(shelfmark)) {
            String postfix = readSingle(document, FbiPath.SHELFMARK_POSTFIX).orElse(null);
            // A blank or missing postfix is dropped, so no trailing space appears; e.g. shelfmark
            // "79.41" with postfix "ABC" gives "79.41 ABC", and with no postfix just "79.41".
            return Stream.of(shelfmark, postfix)
                    .filter(StringUtils::isNotBlank)
                    .collect(Collectors.joining(" "));
        }

        // Without a shelfmark, the first DK5 entry with a non-blank string display wins, later
        // ones are ignored, and null results if none qualifies.
        return dk5Classifications.stream()
                .map(classification -> classification.get(DISPLAY))
                .filter(display -> display instanceof String && StringUtils.isNotBlank((String) display))
                .map(Object::toString)
                .findFirst()
                .orElse(null);
    }

    private static String buildSearchableValue(List<Map<String, Object>> dk5Classifications) {
        String codes = dk5Classifications.stream()
                .map(classification -> classification.get(CODE))
                .filter(code -> code instanceof String && StringUtils.isNotBlank((String) code))
                .map(Object::toString)
                .collect(Collectors.joining(" "));

        // Example: DK5 codes "79.41" and "99.4" give "79.41 99.4"; no usable codes give null
        // rather than an empty string.
        return StringUtils.isBlank(codes) ? null : codes;
    }

    @Override
    public Collection<FbiPath> getRequiredPaths() {
        return Arrays.asList(FbiPath.SHELFMARK,
                FbiPath.SHELFMARK_POSTFIX,
                FbiPath.CLASSIFICATIONS_CODE,
                FbiPath.CLASSIFICATIONS_SYSTEM);
    }
}
