/*
 * Carries the arguments for updateAllHoldingsItems: an optional agencyId and dryRun, a required
 * bibliographicRecordId, and a CompleteWithIssuesInput payload. Values come from the constructor
 * or from chainable setters that return this. toString turns the non-null values into a
 * parenthesised GraphQL argument list in declaration order.
 */
package com.privivio.ll.cicero.dbc.fbi.api;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLParametrizedInput;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.util.StringJoiner;

import javax.validation.constraints.NotNull;

public class HoldingsItemsMutationUpdateAllHoldingsItemsParametrizedInput implements GraphQLParametrizedInput {

  private String agencyId;

  private @NotNull String bibliographicRecordId;

  /**
   * Holds a reference to the payload object; the constructor, the setter and deepCopy all store
   * that same reference.
   */
  private @NotNull CompleteWithIssuesInput input;

  private Boolean dryRun;

  public HoldingsItemsMutationUpdateAllHoldingsItemsParametrizedInput() {
    super();
  }

  public  HoldingsItemsMutationUpdateAllHoldingsItemsParametrizedInput(String agencyId,@NotNull String bibliographicRecordId,@NotNull CompleteWithIssuesInput input,Boolean dryRun) {
    super();
    this.agencyId = agencyId;
    this.bibliographicRecordId = bibliographicRecordId;
    this.input = input;
    this.dryRun = dryRun;
  }

  public HoldingsItemsMutationUpdateAllHoldingsItemsParametrizedInput agencyId(String agencyId) {
    this.agencyId = agencyId;
    return this;
  }

  public HoldingsItemsMutationUpdateAllHoldingsItemsParametrizedInput bibliographicRecordId(@NotNull String bibliographicRecordId) {
    this.bibliographicRecordId = bibliographicRecordId;
    return this;
  }

  public HoldingsItemsMutationUpdateAllHoldingsItemsParametrizedInput input(@NotNull CompleteWithIssuesInput input) {
    this.input = input;
    return this;
  }

  public HoldingsItemsMutationUpdateAllHoldingsItemsParametrizedInput dryRun(Boolean dryRun) {
    this.dryRun = dryRun;
    return this;
  }

  /**
   * The copy is a new object but shallow for input: both instances point at the same
   * CompleteWithIssuesInput, so if that object is changed, both see the change.
   */
  public HoldingsItemsMutationUpdateAllHoldingsItemsParametrizedInput deepCopy() {
    HoldingsItemsMutationUpdateAllHoldingsItemsParametrizedInput parametrizedInput = new HoldingsItemsMutationUpdateAllHoldingsItemsParametrizedInput();
    parametrizedInput.agencyId(agencyId);
    parametrizedInput.bibliographicRecordId(bibliographicRecordId);
    parametrizedInput.input(input);
    parametrizedInput.dryRun(dryRun);
    return parametrizedInput;
  }

  @Override
  public String toString() {
    // Null fields are skipped, so an unset dryRun or agencyId is absent from the output. With only
    // the two required values set, the text reads "(bibliographicRecordId: ..., input: ...)", and
    // with nothing set it is "()".
    StringJoiner joiner = new StringJoiner(", ", "(", ")");
    if (agencyId != null) {
      joiner.add("agencyId: " + GraphQLRequestSerializer.getEntry(agencyId));
    }
    if (bibliographicRecordId != null) {
      joiner.add("bibliographicRecordId: " + GraphQLRequestSerializer.getEntry(bibliographicRecordId));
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
