package com.privivio.ll.cicero.bibliographicrecord.adapter.suggestions.dbc_fbi;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLError;
import com.privivio.ll.cicero.bibliographicrecord.adapter.Handles;
import com.privivio.ll.cicero.bibliographicrecord.adapter.Provider;
import com.privivio.ll.cicero.bibliographicrecord.adapter.suggestions.MicroParser;
import com.privivio.ll.cicero.bibliographicrecord.adapter.suggestions.Suggestion;
import com.privivio.ll.cicero.bibliographicrecord.adapter.suggestions.SuggestionRequest;
import com.privivio.ll.cicero.bibliographicrecord.adapter.suggestions.SuggestionsService;
import com.privivio.ll.cicero.bibliographicrecord.adapter.suggestions.SuggestionsServiceException;
import com.privivio.ll.cicero.bibliographicrecord.adapter.suggestions.SuggestionsUtil;
import com.privivio.ll.cicero.dbc.fbi.DbcFbiGraphQLClient;
import com.privivio.ll.cicero.dbc.fbi.UserQueries;
import com.privivio.ll.cicero.dbc.fbi.api.CreatorInterface;
import com.privivio.ll.cicero.dbc.fbi.api.LocalSuggestQueryResponse;
import com.privivio.ll.cicero.dbc.fbi.api.LocalSuggestResponse;
import com.privivio.ll.cicero.dbc.fbi.api.Manifestation;
import com.privivio.ll.cicero.dbc.fbi.api.ManifestationTitles;
import com.privivio.ll.cicero.dbc.fbi.api.SubjectContainer;
import com.privivio.ll.cicero.dbc.fbi.api.Work;
import com.privivio.ll.cicero.dbc.fbi.variables.LocalSuggestVariables;

import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.inject.Inject;

/**
 * Suggestions from the DBC FBI GraphQL local-suggest query. Each work yields at most one
 * suggestion text, picked by facet index.
 */
@ApplicationScoped
@Handles(Provider.DBC_FBI)
public class DBCFBISuggestionsService implements SuggestionsService {

    @Inject
    private DbcFbiGraphQLClient client;


    @Override
    public List<Suggestion> getSuggestions(SuggestionRequest request) {
        final MicroParser microParser = new MicroParser(Provider.DBC_FBI);
        final MicroParser.Outcome outcome = microParser.parseInput(request.getQuery());
        if (outcome == null) {
            return Collections.emptyList();
        }

        // When the input carries a query index, the facet index is sent as the only suggest type;
        // otherwise null is passed.
        final List<String> suggestType = outcome.queryIndex != null ? Collections.singletonList(outcome.facetIndex) : null;
        final LocalSuggestVariables variables = new LocalSuggestVariables(null, outcome.query, request.getMaxSuggestions(), suggestType);
        try {
            // Authentication happens on every call, for the request's agency.
            final LocalSuggestQueryResponse response = client.authenticateAndRequest(request.getAgencyId(), UserQueries.LOCAL_SUGGEST, variables, LocalSuggestQueryResponse.class);
            // GraphQL reports errors inside a successful response, so they are checked explicitly.
            // All messages are joined, one per line.
            if (response.hasErrors()) {
                final String message = response.getErrors().stream().map(GraphQLError::getMessage).collect(Collectors.joining("\n"));
                throw new SuggestionsServiceException(message);
            }
            // A missing localSuggest and an empty or null result list both mean no suggestions,
            // not an error.
            final LocalSuggestResponse localSuggest = response.localSuggest();
            if (localSuggest == null) {
                return Collections.emptyList();
            }
            final List<com.privivio.ll.cicero.dbc.fbi.api.Suggestion> result = localSuggest.getResult();
            if (result == null || result.isEmpty()) {
                return Collections.emptyList();
            }
            // Works without manifestations, and manifestations that yield no text, are dropped.
            // distinct removes duplicates as Suggestion equality defines them, since several works
            // can give the same title.
            return result.stream()
                    // Convert to manifestations (that are represented by a work)
                    .map(com.privivio.ll.cicero.dbc.fbi.api.Suggestion::getWork).filter(Objects::nonNull)
                    .map(Work::getManifestations).filter(Objects::nonNull)
                    // Then extract the best representations and convert to a suggestions
                    .map(manifestations -> buildSuggestion(manifestations.getBestRepresentation(), outcome)).filter(Objects::nonNull).distinct().collect(Collectors.toList());
        } catch (Exception e) {
            // Any failure, including the error-list exception thrown above, reaches the caller as
            // a SuggestionsServiceException with the original message.
            throw new SuggestionsServiceException(e.getMessage(), e);
        }

    }

    /**
     * Uses {@link #retrieveTitle(Manifestation)}, {@link #retrieveCreator(Manifestation)},
     * or {@link #retrieveSubject(Manifestation)}, depending on the facet index, to extract the suggestion text from the manifestation
     *
     * @param manifestation object for retrieving title, author, or subject text.
     * @return the suggestion, or null if no text could be extracted. Defaults to the title.
     */
    private Suggestion buildSuggestion(final Manifestation manifestation, final MicroParser.Outcome outcome) {
        if (manifestation == null) {
            return null;
        }
        final String suggestion;
        // Only the exact values "CREATOR" and "SUBJECT" switch the text source. Any other facet
        // index, including an empty one, falls back to the title.
        switch (outcome.facetIndex) {
            case "CREATOR":
                suggestion = retrieveCreator(manifestation);
                break;
            case "SUBJECT":
                suggestion = retrieveSubject(manifestation);
                break;
            default:
                suggestion = retrieveTitle(manifestation);
                break;
        }

        // Relevance is always 0.0 here, so the order is that of the result list.
        return suggestion != null
                // The suggestion and the displayText are always identical, as only a single text has been retrieved
                ? new Suggestion(suggestion, suggestion, suggestion, SuggestionsUtil.buildQuery(suggestion, outcome.queryIndex), 0.0)
                : null;
    }

    /**
     * Only the first element in the main list of the titles array is used.
     *
     * @param manifestation object for retrieving title
     * @return the suggestion
     */
    private String retrieveTitle(final Manifestation manifestation) {
        final ManifestationTitles titles = manifestation.getTitles();
        final List<String> mainTitles = titles != null ? titles.getMain() : null;
        // Null titles, a null main list and an empty main list all give null, which drops the
        // manifestation.
        return mainTitles != null && !mainTitles.isEmpty() ? mainTitles.get(0) : null;
    }

    /**
     * @param manifestation object for retrieving author.
     * @return The main author
     */
    private String retrieveCreator(final Manifestation manifestation) {
        final List<CreatorInterface> creators = manifestation.getCreators();
        // Only the first creator's display text is used; no creators gives null.
        return creators != null && !creators.isEmpty() ? creators.get(0).getDisplay() : null;
    }

    /**
     * Uses the verified subjects
     *
     * @param manifestation object for retrieving subjects text.
     * @return The display string of the first subject
     */
    private String retrieveSubject(final Manifestation manifestation) {
        final SubjectContainer subjects = manifestation.getSubjects();
        // Only the dbcVerified list is read, and only its first entry. A missing or empty list
        // gives null.
        return (subjects != null && subjects.getDbcVerified() != null && !subjects.getDbcVerified().isEmpty()) ? subjects.getDbcVerified().get(0).getDisplay() : null;
    }

}
