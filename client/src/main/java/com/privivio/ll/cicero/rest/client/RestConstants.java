/*
 * Connection pool settings, read once from system properties when the class loads; an absent or
 * non-integer property falls back to 8, 8 and 1.
 */
package com.privivio.ll.cicero.rest.client;

public final class RestConstants {

    /**
     * Connection pool settings, configurable via system properties.
     */
    public static final int REST_CONNECTION_POOL_SIZE = Integer.getInteger("jnlp.rest.connectionPoolSize", 8);
    public static final int REST_MAX_POOLED_PER_ROUTE = Integer.getInteger("jnlp.rest.maxPooledPerRoute", 8);
    public static final int REST_CONNECTION_POOL_TTL = Integer.getInteger("jnlp.rest.connectionTTL", 1);

    private RestConstants() {
    }
}
