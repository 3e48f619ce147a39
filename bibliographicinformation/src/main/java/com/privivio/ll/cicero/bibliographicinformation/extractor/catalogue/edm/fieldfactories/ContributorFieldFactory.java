/*
 * Gathers the contributors attached through HAS_AS_CONTRIBUTOR relations at six levels of the edm
 * document: the manifestation, its parts, its expressions, their works, and the collections those
 * expressions and works belong to. Each level is read into EdmContributor objects, which pull the
 * role id, the role translations and the agent display name out of nested JSON. Entries lacking a
 * role id or a non-blank name are dropped, and the rest become Contributor values with a single
 * type. The six lists are joined in level order with repeats removed.
 */
package com.privivio.ll.cicero.bibliographicinformation.extractor.catalogue.edm.fieldfactories;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.jayway.jsonpath.TypeRef;
import com.privivio.ll.cicero.bibliographicinformation.datatypes.Contributor;
import com.privivio.ll.cicero.bibliographicinformation.datatypes.ContributorType;
import com.privivio.ll.cicero.bibliographicinformation.extractor.catalogue.edm.JsonPathExtractor;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.apache.commons.lang3.StringUtils;

/**
 * Extracts the contributors from the edm document.
 */
public class ContributorFieldFactory extends DocumentContentFieldFactory<List<Contributor>> {

    public ContributorFieldFactory(JsonPathExtractor jsonPathExtractor) {
        super(jsonPathExtractor);
    }

    @Override
    protected List<Contributor> build(String documentContent) {
        // Each call reads path + .relations[*].HAS_AS_CONTRIBUTOR and returns an empty list when
        // nothing matches.
        List<Contributor> manifestationContributors = getContributorsRelativeTo(documentContent, "$.edm.MANIFESTATION");
        List<Contributor> manifestationPartContributors = getContributorsRelativeTo(documentContent, "$.edm.MANIFESTATION.relations[*].HAS_PART.MANIFESTATION_PART");
        List<Contributor> expressionContributors = getContributorsRelativeTo(documentContent, "$.edm.MANIFESTATION.relations[*].EMBODIES.EXPRESSION");
        List<Contributor> workContributors = getContributorsRelativeTo(documentContent, "$.edm.MANIFESTATION.relations[*].EMBODIES.EXPRESSION.relations[*].REALIZES.WORK");
        List<Contributor> expressionCollectionContributors = getContributorsRelativeTo(documentContent, "$.edm.MANIFESTATION.relations[*].EMBODIES.EXPRESSION.relations[*].IS_PART_OF.COLLECTION_EXPRESSION");
        List<Contributor> workCollectionContributors = getContributorsRelativeTo(documentContent, "$.edm.MANIFESTATION.relations[*].EMBODIES.EXPRESSION.relations[*].REALIZES.WORK.relations[*].IS_PART_OF.COLLECTION_WORK");

        // Levels are concatenated in the order listed, and distinct keeps only the first of any
        // Contributors that are equal. A contributor equal to one from an earlier level is
        // therefore dropped, and the earlier position is kept.
        return Stream.of(
                manifestationContributors,
                manifestationPartContributors,
                expressionContributors,
                workContributors,
                expressionCollectionContributors,
                workCollectionContributors)
                .flatMap(Collection::stream)
                .distinct()
                .collect(Collectors.toList());
    }

    @SuppressFBWarnings("PRMC_POSSIBLY_REDUNDANT_METHOD_CALLS")
    private List<Contributor> getContributorsRelativeTo(String content, String path) {
        // The filter needs a non-null role id and a non-blank name; a contributor that has a role
        // but only whitespace as its name, for example, is skipped.
        return jsonPathExtractor.read(content, path + ".relations[*].HAS_AS_CONTRIBUTOR", new TypeRef<List<EdmContributor>>() {
        })
                .orElse(Collections.emptyList())
                .stream()
                .filter(contributor -> (contributor.getType() != null) && !StringUtils.isBlank(contributor.getName()))
                .map(edmContributor ->
                        new Contributor(
                                Collections.singletonList(new ContributorType(edmContributor.getType(), edmContributor.getTypeTranslations())),
                                edmContributor.getName()))
                .collect(Collectors.toList());
    }

    /**
     * Jackson-bound contributor relation: context holds the role and AGENT holds the agent, and
     * either may be absent.
     */
    private static class EdmContributor {
        private EdmContext context;
        private EdmAgent agent;

        @JsonCreator
        public EdmContributor(@JsonProperty("context") EdmContext context, @JsonProperty("AGENT") EdmAgent agent) {
            this.context = context;
            this.agent = agent;
        }

        public String getType() {
            // Null when the context, the role or the role's value id is missing, which the caller
            // treats as an unusable entry.
            return Optional.ofNullable(context).map(EdmContext::getContributorRole).map(EdmValue::getValueId).orElse(null);
        }

        public Map<String, String> getTypeTranslations() {
            // Falls back to an empty map when the context or role is missing, or when the role
            // yields no translations, so callers never receive null.
            return Optional.ofNullable(context).map(EdmContext::getContributorRole).map(EdmValue::getTranslations).orElse(Collections.emptyMap());
        }

        public String getName() {
            // Null when there is no agent or the agent has no display name; the caller then skips
            // the entry.
            return Optional.ofNullable(agent).map(EdmAgent::getDisplayName).orElse(null);
        }
    }

    private static class EdmContext {
        private EdmValue contributorRole;

        @JsonCreator
        public EdmContext(@JsonProperty("contributorRole") EdmValue contributorRole) {
            this.contributorRole = contributorRole;
        }

        public EdmValue getContributorRole() {
            return contributorRole;
        }
    }

    private static class EdmAgent {
        private String displayName;

        /**
         * Reads displayName from the raw content map and casts it to String, so a displayName that
         * is not a string makes the cast throw.
         */
        public EdmAgent(@JsonProperty("content") Map<String, Object> content) {
            this.displayName = (String) content.get("displayName");
        }

        public String getDisplayName() {
            return displayName;
        }
    }
}
