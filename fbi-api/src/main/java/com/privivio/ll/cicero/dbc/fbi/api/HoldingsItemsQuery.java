/*
 * Holds the result of a holdings-items query, which has one field, holdingsByBibliographicRecord,
 * and prints it in brace-wrapped form; the class is Serializable with a fixed serialVersionUID.
 */
package com.privivio.ll.cicero.dbc.fbi.api;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

import javax.validation.constraints.NotNull;

public class HoldingsItemsQuery implements Serializable {

  private static final long serialVersionUID = 1L;

  private @NotNull HoldingsByBibliographicRecordResult holdingsByBibliographicRecord;

  public HoldingsItemsQuery() {
    super();
  }

  public  HoldingsItemsQuery(@NotNull HoldingsByBibliographicRecordResult holdingsByBibliographicRecord) {
    super();
    this.holdingsByBibliographicRecord = holdingsByBibliographicRecord;
  }

  public @NotNull HoldingsByBibliographicRecordResult getHoldingsByBibliographicRecord() {
    return holdingsByBibliographicRecord;
  }

  public void setHoldingsByBibliographicRecord( @NotNull HoldingsByBibliographicRecordResult holdingsByBibliographicRecord) {
    this.holdingsByBibliographicRecord = holdingsByBibliographicRecord;
  }

  @Override
  public String toString() {
    // When the single field is null nothing is added and the result is "{  }"; otherwise it is "{
    // holdingsByBibliographicRecord: ... }", with the value rendered by
    // GraphQLRequestSerializer.getEntry.
    StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
    if (holdingsByBibliographicRecord != null) {
      joiner.add("holdingsByBibliographicRecord: " + GraphQLRequestSerializer.getEntry(holdingsByBibliographicRecord));
    }
    return joiner.toString();
  }

}
