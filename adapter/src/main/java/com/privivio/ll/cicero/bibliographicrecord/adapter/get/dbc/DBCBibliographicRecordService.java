/*
 * Fetches bibliographic records from DBC OpenSearch through its GetObject SOAP operation, for
 * identifiers that DbcCodec decodes into a profile, a search-in agency and a DBC identifier.
 * getBibliographicInformation splits the identifiers into batches and builds one request per
 * batch, all sharing the same profile, agency, authentication and port. It runs the batches
 * through the concurrent caller and merges the parsed lists. getBibliographicRecord fetches a
 * single record as a collection string, and first checks a request-scoped cache holding the last
 * single DBC object fetched in the same request. isBibliographicInformationServiceAvailable probes
 * the service with a bounded number of retries.
 */
package com.privivio.ll.cicero.bibliographicrecord.adapter.get.dbc;

import com.privivio.ll.cicero.bibliographicrecord.adapter.AbstractConcurrentCaller;
import com.privivio.ll.cicero.bibliographicrecord.adapter.BibliographicRecordServiceException;
import com.privivio.ll.cicero.bibliographicrecord.adapter.ExternalServiceCaller;
import com.privivio.ll.cicero.bibliographicrecord.adapter.Handles;
import com.privivio.ll.cicero.bibliographicrecord.adapter.Provider;
import com.privivio.ll.cicero.bibliographicrecord.adapter.codec.DbcCodec;
import com.privivio.ll.cicero.bibliographicrecord.adapter.domain.HasBibliographicRecordId;
import com.privivio.ll.cicero.bibliographicrecord.adapter.domain.HasExternalBibliographicRecordId;
import com.privivio.ll.cicero.bibliographicrecord.adapter.get.BibliographicInformationConcurrentCaller;
import com.privivio.ll.cicero.bibliographicrecord.adapter.get.BibliographicRecordAdapterConfigurationProvider;
import com.privivio.ll.cicero.bibliographicrecord.adapter.get.BibliographicRecordAdapterConfigurationProviderLazyLoader;
import com.privivio.ll.cicero.bibliographicrecord.adapter.get.BibliographicRecordService;
import com.privivio.ll.cicero.bibliographicrecord.adapter.log.LOG;
import com.privivio.ll.cicero.bibliographicrecord.adapter.search.dbc.ParseUtil;
import com.privivio.ll.cicero.bibliographicrecord.adapter.search.dbc.ResultParser;

import dk.dbc.oss.ns.opensearch.Authentication;
import dk.dbc.oss.ns.opensearch.GetObjectRequest;
import dk.dbc.oss.ns.opensearch.OpensearchPortType;
import dk.dbc.oss.ns.opensearch.SearchResponse;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.UUID;
import java.util.stream.Collectors;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.xml.ws.WebServiceException;

import org.apache.commons.collections4.ListUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;

/**
 * Selected for the DBC provider through the Handles qualifier. Because the bean is application
 * scoped, CDI reaches the injected request-scoped cache through a client proxy, so each request
 * sees its own cache.
 */
@ApplicationScoped
@Handles(Provider.DBC)
@SuppressFBWarnings(value= "UMTP_UNBOUND_METHOD_TEMPLATE_PARAMETER", justification="This is a false positive")
public class DBCBibliographicRecordService implements BibliographicRecordService {

    private static final Logger logger = LOG.get();

    /**
     * Batch size used when the system property getBibliographicInformation.dbcGetObjectMaxSize is
     * absent or not an integer. At 50, a call with 120 identifiers becomes three requests of 50,
     * 50 and 20.
     */
    private static final int DEFAULT_GET_OBJECT_MAX_SIZE = 50;

    /**
     * Labels the whole concurrent call. It is also passed to callSOAPService in the single-record
     * fetch and in the availability probe, while OPERATION_NAME labels each batch task.
     */
    public static final String CONCURRENT_OPERATION_NAME = "Concurrent.DBC.OpenSearch.GetObject";
    public static final String OPERATION_NAME = "DBC.OpenSearch.GetObject";

    @Inject
    private BibliographicRecordAdapterConfigurationProviderLazyLoader configurationProviderLazyLoader;

    @Inject
    private OpenSearchPortFactory openSearchPortFactory;

    @Inject
    private BibliographicInformationConcurrentCaller concurrentCaller;

    @Inject
    private ExternalServiceCaller externalServiceCaller;

    @Inject
    private ResultParser resultParser;

    /**
     * Per-request holder of the last single DBC object fetched. getBibliographicInformation fills
     * it and getBibliographicRecord reads and fills it.
     */
    @Inject
    private LatestDbcObjectCache latestDbcObjectCache;

    @Inject
    private DbcCodec codec;

    @Override
    public <T extends HasBibliographicRecordId & HasExternalBibliographicRecordId, S extends HasBibliographicRecordId & HasExternalBibliographicRecordId> List<T> getBibliographicInformation(
            String agencyId, Class<T> returnType, List<S> identifiers) {
        // Profile, agency, authentication and port are resolved once here and shared by every
        // batch request built below.
        BibliographicRecordAdapterConfigurationProvider configurationProvider = configurationProviderLazyLoader.getConfigurationProvider();
        String profile = extractProfile(agencyId, identifiers);
        String searchInAgencyId = extractSearchInAgencyId(agencyId, identifiers);
        Authentication authentication = getOpenSearchAuthentication(agencyId, configurationProvider);

        OpensearchPortType port = openSearchPortFactory.getPort(agencyId);

        // ListUtils.partition needs a positive size, so a property value of zero or less makes it
        // throw. Each sublist is a view onto identifiers.
        List<List<S>> partition = ListUtils.partition(identifiers, getDbcGetObjectMaxSize());
        List<AbstractConcurrentCaller.Task<List<T>>> tasks = partition.stream().map(recordIdentifiers -> {

            // Each batch gets its own request object, and so its own tracking id, because
            // buildRequest creates a fresh UUID on every call.
            GetObjectRequest getObjectRequest = buildRequest(profile, searchInAgencyId, authentication);
            recordIdentifiers.forEach(recordIdentifier -> setIdentifierOnRequest(getObjectRequest, recordIdentifier));
            // The parameter string is built after the identifiers are added, so logs and error
            // messages show the contents of this batch.
            String requestParameters = getRequestParameters(getObjectRequest);

            // The last argument is true only when the whole call asked for exactly one identifier,
            // so only then can a returned object be cached for a following getBibliographicRecord.
            return concurrentCaller.createTask(OPERATION_NAME, requestParameters, () -> port.getObject(getObjectRequest),
                    response -> handleResponse(searchInAgencyId, profile, returnType, requestParameters, response, identifiers.size() == 1));

        }).collect(Collectors.toList());

        // Results come back as one list per task and are flattened in task order.
        List<List<T>> result = concurrentCaller.call(CONCURRENT_OPERATION_NAME, tasks);
        return result.stream().flatMap(Collection::stream).collect(Collectors.toList());
    }

    /**
     * The identifiers' own search-in agency is used only when they agree on a single non-null
     * value. Decoded values [A, null, A] give A. Values [A, B] log a warning and fall back to the
     * agency mapped from agencyId, as does a list with no values at all.
     */
    private <S extends HasBibliographicRecordId & HasExternalBibliographicRecordId> String extractSearchInAgencyId(String agencyId, List<S> identifiers) {
        List<String> searchInAgencyIds = identifiers.stream()
                .map(codec::decode)
                .map(DbcCodec.Context::getSearchInAgencyId)
                .filter(Objects::nonNull)
                .distinct()
                .collect(Collectors.toList());

        if (searchInAgencyIds.size() == 1) {
            return searchInAgencyIds.get(0);
        }

        if (searchInAgencyIds.size() > 1) {
            logger.warn("More than one searchInAgencyId present in identifier list ({}). Using searchAsAgency as searchInAgencyId.", searchInAgencyIds);
        }

        return configurationProviderLazyLoader.getConfigurationProvider().mapToAgencyIdAtDBCOpenSearch(agencyId);
    }

    /**
     * Same rule as extractSearchInAgencyId, applied to profiles. [p1, p1] gives p1, while [p1, p2]
     * or no profiles give the profile configured for agencyId.
     */
    private <S extends HasBibliographicRecordId & HasExternalBibliographicRecordId> String extractProfile(String agencyId, List<S> identifiers) {
        List<String> profiles = identifiers.stream()
                .map(codec::decode)
                .map(DbcCodec.Context::getProfile)
                .filter(Objects::nonNull)
                .distinct()
                .collect(Collectors.toList());

        if (profiles.size() == 1) {
            return profiles.get(0);
        }

        if (profiles.size() > 1) {
            logger.warn("More than one profile present in identifier list ({}). Using configured profile.", profiles);
        }

        return configurationProviderLazyLoader.getConfigurationProvider().getDBCOpenSearchProfile(agencyId);
    }

    /**
     * A null response or a non-blank error yields an empty list instead of an exception, so a
     * failed batch contributes nothing to the merged result and the other batches still return.
     */
    private <T extends HasBibliographicRecordId & HasExternalBibliographicRecordId> List<T> handleResponse(String searchInAgencyId, String profile, Class<T> returnType, String requestParameters, SearchResponse response, boolean cacheDbcObject) {
        if (Objects.isNull(response)) {
            logger.warn("GetObject: DBC returned with a null SearchResponse");
            return new ArrayList<>();
        }

        if (StringUtils.isNotBlank(response.getError())) {
            logger.warn(String.format("GetObject: DBC replied with error [%s] for parameters: %s", response.getError(), requestParameters));
            return new ArrayList<>();
        }

        // This shortcut applies only to a single-identifier call that gets exactly one object
        // back: that object is cached and converted directly. Zero or several objects fall through
        // to parsing the full response.
        if (cacheDbcObject) {
            List<dk.dbc.oss.ns.opensearch.Object> dbcObjects = ParseUtil.getDBCObjects(response);
            if (dbcObjects.size() == 1) {
                latestDbcObjectCache.updateCache(dbcObjects.get(0));
                return resultParser.convertDBCObjects(searchInAgencyId, profile, returnType, dbcObjects);
            }
        }

        return resultParser.parseAndExtractSearchResult(searchInAgencyId, profile, returnType, response);
    }

    /**
     * Read on every call, so a changed system property takes effect on the next call.
     */
    private int getDbcGetObjectMaxSize() {
        return Integer.getInteger("getBibliographicInformation.dbcGetObjectMaxSize", DEFAULT_GET_OBJECT_MAX_SIZE);
    }

    @Override
    public <T extends HasBibliographicRecordId & HasExternalBibliographicRecordId> String getBibliographicRecord(String agencyId, T identifier) {
        // On a hit, the cached object is returned without any SOAP call.
        if (isCached(identifier)) {
            return ParseUtil.parseOpenSearchObjectToCollection(latestDbcObjectCache.getDbcObject());
        }

        BibliographicRecordAdapterConfigurationProvider configurationProvider = configurationProviderLazyLoader.getConfigurationProvider();

        // Wrapping the identifier in a list applies the same rules: its own profile and agency if
        // it carries them, otherwise the configured ones.
        String profile = extractProfile(agencyId, Collections.singletonList(identifier));
        String searchInAgencyId = extractSearchInAgencyId(agencyId, Collections.singletonList(identifier));

        Authentication authentication = getOpenSearchAuthentication(agencyId, configurationProvider);

        GetObjectRequest getObjectRequest = buildRequest(profile, searchInAgencyId, authentication);
        setIdentifierOnRequest(getObjectRequest, identifier);

        OpensearchPortType port = openSearchPortFactory.getPort(agencyId);

        // The handler wraps any WebServiceException it receives in
        // BibliographicRecordServiceException and throws it.
        SearchResponse searchResponse = externalServiceCaller.callSOAPService(CONCURRENT_OPERATION_NAME,
                getRequestParameters(getObjectRequest),
                () -> port.getObject(getObjectRequest),
                (webserviceException) -> {
                    throw new BibliographicRecordServiceException("DBC OpenSearch GetObject terminated with Exception", webserviceException);
                });

        // When several objects come back, only the first is used. It is cached so that a repeat
        // lookup of the same identifier in this request is answered locally.
        List<dk.dbc.oss.ns.opensearch.Object> dbcObjects = ParseUtil.getDBCObjects(searchResponse);
        if (!dbcObjects.isEmpty()) {
            latestDbcObjectCache.updateCache(dbcObjects.get(0));
            return ParseUtil.parseOpenSearchObjectToCollection(dbcObjects.get(0));
        }

        // Null signals that DBC returned no object for the identifier.
        return null;
    }

    /**
     * A hit needs the identifier's decoded DBC identifier to equal that of the cached object. The
     * cache is empty until updateCache runs, so the null check makes the first lookup in each
     * request a miss.
     */
    private <T extends HasBibliographicRecordId & HasExternalBibliographicRecordId> boolean isCached(T identifier) {
        DbcCodec.Context ctx = codec.decode(identifier);
        String cachedId = latestDbcObjectCache.getIdentifier();
        return cachedId != null && cachedId.equals(ctx.getDbcIdentifier());
    }

    @Override
    public boolean isBibliographicInformationServiceAvailable(String agencyId) {
        // Counts failed attempts. Null responses, error responses and caught WebServiceExceptions
        // all count.
        int tryNumber = 0;

        // Defaults to 5 when the system property is absent or not an integer.
        final Integer maxTries = getMaxTries();

        BibliographicRecordAdapterConfigurationProvider configurationProvider = configurationProviderLazyLoader.getConfigurationProvider();
        // There are no identifiers to decode, so the configured profile and agency are used
        // directly.
        String profile = configurationProvider.getDBCOpenSearchProfile(agencyId);
        String searchInAgencyId = configurationProvider.mapToAgencyIdAtDBCOpenSearch(agencyId);
        Authentication authentication = getOpenSearchAuthentication(agencyId, configurationProvider);

        // Probe request with a dummy local identifier; only the absence of an error matters
        GetObjectRequest request = buildRequest(profile, searchInAgencyId, authentication);
        request.getLocalIdentifier().add("99999999");

        OpensearchPortType port = openSearchPortFactory.getPort(agencyId);

        // The do-while makes at least one attempt even if maxTries is zero or negative. With the
        // default of 5, at most five calls are made, and the method returns true at the first
        // non-null response without an error.
        do {
            try {
                // The empty handler leaves the outcome to be judged from the response and the
                // catch below.
                SearchResponse searchResponse = externalServiceCaller.callSOAPService(CONCURRENT_OPERATION_NAME,
                        getRequestParameters(request),
                        () -> port.getObject(request),
                        (webserviceException) -> {});

                if (Objects.isNull(searchResponse)) {
                    logger.debug("DBC returned null-object during search. Try {}/{}", tryNumber + 1, maxTries);
                    tryNumber++;
                } else if (StringUtils.isNotBlank(searchResponse.getError())) {
                    logger.debug("DBC returned an error during search. Try {}/{}. Error: {}", tryNumber + 1, maxTries, searchResponse.getError());
                    tryNumber++;
                } else {
                    return true;
                }
            } catch (WebServiceException e) {
                // An exception counts as a failed attempt, the same as a null or error response,
                // and the loop retries.
                logger.debug(String.format("DBC is not available at the moment. Try %d/%d", tryNumber + 1, maxTries), e);
                tryNumber++;
            }
        } while (tryNumber < maxTries);

        // Reached only after every attempt failed.
        return false;
    }

    /**
     * An identifier that decodes to a DBC identifier is sent as such. Otherwise its bibliographic
     * record id is sent as a local identifier, so one batch request can mix both lists.
     */
    private <S extends HasBibliographicRecordId & HasExternalBibliographicRecordId> void setIdentifierOnRequest(GetObjectRequest request, S recordIdentifier) {
        DbcCodec.Context ctx = codec.decode(recordIdentifier);
        if (StringUtils.isBlank(ctx.getDbcIdentifier())) {
            request.getLocalIdentifier().add(recordIdentifier.getBibliographicRecordId());
        } else {
            request.getIdentifier().add(ctx.getDbcIdentifier());
        }
    }

    /**
     * Builds the request fields shared by all callers: marcxchange format, a single profile, and a
     * fresh tracking id on every call.
     */
    private static GetObjectRequest buildRequest(String profile, String searchInAgencyId, Authentication authentication) {
        GetObjectRequest request = new GetObjectRequest();
        request.setAgency(searchInAgencyId);
        request.setAuthentication(authentication);
        request.getObjectFormat().add("marcxchange");
        request.setTrackingId(UUID.randomUUID().toString());
        request.getProfile().add(profile);
        return request;
    }

    /**
     * Credentials are read from the configuration for the agency on every call and are not kept
     * between calls.
     */
    private static Authentication getOpenSearchAuthentication(String agencyId, BibliographicRecordAdapterConfigurationProvider configurationProvider) {
        String groupIdAut = configurationProvider.getDBCOpenSearchAuthGroupName(agencyId);
        String userIdAut = configurationProvider.getDBCOpenSearchAuthUsername(agencyId);
        String passwordAut = configurationProvider.getDBCOpenSearchAuthPassword(agencyId);
        Authentication authentication = new Authentication();
        authentication.setGroupIdAut(groupIdAut);
        authentication.setUserIdAut(userIdAut);
        authentication.setPasswordAut(passwordAut);
        return authentication;
    }

    /**
     * The password is left out. The string gives callers and log messages the agency, profile,
     * identifiers and tracking id of a request.
     */
    private static String getRequestParameters(GetObjectRequest getObjectRequest) {
        return String.format("agency=%s, profile=%s, groupIdAut=%s, userIdAut=%s, identifiers={%s}, localIdentifiers={%s}, trackingId=%s",
                getObjectRequest.getAgency(),
                getObjectRequest.getProfile(),
                getObjectRequest.getAuthentication().getGroupIdAut(),
                getObjectRequest.getAuthentication().getUserIdAut(),
                getObjectRequest.getIdentifier(),
                getObjectRequest.getLocalIdentifier(),
                getObjectRequest.getTrackingId()
        );
    }

    /**
     * Defaults to 5 when the system property is absent or not an integer.
     */
    private static Integer getMaxTries() {
        return Integer.getInteger("getBibliographicInformation.availabilityChecker.maxTries", 5);
    }

    /**
     * Holds the most recently fetched DBC object for the current request.
     */
    @RequestScoped
    static class LatestDbcObjectCache {

        /**
         * DBC identifier of the cached object, null until updateCache runs. isCached compares it
         * with decoded identifiers.
         */
        private String identifier;
        private dk.dbc.oss.ns.opensearch.Object dbcObject;

        String getIdentifier() {
            return identifier;
        }

        dk.dbc.oss.ns.opensearch.Object getDbcObject() {
            return dbcObject;
        }

        /**
         * Replaces any earlier object and sets the identifier and the object together, so they
         * always describe the same record.
         */
        void updateCache(dk.dbc.oss.ns.opensearch.Object dbcObject) {
            this.identifier = dbcObject.getIdentifier();
            this.dbcObject = dbcObject;
        }
    }
}
