package com.privivio.ll.cicero.rest.client.proxy;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * The token response of the KeyCloak token endpoint.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
class AuthenticationResponse {
    /**
     * Only the two tokens are read; token_type, expires_in and any other fields are ignored.
     */
    @JsonProperty("access_token")
    String accessToken;

    @JsonProperty("refresh_token")
    String refreshToken;
}
