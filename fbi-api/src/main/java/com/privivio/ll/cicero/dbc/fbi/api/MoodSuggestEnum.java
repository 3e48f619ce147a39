/*
 * Lists the kinds of mood suggestion. Each constant keeps its GraphQL name, and toString returns
 * that name instead of the Java constant name.
 */
package com.privivio.ll.cicero.dbc.fbi.api;

public enum MoodSuggestEnum {

    /**
     * TITLE
     */
    TITLE("TITLE"),
    /**
     * CREATOR
     */
    CREATOR("CREATOR"),
    /**
     * TAG
     */
    TAG("TAG");

  
  private final String graphqlName;
  
  MoodSuggestEnum(String graphqlName) {
    this.graphqlName = graphqlName;
  }

  @Override
  public String toString() {
    return graphqlName;
  }
}
