/*
 * Turns a search agency, a DBC identifier and a profile into a JSON string used as an external
 * bibliographic record id, and back again. Encoding first maps blank values to null. Decoding
 * treats a blank id or unreadable JSON as a context of three nulls rather than failing, and logs a
 * warning for bad JSON. Callers must therefore check each decoded field for null.
 */
package com.privivio.ll.cicero.bibliographicrecord.adapter.codec;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.privivio.ll.cicero.bibliographicrecord.adapter.domain.HasExternalBibliographicRecordId;
import com.privivio.ll.cicero.bibliographicrecord.adapter.log.LOG;
import com.privivio.ll.cicero.rest.client.json.JsonObjectMapper;

import java.io.IOException;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.inject.Inject;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;

@ApplicationScoped
public class DbcCodec {
    /**
     * An immutable holder whose JSON property names match its getters, so the mapper writes and
     * reads the same three keys; the JsonCreator constructor is used when reading.
     */
    public static class Context {
        private final String searchInAgencyId;
        private final String dbcIdentifier;
        private final String profile;

        @JsonCreator
        public Context(@JsonProperty("searchInAgencyId") String searchInAgencyId, @JsonProperty("dbcIdentifier") String dbcIdentifier, @JsonProperty("profile") String profile) {
            this.searchInAgencyId = searchInAgencyId;
            this.dbcIdentifier = dbcIdentifier;
            this.profile = profile;
        }

        public String getSearchInAgencyId() {
            return searchInAgencyId;
        }

        public String getDbcIdentifier() {
            return dbcIdentifier;
        }

        public String getProfile() {
            return profile;
        }
    }

    private static final Logger logger = LOG.get();

    @Inject
    private JsonObjectMapper objectMapper;

    /**
     * Encode external bibliographicRecordId for DBC records
     *
     * @param searchInAgencyId The agency to do the search in
     * @param dbcIdentifier The dbcIdentifier
     * @param profile The profile
     * @return The external bibliographicRecordId, or null if encoding fails
     */
    public String encode(String searchInAgencyId, String dbcIdentifier, String profile) {
        // Blank input, such as an empty or all-space profile, is stored as null, so whitespace
        // never reaches the encoded id.
        Context ctx = new Context(
                StringUtils.defaultIfBlank(searchInAgencyId, null),
                StringUtils.defaultIfBlank(dbcIdentifier, null),
                StringUtils.defaultIfBlank(profile, null));
        try {
            return objectMapper.encodeValue(ctx);
        } catch (IOException e) {
            String message = String.format("Failed to encode DBC context for searchInAgencyId=%s, dbcIdentifier=%s, profile=%s",
                    searchInAgencyId, dbcIdentifier, profile);
            logger.warn(message, e);
            // Callers get null rather than an exception when encoding fails, so they must check
            // the result.
            return null;
        }
    }

    /**
     * Decode external bibliographicRecordId for DBC records
     *
     * @param identifier Instance of {@link HasExternalBibliographicRecordId} to decode
     * @return Decoded context, empty if the id is blank or cannot be decoded
     */
    public Context decode(HasExternalBibliographicRecordId identifier) {
        String externalBibliographicRecordId = identifier.getExternalBibliographicRecordId();
        // A null or whitespace-only id skips the mapper and yields the empty context.
        if (StringUtils.isBlank(externalBibliographicRecordId)) {
            if (logger.isDebugEnabled()) {
                logger.debug("Ignoring decode for blank json");
            }
            return emptyContext();
        }
        try {
            // Keys are matched to the JsonCreator parameter names, so an id written by encode
            // reads back into the same three values.
            return objectMapper.decodeValue(externalBibliographicRecordId, Context.class);
        } catch (IOException e) {
            String message = String.format("Failed to decode DBC context for externalBibliographicRecordId=%s", externalBibliographicRecordId);
            logger.warn(message, e);
            return emptyContext();
        }
    }

    private Context emptyContext() {
        // Lets decode report that nothing was decoded without ever returning a null Context.
        return new Context(null, null, null);
    }
}
