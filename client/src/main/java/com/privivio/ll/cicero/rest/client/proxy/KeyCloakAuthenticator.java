/*
 * Gets OAuth2 token responses by posting form-encoded requests to a token URL made from a base URL
 * plus the endpoint path given at construction. authenticateUser uses the password grant with
 * username, password and client id; refresh uses the refresh_token grant. Both let the JAX-RS
 * client map the JSON body to AuthenticationResponse, so an error status comes out as a JAX-RS
 * exception, such as BadRequestException for a 400.
 */
package com.privivio.ll.cicero.rest.client.proxy;

import jakarta.ws.rs.client.Client;
import jakarta.ws.rs.client.Entity;
import jakarta.ws.rs.client.WebTarget;
import jakarta.ws.rs.core.Form;
import jakarta.ws.rs.core.MediaType;

import java.net.MalformedURLException;
import java.net.URL;

class KeyCloakAuthenticator {

    private final Client client;

    /**
     * Path appended verbatim to each base URL: base B with path
     * /auth/realms/r/protocol/openid-connect/token gives
     * B/auth/realms/r/protocol/openid-connect/token.
     */
    private final String keyCloakEndpoint;

    KeyCloakAuthenticator(Client client, String keyCloakEndpoint) {
        this.client = client;
        this.keyCloakEndpoint = keyCloakEndpoint;
    }

    AuthenticationResponse authenticateUser(String authenticationBaseUrl, ClientCredentials credentials) {
        Form form = new Form();
        form.param("username", credentials.username);
        form.param("password", credentials.password);
        form.param("grant_type", "password");
        form.param("client_id", credentials.clientId);
        return targetKeyCloak(authenticationBaseUrl)
                .request().post(Entity.entity(form, MediaType.APPLICATION_FORM_URLENCODED_TYPE), AuthenticationResponse.class);
    }

    AuthenticationResponse refresh(String authenticationBaseUrl, String clientId, String refreshToken) {
        Form form = new Form();
        form.param("refresh_token", refreshToken);
        form.param("grant_type", "refresh_token");
        form.param("client_id", clientId);
        return targetKeyCloak(authenticationBaseUrl)
                .request().post(Entity.entity(form, MediaType.APPLICATION_FORM_URLENCODED_TYPE), AuthenticationResponse.class);
    }

    private WebTarget targetKeyCloak(String targetUrl) {
        return client.target(resolveKeyCloakUrl(targetUrl));
    }

    /**
     * The URL object is built only to check syntax; the plain concatenation is returned, and a
     * malformed result becomes an unchecked IllegalArgumentException.
     */
    private String resolveKeyCloakUrl(String authenticationBaseUrl) {
        try {
            return new URL(authenticationBaseUrl + keyCloakEndpoint).toString();
        } catch (MalformedURLException e) {
            throw new IllegalArgumentException(e);
        }
    }
}
