/*
 * Builds one description-and-references entry per related publication, using its heading as the
 * description and each non-blank title as a labelled title-search reference. Publications with
 * neither a usable title nor a non-blank heading are dropped, while a heading without titles still
 * yields an entry with an empty reference list.
 */
package com.privivio.ll.cicero.bibliographicinformation.extractor.fbi.fieldfactories;

import com.jayway.jsonpath.TypeRef;
import com.privivio.ll.cicero.bibliographicinformation.datatypes.DescriptionAndReferencesWithDisplayableValue;
import com.privivio.ll.cicero.bibliographicinformation.datatypes.DisplayableValues;
import com.privivio.ll.cicero.bibliographicinformation.datatypes.LabeledReference;
import com.privivio.ll.cicero.bibliographicinformation.extractor.catalogue.edm.JsonPathExtractor;
import com.privivio.ll.cicero.bibliographicinformation.extractor.fbi.FbiDocument;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;

/**
 * Each connection to other works bibrefs is created from the <code>relatedPublications</code>.
 * It contains a description (<code>heading</code>) and a list of (search) <code>references</code> to other works (from <code>title</code>).
 */
public class FbiConnectionToOtherWorksFieldFactory extends JsonPathBackedFieldFactory<List<DescriptionAndReferencesWithDisplayableValue>> {

    private static final String HEADING = "heading";
    private static final String TITLE = "title";
    /**
     * Index prefix placed before the quoted title in each reference's target, e.g. ti="Emma".
     */
    private static final String TITLE_SEARCH_INDEX = "ti=";
    private static final String SEPARATOR_CHAR = ":";

    public FbiConnectionToOtherWorksFieldFactory(JsonPathExtractor jsonPathExtractor) {
        super(jsonPathExtractor);
    }

    @Override
    @SuppressWarnings("unchecked")
    public List<DescriptionAndReferencesWithDisplayableValue> build(FbiDocument document) {
        List<Map<String, Object>> relatedPublications = jsonPathExtractor.read(document.getJson(),
                FbiPath.RELATED_PUBLICATIONS.getPath(document.getRoot()),
                new TypeRef<List<Map<String, Object>>>() {
                })
                .orElse(Collections.emptyList());

        // buildConnection returns null for publications with nothing to show; those are filtered
        // out here, so the remaining entries keep their input order.
        return relatedPublications.stream()
                .map(FbiConnectionToOtherWorksFieldFactory::buildConnection)
                .filter(Objects::nonNull)
                .collect(Collectors.toList());
    }

    private static DescriptionAndReferencesWithDisplayableValue buildConnection(Map<String, Object> relatedPublication) {
        String heading = relatedPublication.get(HEADING) instanceof String
                ? (String) relatedPublication.get(HEADING)
                : null;
        List<String> titles = getTitles(relatedPublication);

        // With no titles, a non-blank heading is kept as it is, without the separator that is only
        // appended when titles follow.
        if (titles.isEmpty()) {
            if (StringUtils.isBlank(heading)) {
                return null;
            }
            return new DescriptionAndReferencesWithDisplayableValue(
                    new DisplayableValues(heading, Collections.emptyMap()),
                    Collections.emptyList());
        }

        // When titles exist, a non-blank heading gets a trailing colon and a blank one becomes
        // null. Example: heading "Sequel" with titles ["Part Two"] gives description "Sequel:" and
        // one reference labelled "Part Two" whose target is ti="Part Two".
        return new DescriptionAndReferencesWithDisplayableValue(
                new DisplayableValues(StringUtils.isBlank(heading) ? null : heading + SEPARATOR_CHAR, Collections.emptyMap()),
                titles.stream()
                        .map(title -> new LabeledReference(title, TITLE_SEARCH_INDEX + "\"" + title + "\""))
                        .collect(Collectors.toList()));
    }

    /**
     * Keeps only non-blank strings from the title list, in order; a missing or non-list title
     * value gives an empty list.
     */
    @SuppressWarnings("unchecked")
    private static List<String> getTitles(Map<String, Object> relatedPublication) {
        Object titles = relatedPublication.get(TITLE);
        if (!(titles instanceof List)) {
            return Collections.emptyList();
        }
        List<String> result = new ArrayList<>();
        for (Object title : (List<?>) titles) {
            if (title instanceof String && StringUtils.isNotBlank((String) title)) {
                result.add((String) title);
            }
        }
        return result;
    }

    @Override
    public Collection<FbiPath> getRequiredPaths() {
        // Lists the heading and title sub-fields of related publications, which build reads
        // through the whole relatedPublications list.
        return Arrays.asList(FbiPath.RELATED_PUBLICATION_HEADING,
                FbiPath.RELATED_PUBLICATION_TITLES);
    }
}
