package com.privivio.ll.cicero.bibliographicrecord.adapter.cql.holding;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.SerializerProvider;
import com.fasterxml.jackson.databind.ser.std.StdSerializer;

import java.io.IOException;

/**
 * Writes any HoldingState as a JSON object with its CQL template and holdings flag, the two fields
 * HoldingStateDeserializer reads back.
 */
public class HoldingStateSerializer  extends StdSerializer<HoldingState> {

    public HoldingStateSerializer() {
        this(HoldingState.class);
    }

    private HoldingStateSerializer(Class<HoldingState> t) {
        super(t);
    }

    @Override
    public void serialize(HoldingState value, JsonGenerator gen, SerializerProvider provider)
            throws IOException {
        gen.writeStartObject();
        // Field names must match the ones the deserializer reads, or a round trip loses the value.
        gen.writeStringField("cqlQueryTemplate", value.getCqlQueryTemplate());
        gen.writeBooleanField("includedInHoldings", value.isIncludedInHoldings());
        gen.writeEndObject();
    }
}
