/*
 * Holds one issue of a holdings export together with its items, as a Serializable bean read and
 * written through getters and setters. The @NotNull marks only take effect when a Bean Validation
 * validator is run on the object; the constructors and setters accept null. toString renders the
 * fields that are set through the GraphQL request serializer.
 */
package com.privivio.ll.cicero.dbc.fbi.api;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.List;
import java.util.StringJoiner;

import javax.validation.constraints.NotNull;

@SuppressWarnings("unused")
public class HoldingsItemsIssueWithItems implements Serializable {

    private static final long serialVersionUID = 1L;

    @NotNull
    private String issueId;
    @NotNull
    private String issueText;
    private String expectedDelivery;
    private Integer readyForLoan;
    /**
     * The setter and the constructor store the list reference they are given, with no copy. Later
     * changes to the caller's list therefore show through getItems.
     */
    private List<HoldingsItemsItem> items;

    public HoldingsItemsIssueWithItems() {
    }

    public HoldingsItemsIssueWithItems(String issueId, String issueText, String expectedDelivery, Integer readyForLoan,
                                       List<HoldingsItemsItem> items) {
        this.issueId = issueId;
        this.issueText = issueText;
        this.expectedDelivery = expectedDelivery;
        this.readyForLoan = readyForLoan;
        this.items = items;
    }

    public String getIssueId() {
        return issueId;
    }

    public void setIssueId(String issueId) {
        this.issueId = issueId;
    }

    public String getIssueText() {
        return issueText;
    }

    public void setIssueText(String issueText) {
        this.issueText = issueText;
    }

    public String getExpectedDelivery() {
        return expectedDelivery;
    }

    public void setExpectedDelivery(String expectedDelivery) {
        this.expectedDelivery = expectedDelivery;
    }

    public Integer getReadyForLoan() {
        return readyForLoan;
    }

    public void setReadyForLoan(Integer readyForLoan) {
        this.readyForLoan = readyForLoan;
    }

    public List<HoldingsItemsItem> getItems() {
        return items;
    }

    public void setItems(List<HoldingsItemsItem> items) {
        this.items = items;
    }

    @Override
    public String toString() {
        // When every field is null nothing is added, and the result is the prefix and suffix
        // alone, "{  }". Null fields are skipped, so an object with only issueText set prints a
        // single issueText entry between the braces.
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
        if (items != null) {
            // The whole list goes to getEntry as one value, not entry by entry.
            joiner.add("items: " + GraphQLRequestSerializer.getEntry(items));
        }
        return joiner.toString();
    }
}
