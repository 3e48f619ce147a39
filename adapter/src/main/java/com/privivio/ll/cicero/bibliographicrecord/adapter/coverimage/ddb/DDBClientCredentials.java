/*
 * Carries the four values an authenticated client logs in with as an immutable, package-private
 * value whose equality and hash cover all four fields, so two credential sets match only when
 * every value matches.
 */
package com.privivio.ll.cicero.bibliographicrecord.adapter.coverimage.ddb;

import java.util.Objects;

/**
 * The credentials a {@link DDBAuthenticatedClient} is authenticated with.
 */
final class DDBClientCredentials {
    final String clientId;
    final String clientSecret;
    final String username;
    final String password;

    DDBClientCredentials(String clientId, String clientSecret, String username, String password) {
        this.clientId = clientId;
        this.clientSecret = clientSecret;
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
        DDBClientCredentials that = (DDBClientCredentials) o;
        // Objects.equals treats two nulls as equal, so a missing value matches only another
        // missing value in the same position.
        return Objects.equals(clientId, that.clientId)
                && Objects.equals(clientSecret, that.clientSecret)
                && Objects.equals(username, that.username)
                && Objects.equals(password, that.password);
    }

    @Override
    public int hashCode() {
        // Hashing the same four fields that equals compares keeps hashCode consistent with equals.
        return Objects.hash(clientId, clientSecret, username, password);
    }
}
