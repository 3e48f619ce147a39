/*
 * Carries the arguments for updateSingleHoldingsItem, which targets one item: an optional agencyId
 * and dryRun, plus a required bibliographicRecordId, itemId and ItemWithIssueInput payload. Values
 * are set through the five-argument constructor or through chainable setters that return this.
 * deepCopy rebuilds an instance from those values, and toString prints the non-null ones as a
 * parenthesised GraphQL argument list in declaration order.
 */
package com.privivio.ll.cicero.dbc.fbi.api;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLParametrizedInput;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.util.StringJoiner;

import javax.validation.constraints.NotNull;

public class HoldingsItemsMutationUpdateSingleHoldingsItemParametrizedInput implements GraphQLParametrizedInput {

  private String agencyId;

  private @NotNull String bibliographicRecordId;

  private @NotNull String itemId;

  private @NotNull ItemWithIssueInput input;

  private Boolean dryRun;

  public HoldingsItemsMutationUpdateSingleHoldingsItemParametrizedInput() {
    super();
  }

  public  HoldingsItemsMutationUpdateSingleHoldingsItemParametrizedInput(String agencyId,@NotNull String bibliographicRecordId,@NotNull String itemId,@NotNull ItemWithIssueInput input,Boolean dryRun) {
    super();
    this.agencyId = agencyId;
    this.bibliographicRecordId = bibliographicRecordId;
    this.itemId = itemId;
    this.input = input;
    this.dryRun = dryRun;
  }

  public HoldingsItemsMutationUpdateSingleHoldingsItemParametrizedInput agencyId(String agencyId) {
    this.agencyId = agencyId;
    return this;
  }

  public HoldingsItemsMutationUpdateSingleHoldingsItemParametrizedInput bibliographicRecordId(@NotNull String bibliographicRecordId) {
    this.bibliographicRecordId = bibliographicRecordId;
    return this;
  }

  public HoldingsItemsMutationUpdateSingleHoldingsItemParametrizedInput itemId(@NotNull String itemId) {
    this.itemId = itemId;
    return this;
  }

  public HoldingsItemsMutationUpdateSingleHoldingsItemParametrizedInput input(@NotNull ItemWithIssueInput input) {
    this.input = input;
    return this;
  }

  public HoldingsItemsMutationUpdateSingleHoldingsItemParametrizedInput dryRun(Boolean dryRun) {
    this.dryRun = dryRun;
    return this;
  }

  /**
   * The strings and the Boolean are immutable, but the ItemWithIssueInput reference is shared
   * between the original and the copy rather than duplicated.
   */
  public HoldingsItemsMutationUpdateSingleHoldingsItemParametrizedInput deepCopy() {
    HoldingsItemsMutationUpdateSingleHoldingsItemParametrizedInput parametrizedInput = new HoldingsItemsMutationUpdateSingleHoldingsItemParametrizedInput();
    parametrizedInput.agencyId(agencyId);
    parametrizedInput.bibliographicRecordId(bibliographicRecordId);
    parametrizedInput.itemId(itemId);
    parametrizedInput.input(input);
    parametrizedInput.dryRun(dryRun);
    return parametrizedInput;
  }

  @Override
  public String toString() {
    // With agencyId and dryRun unset the output is "(bibliographicRecordId: ..., itemId: ...,
    // input: ...)"; each value goes through GraphQLRequestSerializer.getEntry, and an instance
    // with nothing set yields "()".
    StringJoiner joiner = new StringJoiner(", ", "(", ")");
    if (agencyId != null) {
      joiner.add("agencyId: " + GraphQLRequestSerializer.getEntry(agencyId));
    }
    if (bibliographicRecordId != null) {
      joiner.add("bibliographicRecordId: " + GraphQLRequestSerializer.getEntry(bibliographicRecordId));
    }
    if (itemId != null) {
      joiner.add("itemId: " + GraphQLRequestSerializer.getEntry(itemId));
    }
    if (input != null) {
      joiner.add("input: " + GraphQLRequestSerializer.getEntry(input));
    }
    if (dryRun != null) {
      joiner.add("dryRun: " + GraphQLRequestSerializer.getEntry(dryRun));
    }
    return joiner.toString();
  }

}
