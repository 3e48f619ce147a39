/*
 * Builds an Author from a sorting value, taken from the indexed SORTING_AUTHOR field, and a
 * display value, pulled from the JSON content. The display value is searched at manifestation
 * level, then expression level, then work level, and the search stops at the first level that
 * names anyone. Within a level, main authors win over plain authors. Names come from contributor
 * relations whose contributor role id equals the role, and they are sorted alphabetically.
 */
package com.privivio.ll.cicero.bibliographicinformation.extractor.catalogue.edm.fieldfactories;

import com.jayway.jsonpath.Criteria;
import com.jayway.jsonpath.Filter;
import com.privivio.ll.cicero.bibliographicinformation.EdmIndex;
import com.privivio.ll.cicero.bibliographicinformation.converter.EdmDocumentInfo;
import com.privivio.ll.cicero.bibliographicinformation.datatypes.Author;
import com.privivio.ll.cicero.bibliographicinformation.extractor.catalogue.edm.JsonPathExtractor;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import java.util.List;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;

/**
 * Extracts author based on the contributor role main author or author.
 * Tries to fetch author on manifestation level, then escalate to expression level and finally to work level.
 */
public class AuthorFieldFactory implements CatalogueEdmFieldFactory<Author> {

    protected final JsonPathExtractor jsonPathExtractor;

    public AuthorFieldFactory(JsonPathExtractor jsonPathExtractor) {
        this.jsonPathExtractor = jsonPathExtractor;
    }

    @Override
    public Author build(EdmDocumentInfo edmDocumentInfo) {
        String sortingAuthor = edmDocumentInfo.getSingleFieldInfo(EdmIndex.SORTING_AUTHOR);
        String displayAuthor = extractAuthor(edmDocumentInfo.getDocumentContent());
        return new Author(displayAuthor, sortingAuthor);
    }

    /**
     * Returns null rather than an empty string when no level has an author, so the Author then
     * carries a null display value.
     */
    String extractAuthor(String content) {
        String manifestationAuthor = getAuthorRelativeTo(content, "$.edm.MANIFESTATION");
        if (!StringUtils.isBlank(manifestationAuthor)) {
            return manifestationAuthor;
        }
        // relations[*] spans every embodied expression, so the authors of several expressions are
        // merged into one list.
        String expressionAuthor = getAuthorRelativeTo(content, "$.edm.MANIFESTATION.relations[*].EMBODIES.EXPRESSION");
        if (!StringUtils.isBlank(expressionAuthor)) {
            return expressionAuthor;
        }
        String workAuthor = getAuthorRelativeTo(content, "$.edm.MANIFESTATION.relations[*].EMBODIES.EXPRESSION.relations[*].REALIZES.WORK");
        if (!StringUtils.isBlank(workAuthor)) {
            return workAuthor;
        }
        return null;
    }

    /**
     * Only the alphabetically first main author is used, while all plain authors are joined.
     * Example: main authors [Berg, Aas] give "Aas"; with no main author, authors [Ny, Lie] give
     * "Lie, Ny".
     */
    private String getAuthorRelativeTo(String content, String path) {
        List<String> mainAuthors = getAuthorsRelativeTo(content, path, "mainAuthor");
        if (!mainAuthors.isEmpty()) {
            return mainAuthors.get(0);
        }
        List<String> authors = getAuthorsRelativeTo(content, path, "author");
        if (!authors.isEmpty()) {
            return String.join(", ", authors);
        }
        return null;
    }

    @SuppressFBWarnings("PRMC_POSSIBLY_REDUNDANT_METHOD_CALLS")
    private List<String> getAuthorsRelativeTo(String content, String path, String type) {
        // Evaluated against each element of the relations array matched by the "[?]" placeholder.
        String contributorRole = "HAS_AS_CONTRIBUTOR.context.contributorRole.id.value";
        Filter isAuthorFilter = Filter.filter(Criteria.where(contributorRole).is(type));
        // Example at manifestation level:
        // "$.edm.MANIFESTATION.relations[?].HAS_AS_CONTRIBUTOR.AGENT.content.displayName".
        return jsonPathExtractor.readPathsWithFilter(content,
                path + ".relations[?].HAS_AS_CONTRIBUTOR.AGENT.content.displayName",
                isAuthorFilter).stream().sorted().collect(Collectors.toList());
    }
}
