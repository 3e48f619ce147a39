package com.privivio.ll.cicero.bibliographicinformation.datatypes;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

/**
 * An id of the manifestation in an external system, as listed in the EDM document.
 */
public class ExternalId implements Serializable {

    private final String source;
    private final String externalId;

    /**
     * Both fields are stored as given and are null when missing from the JSON. There is no equals
     * override, so comparison is by identity.
     */
    @JsonCreator
    public ExternalId(
            @JsonProperty("source") String source,
            @JsonProperty("externalId") String externalId
    ) {
        this.source = source;
        this.externalId = externalId;
    }

    public String getSource() {
        return source;
    }

    public String getExternalId() {
        return externalId;
    }
}
