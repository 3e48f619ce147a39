/*
 * Routes cover-image lookups to the CoverImageService bean whose @Handles qualifier matches the
 * provider configured for an agency, and fills missing cover URLs on domain objects. The
 * single-item methods wrap their argument in a one-element list and delegate, so every fetch
 * passes through fetchCoverImages. That method returns an empty list for CoverImageProvider.NONE;
 * otherwise dispatch looks the provider up again and selects a bean.
 */
package com.privivio.ll.cicero.bibliographicrecord.adapter.coverimage;

import com.privivio.ll.cicero.bibliographicinformation.datatypes.HasCoverImageData;
import com.privivio.ll.cicero.bibliographicrecord.adapter.log.LOG;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.enterprise.inject.Any;
import jakarta.enterprise.inject.Instance;
import jakarta.enterprise.util.AnnotationLiteral;
import jakarta.inject.Inject;

import org.slf4j.Logger;

@ApplicationScoped
public class CoverImageAdapterImpl implements CoverImageAdapter {
    private static final Logger LOGGER = LOG.get();

    @Inject
    @Any
    private Instance<CoverImageService> coverImageServices;

    @Inject
    private CoverImageConfigurationProviderLazyLoader configurationProviderLazyLoader;

    @Override
    public CoverImageResponse fetchCoverImage(String agencyId, String identifier, int height) {
        final List<CoverImageResponse> responseList = fetchCoverImages(agencyId, Collections.singletonList(identifier), height);
        // Null when the provider is NONE or nothing came back for the identifier.
        if (responseList == null || responseList.isEmpty()) {
            return null;
        }
        return responseList.get(0);
    }

    @Override
    public List<CoverImageResponse> fetchCoverImages(String agencyId, List<String> identifiers, int height) {
        if (configurationProviderLazyLoader.getConfigurationProvider().getCoverImageProvider(agencyId) == CoverImageProvider.NONE) {
            return new ArrayList<>(0);
        }
        return dispatch(agencyId).fetchCoverImages(agencyId, identifiers, height);
    }

    @Override
    public <T extends HasCoverImageData> void fetchAndEnrichCoverImageUrl(String agencyId, T hasCoverImageData, int height) {
        fetchAndEnrichCoverImageUrls(agencyId, Collections.singletonList(hasCoverImageData), height);
    }

    @Override
    public <T extends HasCoverImageData> void fetchAndEnrichCoverImageUrls(String agencyId, List<T> hasCoverImageData, int height) {
        try {
            // Only items whose URL is still null and whose id is non-null are requested, each id
            // once. For items A(id "7", no URL), B(URL set) and C(id "7", no URL), a single id "7"
            // is sent, and both A and C later receive its URL.
            final List<String> coverImageIds = hasCoverImageData.stream()
                    .filter(coverImageData -> Objects.isNull(coverImageData.getCoverImageUrl()))
                    .map(HasCoverImageData::getCoverImageId)
                    .filter(Objects::nonNull)
                    .distinct()
                    .collect(Collectors.toList());
            // Maps identifier to URL so results can be matched back to items whatever their order,
            // and whichever identifiers the service left out.
            final Map<String, String> coverImageUrlById = fetchCoverImages(agencyId, coverImageIds, height)
                    .stream()
                    .collect(Collectors.toMap(
                            CoverImageResponse::getIdentifier,
                            CoverImageResponse::getUrl
                    ));
            hasCoverImageData
                    .forEach(
                            coverImageData -> {
                                if (coverImageData.getCoverImageUrl() == null) {
                                    coverImageData.setCoverImageUrl(coverImageUrlById.get(coverImageData.getCoverImageId()));
                                }
                            });
        } catch (CoverImageAuthenticationException | CoverImageServiceException e) {
            // The map is built before any item is written, so a failure leaves every item
            // unchanged; the exception is only logged at debug level.
            LOGGER.debug("Calling cover image service failed", e);
        }
    }

    private CoverImageService dispatch(String agencyId) {
        final CoverImageProvider provider = configurationProviderLazyLoader.getConfigurationProvider().getCoverImageProvider(agencyId);
        final HandlesLiteral handles = new HandlesLiteral(provider);
        // Instance.get throws when no bean, or more than one, carries a @Handles qualifier equal
        // to this provider.
        final CoverImageService coverImageService = coverImageServices.select(handles).get();
        LOGGER.debug("Executing cover-image with {}", coverImageService.getClass().getSimpleName());
        return coverImageService;
    }

    private static class HandlesLiteral extends AnnotationLiteral<Handles> implements Handles {
        private final CoverImageProvider provider;

        public HandlesLiteral(CoverImageProvider provider) {
            this.provider = provider;
        }

        @Override
        public CoverImageProvider value() {
            return provider;
        }
    }
}
