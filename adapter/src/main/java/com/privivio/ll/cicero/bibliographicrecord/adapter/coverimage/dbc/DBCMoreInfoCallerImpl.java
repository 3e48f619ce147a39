/*
 * Performs one MoreInfo SOAP request. It builds a MoreInfoRequest with one faust identifier per
 * input plus per-agency authentication, gets the agency's port from MoreInfoPortFactory, and sends
 * the request through ExternalServiceCaller. The response is then classified by its status. A
 * missing response or status gives null, an authentication error is thrown as
 * CoverImageAuthenticationException, any other status except "ok" gives null, and only an "ok"
 * response is returned. Callers therefore treat null as no data for the batch and must be ready
 * for the authentication exception.
 */
package com.privivio.ll.cicero.bibliographicrecord.adapter.coverimage.dbc;

import com.privivio.ll.cicero.bibliographicrecord.adapter.ExternalServiceCaller;
import com.privivio.ll.cicero.bibliographicrecord.adapter.coverimage.CoverImageAuthenticationException;
import com.privivio.ll.cicero.bibliographicrecord.adapter.coverimage.CoverImageConfigurationProvider;
import com.privivio.ll.cicero.bibliographicrecord.adapter.coverimage.CoverImageConfigurationProviderLazyLoader;
import com.privivio.ll.cicero.bibliographicrecord.adapter.log.LOG;

import dk.dbc.oss.ns.moreinfo.AuthenticationType;
import dk.dbc.oss.ns.moreinfo.IdentifierType;
import dk.dbc.oss.ns.moreinfo.MoreInfoRequest;
import dk.dbc.oss.ns.moreinfo.MoreInfoResponse;
import dk.dbc.oss.ns.moreinfo.RequestStatusType;
import dk.dbc.oss.ns.moreinfo_wsdl.MoreInfoPortType;

import java.util.stream.Collectors;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.inject.Inject;

import org.slf4j.Logger;

@ApplicationScoped
public class DBCMoreInfoCallerImpl implements DBCMoreInfoCaller {

    public static final String OPERATION_NAME = "DBC.MoreInfo";

    private static final Logger logger = LOG.get();

    @Inject
    private MoreInfoPortFactory portFactory;

    @Inject
    private CoverImageConfigurationProviderLazyLoader configurationProviderLazyLoader;

    @Inject
    private ExternalServiceCaller externalServiceCaller;

    @Override
    public MoreInfoResponse callMoreInfoService(String agencyId, Iterable<String> requestFaustNumbers) {
        // The request must be complete, authentication included, before callAndVerify, because
        // getRequestParameters reads the authentication fields.
        final MoreInfoRequest request = buildRequest(agencyId, requestFaustNumbers);
        final MoreInfoPortType port = portFactory.getPort(agencyId);
        return callAndVerify(request, port);
    }

    private MoreInfoRequest buildRequest(String agencyId, Iterable<String> requestFaustNumbers) {
        final MoreInfoRequest requestBody = new MoreInfoRequest();
        // Identifiers are added in iteration order; an empty iterable yields a request with no
        // identifiers.
        requestFaustNumbers.forEach(faustNumber -> addIdentifier(requestBody, faustNumber));
        setAuthentication(agencyId, requestBody);
        return requestBody;
    }

    private void addIdentifier(MoreInfoRequest requestBody, String faustNumber) {
        final IdentifierType identifier = new IdentifierType();
        identifier.setFaust(faustNumber);
        requestBody.getIdentifier().add(identifier);
    }

    private void setAuthentication(String agencyId, MoreInfoRequest requestBody) {
        final CoverImageConfigurationProvider configurationProvider = configurationProviderLazyLoader.getConfigurationProvider();

        final AuthenticationType authentication = new AuthenticationType();
        authentication.setAuthenticationUser(configurationProvider.getDBCMoreInfoAuthUsername(agencyId));
        authentication.setAuthenticationGroup(configurationProvider.getDBCMoreInfoAuthGroupName(agencyId));
        authentication.setAuthenticationPassword(configurationProvider.getDBCMoreInfoAuthPassword(agencyId));
        requestBody.setAuthentication(authentication);
    }

    private MoreInfoResponse callAndVerify(MoreInfoRequest request, MoreInfoPortType port) {
        final MoreInfoResponse response = externalServiceCaller.callSOAPService(
                OPERATION_NAME,
                getRequestParameters(request),
                () -> port.moreInfo(request),
                webserviceException -> {}
        );
        // This check runs first because the status below is read without further null checks.
        if (isNullResponse(response)) {
            final String message = "Received <null> response from DBC MoreInfo service";
            logger.warn(message);
            return null;
        }
        final RequestStatusType requestStatus = response.getRequestStatus();
        // Authentication is tested before the general not-ok check because "authentication_error"
        // is also not "ok". With the order swapped, authentication failures would be logged and
        // returned as null instead of thrown.
        if (hasAuthenticationError(requestStatus)) {
            final String message = String.format(
                    "Authentication error while retrieving info about cover image: [%s] %s",
                    requestStatus.getStatusEnum(),
                    requestStatus.getErrorText()
            );
            // Propagates out of the chunk stream;
            // CoverImageAdapterImpl.fetchAndEnrichCoverImageUrls catches it and logs it at debug
            // level.
            throw new CoverImageAuthenticationException(message);
        } else if (isNotSuccessful(requestStatus)) {
            final String message = String.format(
                    "Error retrieving info about cover image: [%s] %s",
                    requestStatus.getStatusEnum(),
                    requestStatus.getErrorText()
            );
            logger.warn(message);
            // Non-ok statuses other than an authentication error only produce a warning, and null
            // is returned.
            return null;
        }
        return response;
    }

    private boolean isNullResponse(MoreInfoResponse response) {
        // Short-circuit order matters: each check guards the next getter call.
        return response == null
                || response.getRequestStatus() == null
                || response.getRequestStatus().getStatusEnum() == null;
    }

    /**
     * @see RequestStatusType for enum values of the reported valued
     */
    private boolean hasAuthenticationError(RequestStatusType requestStatus) {
        return "authentication_error".equals(requestStatus.getStatusEnum());
    }

    /**
     * @see RequestStatusType for enum values of the reported valued
     */
    private boolean isNotSuccessful(RequestStatusType requestStatus) {
        return !"ok".equals(requestStatus.getStatusEnum());
    }

    /**
     * Joins group, user and identifiers with ", ", giving for example "groupIdAut=g, userIdAut=u,
     * identifiers={111, 222}, trackingId=..."; the password is left out.
     */
    private static String getRequestParameters(MoreInfoRequest request) {
        return String.format("groupIdAut=%s, userIdAut=%s, identifiers={%s}, trackingId=%s",
                request.getAuthentication().getAuthenticationGroup(),
                request.getAuthentication().getAuthenticationUser(),
                request.getIdentifier().stream().map(IdentifierType::getFaust).collect(Collectors.joining(", ")),
                request.getTrackingId());
    }
}
