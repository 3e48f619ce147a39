/*
 * Holds one account as a provider, a user id type and a user id value, set through the constructor
 * or setters. Its toString renders only the non-null fields as a GraphQL-style object literal, so
 * an instance can be embedded in request text.
 */
package com.privivio.ll.cicero.dbc.fbi.api;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

public class Account implements Serializable {
  
  private static final long serialVersionUID = 1L;

  public Account() {}

  /**
   * No validation is done here; any argument may be null and is then left out by toString.
   */
  public Account(String provider, UserIdTypesEnum userIdType, String userIdValue) {
    this.provider = provider;
    this.userIdType = userIdType;
    this.userIdValue = userIdValue;
  }

  /**
   * The provider of the account
   */
  private String provider;
  
  /**
   * Provider specified type of userIdValue
   */
  private UserIdTypesEnum userIdType;
  
  /**
   * Value of userIdType
   */
  private String userIdValue;

  public String getProvider() {
    return provider;
  }

  public void setProvider(String provider) {
    this.provider = provider;
  }

  public UserIdTypesEnum getUserIdType() {
    return userIdType;
  }

  public void setUserIdType(UserIdTypesEnum userIdType) {
    this.userIdType = userIdType;
  }

  public String getUserIdValue() {
    return userIdValue;
  }

  public void setUserIdValue(String userIdValue) {
    this.userIdValue = userIdValue;
  }

  @Override
  public String toString() {
    // With all three fields null, StringJoiner still emits prefix plus suffix, giving "{  }"; with
    // only provider set it gives "{ provider: " followed by the serialized value and " }".
    StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
    // Each entry's value is produced by the serializer's getEntry rather than by plain
    // concatenation, so enum and string values take the GraphQL request formatting.
    if (provider != null) {
      joiner.add(new StringBuilder("provider: ").append(
        GraphQLRequestSerializer.getEntry(provider)).toString());
    }
    if (userIdType != null) {
      joiner.add(new StringBuilder("userIdType: ").append(
        GraphQLRequestSerializer.getEntry(userIdType)).toString());
    }
    if (userIdValue != null) {
      joiner.add(new StringBuilder("userIdValue: ").append(
        GraphQLRequestSerializer.getEntry(userIdValue)).toString());
    }
    return joiner.toString();
  }
}
