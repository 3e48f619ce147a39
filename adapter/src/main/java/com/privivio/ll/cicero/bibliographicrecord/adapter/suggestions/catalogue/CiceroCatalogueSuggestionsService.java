/*
 * Turns a suggestion request into a call to the catalogue suggestions REST API and returns the
 * reply as Suggestion objects sorted by relevance. The raw query first goes through MicroParser,
 * and a null outcome ends the request with an empty list before any remote call. Otherwise the
 * call runs through ExternalServiceCaller under the name "CiceroCatalogue.Suggestions".
 * RestClientProxy authenticates with the per-agency client id, username, password and base URL
 * from the configuration provider. When a WebApplicationException or ProcessingException reaches
 * this method, it is not rethrown, and the caller gets an empty list.
 */
package com.privivio.ll.cicero.bibliographicrecord.adapter.suggestions.catalogue;

import com.privivio.ll.cicero.auto.catalogue.suggestions.api.SuggestionsApi;
import com.privivio.ll.cicero.auto.catalogue.suggestions.model.SuggestionsResponse;
import com.privivio.ll.cicero.bibliographicrecord.adapter.ExternalServiceCaller;
import com.privivio.ll.cicero.bibliographicrecord.adapter.Handles;
import com.privivio.ll.cicero.bibliographicrecord.adapter.Provider;
import com.privivio.ll.cicero.bibliographicrecord.adapter.log.LOG;
import com.privivio.ll.cicero.bibliographicrecord.adapter.suggestions.MicroParser;
import com.privivio.ll.cicero.bibliographicrecord.adapter.suggestions.Suggestion;
import com.privivio.ll.cicero.bibliographicrecord.adapter.suggestions.SuggestionRequest;
import com.privivio.ll.cicero.bibliographicrecord.adapter.suggestions.SuggestionsAdapterConfigurationProvider;
import com.privivio.ll.cicero.bibliographicrecord.adapter.suggestions.SuggestionsAdapterConfigurationProviderLazyLoader;
import com.privivio.ll.cicero.bibliographicrecord.adapter.suggestions.SuggestionsService;
import com.privivio.ll.cicero.bibliographicrecord.adapter.suggestions.SuggestionsUtil;
import com.privivio.ll.cicero.bibliographicrecord.adapter.util.catalogue.CiceroCatalogueErrorMessageExtractor;
import com.privivio.ll.cicero.rest.client.proxy.RestClientProxy;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Optional;
import java.util.stream.Collectors;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.inject.Inject;
import jakarta.ws.rs.ProcessingException;
import jakarta.ws.rs.WebApplicationException;

import org.slf4j.Logger;

@ApplicationScoped
@Handles(Provider.CICERO_CATALOGUE)
public class CiceroCatalogueSuggestionsService implements SuggestionsService {
    private static final Logger logger = LOG.get();

    @Inject
    private SuggestionsAdapterConfigurationProviderLazyLoader configurationProviderLazyLoader;

    @Inject
    private ExternalServiceCaller externalServiceCaller;

    @Inject
    private RestClientProxy clientProxy;

    @Override
    public List<Suggestion> getSuggestions(SuggestionRequest request) {
        // A new parser is built per call for the catalogue provider; its outcome supplies the
        // query text, the facet index sent as the dictionary, and the query index used later to
        // build each suggestion's query.
        MicroParser microParser = new MicroParser(Provider.CICERO_CATALOGUE);
        MicroParser.Outcome outcome = microParser.parseInput(request.getQuery());

        // A null outcome means the input gave nothing to look up, so no remote call is made.
        if (outcome == null) {
            return Collections.emptyList();
        }

        String agencyId = request.getAgencyId();
        SuggestionsAdapterConfigurationProvider configurationProvider = configurationProviderLazyLoader.getConfigurationProvider();

        // Stays null when the call throws one of the caught exceptions, which the Optional chain
        // below turns into an empty result.
        SuggestionsResponse suggestionsResponse = null;
        try {
            // The formatted string only describes the call; the lambda does the work. The lambda
            // reads the credentials and base URL, so they are looked up only when the supplier
            // runs. The facet index is passed as the dictionary and the request's maximum as the
            // count.
            suggestionsResponse = externalServiceCaller.callRestService("CiceroCatalogue.Suggestions",
                    String.format("agencyId=%s, query=%s, dictionary=%s, maxSuggestionsCount=%s",
                            agencyId,
                            outcome.query,
                            outcome.facetIndex,
                            request.getMaxSuggestions()),
                    () -> clientProxy.authenticateAndRequest(configurationProvider.getCiceroCatalogueAuthClientId(agencyId),
                            configurationProvider.getCiceroCatalogueAuthUsername(agencyId),
                            configurationProvider.getCiceroCatalogueAuthPassword(agencyId),
                            configurationProvider.getCiceroCatalogueBaseUrl(agencyId),
                            "/suggestions/rest", SuggestionsApi.class,
                            api -> api.getSuggestions(agencyId, outcome.query, outcome.facetIndex, true, request.getMaxSuggestions())));
        } catch (WebApplicationException e) {
            // The extracted service message is logged at info level and the error is not rethrown.
            String errorMessage = CiceroCatalogueErrorMessageExtractor.extract(e);

            logger.info(errorMessage);
        } catch (ProcessingException e) {
            // fail safely
        }

        // Both a null response and a null suggestion list become an empty list. The rest are
        // sorted by relevance, highest first, so relevances 0.4, 0.9 and 0.7 come out as 0.9, 0.7,
        // 0.4.
        return Optional.ofNullable(suggestionsResponse)
                .map(SuggestionsResponse::getSuggestions)
                .orElse(Collections.emptyList()).stream()
                .map(suggestion -> toItem(suggestion, outcome.queryIndex))
                .sorted(Comparator.comparing(Suggestion::getRelevance, Comparator.reverseOrder()))
                .collect(Collectors.toList());
    }

    /**
     * Copies the value, escaped value, clean value and relevance across. The search query is built
     * from the clean value and the parsed query index, not from the raw value.
     */
    private Suggestion toItem(com.privivio.ll.cicero.auto.catalogue.suggestions.model.Suggestion ciceroCatalogueSuggestion, String queryIndex) {
        return new Suggestion(ciceroCatalogueSuggestion.getValue(),
                ciceroCatalogueSuggestion.getEscapedValue(),
                ciceroCatalogueSuggestion.getCleanValue(),
                SuggestionsUtil.buildQuery(ciceroCatalogueSuggestion.getCleanValue(), queryIndex),
                ciceroCatalogueSuggestion.getRelevance());
    }

}
