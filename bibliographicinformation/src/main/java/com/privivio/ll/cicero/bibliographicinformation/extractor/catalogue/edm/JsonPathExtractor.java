/*
 * Evaluates JsonPath expressions against raw JSON strings and returns results as Optional values
 * or filtered lists instead of throwing. Each public read parses the content through
 * getDocumentContext, which caches the parsed DocumentContext under the full content string, so
 * repeated reads of one document on this instance parse it only once. When parsing fails,
 * getDocumentContext returns null and Optional.ofNullable turns that into an empty result. Runtime
 * errors during a read are logged and also reported as empty. The list helpers also drop blank
 * strings.
 */
package com.privivio.ll.cicero.bibliographicinformation.extractor.catalogue.edm;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.github.benmanes.caffeine.cache.Cache;
import com.github.benmanes.caffeine.cache.Caffeine;
import com.jayway.jsonpath.Configuration;
import com.jayway.jsonpath.DocumentContext;
import com.jayway.jsonpath.Filter;
import com.jayway.jsonpath.JsonPath;
import com.jayway.jsonpath.Option;
import com.jayway.jsonpath.TypeRef;
import com.jayway.jsonpath.spi.mapper.JacksonMappingProvider;

import jakarta.enterprise.context.RequestScoped;

import java.util.Collections;
import java.util.List;
import java.util.Optional;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@RequestScoped
public class JsonPathExtractor {
    /**
     * Minutes an entry may go without being accessed before the cache evicts it.
     */
    private static final int CACHE_TIMEOUT = 5;
    /**
     * Upper bound on cached documents; once it is passed, Caffeine evicts entries, which keeps
     * memory bounded when many distinct contents are read.
     */
    private static final int CACHE_MAX_SIZE = 1_000;
    private static final Logger logger = LoggerFactory.getLogger(JsonPathExtractor.class);
    private Configuration configuration;
    /**
     * Keyed by the entire JSON text, so identical strings share one parsed context, and each
     * document is held both as a key and as its parsed value.
     */
    private Cache<String, DocumentContext> documentContextCache;

    public JsonPathExtractor() {
        // Creates a fresh mapper with the java.time setup from JsonObjectMapperImpl, so the
        // disable call below affects only this extractor.
        ObjectMapper objectMapper = new JsonObjectMapperImpl().getObjectMapper();
        objectMapper.disable(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES);

        // With SUPPRESS_EXCEPTIONS, a path that does not match returns null instead of throwing,
        // so a missing field ends up as an empty Optional.
        configuration = Configuration.defaultConfiguration()
                .addOptions(Option.SUPPRESS_EXCEPTIONS)
                .mappingProvider(new JacksonMappingProvider(objectMapper));
        documentContextCache = Caffeine.newBuilder().expireAfterAccess(CACHE_TIMEOUT, TimeUnit.MINUTES)
                .maximumSize(CACHE_MAX_SIZE).build();
    }

    public <T> Optional<T> read(String content, String path, Class<T> clazz) {
        try {
            // Optional.map also turns a null read result into empty, so a parse failure and a
            // missing path both give Optional.empty().
            return Optional.ofNullable(getDocumentContext(content))
                    .map(context -> context.<T>read(path, clazz));
        } catch (RuntimeException e) {
            logger.warn("Failed to read content {} for path {} and class {}", content, path, clazz);
            return Optional.empty();
        }
    }

    /**
     * The path needs a "[?]" placeholder for the filter. The result type T is unchecked, so the
     * caller must expect the JSON shape that the path yields.
     */
    public <T> Optional<T> readWithFilter(String content, String path, Filter filter) {
        try {
            return Optional.ofNullable(getDocumentContext(content))
                    .map(context -> context.<T>read(path, filter));
        } catch (RuntimeException e) {
            logger.warn("Failed to read content {} for path {} with filter {}", content, path, filter);
            return Optional.empty();
        }
    }

    public <T> Optional<T> read(String content, String path, TypeRef<T> typeRef) {
        try {
            return Optional.ofNullable(getDocumentContext(content))
                    .map(context -> context.<T>read(path, typeRef));
        } catch (RuntimeException e) {
            logger.warn("Failed to read content {} for path {} and typeRef {}: {}", content, path, typeRef, e.getMessage());
            return Optional.empty();
        }
    }

    public Optional<String> read(String content, String path) {
        return read(content, path, String.class);
    }

    /**
     * Example: a matched value ["a", " ", "b"] yields [a, b]; a missing path yields an empty list.
     */
    public List<String> readList(String content, String path) {
        return read(content, path, new TypeRef<List<String>>() {})
                .orElse(Collections.emptyList()).stream()
                .filter(this::notBlank).collect(Collectors.toList());
    }

    /**
     * The filtered result is taken as List<String> without a check, and blank entries are dropped
     * as in readList.
     */
    public List<String> readPathsWithFilter(String content, String path, Filter filter) {
        Optional<List<String>> paths = readWithFilter(content, path, filter);
        return paths.orElse(Collections.emptyList()).stream().filter(this::notBlank).collect(Collectors.toList());
    }

    private boolean notBlank(String stringToCheck) {
        return !StringUtils.isBlank(stringToCheck);
    }

    @SuppressWarnings("PMD")
    private DocumentContext getDocumentContext(String content) {
        try {
            // If parsing throws, Caffeine passes the exception on and records no entry; the catch
            // below returns null, and the next call for the same content tries to parse again.
            return documentContextCache.get(content, k -> JsonPath.using(configuration).parse(content));
        } catch (Exception e) {
            return null; //NOPMD
        }
    }
}
