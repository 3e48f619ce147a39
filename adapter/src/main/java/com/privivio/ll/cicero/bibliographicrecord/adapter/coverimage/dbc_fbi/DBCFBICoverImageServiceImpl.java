/*
 * Resolves cover images for the DBC FBI provider by removing duplicate identifiers, splitting them
 * into bounded batches and sending each batch through FBICoverImageCaller, then joining the
 * per-batch results in batch order.
 */
package com.privivio.ll.cicero.bibliographicrecord.adapter.coverimage.dbc_fbi;

import com.privivio.ll.cicero.bibliographicrecord.adapter.coverimage.CoverImageProvider;
import com.privivio.ll.cicero.bibliographicrecord.adapter.coverimage.CoverImageResponse;
import com.privivio.ll.cicero.bibliographicrecord.adapter.coverimage.CoverImageService;
import com.privivio.ll.cicero.bibliographicrecord.adapter.coverimage.Handles;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.stream.Collectors;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.inject.Inject;

import org.apache.commons.collections4.ListUtils;

@Handles(CoverImageProvider.DBC_FBI)
@ApplicationScoped
public class DBCFBICoverImageServiceImpl implements CoverImageService {

    /**
     * Default batch size, used when the system property read in partitionEvenly is absent or not
     * an integer.
     */
    private static final int PARTITION_SIZE = 50;

    @Inject
    private FBICoverImageCaller coverImageCaller;

    @Override
    public List<CoverImageResponse> fetchCoverImages(String agencyId, List<String> identifiers, int height) {
        List<String> distinctFaustNumbers = identifiers.stream()
                .distinct()
                .collect(Collectors.toList());
        // An empty input makes no remote call.
        if (distinctFaustNumbers.isEmpty()) {
            return new ArrayList<>(0);
        }

        List<List<String>> chunks = partitionEvenly(distinctFaustNumbers);
        // Batches run one after another, and a CoverImageServiceException from any batch
        // propagates and discards the results already gathered.
        return chunks.stream()
                .map(ids -> coverImageCaller.callManifestationsCoverService(agencyId, ids))
                .flatMap(Collection::stream)
                .collect(Collectors.toList());
    }


    private static <T> List<List<T>> partitionEvenly(List<T> list) {
        // Read on each call, so a property change affects later requests; a value of zero or less
        // makes ListUtils.partition throw IllegalArgumentException.
        int requestMaxSize = Integer.getInteger("coverImageAdapter.dbcMoreInfoRequestMaxSize", PARTITION_SIZE);
        return ListUtils.partition(list, requestMaxSize);
    }
}
