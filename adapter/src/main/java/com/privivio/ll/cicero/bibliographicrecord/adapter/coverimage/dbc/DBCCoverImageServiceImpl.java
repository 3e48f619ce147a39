/*
 * Serves cover images for CoverImageProvider.DBC by asking the MoreInfo service about faust
 * numbers and choosing one image per number. Duplicate numbers are dropped and the rest are
 * chunked by DBCMoreInfoHelper. Each chunk goes through DBCMoreInfoCaller, and the response is
 * then scanned once per requested number with DBCMoreInfoHelper.determineCoverImage.
 */
package com.privivio.ll.cicero.bibliographicrecord.adapter.coverimage.dbc;

import com.privivio.ll.cicero.bibliographicrecord.adapter.coverimage.CoverImageConfigurationProviderLazyLoader;
import com.privivio.ll.cicero.bibliographicrecord.adapter.coverimage.CoverImageProvider;
import com.privivio.ll.cicero.bibliographicrecord.adapter.coverimage.CoverImageResponse;
import com.privivio.ll.cicero.bibliographicrecord.adapter.coverimage.CoverImageService;
import com.privivio.ll.cicero.bibliographicrecord.adapter.coverimage.CoverImageServiceException;
import com.privivio.ll.cicero.bibliographicrecord.adapter.coverimage.Handles;

import dk.dbc.oss.ns.moreinfo.ImageType;
import dk.dbc.oss.ns.moreinfo.MoreInfoResponse;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.inject.Inject;
import jakarta.xml.ws.WebServiceException;

@Handles(CoverImageProvider.DBC)
@ApplicationScoped
public class DBCCoverImageServiceImpl implements CoverImageService {

    // First find the most suitable size based on requested values, then use the URL of that image.
    // Identifiers are sent in chunks of at most 50 per call by default and the results are collected into one list.

    @Inject
    private CoverImageConfigurationProviderLazyLoader configurationProviderLazyLoader;

    @Inject
    private DBCMoreInfoCaller moreInfoCaller;

    @Override
    public List<CoverImageResponse> fetchCoverImages(String agencyId, List<String> identifiers, int height) {
        final List<String> distinctFaustNumbers = identifiers.stream()
                .distinct()
                .collect(Collectors.toList());
        // No numbers means no remote call.
        if (distinctFaustNumbers.isEmpty()) {
            return new ArrayList<>(0);
        }
        final List<List<String>> chunks = DBCMoreInfoHelper.partitionEvenly(distinctFaustNumbers);
        return chunks.stream()
                .map(ids -> callMoreInfoService(agencyId, ids, height))
                .flatMap(Collection::stream)
                .collect(Collectors.toList());
    }

    private List<CoverImageResponse> callMoreInfoService(String agencyId, Collection<String> identifiers, int height) {
        final MoreInfoResponse moreInfoResponse;
        try {
            // A transport failure becomes CoverImageServiceException, which stops the whole fetch.
            // The adapter's enrich path catches it; direct fetchCoverImages callers receive it.
            moreInfoResponse = moreInfoCaller.callMoreInfoService(agencyId, identifiers);
        } catch (WebServiceException e) {
            throw new CoverImageServiceException("MoreInfo terminated with exception", e);
        }
        // The caller returns null for a missing or non-ok status, so that chunk simply contributes
        // nothing.
        if (moreInfoResponse == null) {
            return new ArrayList<>(0);
        }
        // Results follow the order of the requested numbers. Numbers without a supported image are
        // dropped, so the list may be shorter than the input.
        return identifiers.stream()
                .map(id -> extractCoverImage(id, height, moreInfoResponse))
                .filter(Objects::nonNull)
                .collect(Collectors.toList());
    }

    private CoverImageResponse extractCoverImage(String identifier, int height, MoreInfoResponse response) {
        final ImageType imageType = DBCMoreInfoHelper.determineCoverImage(response, identifier, height);
        // The chosen ImageType's value is used as the URL.
        return imageType == null
                ? null
                : new CoverImageResponse(identifier, imageType.getValue());
    }
}
