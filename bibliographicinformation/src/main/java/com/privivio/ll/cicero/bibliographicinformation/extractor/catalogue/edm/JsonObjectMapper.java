/*
 * Abstracts JSON encoding and decoding over a Jackson ObjectMapper. Implementors supply writeValue
 * and readValue, and the default methods wrap them to work on in-memory strings.
 */
package com.privivio.ll.cicero.bibliographicinformation.extractor.catalogue.edm;

import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;
import java.io.Reader;
import java.io.StringReader;
import java.io.StringWriter;
import java.io.Writer;

public interface JsonObjectMapper {

    ObjectMapper getObjectMapper();

    <T> void writeValue(Writer w, T value) throws IOException;

    default String encodeValue(Object messageObject) throws IOException {
        StringWriter w = new StringWriter();
        writeValue(w, messageObject);
        return w.toString();
    }

    <T> T readValue(Reader jsonText, Class<T> clazz) throws IOException;

    /**
     * A null text throws a NullPointerException from the StringReader constructor, before
     * readValue runs.
     */
    default  <T> T decodeValue(String text, Class<T> javaType) throws IOException{
        return readValue(new StringReader(text), javaType);
    }
}
