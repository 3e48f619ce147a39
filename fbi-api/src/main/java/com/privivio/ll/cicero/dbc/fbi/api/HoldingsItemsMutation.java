/*
 * Holds the three results of a holdings-items mutation, each a HoldingsItemsStatus, and renders
 * them as a brace-wrapped field list. Instances are filled either by the no-argument constructor
 * plus setters or by the three-argument constructor. toString reads the same three fields and
 * skips any that are null. The class is Serializable with a fixed serialVersionUID, so its
 * serialized form stays compatible only while these fields keep their names and types.
 */
package com.privivio.ll.cicero.dbc.fbi.api;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

import javax.validation.constraints.NotNull;

public class HoldingsItemsMutation implements Serializable {

  private static final long serialVersionUID = 1L;

  private @NotNull HoldingsItemsStatus updateAllHoldingsItems;

  private @NotNull HoldingsItemsStatus updateSingleHoldingsItem;

  private @NotNull HoldingsItemsStatus removeAllHoldingsItems;

  public HoldingsItemsMutation() {
    super();
  }

  public  HoldingsItemsMutation(@NotNull HoldingsItemsStatus updateAllHoldingsItems,@NotNull HoldingsItemsStatus updateSingleHoldingsItem,@NotNull HoldingsItemsStatus removeAllHoldingsItems) {
    super();
    this.updateAllHoldingsItems = updateAllHoldingsItems;
    this.updateSingleHoldingsItem = updateSingleHoldingsItem;
    this.removeAllHoldingsItems = removeAllHoldingsItems;
  }

  public @NotNull HoldingsItemsStatus getUpdateAllHoldingsItems() {
    return updateAllHoldingsItems;
  }

  public void setUpdateAllHoldingsItems(@NotNull HoldingsItemsStatus updateAllHoldingsItems) {
    this.updateAllHoldingsItems = updateAllHoldingsItems;
  }

  public @NotNull HoldingsItemsStatus getUpdateSingleHoldingsItem() {
    return updateSingleHoldingsItem;
  }

  public void setUpdateSingleHoldingsItem(@NotNull HoldingsItemsStatus updateSingleHoldingsItem) {
    this.updateSingleHoldingsItem = updateSingleHoldingsItem;
  }

  public @NotNull HoldingsItemsStatus getRemoveAllHoldingsItems() {
    return removeAllHoldingsItems;
  }

  public void setRemoveAllHoldingsItems(@NotNull HoldingsItemsStatus removeAllHoldingsItems) {
    this.removeAllHoldingsItems = removeAllHoldingsItems;
  }

  @Override
  public String toString() {
    // Entries are joined with ", " inside "{ " and " }", and each present value is rendered by
    // GraphQLRequestSerializer.getEntry; if all three fields are null the result is "{  }", with
    // two spaces.
    StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
    if (updateAllHoldingsItems != null) {
      joiner.add("updateAllHoldingsItems: " + GraphQLRequestSerializer.getEntry(updateAllHoldingsItems));
    }
    if (updateSingleHoldingsItem != null) {
      joiner.add("updateSingleHoldingsItem: " + GraphQLRequestSerializer.getEntry(updateSingleHoldingsItem));
    }
    if (removeAllHoldingsItems != null) {
      joiner.add("removeAllHoldingsItems: " + GraphQLRequestSerializer.getEntry(removeAllHoldingsItems));
    }
    return joiner.toString();
  }

}
