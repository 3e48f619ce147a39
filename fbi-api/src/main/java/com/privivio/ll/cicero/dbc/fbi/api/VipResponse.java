/*
 * Holds the data returned by the vip query: agency information, search profiles, the two auto
 * interlibrary loan parameter sets and request order data. The no-arg constructor and setters
 * allow it to be filled by deserialization, while the all-args constructor builds it directly.
 * toString lists the sections that are set.
 */
package com.privivio.ll.cicero.dbc.fbi.api;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

import javax.validation.constraints.NotNull;

/**
 * VipResponse object holding the response from the GraphQL Server for the "vip" query
 */
public class VipResponse implements Serializable {

    /**
     * Pins the serialized form version for this Serializable response type.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Agency information response
     */
    @NotNull
    private AgencyInfoResponse agencyInfo;
    /**
     * Opensearch profile response
     */
    @NotNull
    private OpensearchProfilesResponse opensearchProfiles;
    /**
     * AutoILL response
     */
    @NotNull
    private AutoIllParamsResponse autoIll;
    /**
     * AutoILL requester response
     */
    @NotNull
    private AutoIllRequesterParamsResponse autoIllRequester;
    /**
     * Request order response
     */
    @NotNull
    private RequestOrderResponse requestOrder;

    /**
     * Used when a deserializer creates the object and fills it through the setters.
     */
    public VipResponse() {
    }

    /**
     * Arguments are taken in field order and stored as given, without null checks.
     */
    public VipResponse(AgencyInfoResponse agencyInfo, OpensearchProfilesResponse opensearchProfiles, AutoIllParamsResponse autoIll, AutoIllRequesterParamsResponse autoIllRequester, RequestOrderResponse requestOrder) {
        this.agencyInfo = agencyInfo;
        this.opensearchProfiles = opensearchProfiles;
        this.autoIll = autoIll;
        this.autoIllRequester = autoIllRequester;
        this.requestOrder = requestOrder;
    }

    public AgencyInfoResponse getAgencyInfo() {
        return agencyInfo;
    }

    public void setAgencyInfo(AgencyInfoResponse agencyInfo) {
        this.agencyInfo = agencyInfo;
    }

    public OpensearchProfilesResponse getOpensearchProfiles() {
        return opensearchProfiles;
    }

    public void setOpensearchProfiles(OpensearchProfilesResponse opensearchProfiles) {
        this.opensearchProfiles = opensearchProfiles;
    }

    public AutoIllParamsResponse getAutoIll() {
        return autoIll;
    }

    public void setAutoIll(AutoIllParamsResponse autoIll) {
        this.autoIll = autoIll;
    }

    public AutoIllRequesterParamsResponse getAutoIllRequester() {
        return autoIllRequester;
    }

    public void setAutoIllRequester(AutoIllRequesterParamsResponse autoIllRequester) {
        this.autoIllRequester = autoIllRequester;
    }

    public RequestOrderResponse getRequestOrder() {
        return requestOrder;
    }

    public void setRequestOrder(RequestOrderResponse requestOrder) {
        this.requestOrder = requestOrder;
    }

    @Override
    public String toString() {
        // Skips null sections, so a partly filled response prints only what was received, and an
        // empty one prints just the braces. Nested objects are formatted by
        // GraphQLRequestSerializer.getEntry.
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        if (this.agencyInfo != null) {
            joiner.add("agencyInfo: " + GraphQLRequestSerializer.getEntry(this.agencyInfo));
        }
        if (this.opensearchProfiles != null) {
            joiner.add("opensearchProfiles: " + GraphQLRequestSerializer.getEntry(this.opensearchProfiles));
        }
        if (this.autoIll != null) {
            joiner.add("autoIll: " + GraphQLRequestSerializer.getEntry(this.autoIll));
        }
        if (this.autoIllRequester != null) {
            joiner.add("autoIllRequester: " + GraphQLRequestSerializer.getEntry(this.autoIllRequester));
        }
        if (this.requestOrder != null) {
            joiner.add("requestOrder: " + GraphQLRequestSerializer.getEntry(this.requestOrder));
        }
        return joiner.toString();
    }

}
