package com.privivio.ll.cicero.bibliographicrecord.adapter.coverimage.ddb;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * The token response of the DDB authentication endpoint.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
class DDBAuthenticationResponse {
    /**
     * Only the access token is read; other fields of the token response are ignored.
     */
    @JsonProperty("access_token")
    String accessToken;
}
