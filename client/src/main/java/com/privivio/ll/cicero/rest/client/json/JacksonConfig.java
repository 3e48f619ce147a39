/*
 * Gives JAX-RS one Jackson mapper, configured by JsonObjectMapperImpl, for every type it asks
 * about on JSON media.
 */
package com.privivio.ll.cicero.rest.client.json;

import com.fasterxml.jackson.databind.ObjectMapper;

import jakarta.ws.rs.Produces;
import jakarta.ws.rs.ext.ContextResolver;

/**
 * Provides the shared Jackson ObjectMapper to JAX-RS.
 */
@Produces("application/json")
public class JacksonConfig implements ContextResolver<ObjectMapper> {

    /**
     * Static, so every resolver instance shares this one mapper; it is built with new, apart from
     * any container-managed JsonObjectMapperImpl.
     */
    private static JsonObjectMapper objectMapper = new JsonObjectMapperImpl();

    @Override
    public ObjectMapper getContext(Class<?> type) {
        return objectMapper.getObjectMapper();
    }

}
