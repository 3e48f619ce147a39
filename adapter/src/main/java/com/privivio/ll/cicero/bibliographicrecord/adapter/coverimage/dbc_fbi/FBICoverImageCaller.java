/*
 * Runs the manifestation-cover GraphQL query through DbcFbiGraphQLClient for a batch of faust
 * numbers and maps each returned manifestation to a CoverImageResponse. Query-level errors and any
 * exception from the call surface as CoverImageServiceException, while a single manifestation that
 * cannot be converted is only logged and skipped.
 */
package com.privivio.ll.cicero.bibliographicrecord.adapter.coverimage.dbc_fbi;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLError;
import com.privivio.ll.cicero.bibliographicrecord.adapter.coverimage.CoverImageResponse;
import com.privivio.ll.cicero.bibliographicrecord.adapter.coverimage.CoverImageServiceException;
import com.privivio.ll.cicero.bibliographicrecord.adapter.log.LOG;
import com.privivio.ll.cicero.dbc.fbi.DbcFbiGraphQLClient;
import com.privivio.ll.cicero.dbc.fbi.UserQueries;
import com.privivio.ll.cicero.dbc.fbi.api.Manifestation;
import com.privivio.ll.cicero.dbc.fbi.api.ManifestationsQueryResponse;
import com.privivio.ll.cicero.dbc.fbi.variables.ManifestationCoverVariables;

import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.inject.Inject;

import org.slf4j.Logger;

@ApplicationScoped
public class FBICoverImageCaller {

    private static final Logger LOGGER = LOG.get();


    @Inject
    private DbcFbiGraphQLClient client;

    public List<CoverImageResponse> callManifestationsCoverService(String agencyId, List<String> faustNumbers) {
        ManifestationCoverVariables variables = new ManifestationCoverVariables(faustNumbers);

        try {
            ManifestationsQueryResponse response = client.authenticateAndRequest(
                    agencyId,
                    UserQueries.MANIFESTATION_COVER,
                    variables,
                    ManifestationsQueryResponse.class);

            // GraphQL error messages are joined one per line; the exception is thrown inside the
            // try, so the catch below wraps it once more.
            if (response.hasErrors()) {
                String errorMessage =response.getErrors().stream()
                        .map(GraphQLError::getMessage)
                        .collect(Collectors.joining("\n"));
                throw new CoverImageServiceException(errorMessage);
            }

            List<Manifestation> result = response.manifestations();

            // A null or empty manifestation list yields an empty result rather than an error.
            if (result == null || result.isEmpty()) {
                return Collections.emptyList();
            }

            // Manifestations that toCoverImageResponse cannot convert come back as null and are
            // filtered out here.
            return result.stream()
                    .map(this::toCoverImageResponse)
                    .filter(Objects::nonNull)
                    .collect(Collectors.toList());
        } catch (Exception e) {
            // Every failure, including authentication or transport errors from the client, leaves
            // as CoverImageServiceException with the original message and cause.
            throw new CoverImageServiceException(e.getMessage(), e);
        }
    }

    private CoverImageResponse toCoverImageResponse(Manifestation m) {
        if (m == null) {
            return null;
        }

        try {
            // the id is the part of the pid after the ':'
            String id = m.getPid().split(":")[1];

            String url = m.getCover().getMedium().getUrl();
            return new CoverImageResponse(id, url);
        } catch (Exception e) {
            // A missing pid part, cover or medium image is logged with the pid, and the
            // manifestation is dropped by returning null.
            LOGGER.warn("Error fetching cover image info, after calling FBI API Manifestations Cover, pid={}", m.getPid(), e);
        }

        return null;
    }
}
