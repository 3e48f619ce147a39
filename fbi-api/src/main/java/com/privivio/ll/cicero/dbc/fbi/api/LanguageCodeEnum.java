/*
 * Enumerates two language codes whose toString returns the GraphQL name, which here matches the
 * constant name.
 */
package com.privivio.ll.cicero.dbc.fbi.api;

public enum LanguageCodeEnum {
  DA("DA"),

  EN("EN");

  private final String graphqlName;

  LanguageCodeEnum(String graphqlName) {
      this.graphqlName = graphqlName;
  }

  @Override
  public String toString() {
      return this.graphqlName;
  }
}
