/*
 * Lists the titles of a manifestation's parts, each prefixed with its position and ordered by
 * position and then by title. The JSON of each HAS_PART relation is mapped into the private
 * EdmManifestationPart and EdmTitle classes. Their getters replace missing values with defaults,
 * so sorting and formatting never meet null. A part with neither a position nor a title formats as
 * an empty string and is dropped by the blank filter.
 */
package com.privivio.ll.cicero.bibliographicinformation.extractor.catalogue.edm.fieldfactories;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.jayway.jsonpath.TypeRef;
import com.privivio.ll.cicero.bibliographicinformation.extractor.catalogue.edm.JsonPathExtractor;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Optional;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;

public class AnalyticalTitleFieldFactory extends DocumentContentFieldFactory<List<String>> {
    public AnalyticalTitleFieldFactory(JsonPathExtractor jsonPathExtractor) {
        super(jsonPathExtractor);
    }

    @Override
    protected List<String> build(String documentContent) {
        List<EdmManifestationPart> titles = jsonPathExtractor.read(documentContent,
                "$.edm.MANIFESTATION.relations[*].HAS_PART.MANIFESTATION_PART.content",
                new TypeRef<List<EdmManifestationPart>>(){}).orElse(Collections.emptyList());
        // Parts without a position sort as -1 and so come before numbered parts. Example: parts
        // (2, "B"), (1, "A") and (none, "Preface") give ["Preface", "1. A", "2. B"].
        return Optional.ofNullable(titles).orElse(Collections.emptyList()).stream()
                .sorted(Comparator.comparing(EdmManifestationPart::getPosition).thenComparing(mp -> mp.getTitle().getTitle()))
                .map(EdmManifestationPart::getStringRepresentation)
                .filter(StringUtils::isNotBlank)
                .collect(Collectors.toList());
    }

    /**
     * Jackson-bound view of one part's content; only position and title are bound, and the mapper
     * configuration skips other properties.
     */
    private static class EdmManifestationPart {
        private Integer position;
        private EdmTitle title;

        @JsonCreator
        public EdmManifestationPart(@JsonProperty("position") Integer position,
                                    @JsonProperty("title") EdmTitle title) {
            this.position = position;
            this.title = title;
        }

        /**
         * -1 stands for a missing position; it serves as the sort key and also suppresses the
         * number prefix. A real position of -1 loses its prefix too.
         */
        public Integer getPosition() {
            if (position == null) {
                return -1;
            } else {
                return position;
            }
        }

        public EdmTitle getTitle() {
            if (title == null) {
                return  new EdmTitle("");
            }
            return title;
        }

        public String getStringRepresentation() {
            // Example: position 3 and title "Intro" give "3. Intro"; a missing position gives just
            // "Intro".
            return (getPosition().equals(-1) ? "" : getPosition() + ". ") + getTitle().getTitle();
        }
    }

    private static class EdmTitle {
        private String title;

        @JsonCreator
        public EdmTitle(@JsonProperty("title") String title) {
            this.title = title;
        }

        public String getTitle() {
            if (title == null) {
                return "";
            }
            return title;
        }
    }
}
