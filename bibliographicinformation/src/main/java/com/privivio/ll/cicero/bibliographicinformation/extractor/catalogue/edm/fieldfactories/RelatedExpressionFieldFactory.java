/*
 * Builds labeled links to the expressions that a manifestation embodies. Jackson binds each
 * expression object into an ExpressionIdAndTitle by way of the @JsonCreator constructors, keeping
 * only the id and content.preferredTitle.title. Entries are then made unique by id, and each
 * becomes a LabeledReference whose label is the title and whose query is "expression=" followed by
 * the id.
 */
package com.privivio.ll.cicero.bibliographicinformation.extractor.catalogue.edm.fieldfactories;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.jayway.jsonpath.TypeRef;
import com.privivio.ll.cicero.bibliographicinformation.datatypes.LabeledReference;
import com.privivio.ll.cicero.bibliographicinformation.extractor.catalogue.edm.JsonPathExtractor;

import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

public class RelatedExpressionFieldFactory extends DocumentContentFieldFactory<List<LabeledReference>> {

    /**
     * Prefix put in front of an expression id to make the reference's query, e.g. id "42" gives
     * "expression=42".
     */
    protected static final String EXPRESSION_SEARCH_INDEX = "expression=";

    public RelatedExpressionFieldFactory(JsonPathExtractor jsonPathExtractor) {
        super(jsonPathExtractor);
    }

    @Override
    protected List<LabeledReference> build(String documentContent) {
        TypeRef<List<ExpressionIdAndTitle>> typeRef = new TypeRef<List<ExpressionIdAndTitle>>() {
        };
        // An absent result becomes an empty list, so the stream below sees no elements and the
        // method returns an empty list.
        List<ExpressionIdAndTitle> expressions = jsonPathExtractor.read(
                documentContent,
                "$.edm.MANIFESTATION.relations[*].EMBODIES.EXPRESSION",
                typeRef
        ).orElse(Collections.emptyList());

        // distinct relies on equals and hashCode, which look only at the id. When two embodiments
        // point to the same expression id, the first one met is kept, along with its title. The
        // output order follows the order of the array.
        return expressions.stream()
                .distinct()
                .map(this::buildLabeledReference)
                .collect(Collectors.toList());
    }

    /**
     * Binding target for one expression node. Every field other than id and content in the JSON is
     * left out.
     */
    private static class ExpressionIdAndTitle {
        private String id;
        private Content content;

        @JsonCreator
        public ExpressionIdAndTitle(@JsonProperty("id") String id, @JsonProperty("content") Content content) {
            this.id = id;
            this.content = content;
        }

        public String getId() {
            return id;
        }

        /**
         * Walks content to preferredTitle to title.
         */
        public String getTitle() {
            return content.preferredTitle.title;
        }

        /**
         * Equality uses only the id, so titles play no part in removing duplicates.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (o == null || getClass() != o.getClass()) {
                return false;
            }
            return Objects.equals(id, ((ExpressionIdAndTitle) o).id);
        }

        @Override
        public int hashCode() {
            return Objects.hashCode(id);
        }
    }

    private static class Content {
        private PreferredTitle preferredTitle;

        @JsonCreator
        public Content(@JsonProperty("preferredTitle") PreferredTitle preferredTitle) {
            this.preferredTitle = preferredTitle;
        }
    }

    private static class PreferredTitle {
        private String title;

        @JsonCreator
        public PreferredTitle(@JsonProperty("title") String title) {
            this.title = title;
        }
    }

    private LabeledReference buildLabeledReference(ExpressionIdAndTitle expressionIdAndTitle) {
        return new LabeledReference(expressionIdAndTitle.getTitle(), EXPRESSION_SEARCH_INDEX + expressionIdAndTitle.getId());
    }
}
