package com.privivio.ll.cicero.bibliographicinformation.extractor.catalogue.edm.fieldfactories;

import com.jayway.jsonpath.TypeRef;
import com.privivio.ll.cicero.bibliographicinformation.extractor.catalogue.edm.JsonPathExtractor;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;

/**
 * Field factory to check if bibliographic entry is a online resource. The factory checks if there is a URL on the work, manifestation or expression
 * level of the edm document. If an url is found, true is returned.
 */
public class OnlineResourceFieldFactory extends DocumentContentFieldFactory<Boolean> {

    /**
     * Constructor of OnlineResourceFieldFactory.
     *
     * @param jsonPathExtractor class that handles JSONpath extraction.
     */
    public OnlineResourceFieldFactory(JsonPathExtractor jsonPathExtractor) {
        super(jsonPathExtractor);
    }

    @Override
    protected Boolean build(String documentContent) {
        // First check if we have an url on the manifestation level. Otherwise check the expressions and works
        List<EdmUrl> manifestationLocations = getLocationsRelativeTo(documentContent, "$.edm.MANIFESTATION");
        // Levels are checked in turn and deeper paths are read only if earlier ones found nothing.
        // The outcome equals "any non-blank url at any level".
        if (!manifestationLocations.isEmpty()) {
            return Boolean.TRUE;
        }
        List<EdmUrl> expressionLocations = getLocationsRelativeTo(documentContent, "$.edm.MANIFESTATION.relations[*].EMBODIES.EXPRESSION");
        if (!expressionLocations.isEmpty()) {
            return Boolean.TRUE;
        }
        List<EdmUrl> workLocations = getLocationsRelativeTo(documentContent, "$.edm.MANIFESTATION.relations[*].EMBODIES.EXPRESSION.relations[*].REALIZES.WORK");
        // False only when no manifestation, expression or work carries a non-blank url.
        return !workLocations.isEmpty();
    }

    /**
     * path is a JSONPath prefix; for example "$.edm.MANIFESTATION" becomes
     * "$.edm.MANIFESTATION.content.url[*]". Wildcard relations mean a url on any expression or
     * work counts. A missing path reads as empty.
     */
    @SuppressFBWarnings("PRMC_POSSIBLY_REDUNDANT_METHOD_CALLS")
    private List<EdmUrl> getLocationsRelativeTo(String content, String path) {
        return jsonPathExtractor.read(content, path + ".content.url[*]", new TypeRef<List<EdmUrl>>() {
        }).orElse(Collections.emptyList())
                .stream()
                .filter(edmUrl -> !StringUtils.isBlank(edmUrl.getUrlString())) //Urls with blank or null strings are skipped
                .collect(Collectors.toList());
    }

}
