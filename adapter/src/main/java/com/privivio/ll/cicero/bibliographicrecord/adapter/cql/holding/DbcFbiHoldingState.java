/*
 * Holding states for the DBC_FBI provider, with clauses identical to DBC's; a separate enum lets
 * HoldingState.forProvider return a distinct list of constants for each provider.
 */
package com.privivio.ll.cicero.bibliographicrecord.adapter.cql.holding;

import com.privivio.ll.cicero.bibliographicrecord.adapter.cql.CQLIndexTemplates;

public enum DbcFbiHoldingState implements HoldingState {
    ON_LOAN(CQLIndexTemplates.HOLDING_STATUS + "=OnLoan"),
    ON_ORDER(CQLIndexTemplates.HOLDING_STATUS + "=OnOrder"),
    LOST(CQLIndexTemplates.HOLDING_STATUS + "=Lost"),
    DISCARDED(CQLIndexTemplates.HOLDING_STATUS + "=Discarded"),
    /**
     * Covers both OnShelf and NotForLoan, wrapped in parentheses so the OR stays one term inside a
     * larger query.
     */
    ON_SHELF("(" + CQLIndexTemplates.HOLDING_STATUS + "=OnShelf OR " + CQLIndexTemplates.HOLDING_STATUS + "=NotForLoan)");

    private final String cqlQueryTemplate;

    private DbcFbiHoldingState(final String cqlQueryTemplate) {
        this.cqlQueryTemplate = cqlQueryTemplate;
    }

    @Override
    public String getCqlQueryTemplate() {
        return cqlQueryTemplate;
    }

    @Override
    public boolean isIncludedInHoldings() {
        return true;
    }
}
