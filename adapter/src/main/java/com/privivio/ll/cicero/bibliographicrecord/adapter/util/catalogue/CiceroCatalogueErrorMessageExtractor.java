/*
 * Turns the response of a failed JAX-RS call to the Cicero Catalogue into one readable error
 * string. extract first tries to read the body as JSON with correlationId and message fields. If
 * both are blank, it falls back to the raw body text and takes the correlation id from the
 * response header. If reading fails, it gives a generic message instead, and the response is
 * closed in every case.
 */
package com.privivio.ll.cicero.bibliographicrecord.adapter.util.catalogue;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Optional;

import jakarta.ws.rs.ProcessingException;
import jakarta.ws.rs.WebApplicationException;
import jakarta.ws.rs.core.Response;

import org.apache.commons.lang3.StringUtils;

public class CiceroCatalogueErrorMessageExtractor {
    private CiceroCatalogueErrorMessageExtractor() {
    }

    public static String extract(WebApplicationException e) {
        final Response response = e.getResponse();
        try {
            // The entity may be read twice, first as JSON and then as plain text. Buffering lets
            // the fallback read it again after the first attempt has used up the stream.
            response.bufferEntity();
            return Optional.of(response)
                    .map(CiceroCatalogueErrorMessageExtractor::readCiceroExceptionResponse)
                    .filter(CiceroCatalogueErrorMessageExtractor::isCiceroExceptionResponse)
                    .map(ciceroExceptionResponse -> getErrorMessage(e, ciceroExceptionResponse.getCorrelationId(), ciceroExceptionResponse.getMessage()))
                    .orElseGet(() -> getErrorMessage(e, getCorrelationIdFromHeaders(response), response.readEntity(String.class)));
        } catch (ProcessingException | IllegalStateException ignored) {
            // Should it ever happen, that response.getEntity/readEntity does not work, just return the exception
            return String.format("Unexpected exception from Cicero Catalogue: %s. CorrelationID: %s", e, getCorrelationIdFromHeaders(response));
        } finally {
            response.close();
        }
    }

    private static CorrelationIdAndMessage readCiceroExceptionResponse(Response response) {
        return response.readEntity(CorrelationIdAndMessage.class);
    }

    private static boolean isCiceroExceptionResponse(CorrelationIdAndMessage ciceroExceptionResponse) {
        // For example, a body of {"correlationId":" ","message":null} fails this check, so extract
        // uses the raw body text instead.
        return !StringUtils.isAllBlank(ciceroExceptionResponse.getCorrelationId(), ciceroExceptionResponse.getMessage());
    }

    private static String getErrorMessage(Throwable exception, String correlationId, String message) {
        return String.format("Exception from Cicero Catalogue: %s. CorrelationID: %s, message: %s", exception, correlationId, message);
    }

    private static String getCorrelationIdFromHeaders(Response response) {
        // getFirst returns null when the header is absent, so the message then reads
        // "CorrelationID: null".
        return (String) response.getHeaders().getFirst("Cicero-CorrelationId");
    }

    /**
     * Only the two named JSON properties are mapped, through the annotated constructor.
     */
    private static class CorrelationIdAndMessage {

        private String correlationId;
        private String message;

        @JsonCreator
        public CorrelationIdAndMessage(
                @JsonProperty("correlationId") String correlationId,
                @JsonProperty("message") String message
        ) {
            this.correlationId = correlationId;
            this.message = message;
        }

        public String getCorrelationId() {
            return correlationId;
        }

        public String getMessage() {
            return message;
        }
    }

}
