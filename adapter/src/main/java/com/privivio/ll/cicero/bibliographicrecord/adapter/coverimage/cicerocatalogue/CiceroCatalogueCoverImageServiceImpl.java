/*
 * Fetches temporary image URLs from a REST media API and serves as the CoverImageService for
 * CoverImageProvider.CICERO_CATALOGUE. fetchCoverImages removes duplicate identifiers, splits them
 * into fixed-size chunks and makes one callService per chunk, joining the results in chunk order.
 * callService reads per-agency credentials and the base URL from the configuration provider and
 * runs the request through ExternalServiceCaller. When a chunk fails, the failure is logged and
 * the chunk yields nothing, so the other chunks still contribute.
 */
package com.privivio.ll.cicero.bibliographicrecord.adapter.coverimage.cicerocatalogue;

import com.privivio.ll.cicero.auto.catalogue.media.api.ImageApi;
import com.privivio.ll.cicero.auto.catalogue.media.model.TemporaryMediaUrlsResponse;
import com.privivio.ll.cicero.bibliographicrecord.adapter.ExternalServiceCaller;
import com.privivio.ll.cicero.bibliographicrecord.adapter.coverimage.CoverImageConfigurationProvider;
import com.privivio.ll.cicero.bibliographicrecord.adapter.coverimage.CoverImageConfigurationProviderLazyLoader;
import com.privivio.ll.cicero.bibliographicrecord.adapter.coverimage.CoverImageProvider;
import com.privivio.ll.cicero.bibliographicrecord.adapter.coverimage.CoverImageResponse;
import com.privivio.ll.cicero.bibliographicrecord.adapter.coverimage.CoverImageService;
import com.privivio.ll.cicero.bibliographicrecord.adapter.coverimage.Handles;
import com.privivio.ll.cicero.bibliographicrecord.adapter.log.LOG;
import com.privivio.ll.cicero.rest.client.proxy.RestClientProxy;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.stream.Collectors;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.inject.Inject;
import jakarta.ws.rs.NotAuthorizedException;
import jakarta.ws.rs.ProcessingException;

import org.apache.commons.collections4.ListUtils;
import org.slf4j.Logger;

@Handles(CoverImageProvider.CICERO_CATALOGUE)
@ApplicationScoped
public class CiceroCatalogueCoverImageServiceImpl implements CoverImageService {

    // Calls to the external service are partitioned into chunks of at most 50 identifiers by default

    public static final int PARTITION_SIZE = 50;
    public static final String OPERATION_NAME = "CiceroCatalogue.GenerateTemporaryImageUrls";

    private static final Logger logger = LOG.get();

    @Inject
    private CoverImageConfigurationProviderLazyLoader configurationProviderLazyLoader;

    @Inject
    private RestClientProxy clientProxy;

    @Inject
    private ExternalServiceCaller externalServiceCaller;

    @Override
    public List<CoverImageResponse> fetchCoverImages(String agencyId, List<String> identifiers, int height) {
        final List<String> distinctIdentifiers = identifiers.stream()
                .distinct()
                .collect(Collectors.toList());
        // No identifiers means no remote call and an empty, mutable result.
        if (distinctIdentifiers.isEmpty()) {
            return new ArrayList<>(0);
        }
        // With the default size of 50, 120 distinct ids become chunks of 50, 50 and 20, which
        // means three requests.
        final List<List<String>> chunks = partitionEvenly(distinctIdentifiers);
        return chunks.stream()
                .map(ids -> callService(agencyId, ids))
                .flatMap(Collection::stream)
                .collect(Collectors.toList());
    }

    private List<CoverImageResponse> callService(String agencyId, List<String> identifiers) {
        try {
            // Credentials and the base URL are resolved for this agency on every chunk.
            final CoverImageConfigurationProvider configurationProvider = configurationProviderLazyLoader.getConfigurationProvider();
            TemporaryMediaUrlsResponse response = externalServiceCaller.callRestService(
                    OPERATION_NAME,
                    String.format("agencyId=%s, identifiers=%s",
                            agencyId,
                            identifiers.toString()
                    ),
                    () -> clientProxy.<ImageApi, TemporaryMediaUrlsResponse>authenticateAndRequest(
                            configurationProvider.getCiceroCatalogueAuthClientId(agencyId),
                            configurationProvider.getCiceroCatalogueAuthUsername(agencyId),
                            configurationProvider.getCiceroCatalogueAuthPassword(agencyId),
                            configurationProvider.getCiceroCatalogueBaseUrl(agencyId),
                            "/media/rest",
                            ImageApi.class,
                            api -> api.generateTemporaryImageUrls(agencyId, identifiers, "width_200px")
                    )
            );
            // Each media id becomes the response identifier, which the adapter uses to match URLs
            // back to its items.
            return response.getTemporaryMediaUrls()
                    .stream()
                    .map(temporaryMediaUrl -> new CoverImageResponse(temporaryMediaUrl.getMediaId(), temporaryMediaUrl.getUrl()))
                    .collect(Collectors.toList());
        } catch (ProcessingException e) {
            // A transport failure only empties this chunk's contribution; the remaining chunks are
            // still requested.
            logger.warn("Failed calling the Cicero Catalogue Media service for agency {}", agencyId, e);
        } catch (NotAuthorizedException e) {
            // Authentication failures are also logged and swallowed here. The MoreInfo path
            // differs: it throws CoverImageAuthenticationException.
            logger.warn("Authentication error while retrieving info about cover image from Cicero Catalogue Media service for agency {}", agencyId, e);
        }
        return new ArrayList<>(0);
    }

    private static <T> List<List<T>> partitionEvenly(List<T> list) {
        return ListUtils.partition(list, getRequestMaxSize());
    }

    private static int getRequestMaxSize() {
        // Integer.getInteger falls back to 50 when the system property is absent or not a number;
        // ListUtils.partition requires the value to be positive.
        return Integer.getInteger("coverImageAdapter.ciceroCatalogueRequestMaxSize", PARTITION_SIZE);
    }
}
