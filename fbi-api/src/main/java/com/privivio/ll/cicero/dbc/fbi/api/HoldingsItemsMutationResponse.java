/*
 * Unwraps the holdingsItems entry from the data map of a GraphQL mutation result, returning null
 * when the data itself is null or that key is absent.
 */
package com.privivio.ll.cicero.dbc.fbi.api;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.Map;

public class HoldingsItemsMutationResponse extends GraphQLResult<Map<String, HoldingsItemsMutation>>{
  private static final String OPERATION_NAME = "holdingsItems";

  public HoldingsItemsMutation holdingsItems() {
    Map<String, HoldingsItemsMutation> res = getData();
    return res != null ? res.get(OPERATION_NAME) : null;
  }
}
