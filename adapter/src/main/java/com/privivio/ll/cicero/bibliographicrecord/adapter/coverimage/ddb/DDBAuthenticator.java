/*
 * Obtains an access token from a DDB authentication endpoint with the OAuth2 password grant,
 * posting user and client credentials as a form to one fixed endpoint through a shared JAX-RS
 * client.
 */
package com.privivio.ll.cicero.bibliographicrecord.adapter.coverimage.ddb;

import jakarta.ws.rs.BadRequestException;
import jakarta.ws.rs.NotAuthorizedException;
import jakarta.ws.rs.client.Client;
import jakarta.ws.rs.client.Entity;
import jakarta.ws.rs.core.Form;
import jakarta.ws.rs.core.MediaType;
import jakarta.ws.rs.core.Response;

class DDBAuthenticator {

    private final Client client;
    private final String endpoint;

    DDBAuthenticator(Client client, String endpoint) {
        this.client = client;
        this.endpoint = endpoint;
    }

    DDBAuthenticationResponse authenticateUser(DDBClientCredentials credentials) {
        Form form = new Form();
        form.param("username", credentials.username);
        form.param("password", credentials.password);
        form.param("grant_type", "password");
        form.param("client_id", credentials.clientId);
        form.param("client_secret", credentials.clientSecret);

        try {
            // The JSON-or-form reply body is read straight into DDBAuthenticationResponse by the
            // client.
            return client.target(endpoint).request()
                         .post(
                                 Entity.entity(form, MediaType.APPLICATION_FORM_URLENCODED_TYPE),
                                 DDBAuthenticationResponse.class);
        } catch (BadRequestException e) {
            // A 400 reply is rethrown as NotAuthorizedException with a new 401 response and the
            // cause of the 400 exception, so callers that handle authorization failures also
            // handle it; other failures pass through unchanged.
            Response response = Response.status(Response.Status.UNAUTHORIZED).build();
            throw new NotAuthorizedException("Invalid grant: user credentials are invalid", response, e.getCause());
        }
    }
}
