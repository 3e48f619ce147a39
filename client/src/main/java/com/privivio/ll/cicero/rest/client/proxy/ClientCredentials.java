/*
 * Immutable value of realm, client id, username and password, with equality and hashing over all
 * four fields. Two instances built from the same strings are therefore interchangeable, for
 * example as a map key.
 */
package com.privivio.ll.cicero.rest.client.proxy;

import java.util.Objects;

/**
 * The credentials an {@link AuthenticatedClient} is authenticated with.
 */
final class ClientCredentials {
    final String realm;
    final String clientId;
    final String username;
    final String password;

    ClientCredentials(String realm, String clientId, String username, String password) {
        this.realm = realm;
        this.clientId = clientId;
        this.username = username;
        this.password = password;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        ClientCredentials that = (ClientCredentials) o;
        // The password is part of equality, so changing only the password gives credentials that
        // are not equal.
        return Objects.equals(realm, that.realm)
                && Objects.equals(clientId, that.clientId)
                && Objects.equals(username, that.username)
                && Objects.equals(password, that.password);
    }

    @Override
    public int hashCode() {
        return Objects.hash(realm, clientId, username, password);
    }
}
