/*
 * Carries the arguments of the removeAllHoldingsItems field and prints them as a GraphQL argument
 * list. Values are set through the constructor or through chainable setters that each return this.
 * toString writes only the non-null values, in a fixed order, so a null agencyId or dryRun is left
 * out of the text entirely rather than written as null.
 */
package com.privivio.ll.cicero.dbc.fbi.api;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLParametrizedInput;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.util.StringJoiner;

import javax.validation.constraints.NotNull;

public class HoldingsItemsMutationRemoveAllHoldingsItemsParametrizedInput implements GraphQLParametrizedInput {

  private String agencyId;

  private @NotNull String bibliographicRecordId;

  private Boolean dryRun;

  public HoldingsItemsMutationRemoveAllHoldingsItemsParametrizedInput() {
    super();
  }

  public  HoldingsItemsMutationRemoveAllHoldingsItemsParametrizedInput(String agencyId,@NotNull String bibliographicRecordId,Boolean dryRun) {
    super();
    this.agencyId = agencyId;
    this.bibliographicRecordId = bibliographicRecordId;
    this.dryRun = dryRun;
  }

  public HoldingsItemsMutationRemoveAllHoldingsItemsParametrizedInput agencyId(String agencyId) {
    this.agencyId = agencyId;
    return this;
  }

  public HoldingsItemsMutationRemoveAllHoldingsItemsParametrizedInput bibliographicRecordId(@NotNull String bibliographicRecordId) {
    this.bibliographicRecordId = bibliographicRecordId;
    return this;
  }

  public HoldingsItemsMutationRemoveAllHoldingsItemsParametrizedInput dryRun(Boolean dryRun) {
    this.dryRun = dryRun;
    return this;
  }

  /**
   * Builds a fresh instance through the chainable setters; the three values are strings and a
   * Boolean, which are immutable, so the copy shares no changeable state with this one.
   */
  public HoldingsItemsMutationRemoveAllHoldingsItemsParametrizedInput deepCopy() {
    HoldingsItemsMutationRemoveAllHoldingsItemsParametrizedInput parametrizedInput = new HoldingsItemsMutationRemoveAllHoldingsItemsParametrizedInput();
    parametrizedInput.agencyId(agencyId);
    parametrizedInput.bibliographicRecordId(bibliographicRecordId);
    parametrizedInput.dryRun(dryRun);
    return parametrizedInput;
  }

  @Override
  public String toString() {
    // Output is wrapped in parentheses, for example "(bibliographicRecordId: ..., dryRun: ...)"
    // when agencyId is null; with every field null it yields "()".
    StringJoiner joiner = new StringJoiner(", ", "(", ")");
    if (agencyId != null) {
      joiner.add("agencyId: " + GraphQLRequestSerializer.getEntry(agencyId));
    }
    if (bibliographicRecordId != null) {
      joiner.add("bibliographicRecordId: " + GraphQLRequestSerializer.getEntry(bibliographicRecordId));
    }
    if (dryRun != null) {
      joiner.add("dryRun: " + GraphQLRequestSerializer.getEntry(dryRun));
    }
    return joiner.toString();
  }

}
