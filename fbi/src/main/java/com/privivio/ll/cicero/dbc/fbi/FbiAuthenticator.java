/*
 * Obtains an access token from a password-grant token endpoint, sending the agency credentials in
 * a Basic authorization header and the grant type in a form body. The endpoint string is checked
 * as a URL before each request. The client's providers read the JSON reply into
 * AuthenticationResponse.
 */
package com.privivio.ll.cicero.dbc.fbi;

import jakarta.ws.rs.client.Client;
import jakarta.ws.rs.client.Entity;
import jakarta.ws.rs.client.WebTarget;
import jakarta.ws.rs.core.Form;
import jakarta.ws.rs.core.HttpHeaders;
import jakarta.ws.rs.core.MediaType;

import java.net.MalformedURLException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Base64;

class FbiAuthenticator {

    private final Client client;

    FbiAuthenticator(Client client) {
        this.client = client;
    }

    /**
     * Retrieves the Authentication Response from KeyCloak
     */
    AuthenticationResponse setEndpointAndAuthenticateUser(String authenticationEndpoint, FbiCredentials credentials) {
        Form form = new Form();
        form.param("username", "@");
        form.param("password", "@");
        form.param("grant_type", "password");

        // The header value is the Base64 of "username:password" in UTF-8; on a non-success reply
        // the client throws instead of returning a response.
        return targetKeyCloak(authenticationEndpoint).request().header(HttpHeaders.AUTHORIZATION, "Basic " + Base64.getEncoder().encodeToString((credentials.username + ":" + credentials.password).getBytes(StandardCharsets.UTF_8)))
                .post(Entity.entity(form, MediaType.APPLICATION_FORM_URLENCODED_TYPE), AuthenticationResponse.class);
    }

    private WebTarget targetKeyCloak(String authenticationEndpoint) {
        return client.target(resolveKeyCloakUrl(authenticationEndpoint));
    }

    /**
     * Validates the endpoint as a URL and returns it as a string
     */
    private String resolveKeyCloakUrl(String endpoint) {
        // new URL checks only syntax, rejecting for example a string without a scheme; the checked
        // exception is rethrown as IllegalArgumentException.
        try {
            return new URL(endpoint).toString();
        } catch (MalformedURLException e) {
            throw new IllegalArgumentException(e);
        }
    }

}
