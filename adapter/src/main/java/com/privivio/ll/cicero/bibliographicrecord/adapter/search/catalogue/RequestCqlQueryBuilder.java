/*
 * Turns a BibliographicSearchRequest into one main CQL query and a list of CQL filter queries.
 * buildCqlQuery takes the request's query and uses "*" when only a holdings query is given. It
 * then appends a sortBy clause built from the sorting options, unless the query already has one.
 * buildCqlFilterQueries returns one OR-group per non-empty facet filter list, followed by at most
 * one holdings filter. That filter ORs a clause for each distinct search-in agency and, only when
 * those produce something, adds online-only clauses for the additional agencies. All input is read
 * from the request and the agency collection given to the constructor.
 */
package com.privivio.ll.cicero.bibliographicrecord.adapter.search.catalogue;

import static java.util.Collections.emptyList;
import static java.util.Collections.singletonList;
import static java.util.stream.Collectors.joining;
import static org.apache.commons.lang3.StringUtils.containsIgnoreCase;
import static org.apache.commons.lang3.StringUtils.isBlank;
import static org.apache.commons.lang3.StringUtils.isNotBlank;
import static org.apache.commons.lang3.StringUtils.stripToNull;

import com.privivio.ll.cicero.bibliographicrecord.adapter.domain.HasBibliographicRecordId;
import com.privivio.ll.cicero.bibliographicrecord.adapter.domain.HasExternalBibliographicRecordId;
import com.privivio.ll.cicero.bibliographicrecord.adapter.search.BibliographicSearchRequest;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.apache.commons.lang3.StringUtils;

/**
 * Builds CQL queries and CQL filter queries based on the specified {@link BibliographicSearchRequest}.
 *
 */
public class RequestCqlQueryBuilder<T extends HasBibliographicRecordId & HasExternalBibliographicRecordId> {
    /**
     * The check in buildCqlQuery ignores case, so a query that already contains "SORTBY" or
     * "sortby" is also returned unchanged.
     */
    static final String SORTING_CLAUSE = "sortBy";
    private static final String QUOTATION = "\"";
    private final BibliographicSearchRequest<T> request;
    /**
     * These agencies are only ORed into the holdings filter when the request's own agencies
     * produced a non-empty holdings clause; on their own they add nothing.
     */
    private final Collection<String> additionalAgenciesToSearchIn;

    /**
     * Constructor.
     *
     * @param request A {@link BibliographicSearchRequest} to extract data from to build queries
     * @param additionalAgenciesToSearchIn Additional agencies to search in. These agencies are searched for online materials only.
     */
    public RequestCqlQueryBuilder(BibliographicSearchRequest<T> request, Collection<String> additionalAgenciesToSearchIn) {
        this.request = request;
        this.additionalAgenciesToSearchIn = additionalAgenciesToSearchIn;
    }

    /**
     * Builds a CQL query from all parameters in provided {@link BibliographicSearchRequest}.
     *
     * @return A CQL query to be used for search
     */
    public String buildCqlQuery() {
        String cqlQuery = request.getCqlQuery();
        String holdingsCqlQuery = request.getHoldingsCqlQuery();

        // When we have holdings cql query, but no cql query, then the result should only be filtered on the holdings query, not all documents
        if (isBlank(cqlQuery) && isNotBlank(holdingsCqlQuery)) {
            // The holdings filter from buildCqlFilterQueries then narrows this match-all query.
            cqlQuery = "*";
        }

        // A sort clause written into the query wins, and the request's sorting options are
        // ignored.
        if (containsIgnoreCase(cqlQuery, SORTING_CLAUSE)) {
            return cqlQuery;
        }

        // Blank options are dropped; for example, options ["title", " ", "year"] with query "cat"
        // give "cat sortBy title year".
        String sortingOptions = request.getSortingOptions().stream()
                .filter(StringUtils::isNotBlank)
                .collect(joining(" "));

        // With no usable options the query comes back as is, which may itself be blank when
        // neither query was given.
        if (isBlank(sortingOptions)) {
            return cqlQuery;
        }
        return cqlQuery + " " + SORTING_CLAUSE + " " + sortingOptions;
    }

    /**
     * Builds a list of CQL filter queries from a wanted list of data field queries and also rules for including specific materials.
     *
     * @return A list of filter queries
     */
    public List<String> buildCqlFilterQueries() {
        // Facet filters come first and the holdings filter last; the list is empty when neither
        // applies.
        return Stream.concat(buildFacetCqlQueries().stream(), buildHoldingsCqlQueries().stream())
                .collect(Collectors.toList());
    }

    private List<String> buildFacetCqlQueries() {
        // Map keys are ignored; each value is a list of alternatives, so ["a", "b"] becomes "(a or
        // b)", and each facet is a separate entry in the result.
        return request.getFacetFilters().values().stream()
                .filter(filters -> !filters.isEmpty())
                .map(filters -> "(" + String.join(" or ", filters) + ")")
                .collect(Collectors.toList());
    }

    private List<String> buildHoldingsCqlQueries() {
        String holdingsCqlQuery = buildHoldingsCqlQuery();
        // buildHoldingsCqlQuery returns null when nothing was built, which isBlank treats as
        // blank.
        return isBlank(holdingsCqlQuery) ? emptyList() : singletonList(holdingsCqlQuery);
    }

    private String buildHoldingsCqlQuery() {
        StringBuilder stringBuilder = new StringBuilder();

        // Duplicate agency ids are removed, and agencies whose clause came out empty are dropped
        // so that no empty operand ends up between " or " separators.
        String holdingsCqlQuery = request.getSearchInAgencyIds().stream()
                .distinct()
                .map(this::buildHoldingsCql)
                .filter(queryPart -> !queryPart.isEmpty())
                .collect(Collectors.joining(" or "));

        // The additional agencies are checked only inside this branch, so without a request-agency
        // clause the result is empty even if additional agencies exist.
        if (StringUtils.isNotBlank(holdingsCqlQuery)) {
            stringBuilder.append(holdingsCqlQuery);

            String additionalAgenciesToSearchInholdingsCqlQuery = additionalAgenciesToSearchIn.stream()
                    .distinct()
                    .map(this::buildHoldingsCqlForAdditionalAgency)
                    .collect(Collectors.joining(" or "));

            if (StringUtils.isNotBlank(additionalAgenciesToSearchInholdingsCqlQuery)) {
                stringBuilder.append(" or ").append(additionalAgenciesToSearchInholdingsCqlQuery);
            }
        }

        // An untouched builder yields null rather than an empty string.
        return stripToNull(stringBuilder.toString());
    }

    /**
     * Builds the " and "-joined conditions for one agency; the result is empty when no flag,
     * holdings query or circulation rule applies.
     */
    private String buildHoldingsCql(String searchInAgencyId) {
        List<String> queryParts = new ArrayList<>();

        String holdingsCqlQuery = request.getHoldingsCqlQuery();

        // When both online and agency holdings are wanted, a single grouped clause is built; for
        // example, holdings query "q" and agency 123 give "((q AND holding.agencyid=123) OR
        // (holding.online=true AND holding.agencyid=123))", and without a holdings query just
        // "holding.agencyid=123".
        if (request.searchForOnlineHolding() && request.searchInAgencyHolding()) {
            if (!isBlank(holdingsCqlQuery)) {
                queryParts.add("((" + holdingsCqlQuery + " AND holding.agencyid=" + searchInAgencyId + ") OR (holding.online=true AND holding.agencyid=" + searchInAgencyId + "))");
            } else {
                queryParts.add("holding.agencyid=" + searchInAgencyId);
            }
        } else {
            if (!isBlank(holdingsCqlQuery)) {
                queryParts.add(holdingsCqlQuery);
            }

            // Online only: the parts join to "holding.online=true and holding.agencyid=123", with
            // the holdings query ANDed in front when present.
            if (request.searchForOnlineHolding()) {
                queryParts.add("holding.online=true");
                queryParts.add("holding.agencyid=" + searchInAgencyId);
            }

            // Agency holdings only: the physical-materials flag adds "holding.online=false" so
            // that online holdings of the agency are excluded.
            if (request.searchInAgencyHolding() && !request.searchForOnlineHolding()) {
                if (request.searchForPhysicalMaterials()) {
                    queryParts.add("holding.online=false");
                }
                queryParts.add("holding.agencyid=" + searchInAgencyId);
            }
        }

        // Circulation rule groups are added whichever branch ran; when both lists are non-empty,
        // both groups are ANDed into the clause.
        if (!request.getCirculationRulesForBookableMaterials().isEmpty()) {
            queryParts.add(buildCirculationRulesQuery(request.getCirculationRulesForBookableMaterials()));
        }

        if (!request.getCirculationRules().isEmpty()) {
            queryParts.add(buildCirculationRulesQuery(request.getCirculationRules()));
        }

        return String.join(" and ", queryParts);
    }

    private String buildHoldingsCqlForAdditionalAgency(String additionalAgency) {
        // The agency id is inserted without quotes, e.g. "(holding.online=true and
        // holding.agencyid=456)".
        return String.format("(holding.online=true and holding.agencyid=%s)", additionalAgency);
    }

    private String buildCirculationRulesQuery(List<String> circulationRules) {
        // For example, ["A", "B"] gives (holding.circulationrule="A" OR
        // holding.circulationrule="B"); callers check for an empty list before calling, so "()" is
        // never produced.
        return "("
                + circulationRules.stream()
                .map(circulationRule -> "holding.circulationrule=" + wrapSearchExpressionInQuotations(circulationRule))
                .collect(Collectors.joining(" OR "))
                + ")";
    }

    private String wrapSearchExpressionInQuotations(String searchExpression) {
        return QUOTATION + searchExpression + QUOTATION;
    }
}
