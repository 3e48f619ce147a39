/*
 * Looks up DDB cover image URLs for faust numbers: identifiers are de-duplicated, split into
 * bounded batches, and each batch is sent through DDBRestClient wrapped by ExternalServiceCaller,
 * using the agency's DDB credentials and URLs from the lazily loaded configuration. Each returned
 * Cover is reduced to one URL chosen by size preference, and the batch results are joined and
 * de-duplicated. A batch that fails with an authentication, transport or HTTP error is logged and
 * contributes nothing, so one failing batch does not fail the whole lookup.
 */
package com.privivio.ll.cicero.bibliographicrecord.adapter.coverimage.ddb;

import com.privivio.ll.cicero.auto.ddb.getcover.api.CoverApi;
import com.privivio.ll.cicero.auto.ddb.getcover.model.Cover;
import com.privivio.ll.cicero.auto.ddb.getcover.model.CoverImageUrls;
import com.privivio.ll.cicero.auto.ddb.getcover.model.ImageUrl;
import com.privivio.ll.cicero.bibliographicrecord.adapter.ExternalServiceCaller;
import com.privivio.ll.cicero.bibliographicrecord.adapter.coverimage.CoverImageConfigurationProvider;
import com.privivio.ll.cicero.bibliographicrecord.adapter.coverimage.CoverImageConfigurationProviderLazyLoader;
import com.privivio.ll.cicero.bibliographicrecord.adapter.coverimage.CoverImageProvider;
import com.privivio.ll.cicero.bibliographicrecord.adapter.coverimage.CoverImageResponse;
import com.privivio.ll.cicero.bibliographicrecord.adapter.coverimage.CoverImageService;
import com.privivio.ll.cicero.bibliographicrecord.adapter.coverimage.Handles;
import com.privivio.ll.cicero.bibliographicrecord.adapter.log.LOG;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.stream.Collectors;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.inject.Inject;
import jakarta.ws.rs.NotAuthorizedException;
import jakarta.ws.rs.ProcessingException;
import jakarta.ws.rs.WebApplicationException;

import org.apache.commons.collections4.ListUtils;
import org.slf4j.Logger;

/**
 * The CoverImageService gets the cover image urls for a list of identifiers.
 * Covers without an id, without image urls or without an available url are left out of the result.
 * <p>
 * The identifier values are faust numbers. The agencyId selects the DDB service configuration.
 */
@Handles(CoverImageProvider.DDB)
@ApplicationScoped
public class DDBCoverImageServiceImpl implements CoverImageService {
    /**
     * Operation name handed to ExternalServiceCaller for every batch call.
     */
    public static final String OPERATION_NAME = "DDB.GetCoverCollection";
    private static final Logger logger = LOG.get();

    /**
     * Default batch size when the coverImageAdapter.ddbRequestMaxSize property is absent or not an
     * integer.
     */
    private static final int PARTITION_SIZE = 50;
    /**
     * Sent as the identifier type of getCoverCollection, so every identifier is treated as a faust
     * number.
     */
    private static final String IDENTIFIER_TYPE = "faust";

    @Inject
    private CoverImageConfigurationProviderLazyLoader configurationProviderLazyLoader;

    @Inject
    private DDBRestClient clientProxy;

    @Inject
    private ExternalServiceCaller externalServiceCaller;

    /**
     * For 120 distinct identifiers with the default size, three calls are made with 50, 50 and 20
     * ids; the final distinct relies on CoverImageResponse equality to drop repeats across
     * batches.
     */
    @Override
    public List<CoverImageResponse> fetchCoverImages(String agencyId, List<String> identifiers, int height) {
        List<String> distinctIdentifiers = getDistinctIdentifiers(identifiers);
        if (distinctIdentifiers.isEmpty()) {
            return new ArrayList<>();
        }
        List<List<String>> chunks = partitionEvenly(distinctIdentifiers);
        return chunks.stream()
                     .map(ids -> callService(agencyId, ids))
                     .flatMap(Collection::stream)
                     .distinct()
                     .collect(Collectors.toList());
    }

    /**
     * Exceptions other than the ones caught here still propagate to fetchCoverImages.
     */
    private List<CoverImageResponse> callService(String agencyId, Iterable<String> identifiers) {
        try {
            Collection<Cover> covers = callDDBService(agencyId, identifiers);
            return extractCoverImages(covers);
        } catch (NotAuthorizedException e) {
            logger.warn("Authentication error while retrieving info about cover image from DDB service for agency {}",
                        agencyId, e);
        } catch (ProcessingException | WebApplicationException e) {
            logger.warn("Failed calling the DDB service for agency {}", agencyId, e);
        }
        return new ArrayList<>(0);
    }

    /**
     * Configuration is read per agency before the call; blank credentials make DDBRestClient throw
     * NotAuthorizedException without any network request.
     */
    private List<Cover> callDDBService(String agencyId, Iterable<String> identifiers) {
        CoverImageConfigurationProvider configurationProvider = configurationProviderLazyLoader.getConfigurationProvider();
        return externalServiceCaller.callRestService(
                OPERATION_NAME,
                String.format("agencyId=%s, identifiers=%s", agencyId, identifiers.toString()),
                () -> clientProxy.authenticateAndRequest(
                        configurationProvider.getDDBServiceAuthClientId(agencyId),
                        configurationProvider.getDDBServiceAuthClientSecret(agencyId),
                        configurationProvider.getDDBServiceAuthUsername(agencyId),
                        configurationProvider.getDDBServiceAuthPassword(agencyId),
                        configurationProvider.getDDBServiceAuthEndpointAddress(agencyId),
                        configurationProvider.getDDBServiceBaseUrl(agencyId),
                        CoverApi.class,
                        api -> api.getCoverCollection(IDENTIFIER_TYPE, getIdentifiersParam(identifiers), getImageSizesParam())));
    }

    /**
     * Covers lacking an id or image URLs are dropped first because extractCoverImage dereferences
     * the URLs; covers whose chosen URL is null are dropped afterwards.
     */
    private List<CoverImageResponse> extractCoverImages(Collection<Cover> covers) {
        return covers.stream()
                     .filter(cover -> cover.getId() != null && cover.getImageUrls() != null)
                     .map(this::extractCoverImage)
                     .filter(coverImageResponse -> coverImageResponse.getUrl() != null)
                     .collect(Collectors.toList());
    }

    private CoverImageResponse extractCoverImage(Cover cover) {
        ImageUrl url = getAvailableImageUrl(cover.getImageUrls());
        return new CoverImageResponse(cover.getId(), url != null ? url.getUrl() : null);
    }

    /**
     * Joins without spaces, so the identifiers 1 and 2 become 1,2.
     */
    private String getIdentifiersParam(Iterable<String> identifiers) {
        return String.join(",", identifiers);
    }

    /**
     * Asks for all five sizes so getAvailableImageUrl has every fallback to choose from.
     */
    private String getImageSizesParam() {
        return String.join(",",
                           ImageUrl.SizeEnum.LARGE.toString(),
                           ImageUrl.SizeEnum.MEDIUM.toString(),
                           ImageUrl.SizeEnum.SMALL.toString(),
                           ImageUrl.SizeEnum.ORIGINAL.toString(),
                           ImageUrl.SizeEnum.DEFAULT.toString());
    }

    /**
     * Picks the first size with a non-null URL in the order large, medium, small, original;
     * default is returned unchecked and may be null or hold a null URL, which extractCoverImage
     * and the later filter turn into a dropped cover. With large missing and medium holding a URL,
     * medium wins.
     */
    private ImageUrl getAvailableImageUrl(CoverImageUrls urls) {
        return urls.getLarge() != null && urls.getLarge().getUrl() != null ? urls.getLarge() :
               urls.getMedium() != null && urls.getMedium().getUrl() != null ? urls.getMedium() :
               urls.getSmall() != null && urls.getSmall().getUrl() != null ? urls.getSmall() :
               urls.getOriginal() != null && urls.getOriginal().getUrl() != null ? urls.getOriginal() :
               urls.getDefault();
    }

    /**
     * Keeps the first occurrence of each identifier in input order.
     */
    private List<String> getDistinctIdentifiers(Collection<String> identifiers) {
        return identifiers.stream()
                          .distinct()
                          .collect(Collectors.toList());
    }

    /**
     * Cuts the list into consecutive sublists of the maximum size, the last one possibly shorter.
     */
    private static <T> List<List<T>> partitionEvenly(List<T> list) {
        return ListUtils.partition(list, getRequestMaxSize());
    }

    /**
     * Read on each call, so a property change affects later requests; a value of zero or less
     * makes ListUtils.partition throw IllegalArgumentException.
     */
    private static int getRequestMaxSize() {
        return Integer.getInteger("coverImageAdapter.ddbRequestMaxSize", PARTITION_SIZE);
    }
}
