/*
 * Builds the author list from a document's creator entries, keeping those that carry an author
 * role and a non-blank display name. The creator list is read whole as raw maps and each entry is
 * type-checked field by field, so malformed entries are skipped instead of failing.
 */
package com.privivio.ll.cicero.bibliographicinformation.extractor.fbi.fieldfactories;

import com.jayway.jsonpath.TypeRef;
import com.privivio.ll.cicero.bibliographicinformation.datatypes.Author;
import com.privivio.ll.cicero.bibliographicinformation.extractor.catalogue.edm.JsonPathExtractor;
import com.privivio.ll.cicero.bibliographicinformation.extractor.fbi.FbiDocument;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;

/**
 * <code>authors</code> is populated from <code>creator</code>
 *
 */
public class FbiAuthorFieldFactory extends JsonPathBackedFieldFactory<List<Author>> {

    private static final String AUTHOR_FUNCTION_CODE = "aut";
    private static final String DISPLAY = "display";
    private static final String NAME_SORT = "nameSort";
    private static final String ROLES = "roles";
    private static final String FUNCTION_CODE = "functionCode";

    public FbiAuthorFieldFactory(JsonPathExtractor jsonPathExtractor) {
        super(jsonPathExtractor);
    }

    @Override
    @SuppressWarnings("unchecked")
    public List<Author> build(FbiDocument document) {

        // A missing creators path yields an empty list, so the stream below produces an empty
        // result.
        List<Map<String, Object>> creators = jsonPathExtractor.read(document.getJson(), FbiPath.CREATORS.getPath(document.getRoot()),
                new TypeRef<List<Map<String, Object>>>() {
                })
                .orElse(Collections.emptyList());

        // Role is checked before the display name, and nameSort may be null in the resulting
        // Author. Example: display "Some Author" with roles [{functionCode: "aut"}, {functionCode:
        // "edt"}] gives one Author, while a creator with only "edt" is dropped.
        return creators.stream()
                .filter(this::hasAuthorRole)
                .filter(creator -> StringUtils.isNotBlank(getString(creator, DISPLAY)))
                .map(creator -> new Author(getString(creator, DISPLAY), getString(creator, NAME_SORT)))
                .collect(Collectors.toList());
    }

    @Override
    public Collection<FbiPath> getRequiredPaths() {
        return Arrays.asList(FbiPath.CREATOR_DISPLAY,
                FbiPath.CREATOR_NAME_SORT,
                FbiPath.CREATOR_ROLES_FUNCTION_CODE);
    }

    /**
     * Returns null for absent keys and for non-string values, so a non-string display is filtered
     * out as blank.
     */
    private static String getString(Map<String, Object> creator, String key) {
        Object value = creator.get(key);
        return value instanceof String ? (String) value : null;
    }

    /**
     * True only when roles is a list holding at least one map whose functionCode equals "aut";
     * non-list roles and non-map items count as no author role.
     */
    @SuppressWarnings("unchecked")
    private boolean hasAuthorRole(Map<String, Object> creator) {
        Object roles = creator.get(ROLES);
        if (!(roles instanceof List)) {
            return false;
        }
        return ((List<Object>) roles).stream()
                .filter(Map.class::isInstance)
                .map(role -> ((Map<String, Object>) role).get(FUNCTION_CODE))
                .anyMatch(AUTHOR_FUNCTION_CODE::equals);
    }
}
