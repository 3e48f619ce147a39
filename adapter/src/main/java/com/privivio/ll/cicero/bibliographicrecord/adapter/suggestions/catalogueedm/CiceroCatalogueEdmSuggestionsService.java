/*
 * Answers requests for the catalogue EDM provider by passing each request unchanged to the
 * catalogue suggestions service, so both providers give the same results for the same request.
 */
package com.privivio.ll.cicero.bibliographicrecord.adapter.suggestions.catalogueedm;

import com.privivio.ll.cicero.bibliographicrecord.adapter.Handles;
import com.privivio.ll.cicero.bibliographicrecord.adapter.Provider;
import com.privivio.ll.cicero.bibliographicrecord.adapter.suggestions.Suggestion;
import com.privivio.ll.cicero.bibliographicrecord.adapter.suggestions.SuggestionRequest;
import com.privivio.ll.cicero.bibliographicrecord.adapter.suggestions.SuggestionsService;
import com.privivio.ll.cicero.bibliographicrecord.adapter.suggestions.catalogue.CiceroCatalogueSuggestionsService;

import java.util.List;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.inject.Inject;

@ApplicationScoped
@Handles(Provider.CICERO_CATALOGUE_EDM)
public class CiceroCatalogueEdmSuggestionsService implements SuggestionsService {

    /**
     * The Handles qualifier picks the bean registered for the plain catalogue provider as the
     * delegate.
     */
    @Inject
    @Handles(Provider.CICERO_CATALOGUE)
    private CiceroCatalogueSuggestionsService ciceroCatalogueSuggestionsService;

    @Override
    public List<Suggestion> getSuggestions(SuggestionRequest request) {
        // No parsing happens here; the delegate parses the query with the catalogue provider's
        // MicroParser rules.
        return ciceroCatalogueSuggestionsService.getSuggestions(request);
    }
}
