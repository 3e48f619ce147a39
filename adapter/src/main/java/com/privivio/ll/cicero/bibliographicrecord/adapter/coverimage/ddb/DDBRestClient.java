package com.privivio.ll.cicero.bibliographicrecord.adapter.coverimage.ddb;

import com.privivio.ll.cicero.rest.client.log.LOG;
import com.privivio.ll.cicero.rest.client.provider.RestEasyClientProvider;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Function;

import jakarta.annotation.PostConstruct;
import jakarta.enterprise.context.ApplicationScoped;
import jakarta.inject.Inject;
import jakarta.ws.rs.NotAuthorizedException;
import jakarta.ws.rs.client.Client;
import jakarta.ws.rs.client.ClientRequestFilter;
import jakarta.ws.rs.core.HttpHeaders;
import jakarta.ws.rs.core.Response;

import org.apache.commons.lang3.StringUtils;
import org.jboss.resteasy.client.jaxrs.ResteasyWebTarget;
import org.slf4j.Logger;

/**
 * A client for the DDB services, the client handles authentication and authorization.
 * It holds a collection of {@link DDBAuthenticatedClient clients}, one for each set of client credentials,
 * and {@link DDBAuthenticator authenticators}, one for each authentication url.
 * <p>
 * Only one outbound{@link ClientRequestFilter filter} is registered which adds the access token as authorization
 * header.
 * <p>
 * Threading: The client receives requests from different threads. Since {@link ResteasyWebTarget target}s are not
 * thread safe, each request method takes a functional parameter to the fetcher method, which is invoked on the same
 * thread as invoked the outer request method (i.e. the {@code authenticateAndRequest} method).
 */
@ApplicationScoped
public class DDBRestClient {

    @Inject
    private RestEasyClientProvider restEasyClientProvider;

    private static final Logger LOGGER = LOG.get();
    /**
     * Carries the access token from addAuthHeadersAndProxy to the request filter on the same
     * thread. The filter clears it after one request.
     */
    private static final ThreadLocal<String> TL_ACCESS_TOKEN = ThreadLocal.withInitial(() -> null);
    private Client restEasyClient;

    private Map<String, DDBAuthenticator> authenticatorMap;
    private Map<DDBClientCredentials, DDBAuthenticatedClient> clientMap;

    @PostConstruct
    public void postConstruct() {
        // One client is shared by all requests and by the authenticators, so the token filter also
        // runs on authentication requests.
        restEasyClient = restEasyClientProvider.createClient();

        //provide access token to authorize client on each request
        //must be registered before call to .proxy()
        restEasyClient.register(accessTokenHeaderFilter());
        authenticatorMap = new ConcurrentHashMap<>();
        clientMap = new ConcurrentHashMap<>();
    }

    /**
     * Authenticates a client, if not already authenticated, and invokes the request through a proxy.
     * <p>
     * If a 401-unauthorized response is received, the client is authenticated once more and the request
     * is retried once; a second failure is thrown to the caller.
     * <p>
     * If any of the credentials is blank, a {@link NotAuthorizedException} is thrown.
     *
     * @param clientId client id.
     * @param clientSecret client secret.
     * @param username user name
     * @param password password
     * @param authenticationUrl authentication url
     * @param baseUrl base url for this endpoint
     * @param proxyClass class which implements proxy
     * @param proxyFunc proxy method invocation
     * @param <T> Proxy class type.
     * @param <V> Return value.
     * @return the result of the proxy method invocation
     */
    public <T, V> V authenticateAndRequest(String clientId, String clientSecret, String username,
                                           String password, String authenticationUrl,
                                           String baseUrl, Class<T> proxyClass, Function<T, V> proxyFunc) {

        // Checked before any authentication, so blank credentials never reach the token endpoint.
        // The two URLs are not checked.
        if (StringUtils.isBlank(clientId) || StringUtils.isBlank(clientSecret) ||
            StringUtils.isBlank(username) || StringUtils.isBlank(password)) {
            Response response = Response.status(Response.Status.UNAUTHORIZED).build();
            throw new NotAuthorizedException(response);
        }
        DDBClientCredentials credentials = new DDBClientCredentials(clientId, clientSecret, username, password);
        // The first call for a set of credentials authenticates; later calls reuse the cached
        // client.
        DDBAuthenticatedClient client = getOrAuthorizeClient(authenticationUrl, credentials);
        ResteasyWebTarget target = (ResteasyWebTarget) restEasyClient.target(baseUrl);
        try {
            //if the request works without receiving 401-unauthorized response, we are good
            V v = addAuthHeadersAndProxy(client, target, proxyClass, proxyFunc);
            logDebug("Request finished normally", clientId, username);
            return v;
        } catch (NotAuthorizedException e) {
            logDebug("Received 401-unauthorized", clientId, username);
            //the access token may have expired or been invalidated;
            //authenticate once more to refresh the access token and retry the request.
            retryAuthentication(client, authenticationUrl, credentials);
            logDebug("Retrying", clientId, username);
            V v = addAuthHeadersAndProxy(client, target, proxyClass, proxyFunc);
            logDebug("Request finished normally after retry", clientId, username);
            return v;
        }
    }

    private void retryAuthentication(DDBAuthenticatedClient client, String authenticationUrl, DDBClientCredentials credentials) {
        DDBAuthenticator authenticator = authenticator(authenticationUrl, credentials);
        DDBAuthenticationResponse authenticationResponse = authenticator.authenticateUser(credentials);
        client.refreshToken(authenticationResponse);
    }

    private DDBAuthenticatedClient getOrAuthorizeClient(String authenticationBaseUrl, DDBClientCredentials credentials) {
        // Keyed by credentials only, so the same credentials with a different authentication URL
        // reuse the first client. Authentication runs inside computeIfAbsent: a failure caches
        // nothing, and concurrent first callers for the same key wait for it.
        return clientMap.computeIfAbsent(credentials, key -> computeNewAuthClient(authenticationBaseUrl, credentials));
    }

    private DDBAuthenticatedClient computeNewAuthClient(String authenticationUrl, DDBClientCredentials credentials) {
        DDBAuthenticator authenticator = authenticator(authenticationUrl, credentials);
        DDBAuthenticationResponse authenticationResponse = authenticator.authenticateUser(credentials);
        logDebug("Authentication successful", credentials.clientId, credentials.username);
        return new DDBAuthenticatedClient(authenticationResponse);
    }

    private DDBAuthenticator authenticator(String authenticationUrl, DDBClientCredentials credentials) {
        // One authenticator per authentication URL, shared by all credentials that use it.
        return authenticatorMap.computeIfAbsent(authenticationUrl, url -> new DDBAuthenticator(restEasyClient, url));
    }

    private static ClientRequestFilter accessTokenHeaderFilter() {
        return ctx -> {
            try {
                String accessToken = TL_ACCESS_TOKEN.get();
                if (accessToken != null) {
                    // No header is added when no token was set on this thread since the last
                    // request.
                    ctx.getHeaders().add(HttpHeaders.AUTHORIZATION, "Bearer " + accessToken);
                }
            } finally {
                // Cleared in finally so a token serves at most one request and does not leak into
                // later requests on a pooled thread.
                TL_ACCESS_TOKEN.set(null);
            }
        };
    }

    private static <T, V> V addAuthHeadersAndProxy(DDBAuthenticatedClient client, ResteasyWebTarget target,
                                                   Class<T> proxyClass, Function<T, V> func) {
        // The token must be on the thread before the proxy call, because the filter runs on the
        // thread that sends the request.
        client.readAccessToken(TL_ACCESS_TOKEN::set);
        T proxy = target.proxy(proxyClass);
        return func.apply(proxy);
    }

    private static void logDebug(String message, String clientId, String username) {
        logDebug(message, clientId, username, null);
    }

    private static void logDebug(String message, String clientId, String username, Throwable cause) {
        // The guard avoids building the message when debug logging is off.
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
