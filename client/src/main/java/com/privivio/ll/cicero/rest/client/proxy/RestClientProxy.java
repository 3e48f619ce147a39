/*
 * Sends REST calls through RESTEasy proxies with a bearer token that is fetched and renewed on
 * demand. authenticateAndRequest finds or creates an AuthenticatedClient for the credentials,
 * builds the target and runs the caller's function on a proxy, handing the access token to the
 * shared request filter through a thread-local. On a 401 it renews the token once, falling back to
 * a password login if the refresh is rejected, and repeats the call once. Token holders are cached
 * per credentials and authenticators per realm, in maps created by postConstruct.
 */
package com.privivio.ll.cicero.rest.client.proxy;

import com.privivio.ll.cicero.rest.client.log.LOG;
import com.privivio.ll.cicero.rest.client.provider.RestEasyClientProvider;

import jakarta.annotation.PostConstruct;
import jakarta.enterprise.context.ApplicationScoped;
import jakarta.inject.Inject;
import jakarta.ws.rs.BadRequestException;
import jakarta.ws.rs.NotAuthorizedException;
import jakarta.ws.rs.client.Client;
import jakarta.ws.rs.client.ClientRequestFilter;
import jakarta.ws.rs.core.Response;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Function;

import org.apache.commons.lang3.StringUtils;
import org.jboss.resteasy.client.jaxrs.ResteasyWebTarget;
import org.slf4j.Logger;

/**
 * A proxy that creates REST endpoints on demand. Proxy also performs authentication, if given
 * valid credentials, on the fly.
 * <p>
 * <pre>
 * Code example:
 *
 *   // given the following endpoint
 *   StorageProxy {
 *     {@literal @}GET
 *     ResponseEntity<Long> getBlobCount(String bucketId);
 *   }
 *
 *   RestClientProxy proxy = new RestClientProxy();
 *   // ...
 *   proxy.authenticateAndRequest("storage-client", "user", "password",
 *      "http://172.17.0.3:8080", "/api/ref/bucket/sample/volume/1/count",
 *      StorageProxy.class, s -> s.getBlobCount(referenceUuid));
 * </pre>
 */
@ApplicationScoped
public class RestClientProxy {

    @Inject
    private RestEasyClientProvider restEasyClientProvider;
    
    private static final Logger LOGGER = LOG.get();

    /**
     * Carries the token from addAuthHeadersAndProxy to the filter on the same thread; the filter
     * clears it after each request, so one token covers at most one request.
     */
    private static final ThreadLocal<String> TL_ACCESS_TOKEN = ThreadLocal.withInitial(() -> null);

    private static final String DEFAULT_KEYCLOAK_REALM = "cicero-catalogue";

    /**
     * Shared by service calls and token requests, so the header filter registered on it runs for
     * both.
     */
    private Client restEasyClient;

    /**
     * Keyed by realm alone, because the token endpoint path depends only on the realm.
     */
    private Map<String, KeyCloakAuthenticator> authenticatorMap;

    /**
     * Entries are added by getOrAuthorizeClient and never removed in this class, so a cached
     * holder lives on and gets its token refreshed in place.
     */
    private Map<ClientCredentials, AuthenticatedClient> clientMap;

    /**
     * Must run before any request, since the client and both maps stay null until then; the
     * container calls it after injecting the provider.
     */
    @PostConstruct
    public void postConstruct() {
        restEasyClient = restEasyClientProvider.createClient();
        restEasyClient.register(accessTokenHeaderFilter());

        this.authenticatorMap = new ConcurrentHashMap<>();
        this.clientMap = new ConcurrentHashMap<>();
    }

    /**
     * Uses the default realm, and the same base URL for both the token server and the service.
     */
    public <T, V> V authenticateAndRequest(String clientId, String username,
                                           String password, String baseUrl,
                                           String serviceEndpoint,
                                           Class<T> proxyClass, Function<T, V> proxyFunc) {
        return authenticateAndRequest(DEFAULT_KEYCLOAK_REALM, clientId, username, password,
                baseUrl, baseUrl, serviceEndpoint, proxyClass, proxyFunc);
    }

    @SuppressWarnings("unchecked")
    public <T, V> V authenticateAndRequest(String realm, String clientId, String username,
                                           String password, String authenticationBaseUrl,
                                           String baseUrl,
                                           String serviceEndpoint, Class<T> proxyClass, Function<T, V> proxyFunc) {
        // Blank inputs fail fast with a 401 before any network call, the same exception type a
        // rejected request raises.
        if (StringUtils.isBlank(realm) || StringUtils.isBlank(clientId) ||
                StringUtils.isBlank(username) || StringUtils.isBlank(password)) {
            Response response = Response.status(Response.Status.UNAUTHORIZED).build();
            throw new NotAuthorizedException(response);
        }

        ClientCredentials credentials = new ClientCredentials(realm, clientId, username, password);
        logDebug("Request started", clientId, username);

        // The first call for these credentials logs in inside computeIfAbsent, so concurrent
        // callers with the same key wait; if the login throws, nothing is cached and the exception
        // propagates.
        AuthenticatedClient client = getOrAuthorizeClient(authenticationBaseUrl, credentials);

        ResteasyWebTarget target = (ResteasyWebTarget) restEasyClient.target(baseUrl + serviceEndpoint);
        // Only NotAuthorizedException leads to a retry; any other failure propagates at once.
        try {
            V v = addAuthHeadersAndProxy(client, target, proxyClass, proxyFunc);
            logDebug("Request finished normally", clientId, username);
            return v;
        } catch (NotAuthorizedException e) {
            logDebug("Received 401-unauthorized", clientId, username);
        }

        // If another thread holds the lock, nothing is refreshed here and the retry uses whatever
        // token is current by then.
        client.tryRefreshToken(refreshToken -> refreshOrAuthenticate(authenticationBaseUrl, credentials, refreshToken));

        logDebug("Retrying", clientId, username);
        // There is a single retry: a second 401 goes to the caller.
        V v = addAuthHeadersAndProxy(client, target, proxyClass, proxyFunc);
        logDebug("Request finished normally after retry", clientId, username);
        return v;
    }


    private AuthenticatedClient getOrAuthorizeClient(String authenticationBaseUrl, ClientCredentials credentials) {
        return clientMap.computeIfAbsent(credentials, key -> computeNewAuthClient(authenticationBaseUrl, credentials));
    }

    private AuthenticatedClient computeNewAuthClient(String authenticationBaseUrl, ClientCredentials credentials) {
        KeyCloakAuthenticator authenticator = authenticator(credentials);
        AuthenticationResponse authenticationResponse = authenticator.authenticateUser(authenticationBaseUrl, credentials);
        logDebug("Authentication successful", credentials.clientId, credentials.username);
        return new AuthenticatedClient(authenticationResponse);
    }

    private KeyCloakAuthenticator authenticator(ClientCredentials credentials) {
        // For the default realm, the endpoint path becomes
        // /auth/realms/cicero-catalogue/protocol/openid-connect/token, appended to the
        // authentication base URL.
        return authenticatorMap.computeIfAbsent(credentials.realm, key -> computeNewKeyCloakAuthenticator(credentials));
    }

    private KeyCloakAuthenticator computeNewKeyCloakAuthenticator(ClientCredentials credentials) {
        return new KeyCloakAuthenticator(restEasyClient, "/auth/realms/" +
                credentials.realm + "/protocol/openid-connect/token");
    }

    private AuthenticationResponse refreshOrAuthenticate(String authenticationBaseUrl,
                                                         ClientCredentials credentials,
                                                         String refreshToken) {
        AuthenticationResponse authenticationResponse;
        KeyCloakAuthenticator authenticator = authenticator(credentials);
        try {
            authenticationResponse = authenticator.refresh(authenticationBaseUrl, credentials.clientId, refreshToken);
            logDebug("Authentication refresh successful", credentials.clientId, credentials.username);
        } catch (BadRequestException e) {
            logDebug("Refresh token expired", credentials.clientId, credentials.username, e);
            authenticationResponse = authenticator.authenticateUser(authenticationBaseUrl, credentials);
            logDebug("Re-authentication successful", credentials.clientId, credentials.username);
        }
        return authenticationResponse;
    }

    private static <T, V> V addAuthHeadersAndProxy(AuthenticatedClient client,
                                                   ResteasyWebTarget target,
                                                   Class<T> proxyClass, Function<T, V> func) {
        // The token is read under the shared lock and stored before the proxy call, so the filter
        // finds it when the proxied method sends its request on this thread.
        client.readAccessToken(TL_ACCESS_TOKEN::set);

        @SuppressWarnings("unchecked")
        T proxy = target.proxy(proxyClass);
        return func.apply(proxy);
    }

    /**
     * Adds "Authorization: Bearer <token>" only when a token is pending. Clearing it in finally
     * keeps the token out of any later request on the same thread, token requests included.
     */
    private static ClientRequestFilter accessTokenHeaderFilter() {
        return ctx -> {
            try {
                String accessToken = TL_ACCESS_TOKEN.get();
                if (accessToken != null) {
                    ctx.getHeaders().add("Authorization", "Bearer " + accessToken);
                }
            } finally {
                TL_ACCESS_TOKEN.set(null);
            }
        };
    }

    private static void logDebug(String message, String clientId, String username) {
        logDebug(message, clientId, username, null);
    }

    /**
     * Nothing is formatted unless debug is enabled. With a cause, the message is formatted first
     * and the Throwable passed alone, so SLF4J prints its stack trace.
     */
    private static void logDebug(String message, String clientId, String username, Throwable cause) {
        if (LOGGER.isDebugEnabled()) {
            if (cause == null) {
                LOGGER.debug("{} for clientId={}, username={}", message, clientId, username);
            } else {
                String log = String.format("%s for clientId=%s, username=%s", message, clientId, username);
                LOGGER.debug(log, cause);
            }
        }
    }
}
