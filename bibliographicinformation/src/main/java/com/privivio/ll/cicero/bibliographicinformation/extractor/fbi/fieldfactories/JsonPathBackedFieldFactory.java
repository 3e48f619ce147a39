package com.privivio.ll.cicero.bibliographicinformation.extractor.fbi.fieldfactories;

import com.privivio.ll.cicero.bibliographicinformation.extractor.catalogue.edm.JsonPathExtractor;
import com.privivio.ll.cicero.bibliographicinformation.extractor.fbi.FbiDocument;

import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.Optional;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;

/**
 * Base class for field factories that read the FBI document through JsonPaths.
 *
 * @param <T> the type of field to build.
 */
public abstract class JsonPathBackedFieldFactory<T> implements FbiFieldFactory<T> {

    protected final JsonPathExtractor jsonPathExtractor;

    protected JsonPathBackedFieldFactory(JsonPathExtractor jsonPathExtractor) {
        this.jsonPathExtractor = jsonPathExtractor;
    }

    /**
     * Reads the value(s) at the path: a list gives its non-blank elements, a single value a single element, a missing
     * value none.
     */
    protected List<String> readAsList(FbiDocument document, FbiPath path) {
        // The path is resolved against the document root and read as Object, so both single values
        // and arrays are accepted. A missing value becomes a singleton null, which is filtered out
        // below.
        Object value = jsonPathExtractor.read(document.getJson(), path.getPath(document.getRoot()), Object.class).orElse(null);
        Collection<?> values = value instanceof Collection ? (Collection<?>) value : Collections.singletonList(value);
        return values.stream()
                .filter(Objects::nonNull)
                .map(String::valueOf)
                .filter(StringUtils::isNotBlank)
                .collect(Collectors.toList());
    }

    /**
     * Returns the first non-blank value. It is empty when there is none.
     */
    protected Optional<String> readSingle(FbiDocument document, FbiPath path) {
        return readAsList(document, path).stream().findFirst();
    }

    /**
     * A typed read with no blank filtering and no list handling. Whatever the extractor returns
     * for the path is passed through.
     */
    protected <V> Optional<V> readSingle(FbiDocument document, FbiPath path, Class<V> type) {
        return jsonPathExtractor.read(document.getJson(), path.getPath(document.getRoot()), type);
    }
}
