/*
 * Rebuilds a HoldingState from JSON that has "cqlQueryTemplate" and "includedInHoldings" fields.
 * The result is an anonymous implementation holding the two values, not one of the enum constants,
 * so identity checks against constants such as CLOSED_ILL do not match it.
 */
package com.privivio.ll.cicero.bibliographicrecord.adapter.cql.holding;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.deser.std.StdDeserializer;

import java.io.IOException;

public class HoldingStateDeserializer extends StdDeserializer<HoldingState> {

	public HoldingStateDeserializer() {
        this(HoldingState.class);
    }

    private HoldingStateDeserializer(Class<?> vc) {
        super(vc);
    }


    @Override
    public HoldingState deserialize(JsonParser p, DeserializationContext ctx) throws IOException {
        JsonNode node = p.getCodec().readTree(p);
        // Both fields are read by the exact names HoldingStateSerializer writes.
        final String cqlQueryTemplate = node.get("cqlQueryTemplate").asText();
        final boolean isIncludedInHoldings = node.get("includedInHoldings").asBoolean();
        return new HoldingState() {
			@Override
			public String getCqlQueryTemplate() {
				return cqlQueryTemplate;
			}
			@Override
			public boolean isIncludedInHoldings() {
				return isIncludedInHoldings;
			}
        	
        };
    }
}
