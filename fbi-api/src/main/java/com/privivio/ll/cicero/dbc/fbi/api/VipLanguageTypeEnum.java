/*
 * Holds the two language codes the API accepts; toString returns the GraphQL literal that goes
 * into the request.
 */
package com.privivio.ll.cicero.dbc.fbi.api;

public enum VipLanguageTypeEnum {
  DAN("DAN"),
  ENG("ENG");

  private final String graphqlName;

  VipLanguageTypeEnum(String graphqlName) {
    this.graphqlName = graphqlName;
  }

  @Override
  public String toString() {
    return graphqlName;
  }

}
