/*
 * Stand-in servers (not part of the library): the bearer tokens that the stand-in token endpoints (Cicero catalogue's
 * Keycloak realm, DDB's and FBI's OAuth endpoints) hand out and the stand-in services check.
 */
package standin;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

final class Tokens {

    private final Map<String, Long> expiryByToken = new ConcurrentHashMap<>();
    private final long lifetimeMillis;

    Tokens(long lifetimeSeconds) {
        this.lifetimeMillis = lifetimeSeconds * 1000;
    }

    String issue() {
        // The token is an opaque random UUID, unlike Keycloak, whose access tokens are signed
        // JWTs.
        String token = UUID.randomUUID().toString();
        expiryByToken.put(token, System.currentTimeMillis() + lifetimeMillis);
        return token;
    }

    boolean isValid(String token) {
        Long expiry = token == null ? null : expiryByToken.get(token);
        if (expiry == null) {
            return false;
        }
        if (expiry < System.currentTimeMillis()) {
            expiryByToken.remove(token);
            return false;
        }
        return true;
    }

    /** Checks and removes a token, so that it can be used once (refresh tokens). */
    boolean consume(String token) {
        boolean valid = isValid(token);
        if (token != null) {
            expiryByToken.remove(token);
        }
        return valid;
    }
}
