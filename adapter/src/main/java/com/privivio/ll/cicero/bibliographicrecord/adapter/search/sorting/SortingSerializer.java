/*
 * Writes any Sorting as a JSON object that holds only its sort string, the form
 * SortingDeserializer reads back.
 */
package com.privivio.ll.cicero.bibliographicrecord.adapter.search.sorting;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.SerializerProvider;
import com.fasterxml.jackson.databind.ser.std.StdSerializer;

import java.io.IOException;

/**
 * Serializer for query sorting JSON objects.
 */
public class SortingSerializer extends StdSerializer<Sorting> {

  /**
   * Default public constructor.
   */
  public SortingSerializer() {
    // Passes Sorting.class on as the handled type, which StdSerializer needs.
    this(Sorting.class);
  }

  private SortingSerializer(Class<Sorting> t) {
    super(t);
  }

  @Override
  public void serialize(Sorting value, JsonGenerator gen, SerializerProvider provider) throws IOException {
    gen.writeStartObject();
    String sortString = value.getSortString();
    // A null sort string, as for the relevance constants, is left out, so the output is {}.
    if (sortString != null) {
      gen.writeStringField("sortString", sortString);
    }
    gen.writeEndObject();
  }
}
