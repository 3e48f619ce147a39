/*
 * Holds the library type filter values, including ALLE and OTHER; toString returns the GraphQL
 * literal that is written into a request argument.
 */
package com.privivio.ll.cicero.dbc.fbi.api;

public enum VipLibraryTypeEnum {
  ALLE("ALLE"),
  FOLKEBIBLIOTEK("FOLKEBIBLIOTEK"),
  FORSKNINGSBIBLIOTEK("FORSKNINGSBIBLIOTEK"),
  SKOILEBIBLIOTEK("SKOILEBIBLIOTEK"),
  OTHER("OTHER");

  private final String graphqlName;

  VipLibraryTypeEnum(String graphqlName) {
    this.graphqlName = graphqlName;
  }

  @Override
  public String toString() {
    return graphqlName;
  }

}
