/*
 * Holds the library status filter values; toString returns the exact GraphQL enum literal used
 * when the status is put in a request.
 */
package com.privivio.ll.cicero.dbc.fbi.api;

public enum VipLibraryStatusEnum {
  ALLE("ALLE"),
  AKTIVE("AKTIVE"),
  USYNLIG("USYNLIG"),
  SLETTET("SLETTET");

  private final String graphqlName;

  VipLibraryStatusEnum(String graphqlName) {
    this.graphqlName = graphqlName;
  }

  @Override
  public String toString() {
    return graphqlName;
  }

}
