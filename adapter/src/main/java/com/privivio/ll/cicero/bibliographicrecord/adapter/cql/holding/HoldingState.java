/*
 * Common contract for provider-specific holding states: a CQL clause template plus a flag that
 * says whether the state counts toward holdings. Jackson writes and reads every implementation
 * through the custom serializer and deserializer named below. forProvider picks each provider's
 * enum.
 */
package com.privivio.ll.cicero.bibliographicrecord.adapter.cql.holding;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.privivio.ll.cicero.bibliographicrecord.adapter.Provider;

import java.util.Arrays;
import java.util.List;

@JsonSerialize(using = HoldingStateSerializer.class)
@JsonDeserialize(using = HoldingStateDeserializer.class)
public interface HoldingState {
    String getCqlQueryTemplate();
    boolean isIncludedInHoldings();

    /**
     * Both catalogue providers share CatalogueHoldingState, and an unlisted provider throws
     * IllegalStateException.
     */
    static List<HoldingState> forProvider(Provider provider) {
        switch (provider) {
            case DBC: return Arrays.asList(DBCHoldingState.values());
            case DBC_FBI: return Arrays.asList(DbcFbiHoldingState.values());
            case CICERO_CATALOGUE_EDM:
            case CICERO_CATALOGUE: return Arrays.asList(CatalogueHoldingState.values());
            default: throw new IllegalStateException("inexhaustive switch");
        }
    }
}
