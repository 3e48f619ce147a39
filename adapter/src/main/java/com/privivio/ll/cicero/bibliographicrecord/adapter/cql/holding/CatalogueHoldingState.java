/*
 * Holding states for the catalogue providers, each filtering on the holding status index with its
 * own constant name; CLOSED_ILL is excluded from holdings.
 */
package com.privivio.ll.cicero.bibliographicrecord.adapter.cql.holding;

import com.privivio.ll.cicero.bibliographicrecord.adapter.cql.CQLIndexTemplates;

public enum CatalogueHoldingState implements HoldingState {

    AVAILABLE,
    LENDOUT,
    LENDOUT_WITH_COMPENSATION,
    READY_FOR_PICKUP,
    ORDERED,
    SENT_FROM_SUPPLIER,
    LOST,
    IN_TRANSIT,
    DISCARDED,
    NOT_DELIVERED,
    CLOSED_ILL;


    /**
     * For example, LENDOUT yields HOLDING_STATUS followed by "=LENDOUT".
     */
    private final String cqlQueryTemplate = CQLIndexTemplates.HOLDING_STATUS + "=" + name();

    @Override
    public String getCqlQueryTemplate() {
        return cqlQueryTemplate;
    }


    @Override
    public boolean isIncludedInHoldings() {
        // CLOSED_ILL is the only state reported as not part of holdings.
        return CLOSED_ILL != this;
    }
}
