/*
 * Carries one issue as request input: an issueId and issueText marked @NotNull, an optional
 * expectedDelivery string and an optional Integer readyForLoan. The object is filled through the
 * four-argument constructor or the setters, and toString lists only the fields that are set, each
 * formatted by GraphQLRequestSerializer.getEntry.
 */
package com.privivio.ll.cicero.dbc.fbi.api;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

import javax.validation.constraints.NotNull;

/**
 * InputType IssueInputWithIdInput
 */
public class IssueInputWithIdInput implements Serializable {

    private static final long serialVersionUID = 1L;

    @NotNull
    private String issueId;

    @NotNull
    private String issueText;

    private String expectedDelivery;

    /**
     * A boxed Integer, so an unset value stays null and is left out of toString, whereas a
     * primitive would always print.
     */
    private Integer readyForLoan;

    public IssueInputWithIdInput() {
    }

    public IssueInputWithIdInput(String issueId, String issueText, String expectedDelivery, Integer readyForLoan) {
        this.issueId = issueId;
        this.issueText = issueText;
        this.expectedDelivery = expectedDelivery;
        this.readyForLoan = readyForLoan;
    }

    public String getIssueId() {
        return this.issueId;
    }

    public void setIssueId(String issueId) {
        this.issueId = issueId;
    }

    public String getIssueText() {
        return this.issueText;
    }

    public void setIssueText(String issueText) {
        this.issueText = issueText;
    }

    public String getExpectedDelivery() {
        return this.expectedDelivery;
    }

    public void setExpectedDelivery(String expectedDelivery) {
        this.expectedDelivery = expectedDelivery;
    }

    public Integer getReadyForLoan() {
        return this.readyForLoan;
    }

    public void setReadyForLoan(Integer readyForLoan) {
        this.readyForLoan = readyForLoan;
    }

    @Override
    public String toString() {
        // Example: with only issueId and issueText set, the output holds just those two entries,
        // in field order, between "{ " and " }".
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        if (issueId != null) {
            joiner.add("issueId: " + GraphQLRequestSerializer.getEntry(issueId));
        }
        if (issueText != null) {
            joiner.add("issueText: " + GraphQLRequestSerializer.getEntry(issueText));
        }
        if (expectedDelivery != null) {
            joiner.add("expectedDelivery: " + GraphQLRequestSerializer.getEntry(expectedDelivery));
        }
        if (readyForLoan != null) {
            joiner.add("readyForLoan: " + GraphQLRequestSerializer.getEntry(readyForLoan));
        }
        return joiner.toString();
    }
}
