/*
 * Lists the item statuses, each carrying its GraphQL name, which toString returns so that a
 * serialized constant uses exactly that spelling.
 */
package com.privivio.ll.cicero.dbc.fbi.api;

public enum ItemStatusEnum {
  DISCARDED("DISCARDED"),

  LOST("LOST"),

  NOTFORLOAN("NOTFORLOAN"),

  ONLOAN("ONLOAN"),

  ONORDER("ONORDER"),

  ONSHELF("ONSHELF");

  private final String graphqlName;

  ItemStatusEnum(String graphqlName) {
      this.graphqlName = graphqlName;
  }

  @Override
  public String toString() {
      return this.graphqlName;
  }
}
