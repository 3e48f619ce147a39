package com.privivio.ll.cicero.bibliographicrecord.adapter.coverimage.ddb;

import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;
import java.util.function.Consumer;

class DDBAuthenticatedClient {

    /**
     * Fairness only orders blocking lock() calls; the untimed tryLock() in refreshToken ignores
     * waiting threads.
     */
    private final ReadWriteLock guard = new ReentrantReadWriteLock(true);
    private DDBAuthenticationResponse authenticationResponse;

    DDBAuthenticatedClient(DDBAuthenticationResponse authenticationResponse) {
        this.authenticationResponse = authenticationResponse;
    }

    /**
     * Obtains a write lock that will do a blocking wait if another thread is reading or writing.
     * Therefor, the tryLock() is used, and if we dont manage to get the lock, we don't do any writes.
     */
    void refreshToken(DDBAuthenticationResponse authenticationResponse) {
        // While any reader holds the lock this fails, and the new response is dropped, not
        // retried.
        if (guard.writeLock().tryLock()) {
            try {
                this.authenticationResponse = authenticationResponse;
            } finally {
                guard.writeLock().unlock();
            }
        }
    }

    /**
     * Get a read lock, and read the access token. Hold on to the read lock, until after the consumer has been called.
     */
    void readAccessToken(Consumer<String> action) {
        guard.readLock().lock();
        try {
            // A slow action makes every refresh during it fail.
            action.accept(authenticationResponse.accessToken);
        } finally {
            guard.readLock().unlock();
        }
    }
}
