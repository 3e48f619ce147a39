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

/**
 * Encode and decode of externalBibliographicRecordId for cicero-catalogue based bibliographicRecords.
 * <p>
 * The external bibliographicRecordId for these records have the following format
 * <p>
 * <pre>
 * {"agencyId":»The agencyId from context«,"recordId":»The recordId from context«}
 * </pre>
 */
@ApplicationScoped
public class CiceroCatalogueCodec {
    /**
     * The codec context containing encoded information for a cicero-catalogue record
     */
    public static class Context {
        /**
         * Either field may be null; an empty context has both null.
         */
        private final String agencyId;
        private final String recordId;

        @JsonCreator
        public Context(@JsonProperty("agencyId") String agencyId, @JsonProperty("recordId") String recordId) {
            this.agencyId = agencyId;
            this.recordId = recordId;
        }

        public String getAgencyId() {
            return agencyId;
        }

        public String getRecordId() {
            return recordId;
        }
    }

    private static final Logger logger = LOG.get();

    @Inject
    private JsonObjectMapper objectMapper;

    /**
     * Encode external bibliographicRecordId for cicero-catalogue records
     *
     * @param agencyId The agencyId
     * @param recordId The recordId
     * @return The external bibliographicRecordId, or null if encoding fails
     */
    public String encode(String agencyId, String recordId) {
        // Blank values become null, so "", " " and null all encode the same way.
        Context ctx = new Context(
                StringUtils.defaultIfBlank(agencyId, null),
                StringUtils.defaultIfBlank(recordId, null));
        try {
            return objectMapper.encodeValue(ctx);
        } catch (IOException e) {
            String message = String.format("Failed to encode CiceroCatalogue context for agencyId=%s, recordId=%s",
                    agencyId, recordId);
            logger.warn(message, e);
            // Returns null rather than throwing; callers must check the result.
            return null;
        }
    }

    /**
     * Decode external bibliographicRecordId for cicero-catalogue records
     *
     * @param identifier Instance of {@link HasExternalBibliographicRecordId} to decode
     * @return Decoded context, empty if the id is blank or cannot be decoded
     */
    public Context decode(HasExternalBibliographicRecordId identifier) {
        String externalBibliographicRecordId = identifier.getExternalBibliographicRecordId();
        // Null, empty and whitespace-only ids all count as blank. The identifier itself must not
        // be null.
        if (StringUtils.isBlank(externalBibliographicRecordId)) {
            if (logger.isDebugEnabled()) {
                logger.debug("Ignoring decode for blank json");
            }
            return emptyContext();
        }
        try {
            return objectMapper.decodeValue(externalBibliographicRecordId, Context.class);
        } catch (IOException e) {
            String message = String.format("Failed to decode CiceroCatalogue context for externalBibliographicRecordId=%s", externalBibliographicRecordId);
            logger.warn(message, e);
            // Malformed ids are logged and treated like blank ones, so the result cannot tell a
            // bad id from a missing one.
            return emptyContext();
        }
    }

    /**
     * New instance on every call; all getters return null.
     */
    private Context emptyContext() {
        return new Context(null, null);
    }
}
