/*
 * Builds cover image links for a list of identifiers without making any network call. It reads the
 * base URL and client id configured for the agency once. It then turns each identifier into a
 * response that pairs the identifier with a URL built from those two values and fixed query
 * parameters.
 */
package com.privivio.ll.cicero.bibliographicrecord.adapter.coverimage.syndetics;

import com.privivio.ll.cicero.bibliographicrecord.adapter.coverimage.CoverImageConfigurationProvider;
import com.privivio.ll.cicero.bibliographicrecord.adapter.coverimage.CoverImageConfigurationProviderLazyLoader;
import com.privivio.ll.cicero.bibliographicrecord.adapter.coverimage.CoverImageProvider;
import com.privivio.ll.cicero.bibliographicrecord.adapter.coverimage.CoverImageResponse;
import com.privivio.ll.cicero.bibliographicrecord.adapter.coverimage.CoverImageService;
import com.privivio.ll.cicero.bibliographicrecord.adapter.coverimage.CoverImageServiceException;
import com.privivio.ll.cicero.bibliographicrecord.adapter.coverimage.Handles;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.stream.Collectors;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.inject.Inject;

/**
 * Java implementation of the Syndetics cover image service.
 */

@Handles(CoverImageProvider.SYNDETICS)
@ApplicationScoped
public class SyndeticsCoverImageServiceImpl implements CoverImageService {
    /**
     * Appended after a slash to each identifier inside the isbn parameter, so it is URL-encoded
     * together with the identifier.
     */
    private static final String IMAGE_TYPE = "lc.gif";

    @Inject
    private CoverImageConfigurationProviderLazyLoader configurationProviderLazyLoader;

    @Override
    public List<CoverImageResponse> fetchCoverImages(String agencyId, List<String> identifiers, int height) {
        final CoverImageConfigurationProvider configurationProvider = configurationProviderLazyLoader.getConfigurationProvider();

        // Both values are read once per call and shared by every identifier in the list; the
        // height argument plays no part in the link.
        final String baseUrl = configurationProvider.getSyndeticsServiceBaseUrl(agencyId);
        final String clientId = configurationProvider.getSyndeticsServiceClientId(agencyId);

        // The output keeps the input order and size, one response per identifier with duplicates
        // kept; an empty list yields an empty list.
        return identifiers.stream()
                .map(isbn -> new CoverImageResponse(isbn, createSyndeticsCoverImageLink(baseUrl, isbn, clientId)))
                .collect(Collectors.toList());
    }

    private String createSyndeticsCoverImageLink(String baseUrl, String isbn, String clientId) {
        try {
            // For base URL B, identifier 123 and client C the result is
            // B?isbn=123%2Flc.gif&client=C&type=unbound, because the encoder turns the slash into
            // %2F; the base URL itself is appended without encoding.
            return new StringBuilder(baseUrl)
                    .append("?isbn=")
                    .append(URLEncoder.encode(isbn + "/" + IMAGE_TYPE, StandardCharsets.UTF_8.name()))
                    .append("&client=")
                    .append(URLEncoder.encode(clientId, StandardCharsets.UTF_8.name()))
                    .append("&type=unbound")
                    .toString();
        } catch (UnsupportedEncodingException e) {
            throw new CoverImageServiceException("Invalid URL parameter encoding: isbn=" + isbn + ", nclient=" + clientId, e.getCause());
        }
    }
}
