/*
 * Holds the list of AutomationRequesterParams returned for an automation-params query, and renders
 * it as a brace-wrapped field list when printed.
 */
package com.privivio.ll.cicero.dbc.fbi.api;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.List;
import java.util.StringJoiner;

public class AutoIllRequesterParamsResponse implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * This is null until the constructor or setter supplies a list. The list is stored by
     * reference, so later changes made by the caller show through the getter.
     */
    private List<AutomationRequesterParams> automationParams;

    public AutoIllRequesterParamsResponse() {
    }

    public AutoIllRequesterParamsResponse(List<AutomationRequesterParams> automationParams) {
        this.automationParams = automationParams;
    }

    public List<AutomationRequesterParams> getAutomationParams() {
        return automationParams;
    }

    public void setAutomationParams(List<AutomationRequesterParams> automationParams) {
        this.automationParams = automationParams;
    }

    @Override
    public String toString() {
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");

        // A null list is skipped. An instance with nothing set therefore prints as "{  }", which
        // is just the joiner's prefix "{ " followed by its suffix " }".
        if (this.automationParams != null) {
            joiner.add("automationParams: " + GraphQLRequestSerializer.getEntry(this.automationParams));
        }

        return joiner.toString();
    }

}
