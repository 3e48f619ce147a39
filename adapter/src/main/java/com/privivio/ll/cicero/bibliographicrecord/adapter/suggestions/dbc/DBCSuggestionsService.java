/*
 * Fetches suggestions from DBC for a request and maps each returned term to a Suggestion. As in
 * the catalogue service, MicroParser splits the query, and a null outcome returns an empty list
 * with no call. The DBC request is built inside the supplier passed to ExternalServiceCaller under
 * the name "DBC.Suggestions". That request carries the agency id mapped for DBC, while the REST
 * client picks the endpoint and token using the original agency id. Items keep the order DBC
 * returns them in, and nothing is caught here.
 */
package com.privivio.ll.cicero.bibliographicrecord.adapter.suggestions.dbc;

import com.privivio.ll.cicero.bibliographicrecord.adapter.ExternalServiceCaller;
import com.privivio.ll.cicero.bibliographicrecord.adapter.Handles;
import com.privivio.ll.cicero.bibliographicrecord.adapter.Provider;
import com.privivio.ll.cicero.bibliographicrecord.adapter.suggestions.MicroParser;
import com.privivio.ll.cicero.bibliographicrecord.adapter.suggestions.Suggestion;
import com.privivio.ll.cicero.bibliographicrecord.adapter.suggestions.SuggestionRequest;
import com.privivio.ll.cicero.bibliographicrecord.adapter.suggestions.SuggestionsAdapterConfigurationProvider;
import com.privivio.ll.cicero.bibliographicrecord.adapter.suggestions.SuggestionsAdapterConfigurationProviderLazyLoader;
import com.privivio.ll.cicero.bibliographicrecord.adapter.suggestions.SuggestionsService;
import com.privivio.ll.cicero.bibliographicrecord.adapter.suggestions.SuggestionsUtil;

import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.inject.Inject;

/**
 * Suggestions service backed by the DBC suggest endpoint.
 */
@ApplicationScoped
@Handles(Provider.DBC)
public class DBCSuggestionsService implements SuggestionsService {

    @Inject
    private SuggestionsAdapterConfigurationProviderLazyLoader configurationProviderLazyLoader;

    @Inject
    private DBCSuggestionServiceRestClient dbcSuggestionServiceRestClient;

    @Inject
    private ExternalServiceCaller externalServiceCaller;

    @Override
    public List<Suggestion> getSuggestions(SuggestionRequest request) {
        // The parser is built with the DBC provider, so its splitting rules may differ from the
        // catalogue service's.
        MicroParser microParser = new MicroParser(Provider.DBC);
        MicroParser.Outcome outcome = microParser.parseInput(request.getQuery());

        if (outcome == null) {
            return Collections.emptyList();
        }

        String agencyId = request.getAgencyId();
        SuggestionsAdapterConfigurationProvider configurationProvider = configurationProviderLazyLoader.getConfigurationProvider();

            // The description string also records the branch and query index, which the catalogue
            // service does not log.
            DBCSuggestionResponse suggestions = externalServiceCaller.callRestService("DBC.Suggestions",
                    String.format("agencyId=%s, branch=%s, query=%s, facetIndex=%s, queryIndex=%s",
                            agencyId,
                            request.getbranchName(),
                            outcome.query,
                            outcome.facetIndex,
                            outcome.queryIndex),
                    () -> {
                        // An empty facet index becomes a null type, which NON_NULL drops from the
                        // JSON. So "" sends no "type" field, and "title" sends ["title"].
                        DBCSuggestionRequest dbcRequest = new DBCSuggestionRequest(outcome.query,
                                outcome.facetIndex.isEmpty() ? null : Collections.singletonList(outcome.facetIndex),
                                configurationProvider.mapToAgencyIdAtDBCSuggestions(agencyId),
                                request.getMaxSuggestions(),
                                request.getbranchName());

                        // The original agency id goes to the client for endpoint and token lookup,
                        // while dbcRequest carries the mapped id.
                        return dbcSuggestionServiceRestClient.call(agencyId, dbcRequest);
                    });

        // No sorting is applied, since every item has relevance 0, so the service's order is kept.
        return suggestions.getSuggestions().stream()
                .map(dbcSuggestionItem -> toItem(dbcSuggestionItem, outcome.queryIndex))
                .collect(Collectors.toList());
    }

    /**
     * DBC supplies only a term, so the same string fills the value, escaped and clean forms and
     * seeds the built query; relevance is always 0.
     */
    private Suggestion toItem(DBCSuggestionItem dbcSuggestionItem, String queryIndex) {
        return new Suggestion(dbcSuggestionItem.getValue(),
                dbcSuggestionItem.getValue(),
                dbcSuggestionItem.getValue(),
                SuggestionsUtil.buildQuery(dbcSuggestionItem.getValue(), queryIndex),
                dbcSuggestionItem.getRelevance());
    }
}
