/*
 * Builds reading-order entries for the series that a document flags as popular. The SERIES path is
 * read as a list of raw JSON objects, and entries that are not popular are dropped. Each remaining
 * map is converted by static helpers that tolerate missing or wrongly typed keys. The required
 * paths are the individual series fields, not SERIES itself.
 */
package com.privivio.ll.cicero.bibliographicinformation.extractor.fbi.fieldfactories;

import com.jayway.jsonpath.TypeRef;
import com.privivio.ll.cicero.bibliographicinformation.datatypes.PopularSeries;
import com.privivio.ll.cicero.bibliographicinformation.extractor.catalogue.edm.JsonPathExtractor;
import com.privivio.ll.cicero.bibliographicinformation.extractor.fbi.FbiDocument;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

public class FbiPopularSeriesFieldFactory extends JsonPathBackedFieldFactory<List<PopularSeries>> {

    /**
     * These are keys inside each object returned by the SERIES path.
     */
    private static final String TITLE = "title";
    private static final String NUMBER_IN_SERIES = "numberInSeries";
    private static final String IS_POPULAR = "isPopular";
    private static final String READ_THIS_FIRST = "readThisFirst";
    private static final String READ_THIS_WHENEVER = "readThisWhenever";

    public FbiPopularSeriesFieldFactory(JsonPathExtractor jsonPathExtractor) {
        super(jsonPathExtractor);
    }

    @Override
    public List<PopularSeries> build(FbiDocument document) {
        // An absent result from the extractor becomes an empty list, so build then returns an
        // empty list.
        List<Map<String, Object>> series =
                jsonPathExtractor.read(document.getJson(), FbiPath.SERIES.getPath(document.getRoot()), new TypeRef<List<Map<String, Object>>>() {})
                .orElse(Collections.emptyList());


        // Only an actual Boolean true counts. A missing flag, false, or the string "true" excludes
        // the series.
        return series.stream()
                .filter(s -> Boolean.TRUE.equals(s.get(IS_POPULAR)))
                .map(FbiPopularSeriesFieldFactory::buildPopularSeries)
                .collect(Collectors.toList());
    }

    private static PopularSeries buildPopularSeries(Map<String, Object> series) {
        String title = getString(series, TITLE);
        // The last argument wraps the title in quotes as a query, so title Foo gives lso="Foo".
        return new PopularSeries(title, getString(series, NUMBER_IN_SERIES), getReadingOrder(series), "lso=\"" + title +"\"");
    }

    /**
     * readThisFirst takes priority when both flags are true. If neither flag is true, the result
     * is NOT_SPECIFIED.
     */
    private static PopularSeries.ReadingOrder getReadingOrder(Map<String, Object> series) {
        if (Boolean.TRUE.equals(series.get(READ_THIS_FIRST))) {
            return PopularSeries.ReadingOrder.START_WITH;
        }
        if (Boolean.TRUE.equals(series.get(READ_THIS_WHENEVER))) {
            return PopularSeries.ReadingOrder.ANY_ORDER;
        }
        return PopularSeries.ReadingOrder.NOT_SPECIFIED;
    }

    private static String getString(Map<String, Object> series, String key) {
        Object value = series.get(key);
        // Non-string values such as numbers yield null rather than their text.
        return value instanceof String ? (String) value : null;
    }

    @Override
    public Collection<FbiPath> getRequiredPaths() {
        return Arrays.asList(FbiPath.SERIES_TITLE, FbiPath.SERIES_NUMBER, FbiPath.SERIES_IS_POPULAR,
                FbiPath.SERIES_READ_THIS_FIRST, FbiPath.SERIES_READ_THIS_WHENEVER);
    }
}
