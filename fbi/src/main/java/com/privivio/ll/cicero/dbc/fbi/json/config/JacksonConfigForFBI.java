/*
 * Supplies one shared ObjectMapper, built by JsonObjectMapper, to the JSON providers of any client
 * it is registered on, whatever type is being read or written.
 */
package com.privivio.ll.cicero.dbc.fbi.json.config;

import com.fasterxml.jackson.databind.ObjectMapper;

import jakarta.ws.rs.Produces;
import jakarta.ws.rs.core.MediaType;
import jakarta.ws.rs.ext.ContextResolver;

@Produces(MediaType.APPLICATION_JSON)
public class JacksonConfigForFBI implements ContextResolver<ObjectMapper> {

    /**
     * Created directly rather than injected, so it exists as soon as the class loads.
     */
    private static final JsonObjectMapper objectMapper = new JsonObjectMapper();

    @Override
    public ObjectMapper getContext(Class<?> type) {
        return objectMapper.getObjectMapper();
    }
}
