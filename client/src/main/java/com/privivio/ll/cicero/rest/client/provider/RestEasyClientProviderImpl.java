/*
 * Builds a RESTEasy JAX-RS client with the Jackson configuration registered and a pooled
 * connection manager sized and timed by RestConstants; each createClient call returns a new
 * client.
 */
package com.privivio.ll.cicero.rest.client.provider;

import com.privivio.ll.cicero.rest.client.RestConstants;
import com.privivio.ll.cicero.rest.client.json.JacksonConfig;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.ws.rs.client.ClientBuilder;

import java.util.concurrent.TimeUnit;

import org.jboss.resteasy.client.jaxrs.ResteasyClient;
import org.jboss.resteasy.client.jaxrs.ResteasyClientBuilder;

@ApplicationScoped
public class RestEasyClientProviderImpl implements RestEasyClientProvider {

    @Override
    public ResteasyClient createClient() {
        // The cast requires RESTEasy to be the ClientBuilder implementation found at runtime; any
        // other provider gives a ClassCastException.
        ResteasyClientBuilder builder = (ResteasyClientBuilder) ClientBuilder.newBuilder();
        builder.register(JacksonConfig.class);
        return builder.connectionPoolSize(RestConstants.REST_CONNECTION_POOL_SIZE)
                .maxPooledPerRoute(RestConstants.REST_MAX_POOLED_PER_ROUTE)
                .connectionTTL(RestConstants.REST_CONNECTION_POOL_TTL, TimeUnit.MINUTES)
                .build();
    }

}
