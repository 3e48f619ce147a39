/*
 * Static helpers that read DBC OpenSearch responses. One path turns a Result's facet block into
 * Facet objects, each term carrying its count, display names and a ready-made CQL filter
 * expression. Another path flattens a SearchResponse down to its OpenSearch objects, and a third
 * serialises the first DOM element of one object into a marcXchange collection string. Null or
 * missing levels give empty results instead of exceptions.
 */
package com.privivio.ll.cicero.bibliographicrecord.adapter.search.dbc;

import com.privivio.ll.cicero.bibliographicinformation.datatypes.ParsedMaterialType;
import com.privivio.ll.cicero.bibliographicinformation.translations.TranslatedDisplayValues;
import com.privivio.ll.cicero.bibliographicinformation.translations.Translations;
import com.privivio.ll.cicero.bibliographicrecord.adapter.BibliographicRecordAdapterException;
import com.privivio.ll.cicero.bibliographicrecord.adapter.Provider;
import com.privivio.ll.cicero.bibliographicrecord.adapter.cql.FacetName;
import com.privivio.ll.cicero.bibliographicrecord.adapter.cql.LogicalCQLMap;
import com.privivio.ll.cicero.bibliographicrecord.adapter.search.Facet;
import com.privivio.ll.cicero.bibliographicrecord.adapter.search.FacetTerm;

import dk.dbc.oss.ns.opensearch.FacetResult;
import dk.dbc.oss.ns.opensearch.Result;
import dk.dbc.oss.ns.opensearch.SearchResponse;
import dk.dbc.oss.ns.opensearch.SearchResult;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Optional;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.xml.transform.TransformerException;

import org.w3c.dom.Element;

public class ParseUtil {

    /**
     * Keys are the lowercase Danish translations of every ParsedMaterialType. Collectors.toMap
     * throws IllegalStateException on a duplicate key, so two values with the same lowercase
     * Danish text would make class initialisation fail.
     */
    private static final Map<String, ParsedMaterialType> danishMaterialTypeToParsedMaterialTypeMap = Arrays.stream(ParsedMaterialType.values())
            .collect(Collectors.toMap(parsedMaterialType -> Translations.translateEnumValue(Locale.forLanguageTag("da"), parsedMaterialType).toLowerCase(), Function.identity()));

    private ParseUtil() {}


    public static List<Facet> parseFacetResults(Result result) {
        FacetResult dbcFacetResult = result.getFacetResult();
        // A result without a facet block gives an empty list, not null.
        if (dbcFacetResult == null) {
            return new ArrayList<>(0);
        }

        return dbcFacetResult.getFacet().stream().map(ParseUtil::parseFacet).collect(Collectors.toList());
    }

    private static Facet parseFacet(dk.dbc.oss.ns.opensearch.Facet dbcFacet) {
        FacetName facetName = LogicalCQLMap.toFacetEnum(Provider.DBC, dbcFacet.getFacetName());
        return new Facet(facetName, parseFacetTerms(facetName, dbcFacet));
    }

    /**
     * Each term's filter is built as facetName="term", with quotes inside the term escaped. For
     * example, facet f with term a "b" c gives f="a \"b\" c", which can be passed back as a facet
     * filter.
     */
    private static List<FacetTerm> parseFacetTerms(FacetName facetName, dk.dbc.oss.ns.opensearch.Facet dbcFacet) {
        return dbcFacet.getFacetTerm().stream()
                .map(dbcTerm -> new FacetTerm(
                        dbcTerm.getTerm(),
                        getFacetDisplayNames(facetName, dbcTerm.getTerm().toLowerCase()),
                        dbcTerm.getFrequence(),
                        String.format("%s=\"%s\"", dbcFacet.getFacetName(), escapeQuotes(dbcTerm.getTerm())
                        )))
                .collect(Collectors.toList());
    }

    /**
     * Only material-type terms get display names, found by looking up the lowercased term in the
     * Danish map. Unknown terms and all other facets get an empty map.
     */
    private static Map<String, String> getFacetDisplayNames(FacetName facetName, String term) {
        switch (facetName) {

            case MATERIAL_TYPE:
                Optional<ParsedMaterialType> parsedMaterialType = Optional.ofNullable(danishMaterialTypeToParsedMaterialTypeMap.get(term));
                return parsedMaterialType.map(TranslatedDisplayValues::getForMaterialType).orElse(Collections.emptyMap());
            default:
                return Collections.emptyMap();
        }
    }

    private static String escapeQuotes(String s) {
        return s.replace("\"", "\\\"");
    }

    // result.searchResult.collection.object

    public static List<dk.dbc.oss.ns.opensearch.Object> getDBCObjects(SearchResponse searchResponse) {
        // Each level's helper turns a null or missing value into an empty list, so a null response
        // or any missing level gives an empty result.
        return parseSearchResponse(searchResponse).stream().map(ParseUtil::parseResult)
                .map(ParseUtil::parseSearchResult)
                .map(ParseUtil::parseCollection)
                .flatMap(Collection::stream)
                .collect(Collectors.toList());

    }

    private static List<Result> parseSearchResponse(SearchResponse searchResponse) {
        if (searchResponse == null || searchResponse.getResult() == null) {
            return Collections.emptyList();
        }
        return Collections.singletonList(searchResponse.getResult());
    }

    private static List<SearchResult> parseResult(Result result) {
        if (result == null || result.getSearchResult() == null) {
            return Collections.emptyList();
        }
        return result.getSearchResult();
    }

    private static List<dk.dbc.oss.ns.opensearch.Collection> parseSearchResult(List<SearchResult> searchResults) {
        if (searchResults == null) {
            return Collections.emptyList();
        }
        return searchResults.stream()
                .map(SearchResult::getCollection)
                .flatMap(Collection::stream)
                .collect(Collectors.toList());
    }

    private static List<dk.dbc.oss.ns.opensearch.Object> parseCollection(List<dk.dbc.oss.ns.opensearch.Collection> collections) {
        if (collections == null) {
            return Collections.emptyList();
        }
        return collections.stream()
                .map(dk.dbc.oss.ns.opensearch.Collection::getObject).flatMap(Collection::stream)
                .collect(Collectors.toList());

    }

    /**
     * Gets first element in list as it is expected to have size 1
     * Parse List as Element to marcxchange:collection String
     *
     * @param openSearchObject openSearchObject containing search response from bibliographic services
     */
    public static String parseOpenSearchObjectToCollection(dk.dbc.oss.ns.opensearch.Object openSearchObject) {
        // A null object, or one with a null or empty any list, gives null instead of an exception.
        if (isEmpty(openSearchObject)) {
            return null;
        }

        try {
            // If the first entry is not a DOM Element, the ClassCastException is wrapped in the
            // same adapter exception as a transform failure.
            Element collection = (Element) openSearchObject.getAny().get(0);
            return XMLUtil.parseDomElementToString(collection);
        } catch ( TransformerException | ClassCastException e) {
            throw new BibliographicRecordAdapterException("Could not parse openSearchObject", e);
        }
    }

    private static boolean isEmpty(dk.dbc.oss.ns.opensearch.Object openSearchObject) {
        return openSearchObject == null || openSearchObject.getAny() == null || openSearchObject.getAny().isEmpty();
    }
}
