package com.privivio.ll.cicero.bibliographicrecord.adapter.coverimage;

import java.util.List;

/**
 * Callers pass the wanted cover height; each provider chooses which of its available images to
 * return.
 */
public interface CoverImageService {
    /*
     * Fetches the cover images for a list of identifiers from the corresponding provider.
     *
     * Note that not all identifiers passed to the implementation may have results in the result, so calling code
     * should be prepared to match image data with the corresponding identifiers itself
     */
    List<CoverImageResponse> fetchCoverImages(String agencyId, List<String> identifiers, int height);
}
