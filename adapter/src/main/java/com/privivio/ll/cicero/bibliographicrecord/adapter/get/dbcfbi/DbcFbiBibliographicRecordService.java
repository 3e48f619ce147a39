/*
 * Fetches bibliographic data for record identifiers from the DBC FBI GraphQL service and converts
 * it into the caller's chosen type. The batch path decodes every identifier through the codec to
 * pick a single profile and search-in agency, with configured fallbacks. It then splits the
 * identifiers into pid and faust batches and runs each batch as a concurrent task, executeQuery
 * then handleResponses, flattening the per-batch lists. The single-record path sends one query and
 * returns the MARC content of the first manifestation. The availability check probes with a fixed
 * faust and retries. Configuration comes from the lazy loader, and batch size and retry count come
 * from system properties.
 */
package com.privivio.ll.cicero.bibliographicrecord.adapter.get.dbcfbi;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLError;
import com.privivio.ll.cicero.bibliographicinformation.extractor.fbi.FbiGraphQlQueryFactory;
import com.privivio.ll.cicero.bibliographicrecord.adapter.AbstractConcurrentCaller;
import com.privivio.ll.cicero.bibliographicrecord.adapter.BibliographicRecordAdapterException;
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
import com.privivio.ll.cicero.bibliographicrecord.adapter.search.dbcfbi.DbcFbiResultParser;
import com.privivio.ll.cicero.dbc.fbi.DbcFbiGraphQLClient;
import com.privivio.ll.cicero.dbc.fbi.UserQueries;
import com.privivio.ll.cicero.dbc.fbi.api.Manifestation;
import com.privivio.ll.cicero.dbc.fbi.api.ManifestationsQueryResponse;
import com.privivio.ll.cicero.dbc.fbi.variables.GetManifestationsVariables;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.inject.Inject;

import org.apache.commons.collections4.ListUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;

@ApplicationScoped
@Handles(Provider.DBC_FBI)
@SuppressFBWarnings(value = "UMTP_UNBOUND_METHOD_TEMPLATE_PARAMETER",
        justification = "This is a false positive")
public class DbcFbiBibliographicRecordService implements BibliographicRecordService {

    private static final Logger LOGGER = LOG.get();
    /**
     * Fallback batch size used by getFbiGetObjectMaxSize when the system property is absent.
     */
    private static final int DEFAULT_GET_OBJECT_MAX_SIZE = 50;
    /**
     * Names the whole concurrent call, and is also the operation name passed to
     * externalServiceCaller by getBibliographicRecord and the availability check.
     */
    public static final String CONCURRENT_OPERATION_NAME = "Concurrent.DBC.FBI.Manifestations";
    /**
     * Names each per-batch task created in getBibliographicInformation.
     */
    public static final String OPERATION_NAME = "DBC.FBI.Manifestations";

    @Inject
    private BibliographicRecordAdapterConfigurationProviderLazyLoader configurationProviderLazyLoader;
    @Inject
    private DbcFbiGraphQLClient client;
    @Inject
    private BibliographicInformationConcurrentCaller concurrentCaller;
    @Inject
    private DbcFbiResultParser resultParser;
    @Inject
    private DbcCodec codec;
    @Inject
    private ExternalServiceCaller externalServiceCaller;
    @Inject
    private FbiGraphQlQueryFactory queryFactory;

    /**
     * Asks DBC for a collection of bibliographical parts that supports the provided list of record identifiers.
     *
     * @param agencyId          which configurations to use
     * @param returnType        defines the bibliographic information object of choice
     * @param recordIdentifiers the list of record identifiers to request
     * @param <T>               defines the bibliographic information object
     * @param <S>               restricts the type of request identifier
     * @return a list of bibliographic information converted into the desired T
     */
    @SuppressWarnings("unchecked")
    @Override
    public <T extends HasBibliographicRecordId & HasExternalBibliographicRecordId, S extends HasBibliographicRecordId & HasExternalBibliographicRecordId>
    List<T> getBibliographicInformation(String agencyId, Class<T> returnType, List<S> recordIdentifiers) {
        // The profile must be known before the endpoint, because client.resolveEndpoint takes it
        // as input.
        String profile = extractProfile(agencyId, recordIdentifiers);
        String searchInAgencyIdAtFbi = extractSearchInAgencyId(agencyId, recordIdentifiers);
        String endpoint = client.resolveEndpoint(agencyId, profile);
        List<GetManifestationsVariables> requests = buildGetObjectRequests(recordIdentifiers);
        List<AbstractConcurrentCaller.Task<List<T>>> tasks = requests.stream()
                .map(variables -> {
                    // Computed once per batch so the task and handleResponses log the same
                    // pid/faust description.
                    String requestParameters = describe(variables);

                    return concurrentCaller.createTask(OPERATION_NAME,
                            requestParameters,
                            () -> executeQuery(agencyId, endpoint, variables, returnType),
                            response -> handleResponses(searchInAgencyIdAtFbi, profile, returnType, requestParameters, response)
                    );
                })
                .collect(Collectors.toList());

        // Yields one list per task; flattening drops the batch boundaries, and an empty batch
        // result adds nothing.
        List<List<T>> result = concurrentCaller.call(CONCURRENT_OPERATION_NAME, tasks);
        return result.stream()
                .flatMap(Collection::stream)
                .collect(Collectors.toList());
    }

    /**
     * Uses the search-in agency only when the decoded identifiers agree on one. For example,
     * decoded values "A", null, "A" reduce to ["A"] and return "A". Values ["A", "B"] log a
     * warning and fall back to mapToAgencyIdAtDBCOpenSearch(agencyId). When all values are null,
     * or the list is empty, it falls back without a warning.
     */
    private <S extends HasBibliographicRecordId & HasExternalBibliographicRecordId>
    String extractSearchInAgencyId(String agencyId, List<S> recordIdentifiers) {
        @SuppressWarnings("java:S1905")
        List<String> searchInAgencyIds = recordIdentifiers.stream()
                .map(codec::decode)
                .map(DbcCodec.Context::getSearchInAgencyId)
                .filter(Objects::nonNull)
                .distinct()
                .collect(Collectors.toList());

        if (searchInAgencyIds.size() == 1) {
            return searchInAgencyIds.get(0);
        } else if (searchInAgencyIds.size() > 1) {
            LOGGER.warn("More than one searchInAgencyId present in identifier list ({}). Using searchAsAgency as searchInAgencyId.", searchInAgencyIds);
        }

        return configurationProviderLazyLoader.getConfigurationProvider().mapToAgencyIdAtDBCOpenSearch(agencyId);
    }

    /**
     * Same rule as extractSearchInAgencyId, applied to profiles: exactly one distinct non-null
     * profile wins. Otherwise it uses getDBCOpenSearchProfile(agencyId), logging a warning only
     * when several profiles conflict.
     */
    private <S extends HasBibliographicRecordId & HasExternalBibliographicRecordId>
    String extractProfile(String agencyId, List<S> recordIdentifiers) {
        @SuppressWarnings("java:S1905")
        List<String> profiles = recordIdentifiers.stream()
                .map(codec::decode)
                .map(DbcCodec.Context::getProfile)
                .filter(Objects::nonNull)
                .distinct()
                .collect(Collectors.toList());

        if (profiles.size() == 1) {
            return profiles.get(0);
        } else if (profiles.size() > 1) {
            LOGGER.warn("More than one profile present in identifier list ({}). Using configured profile.", profiles);
        }

        return configurationProviderLazyLoader.getConfigurationProvider().getDBCOpenSearchProfile(agencyId);
    }

    private <T extends HasBibliographicRecordId & HasExternalBibliographicRecordId>
    List<T> handleResponses(String searchInAgencyId, String profile, Class<T> returnType, String requestParameters, ManifestationsQueryResponse response) {
        // executeQuery returns null when the request threw, so a failed batch contributes an empty
        // list instead of failing the whole call.
        if (response == null) {
            LOGGER.warn("GetObject: DBC returned with null");

            return new ArrayList<>();
        }

        // Errors are only logged here; any manifestations returned alongside them are still
        // parsed.
        if (response.hasErrors()) {
            String errorMessage = response.getErrors().stream().map(GraphQLError::getMessage).collect(Collectors.joining("; "));
            LOGGER.warn("GetObject: DBC replied with error [{}] for parameters: {}", errorMessage, requestParameters);
        }

        List<Manifestation> manifestations = nonNullManifestations(response);
        if (manifestations.isEmpty()) {
            return new ArrayList<>();
        }

        return resultParser.convertFbiManifestations(searchInAgencyId, profile, returnType, manifestations);
    }

    /**
     * Integer.getInteger returns the default when the property is missing or not a number. The
     * value must be positive, since ListUtils.partition rejects a size of zero or less.
     */
    private int getFbiGetObjectMaxSize() {
        return Integer.getInteger("getBibliographicInformation.dbcGetObjectMaxSize", DEFAULT_GET_OBJECT_MAX_SIZE);
    }

    /**
     * Gets the MARC content for the supplied identifier from DBC FBI.
     *
     * @param agencyId   which configurations to use
     * @param identifier identifiers to use
     * @param <T>        type restrictions on identifiers
     * @return the MARC content, or null if none was found
     * @throws BibliographicRecordServiceException if the MARC content could not be retrieved
     */
    @Override
    public <T extends HasBibliographicRecordId & HasExternalBibliographicRecordId>
    String getBibliographicRecord(String agencyId, T identifier) {
        // Unlike the batch path, this path resolves no search-in agency and no explicit endpoint;
        // the client receives the profile directly.
        String profile = extractProfile(agencyId, Collections.singletonList(identifier));
        // One identifier always lands in exactly one of the pid or faust lists, so exactly one
        // request exists and get(0) is in range.
        GetManifestationsVariables variables = buildGetObjectRequests(Collections.singletonList(identifier)).get(0);

        try {
            ManifestationsQueryResponse response = externalServiceCaller.callRestService(CONCURRENT_OPERATION_NAME,
                    String.format("agencyId=%s", agencyId),
                    () -> client.authenticateAndRequest(agencyId, UserQueries.MANIFESTATIONS, variables,
                            ManifestationsQueryResponse.class, profile)
            );

            // In this single-record path GraphQL errors are fatal, unlike in handleResponses where
            // they are only logged.
            if (response.hasErrors()) {
                String errorMessage = response.getErrors().stream().map(GraphQLError::getMessage).collect(Collectors.joining("; "));
                throw new BibliographicRecordAdapterException("DBC Manifestations GetObject errors: " + errorMessage);
            }

            List<Manifestation> manifestations = nonNullManifestations(response);
            if (manifestations.isEmpty()) {
                LOGGER.warn("No manifestations found for identifier");
                return null;
            }

            // Only the first non-null manifestation is consulted; any further ones are ignored.
            Manifestation manifestation = manifestations.get(0);
            if (manifestation.getMarc() != null && manifestation.getMarc().getContent() != null) {
                return manifestation.getMarc().getContent();
            }

            LOGGER.warn("No MARC content found in manifestation");
            return null;
        } catch (BibliographicRecordServiceException | BibliographicRecordAdapterException e) {
            throw e;
        } catch (Exception e) {
            throw new BibliographicRecordServiceException("DBC Manifestations GetObject terminated with Exception", e);
        }
    }

    /**
     * Tries up to maxTries times, and always at least once because of the do-while. A null
     * response, an error response or a thrown exception each use up one try. With the default of
     * 5, five failures in a row return false.
     */
    @Override
    public boolean isBibliographicInformationServiceAvailable(String agencyId) {
        int tryNumber = 0;
        Integer maxTries = getMaxTries();
        BibliographicRecordAdapterConfigurationProvider configurationProvider =
                configurationProviderLazyLoader.getConfigurationProvider();
        String profile = configurationProvider.getDBCOpenSearchProfile(agencyId);
        // A fixed faust serves as the probe; what it returns matters only in whether the
        // manifestations field is present.
        GetManifestationsVariables variables = GetManifestationsVariables.builder()
                .faust(Collections.singletonList("99999999"))
                .build();

        do {
            try {
                ManifestationsQueryResponse response = externalServiceCaller.callRestService(CONCURRENT_OPERATION_NAME,
                        String.format("agencyId=%s", agencyId),
                        () -> client.authenticateAndRequest(agencyId, UserQueries.MANIFESTATIONS,
                                variables, ManifestationsQueryResponse.class, profile)
                );

                if (response == null) {
                    LOGGER.debug("DBC returned null-object during get-object. Try {}/{}", tryNumber + 1, maxTries);
                } else if (response.hasErrors()) {
                    if (LOGGER.isDebugEnabled()) {
                        LOGGER.debug("DBC returned errors during get-object. Try {}/{}. Errors: {}",
                                tryNumber + 1,
                                maxTries,
                                response.getErrors().stream().map(GraphQLError::getMessage).collect(Collectors.joining("; "))
                        );
                    }
                } else {
                    // The first error-free response ends the loop with no further retries: a
                    // non-null manifestations list, even an empty one, means available, and a null
                    // field returns false.
                    return response.manifestations() != null;
                }
            } catch (Exception e) {
                LOGGER.debug("DBC is not available at the moment. Try {}/{}. Error: {}",
                        tryNumber + 1,
                        maxTries,
                        e.getMessage()
                );
            }

            tryNumber++;
        } while (tryNumber < maxTries);

        return false;
    }

    /**
     * A non-blank DBC identifier decoded by the codec is sent as a pid; otherwise the
     * bibliographic record id is sent as a faust. Each list is then cut into batches of maxSize,
     * pid batches first. For example, 120 pids and 30 fausts with maxSize 50 give pid batches of
     * 50, 50 and 20 plus one faust batch of 30, which is four requests. Empty input produces no
     * requests.
     */
    private <S extends HasBibliographicRecordId & HasExternalBibliographicRecordId>
    List<GetManifestationsVariables> buildGetObjectRequests(Collection<S> recordIdentifiers) {
        List<String> pids = new ArrayList<>();
        List<String> fausts = new ArrayList<>();

        for (S identifier : recordIdentifiers) {
            String pid = codec.decode(identifier).getDbcIdentifier();
            if (StringUtils.isNotBlank(pid)) {
                pids.add(pid);
            } else {
                fausts.add(identifier.getBibliographicRecordId());
            }
        }

        int maxSize = getFbiGetObjectMaxSize();
        List<GetManifestationsVariables> requests = new ArrayList<>();

        ListUtils.partition(pids, maxSize)
                .forEach(partition -> requests.add(GetManifestationsVariables.builder().pid(partition).build()));
        ListUtils.partition(fausts, maxSize)
                .forEach(partition -> requests.add(GetManifestationsVariables.builder().faust(partition).build()));

        return requests;
    }

    /**
     * Turns a missing manifestations list into an empty one and drops null entries, so callers can
     * test isEmpty and call get(0) without null checks.
     */
    private static List<Manifestation> nonNullManifestations(ManifestationsQueryResponse response) {
        List<Manifestation> manifestations = response.manifestations();
        if (manifestations == null) {
            return Collections.emptyList();
        }

        return manifestations.stream()
                .filter(Objects::nonNull)
                .collect(Collectors.toList());
    }

    /**
     * Shared description used in log lines and as the task's request parameters, for example
     * "pid=[a, b], faust=null".
     */
    private static String describe(GetManifestationsVariables variables) {
        return String.format("pid=%s, faust=%s", variables.getPid(), variables.getFaust());
    }

    /**
     * Query text is built by queryFactory from returnType and sent to the endpoint resolved up
     * front. Any exception is logged with the batch description and turned into a null return,
     * which handleResponses treats as no data.
     */
    private ManifestationsQueryResponse executeQuery(String agencyId, String endpoint, GetManifestationsVariables variables, Class<?> returnType) {
        try {
            return client.authenticateAndRequestAtEndpoint(agencyId, endpoint, queryFactory.buildGetManifestationsQuery(returnType), variables,
                    ManifestationsQueryResponse.class);
        } catch (Exception e) {
            LOGGER.error("Error executing DBC query for {}", describe(variables), e);
        }

        return null;
    }

    /**
     * The retry count comes from a system property and defaults to 5 when it is unset or not a
     * number.
     */
    private static Integer getMaxTries() {
        return Integer.getInteger("getBibliographicInformation.availabilityChecker.maxTries", 5);
    }
}
