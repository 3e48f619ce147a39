/*
 * Routes each suggestion request to the SuggestionsService bean for the agency's provider. The
 * agency id picks the provider from configuration, HandlesLiteral turns that provider into a
 * qualifier, and the selected bean handles the request.
 */
package com.privivio.ll.cicero.bibliographicrecord.adapter.suggestions;

import com.privivio.ll.cicero.bibliographicrecord.adapter.HandlesLiteral;
import com.privivio.ll.cicero.bibliographicrecord.adapter.Provider;
import com.privivio.ll.cicero.bibliographicrecord.adapter.log.LOG;

import java.lang.annotation.Annotation;
import java.util.List;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.enterprise.inject.Any;
import jakarta.enterprise.inject.Instance;
import jakarta.inject.Inject;

import org.slf4j.Logger;

@ApplicationScoped
public class SuggestionsAdapterImpl implements SuggestionsAdapter
{
    private static final Logger logger = LOG.get();
    
    @Inject
    @Any
    private Instance<SuggestionsService> suggestionsServiceInstances;

    @Inject
    private SuggestionsAdapterConfigurationProviderLazyLoader configurationProviderLazyLoader;

    @Override
    public List<Suggestion> getSuggestions(SuggestionRequest suggestionRequest) {
        final String agencyId = suggestionRequest.getAgencyId();
        final Provider provider = configurationProviderLazyLoader.getConfigurationProvider().getProvider(agencyId);
        final Annotation handles = new HandlesLiteral(provider);
        // Instance.get fails with a CDI resolution exception if no bean, or more than one, carries
        // the qualifier for this provider.
        final SuggestionsService suggestionsService = suggestionsServiceInstances.select(handles).get();

        // The guard skips the class-name lookup when debug logging is off.
        if(logger.isDebugEnabled()) {
            logger.debug("Executing suggesting call with {}", suggestionsService.getClass().getSimpleName());
        }

        return suggestionsService.getSuggestions(suggestionRequest);
    }
}
