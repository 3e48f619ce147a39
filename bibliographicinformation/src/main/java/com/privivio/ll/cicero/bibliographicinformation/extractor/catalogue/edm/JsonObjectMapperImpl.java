/*
 * Wraps one application-scoped Jackson ObjectMapper that writes compact JSON, writes java.time
 * dates as text and skips unknown input properties. It exposes the mapper directly and through
 * writer and reader helpers. The constructor finishes all configuration before any method can use
 * the mapper, so every caller gets the configured instance.
 */
package com.privivio.ll.cicero.bibliographicinformation.extractor.catalogue.edm;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;
import com.fasterxml.jackson.databind.module.SimpleModule;
import com.fasterxml.jackson.datatype.jsr310.deser.LocalDateDeserializer;
import com.fasterxml.jackson.datatype.jsr310.deser.LocalDateTimeDeserializer;
import com.fasterxml.jackson.datatype.jsr310.ser.LocalDateSerializer;
import com.fasterxml.jackson.datatype.jsr310.ser.LocalDateTimeSerializer;

import jakarta.enterprise.context.ApplicationScoped;

import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.time.LocalDate;
import java.time.LocalDateTime;

@ApplicationScoped
public class JsonObjectMapperImpl implements JsonObjectMapper {
    /**
     * Every caller shares this one mapper, and getObjectMapper hands out this same instance, so
     * any change a caller makes to it also affects later writeValue and readValue calls.
     */
    private final ObjectMapper objectMapper = new ObjectMapper();

    public JsonObjectMapperImpl () {
        objectMapper.disable(SerializationFeature.INDENT_OUTPUT);
        // Without this, LocalDate and LocalDateTime values would be written as numeric arrays of
        // their fields instead of as strings.
        objectMapper.disable(SerializationFeature.WRITE_DATES_AS_TIMESTAMPS);
        // Input may carry fields the target class lacks; they are skipped instead of making the
        // read fail.
        objectMapper.disable(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES);
        // Registers the LocalDate and LocalDateTime serializers and deserializers by hand so those
        // types can be converted in both directions.
        SimpleModule module = new SimpleModule();
        module.addSerializer(LocalDate.class, LocalDateSerializer.INSTANCE);
        module.addSerializer(LocalDateTime.class, LocalDateTimeSerializer.INSTANCE);
        module.addDeserializer(LocalDate.class, LocalDateDeserializer.INSTANCE);
        module.addDeserializer(LocalDateTime.class, LocalDateTimeDeserializer.INSTANCE);
        objectMapper.registerModule(module);
    }

    @Override
    public ObjectMapper getObjectMapper() {
        return objectMapper;
    }

    @Override
    public <T> void writeValue(Writer writer, T messageObject) throws IOException {
        // Writes the object as one unindented JSON value to the given writer.
        objectMapper.writeValue(writer, messageObject);
    }

    @Override
    public <T> T readValue(Reader reader, Class<T> commandType) throws IOException {
        return objectMapper.readValue(reader, commandType);
    }
}
