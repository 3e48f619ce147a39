/*
 * Turns OpenSearch search results into result objects of a type the caller chooses, each carrying
 * a record id and an encoded external id. parseAndExtractSearchResult pulls the objects out of the
 * response and hands them to convertDBCObjects. That method converts each object's collection into
 * the target type and then sets its two ids. Objects without a collection are dropped, and the
 * rest keep their order.
 */
package com.privivio.ll.cicero.bibliographicrecord.adapter.search.dbc;

import com.privivio.ll.cicero.bibliographicinformation.converter.BibliographicInformationConverter;
import com.privivio.ll.cicero.bibliographicrecord.adapter.FaustOnlyExtractor;
import com.privivio.ll.cicero.bibliographicrecord.adapter.codec.DbcCodec;
import com.privivio.ll.cicero.bibliographicrecord.adapter.domain.HasBibliographicRecordId;
import com.privivio.ll.cicero.bibliographicrecord.adapter.domain.HasExternalBibliographicRecordId;

import dk.dbc.oss.ns.opensearch.SearchResponse;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.inject.Inject;

@ApplicationScoped
public class ResultParser {

    /**
     * matches() needs the whole string to fit: digits, a hyphen, letters, a colon, then letters or
     * digits, as in "123-abc:x1".
     */
    private static final Pattern DBC_IDENTIFIER_PATTERN = Pattern.compile("^[0-9]+-[a-zA-Z]+:[a-zA-Z0-9]+");

    @Inject
    private BibliographicInformationConverter<String> converter;
    @Inject
    private DbcCodec codec;

    public <T extends HasBibliographicRecordId & HasExternalBibliographicRecordId> List<T> parseAndExtractSearchResult(
            String searchInAgencyId, String profile, Class<T> clazz, SearchResponse searchResponse) {

        List<dk.dbc.oss.ns.opensearch.Object> dbcObjects = ParseUtil.getDBCObjects(searchResponse);
        return convertDBCObjects(searchInAgencyId, profile, clazz, dbcObjects);
    }

    public <T extends HasBibliographicRecordId & HasExternalBibliographicRecordId> List<T> convertDBCObjects(
            String searchInAgencyId, String profile, Class<T> clazz, Iterable<dk.dbc.oss.ns.opensearch.Object> dbcObjects) {

        List<T> result = new ArrayList<>();
        dbcObjects.forEach(object -> {
            final String collection = ParseUtil.parseOpenSearchObjectToCollection(object);
            if (collection == null) {
                return;
            }

            String bibliographicRecordId;
            String externalBibliographicRecordId;
            String identifier = object.getIdentifier();

            // For "123-abc:x1" the record id becomes "x1", the text after the first colon, and the
            // external id is encoded from the full identifier.
            if (isValidIdentifier(identifier)) {
                final int colonIndex = identifier.indexOf(':');
                bibliographicRecordId = identifier.substring(colonIndex + 1);
                externalBibliographicRecordId = codec.encode(searchInAgencyId, identifier, profile);
            } else {
                // Without a usable identifier, the record id is the faust the converter extracts
                // from the collection XML, and the external id is encoded with a null identifier.
                bibliographicRecordId = converter.convert(FaustOnlyExtractor.class, collection).faust;
                externalBibliographicRecordId = codec.encode(searchInAgencyId, null, profile);
            }

            final T converted = convertAndSetIdentifiers(clazz, collection, bibliographicRecordId, externalBibliographicRecordId);
            result.add(converted);
        });
        return result;
    }

    private static boolean isValidIdentifier(CharSequence identifier) {
        return identifier != null && DBC_IDENTIFIER_PATTERN.matcher(identifier).matches();
    }

    /**
     * Converts the XML to the target type first and only then sets the ids, so any ids the
     * converter filled in are replaced.
     */
    private <T extends HasBibliographicRecordId & HasExternalBibliographicRecordId> T
    convertAndSetIdentifiers(Class<T> clazz, String xml, String bibliographicRecordId, String externalBibliographicRecordId) {
        T basicInfo = converter.convert(clazz, xml);
        basicInfo.setBibliographicRecordId(bibliographicRecordId);
        basicInfo.setExternalBibliographicRecordId(externalBibliographicRecordId);
        return basicInfo;
    }
}
