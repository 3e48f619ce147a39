/*
 * Carries the arguments for the holdingsByBibliographicRecord query field: an optional agencyId
 * and a required bibliographicRecordId. An instance is built by the constructor or by chainable
 * setters and printed by toString as a GraphQL argument list. deepCopy yields a fully independent
 * instance, since both values are immutable strings.
 */
package com.privivio.ll.cicero.dbc.fbi.api;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLParametrizedInput;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.util.StringJoiner;

import javax.validation.constraints.NotNull;

public class HoldingsItemsQueryHoldingsByBibliographicRecordParametrizedInput implements GraphQLParametrizedInput {

  private String agencyId;

  private @NotNull String bibliographicRecordId;

  public HoldingsItemsQueryHoldingsByBibliographicRecordParametrizedInput() {
    super();
  }

  public  HoldingsItemsQueryHoldingsByBibliographicRecordParametrizedInput(String agencyId,@NotNull String bibliographicRecordId) {
    super();
    this.agencyId = agencyId;
    this.bibliographicRecordId = bibliographicRecordId;
  }

  public HoldingsItemsQueryHoldingsByBibliographicRecordParametrizedInput agencyId(String agencyId) {
    this.agencyId = agencyId;
    return this;
  }

  public HoldingsItemsQueryHoldingsByBibliographicRecordParametrizedInput bibliographicRecordId(@NotNull String bibliographicRecordId) {
    this.bibliographicRecordId = bibliographicRecordId;
    return this;
  }

  public HoldingsItemsQueryHoldingsByBibliographicRecordParametrizedInput deepCopy() {
    HoldingsItemsQueryHoldingsByBibliographicRecordParametrizedInput parametrizedInput = new HoldingsItemsQueryHoldingsByBibliographicRecordParametrizedInput();
    parametrizedInput.agencyId(agencyId);
    parametrizedInput.bibliographicRecordId(bibliographicRecordId);
    return parametrizedInput;
  }

  @Override
  public String toString() {
    // With agencyId null the output is "(bibliographicRecordId: ...)"; with both set, agencyId
    // comes first because the checks run in declaration order.
    StringJoiner joiner = new StringJoiner(", ", "(", ")");
    if (agencyId != null) {
      joiner.add("agencyId: " + GraphQLRequestSerializer.getEntry(agencyId));
    }
    if (bibliographicRecordId != null) {
      joiner.add("bibliographicRecordId: " + GraphQLRequestSerializer.getEntry(bibliographicRecordId));
    }
    return joiner.toString();
  }

}
