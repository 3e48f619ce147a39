/*
 * Builds one display string per series entry in a document by joining its title and its number in
 * the series. It reads the SERIES path as a list of JSON objects and formats each with
 * buildSeriesInformation. Entries that end up blank are dropped.
 */
package com.privivio.ll.cicero.bibliographicinformation.extractor.fbi.fieldfactories;

import com.jayway.jsonpath.TypeRef;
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

public class FbiSeriesInformationFieldFactory extends JsonPathBackedFieldFactory<List<String>> {

    private static final String TITLE = "title";
    private static final String NUMBER_IN_SERIES = "numberInSeries";

    public FbiSeriesInformationFieldFactory(JsonPathExtractor jsonPathExtractor) {
        super(jsonPathExtractor);
    }

    @Override
    public List<String> build(FbiDocument document) {
        // An absent result from the extractor becomes an empty list, giving an empty result.
        List<Map<String, Object>> series =
                jsonPathExtractor.read(document.getJson(), FbiPath.SERIES.getPath(document.getRoot()), new TypeRef<List<Map<String, Object>>>() {})
                        .orElse(Collections.emptyList());
        // The blank filter removes series that have neither a usable title nor a usable number.
        return series.stream().map(this::buildSeriesInformation).filter(StringUtils::isNotBlank).collect(Collectors.toList());
    }

    private String buildSeriesInformation(Map<String, Object> s) {
        Object title = s.get(TITLE);
        Object numberInSeries = s.get(NUMBER_IN_SERIES);

        // The title comes before the number, and non-string or blank values are skipped. Title
        // "Saga" with number "3" gives "Saga 3", and a missing title gives "3". A numeric 3 is
        // ignored because it is not a String.
        return Stream.of(title, numberInSeries)
                .filter(value -> value instanceof String && StringUtils.isNotBlank((String) value))
                .map(Object::toString)
                .collect(Collectors.joining(" "));
    }

    @Override
    public Collection<FbiPath> getRequiredPaths() {
        return Arrays.asList(FbiPath.SERIES_TITLE, FbiPath.SERIES_NUMBER);
    }
}
