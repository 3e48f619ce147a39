/*
 * Turns each contributor object under the contributors path into a Contributor that carries its
 * display name and one contributor type per role function code. Contributors without a non-blank
 * display string are filtered out before building. Each code is paired with a display value looked
 * up through TranslatedDisplayValues.
 */
package com.privivio.ll.cicero.bibliographicinformation.extractor.fbi.fieldfactories;

import com.jayway.jsonpath.TypeRef;
import com.privivio.ll.cicero.bibliographicinformation.datatypes.Contributor;
import com.privivio.ll.cicero.bibliographicinformation.datatypes.ContributorType;
import com.privivio.ll.cicero.bibliographicinformation.extractor.catalogue.edm.JsonPathExtractor;
import com.privivio.ll.cicero.bibliographicinformation.extractor.fbi.FbiDocument;
import com.privivio.ll.cicero.bibliographicinformation.translations.TranslatedDisplayValues;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;

/**
 * Builds a list of contributors from the contributor list in fbi.
 */
public class FbiContributorFieldFactory extends JsonPathBackedFieldFactory<List<Contributor>> {

    private static final String DISPLAY = "display";
    private static final String ROLES = "roles";
    private static final String FUNCTION_CODE = "functionCode";

    public FbiContributorFieldFactory(JsonPathExtractor jsonPathExtractor) {
        super(jsonPathExtractor);
    }

    @Override
    public List<Contributor> build(FbiDocument document) {
        List<Map<String, Object>> contributors = jsonPathExtractor.read(
                document.getJson(),
                FbiPath.CONTRIBUTORS.getPath(document.getRoot()),
                new TypeRef<List<Map<String, Object>>>() {
                }
        ).orElse(Collections.emptyList());

        // The filter runs before the map, so the (String) cast of display in buildContributor only
        // ever sees a non-blank String.
        return contributors.stream()
                .filter(contributor -> contributor.get(DISPLAY) instanceof String && StringUtils.isNotBlank((String) contributor.get(DISPLAY)))
                .map(FbiContributorFieldFactory::buildContributor)
                .collect(Collectors.toList());
    }

    /**
     * A contributor always gets at least one type. Example: roles
     * [{functionCode:"a"},{functionCode:"b"}] gives two types, while missing or empty roles give
     * one type built from a null code.
     */
    private static Contributor buildContributor(Map<String, Object> contributor) {
        List<String> functionCodes = getFunctionCodes(contributor);
        if (functionCodes.isEmpty()) {
            // singletonList(null) holds one null element, which the stream maps like any other
            // code, so the translation lookup is called with null.
            functionCodes = Collections.singletonList(null);
        }
        return new Contributor(
                functionCodes.stream()
                        .map(code -> new ContributorType(code, TranslatedDisplayValues.getForContributorType(code)))
                        .collect(Collectors.toList()),
                (String) contributor.get(DISPLAY)
        );
    }

    /**
     * Keeps the string functionCode values of map-shaped roles in order, duplicates included;
     * non-list roles give an empty list, and non-map roles or non-string codes are skipped.
     */
    private static List<String> getFunctionCodes(Map<String, Object> contributor) {
        final Object roles = contributor.get(ROLES);
        if (!(roles instanceof List)) {
            return Collections.emptyList();
        }

        final List<String> functionCodes = new ArrayList<>();
        for (Object role : (List) roles) {
            if (role instanceof Map) {
                final Object functionCode = ((Map) role).get(FUNCTION_CODE);
                if (functionCode instanceof String) {
                    functionCodes.add((String) functionCode);
                }
            }
        }

        return functionCodes;
    }

    @Override
    public Collection<FbiPath> getRequiredPaths() {
        return Arrays.asList(FbiPath.CONTRIBUTOR_DISPLAY, FbiPath.CONTRIBUTOR_ROLES_FUNCTION_CODE);
    }

}
