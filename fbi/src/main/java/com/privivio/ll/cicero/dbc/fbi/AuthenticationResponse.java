package com.privivio.ll.cicero.dbc.fbi;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * The token response of the FBI authentication endpoint
 */
class AuthenticationResponse {
    /**
     * Bound to the JSON name access_token; no field holds expires_in.
     */
    @JsonProperty("access_token")
    String accessToken;
}
