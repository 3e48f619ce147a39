package com.privivio.ll.cicero.bibliographicrecord.adapter.search.catalogue.edm;

import com.github.benmanes.caffeine.cache.Cache;
import com.github.benmanes.caffeine.cache.Caffeine;
import com.privivio.ll.cicero.auto.catalogue.cataloguecatalogingedm.api.ValueSetApi;
import com.privivio.ll.cicero.auto.catalogue.cataloguecatalogingedm.model.ListValuesOfValueSetsResponse;
import com.privivio.ll.cicero.auto.catalogue.cataloguecatalogingedm.model.ValueResponse;
import com.privivio.ll.cicero.bibliographicrecord.adapter.BibliographicRecordAdapterException;
import com.privivio.ll.cicero.bibliographicrecord.adapter.BibliographicRecordServiceException;
import com.privivio.ll.cicero.bibliographicrecord.adapter.ExternalServiceCaller;
import com.privivio.ll.cicero.bibliographicrecord.adapter.log.LOG;
import com.privivio.ll.cicero.bibliographicrecord.adapter.search.SearchAdapterConfigurationProvider;
import com.privivio.ll.cicero.bibliographicrecord.adapter.search.SearchAdapterConfigurationProviderLazyLoader;
import com.privivio.ll.cicero.bibliographicrecord.adapter.util.catalogue.CiceroCatalogueErrorMessageExtractor;
import com.privivio.ll.cicero.rest.client.proxy.RestClientProxy;

import java.util.Collections;
import java.util.Map;
import java.util.Optional;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import jakarta.annotation.PostConstruct;
import jakarta.enterprise.context.ApplicationScoped;
import jakarta.inject.Inject;
import jakarta.ws.rs.ClientErrorException;
import jakarta.ws.rs.ProcessingException;
import jakarta.ws.rs.WebApplicationException;

import org.slf4j.Logger;

@ApplicationScoped
public class ValueSetsCache {

    static final String OPERATION_NAME = "CiceroCatalogue.ValueSet.listValuesOfValueSet";
    private static final Logger logger = LOG.get();
    /**
     * In minutes, counted from when an agency's value sets were loaded. After that the next lookup
     * fetches them again.
     */
    private static final int CACHE_TIMEOUT = 2;

    @Inject
    private RestClientProxy clientProxy;

    @Inject
    private ExternalServiceCaller externalServiceCaller;

    @Inject
    private SearchAdapterConfigurationProviderLazyLoader configurationProviderLazyLoader;

    /**
     * Per agency: value-set id, then value id, then the full value response. Built in initCache
     * after injection.
     */
    protected Cache<String, Map<String, Map<String, ValueResponse>>> valuesByValueSetIdCache;

    @PostConstruct
    void initCache() {
        valuesByValueSetIdCache = Caffeine.newBuilder()
                .expireAfterWrite(CACHE_TIMEOUT, TimeUnit.MINUTES)
                .build();
    }

    /**
     * Any failure, including loading errors and a null agencyId, gives an empty map. Missing value
     * sets or values give an empty map too.
     */
    public Map<String, String> getDisplayValue(String agencyId, String valueSetId, String value) {
        try {
            Map<String, Map<String, ValueResponse>> valuesByValueSetId = getValuesByValueSetIdForAgencyId(agencyId);

            return Optional.ofNullable(valuesByValueSetId)
                    .map(v -> v.get(valueSetId))
                    .map(v -> v.get(value))
                    .map(ValueResponse::getDisplayNameTranslations)
                    .orElse(Collections.emptyMap());
        } catch (Exception e) {
            return Collections.emptyMap();
        }
    }

    private Map<String, Map<String, ValueResponse>> getValuesByValueSetIdForAgencyId(String agencyId) {
        // The cache runs the loader on a miss. If the loader throws, nothing is cached, so the
        // next call for that agency tries the remote service again.
        return valuesByValueSetIdCache.get(agencyId, this::listValuesOfValueSets);
    }

    private Map<String, Map<String, ValueResponse>> listValuesOfValueSets(String agencyId) {
        // Credentials and base URL are resolved per agency, so each agency's value sets come from
        // its own catalogue endpoint.
        SearchAdapterConfigurationProvider configurationProvider = configurationProviderLazyLoader.getConfigurationProvider();
        try {
            ListValuesOfValueSetsResponse response = externalServiceCaller.callRestService(
                    OPERATION_NAME,
                    String.format("agencyId=%s", agencyId),
                    () -> clientProxy.authenticateAndRequest(
                            configurationProvider.getCiceroCatalogueAuthClientId(agencyId),
                            configurationProvider.getCiceroCatalogueAuthUsername(agencyId),
                            configurationProvider.getCiceroCatalogueAuthPassword(agencyId),
                            configurationProvider.getCiceroCatalogueBaseUrl(agencyId),
                            "/catalogue-cataloging-edm/rest",
                            ValueSetApi.class,
                            api -> api.listValuesOfValueSets(agencyId)
                    )
            );

            // A duplicate value id within one value set makes toMap throw. getDisplayValue then
            // swallows it and nothing is cached.
            return response.getValueResponses().entrySet().stream()
                    .collect(Collectors.toMap(
                            Map.Entry::getKey,
                            valuesEntry -> valuesEntry.getValue().stream().collect(Collectors.toMap(
                                    valueResponse -> valueResponse.getCompositeValueId().getValueId(),
                                    valueResponse -> valueResponse)
                            )
                    ));
        } catch (ClientErrorException e) {
            String errorMessage = CiceroCatalogueErrorMessageExtractor.extract(e);
            logger.info(errorMessage);
            throw new BibliographicRecordAdapterException(errorMessage, e);
        } catch (WebApplicationException e) {
            String errorMessage = CiceroCatalogueErrorMessageExtractor.extract(e);
            logger.info(errorMessage);
            throw new BibliographicRecordServiceException(errorMessage, e);
        } catch (ProcessingException e) {
            throw new BibliographicRecordServiceException(
                    "listValuesOfValueSet call failed: " + e.getCause(),
                    e);
        }
    }
}
