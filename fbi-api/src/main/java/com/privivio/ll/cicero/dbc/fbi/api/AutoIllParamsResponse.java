/*
 * Wraps one optional list of AutomationParams as a serializable data object. It has a getter and a
 * setter for the list, and a toString that prints the list through the GraphQL codegen serializer
 * only when it is set.
 */
package com.privivio.ll.cicero.dbc.fbi.api;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.List;
import java.util.StringJoiner;

public class AutoIllParamsResponse implements Serializable {

  private static final long serialVersionUID = 1L;

  private List<AutomationParams> automationParams;

  public AutoIllParamsResponse() {
  }

  public AutoIllParamsResponse(List<AutomationParams> automationParams) {
    this.automationParams = automationParams;
  }

  /**
   * Returns the stored list itself, not a copy, so changes made through it alter this object.
   */
  public List<AutomationParams> getAutomationParams() {
    return this.automationParams;
  }

  public void setAutomationParams(List<AutomationParams> automationParams) {
    this.automationParams = automationParams;
  }

  @Override
  public String toString() {
    StringJoiner fields = new StringJoiner(", ", "{ ", " }");
    if (automationParams != null) {
      fields.add("automationParams: " + GraphQLRequestSerializer.getEntry(automationParams));
    }
    return fields.toString();
  }
}
