/*
 * Carries one issue as request input together with a list of ItemInput entries. issueId and
 * issueText are marked @NotNull, while items, expectedDelivery and readyForLoan may be null.
 * Values come in through the five-argument constructor or the setters, and toString lists only the
 * non-null fields in declaration order.
 */
package com.privivio.ll.cicero.dbc.fbi.api;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.List;
import java.util.StringJoiner;

import javax.validation.constraints.NotNull;

/**
 * InputType IssueWithItemsInput
 */
public class IssueWithItemsInput implements Serializable {

    private static final long serialVersionUID = 1L;

    @NotNull
    private String issueId;

    /**
     * The constructor, setter and getter store and return the list reference as given, so later
     * changes the caller makes to that list show up here. An empty list is still printed, but a
     * null list is left out.
     */
    private List<ItemInput> items;

    @NotNull
    private String issueText;

    private String expectedDelivery;

    private Integer readyForLoan;

    public IssueWithItemsInput() {
    }

    /**
     * The arguments follow field order (id, items, text, delivery, readyForLoan), and none of them
     * is checked for null here.
     */
    public IssueWithItemsInput(String issueId, List<ItemInput> items, String issueText, String expectedDelivery, Integer readyForLoan) {
        this.issueId = issueId;
        this.items = items;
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

    public List<ItemInput> getItems() {
        return this.items;
    }

    public void setItems(List<ItemInput> items) {
        this.items = items;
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
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        if (issueId != null) {
            joiner.add("issueId: " + GraphQLRequestSerializer.getEntry(issueId));
        }
        if (items != null) {
            // getEntry receives the whole list as a single value.
            joiner.add("items: " + GraphQLRequestSerializer.getEntry(items));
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
