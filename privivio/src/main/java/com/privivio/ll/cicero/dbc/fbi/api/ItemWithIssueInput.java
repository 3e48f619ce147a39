/*
 * Carries an item's branch, placement, circulation and date fields together with a nested issue as
 * a GraphQL input object. It is built either through the no-argument constructor plus setters or
 * through the all-fields constructor. Each getter and setter reads or replaces one field directly,
 * with no checks or copying, so the object holds whatever the caller last set. toString walks the
 * fields in declaration order, skips null references and renders each kept value through
 * GraphQLRequestSerializer.getEntry, so only fields that were set appear in the serialized input.
 */
package com.privivio.ll.cicero.dbc.fbi.api;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

public class ItemWithIssueInput implements Serializable {

    /**
     * The fixed serial version keeps serialized instances readable across compatible field
     * changes; a field absent from the stream is left at its Java default after deserialization.
     */
    private static final long serialVersionUID = 1L;

    /**
     * NotNull marks a required input field, but the constraint is only enforced when a Bean
     * Validation validator checks the object, never by the constructors or setters.
     */
    @NotNull
    private String branch;

    /**
     * This is a primitive, so it has no null state and is 0 when never set; an object built with
     * the no-argument constructor still serializes as { branchId: 0 }.
     */
    private int branchId;

    @NotNull
    private String department;

    @NotNull
    private String location;

    @NotNull
    private String subLocation;

    private String section;

    private String floatGroup;

    @NotNull
    private String circulationRule;

    @NotNull
    private String accessionDate;

    private LoanRestrictionEnum loanRestriction;

    private ItemStatusEnum status;

    private String lastLoanDate;

    /**
     * Unlike branchId, this is a boxed Integer, so null means absent and toString leaves it out.
     */
    private Integer ownerAgencyId;

    @NotNull
    private String version;

    /**
     * The nested issue input is required like the strings above, and toString embeds it through
     * getEntry as a single nested value rather than flattening its fields.
     */
    @NotNull
    private IssueInputWithIdInput issue;

    public ItemWithIssueInput() {
    }

    /**
     * Assigns every field exactly as given, including nulls for required fields, with no
     * validation or copying.
     */
    public ItemWithIssueInput(String branch, int branchId, String department, String location, String subLocation, String section, String floatGroup, String circulationRule, String accessionDate, LoanRestrictionEnum loanRestriction, ItemStatusEnum status, String lastLoanDate, Integer ownerAgencyId, String version, IssueInputWithIdInput issue) {
        this.branch = branch;
        this.branchId = branchId;
        this.department = department;
        this.location = location;
        this.subLocation = subLocation;
        this.section = section;
        this.floatGroup = floatGroup;
        this.circulationRule = circulationRule;
        this.accessionDate = accessionDate;
        this.loanRestriction = loanRestriction;
        this.status = status;
        this.lastLoanDate = lastLoanDate;
        this.ownerAgencyId = ownerAgencyId;
        this.version = version;
        this.issue = issue;
    }

    public String getBranch() {
        return branch;
    }

    public void setBranch(String branch) {
        this.branch = branch;
    }

    public int getBranchId() {
        return branchId;
    }

    public void setBranchId(int branchId) {
        this.branchId = branchId;
    }

    public String getDepartment() {
        return department;
    }

    public void setDepartment(String department) {
        this.department = department;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getSubLocation() {
        return subLocation;
    }

    public void setSubLocation(String subLocation) {
        this.subLocation = subLocation;
    }

    public String getSection() {
        return section;
    }

    public void setSection(String section) {
        this.section = section;
    }

    public String getFloatGroup() {
        return floatGroup;
    }

    public void setFloatGroup(String floatGroup) {
        this.floatGroup = floatGroup;
    }

    public String getCirculationRule() {
        return circulationRule;
    }

    public void setCirculationRule(String circulationRule) {
        this.circulationRule = circulationRule;
    }

    public String getAccessionDate() {
        return accessionDate;
    }

    public void setAccessionDate(String accessionDate) {
        this.accessionDate = accessionDate;
    }

    public LoanRestrictionEnum getLoanRestriction() {
        return loanRestriction;
    }

    public void setLoanRestriction(LoanRestrictionEnum loanRestriction) {
        this.loanRestriction = loanRestriction;
    }

    public ItemStatusEnum getStatus() {
        return status;
    }

    public void setStatus(ItemStatusEnum status) {
        this.status = status;
    }

    public String getLastLoanDate() {
        return lastLoanDate;
    }

    public void setLastLoanDate(String lastLoanDate) {
        this.lastLoanDate = lastLoanDate;
    }

    public Integer getOwnerAgencyId() {
        return ownerAgencyId;
    }

    public void setOwnerAgencyId(Integer ownerAgencyId) {
        this.ownerAgencyId = ownerAgencyId;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public IssueInputWithIdInput getIssue() {
        return issue;
    }

    public void setIssue(IssueInputWithIdInput issue) {
        this.issue = issue;
    }

    @Override
    public String toString() {
        java.util.StringJoiner joiner = new java.util.StringJoiner(", ", "{ ", " }");
        // Each reference field is added only when it is non-null, so unset fields, required or
        // optional, are omitted rather than sent as null.
        if (this.branch != null) {
            joiner.add("branch: " + GraphQLRequestSerializer.getEntry(this.branch));
        }

        // Added unconditionally because a primitive int cannot be null, so the joiner always has
        // at least this entry and never returns the empty braces form.
        joiner.add("branchId: " + GraphQLRequestSerializer.getEntry(this.branchId));
        if (this.department != null) {
            joiner.add("department: " + GraphQLRequestSerializer.getEntry(this.department));
        }

        if (this.location != null) {
            joiner.add("location: " + GraphQLRequestSerializer.getEntry(this.location));
        }

        if (this.subLocation != null) {
            joiner.add("subLocation: " + GraphQLRequestSerializer.getEntry(this.subLocation));
        }

        if (this.section != null) {
            joiner.add("section: " + GraphQLRequestSerializer.getEntry(this.section));
        }

        if (this.floatGroup != null) {
            joiner.add("floatGroup: " + GraphQLRequestSerializer.getEntry(this.floatGroup));
        }

        if (this.circulationRule != null) {
            joiner.add("circulationRule: " + GraphQLRequestSerializer.getEntry(this.circulationRule));
        }

        if (this.accessionDate != null) {
            joiner.add("accessionDate: " + GraphQLRequestSerializer.getEntry(this.accessionDate));
        }

        if (this.loanRestriction != null) {
            joiner.add("loanRestriction: " + GraphQLRequestSerializer.getEntry(this.loanRestriction));
        }

        if (this.status != null) {
            joiner.add("status: " + GraphQLRequestSerializer.getEntry(this.status));
        }

        if (this.lastLoanDate != null) {
            joiner.add("lastLoanDate: " + GraphQLRequestSerializer.getEntry(this.lastLoanDate));
        }

        if (this.ownerAgencyId != null) {
            joiner.add("ownerAgencyId: " + GraphQLRequestSerializer.getEntry(this.ownerAgencyId));
        }

        if (this.version != null) {
            joiner.add("version: " + GraphQLRequestSerializer.getEntry(this.version));
        }

        if (this.issue != null) {
            joiner.add("issue: " + GraphQLRequestSerializer.getEntry(this.issue));
        }

        return joiner.toString();
    }
}
