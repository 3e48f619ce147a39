/*
 * Holds one user's current token response behind a fair read-write lock. readAccessToken hands the
 * access token to a callback under the shared lock, and tryRefreshToken swaps in a new response
 * under the exclusive lock.
 */
package com.privivio.ll.cicero.rest.client.proxy;

import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;
import java.util.function.Consumer;
import java.util.function.Function;

class AuthenticatedClient {

    private final ReadWriteLock guard = new ReentrantReadWriteLock(true);
    private AuthenticationResponse authenticationResponse;

    AuthenticatedClient(AuthenticationResponse authenticationResponse) {
        this.authenticationResponse = authenticationResponse;
    }

    void tryRefreshToken(Function<String, AuthenticationResponse> refresher) {
        // tryLock does not wait: if another thread is refreshing or reading, the call returns
        // without refreshing and the caller goes on with whatever token is current.
        if (guard.writeLock().tryLock()) {
            try {
                authenticationResponse = refresher.apply(authenticationResponse.refreshToken);
            } finally {
                guard.writeLock().unlock();
            }
        }
    }

    void readAccessToken(Consumer<String> action) {
        guard.readLock().lock();
        try {
            action.accept(authenticationResponse.accessToken);
        } finally {
            guard.readLock().unlock();
        }
    }
}
