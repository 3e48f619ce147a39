/*
 * Serializable result object for a holdings lookup by bibliographic record. It holds a success
 * flag, a status, a message, an optional tracking id and the exported holdings. The all-arguments
 * constructor and the getters and setters fill and read it, and toString renders the set fields in
 * GraphQL object syntax via GraphQLRequestSerializer.
 */
package com.privivio.ll.cicero.dbc.fbi.api;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

import javax.validation.constraints.NotNull;

public class HoldingsByBibliographicRecordResult implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * This is a primitive boolean, so a result built with the no-argument constructor reports
     * false until setOk is called.
     */
    private boolean ok;

    @NotNull
    private HoldingsItemsStatusEnum status;

    @NotNull
    private String message;

    private String trackingId;

    private HoldingsItemsCompleteExport holdings;

    public HoldingsByBibliographicRecordResult() {}

    public HoldingsByBibliographicRecordResult(
            boolean ok,
            HoldingsItemsStatusEnum status,
            String message,
            String trackingId,
            HoldingsItemsCompleteExport holdings) {
        this.ok = ok;
        this.status = status;
        this.message = message;
        this.trackingId = trackingId;
        this.holdings = holdings;
    }

    public boolean getOk() {
        return this.ok;
    }

    public void setOk(boolean ok) {
        this.ok = ok;
    }

    public HoldingsItemsStatusEnum getStatus() {
        return this.status;
    }

    public void setStatus(HoldingsItemsStatusEnum status) {
        this.status = status;
    }

    public String getMessage() {
        return this.message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getTrackingId() {
        return this.trackingId;
    }

    public void setTrackingId(String trackingId) {
        this.trackingId = trackingId;
    }

    public HoldingsItemsCompleteExport getHoldings() {
        return this.holdings;
    }

    public void setHoldings(HoldingsItemsCompleteExport holdings) {
        this.holdings = holdings;
    }

    @Override
    public String toString() {
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        // ok is always written because a primitive cannot be null. Every other field is written
        // only when non-null, so a result with only status set prints two entries.
        joiner.add("ok: " + GraphQLRequestSerializer.getEntry(this.ok));
        if (this.status != null){
            joiner.add("status: " + GraphQLRequestSerializer.getEntry(this.status));
        }
        if (this.message != null){
            joiner.add("message: " + GraphQLRequestSerializer.getEntry(this.message));
        }
        if (this.trackingId != null){
            joiner.add("trackingId: " + GraphQLRequestSerializer.getEntry(this.trackingId));
        }
        if (this.holdings != null){
            joiner.add("holdings: " + GraphQLRequestSerializer.getEntry(this.holdings));
        }

        return joiner.toString();
    }

}
