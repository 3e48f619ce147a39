/*
 * Rebuilds a Sorting from the sortString field of a JSON object, the reverse of SortingSerializer.
 * It returns a lambda rather than an enum constant, so the result is not identical to any of the
 * constants.
 */
package com.privivio.ll.cicero.bibliographicrecord.adapter.search.sorting;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.deser.std.StdDeserializer;

import java.io.IOException;

/**
 * Deserializer for query sorting JSON objects.
 */
public class SortingDeserializer extends StdDeserializer<Sorting> {

  /**
   * Default constructor.
   */
  public SortingDeserializer() {
    this(Sorting.class);
  }

  private SortingDeserializer(Class<?> vc) {
    super(vc);
  }

  @Override
  public Sorting deserialize(JsonParser p, DeserializationContext ctx) throws IOException {
    // Reads the whole object as a tree so that the field can be looked up by name.
    JsonNode node = p.getCodec().readTree(p);
    JsonNode sortStringNode = node.get("sortString");
    if (sortStringNode == null) {
      // A missing field, as written for relevance, yields a Sorting whose sort string is null.
      return () -> null;
    }
    // asText gives a non-string value as text, so 5 becomes "5".
    final String sortString = sortStringNode.asText();
    return () -> sortString;
  }
}
