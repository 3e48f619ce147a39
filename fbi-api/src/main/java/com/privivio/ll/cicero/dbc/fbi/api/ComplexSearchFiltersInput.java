package com.privivio.ll.cicero.dbc.fbi.api;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.List;
import java.util.StringJoiner;

/**
 * Filter criteria used for restricting search results by holdings data
 */
public class ComplexSearchFiltersInput implements Serializable {

    /**
     * Java serialization checks this value. Changing it makes instances serialized earlier fail to
     * deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Every field may be null, and a null field is left out of toString. An empty list is not
     * null, so it is still written.
     */
    private List<String> branchId;

    private List<String> department;

    private List<String> location;

    private List<String> sublocation;

    /**
     * Statuses use CSHoldingsStatusEnum rather than strings, so only that enum's constants can be
     * sent.
     */
    private List<CSHoldingsStatusEnum> status;

    private List<String> agencyId;

    private List<String> branch;

    private List<String> itemId;

    private List<String> issueId;

    /**
     * The date is kept as a plain string. Its format is not checked here.
     */
    private String firstAccessionDate;

    private List<String> circulationRule;

    private List<String> section;

    private List<String> floatGroup;

    /**
     * Boxed so that unset (null, left out) stays distinct from false, which is written.
     */
    private Boolean useOnlineHoldings;

    /**
     * Like firstAccessionDate, a plain string with no format check.
     */
    private String lastloandate;

    private List<String> loanrestriction;

    /**
     * Leaves every field null. toString then gives "{  }".
     */
    public ComplexSearchFiltersInput() {
    }

    /**
     * Filter criteria used for restricting search results by holdings data
     *
     * @param branchId
     *            Return only items from one or more branches.
     * @param department
     *            Return only items from one or more departments.
     * @param location
     *            Return only items from one or more locations.
     * @param sublocation
     *            Return only items from one or more sublocations.
     * @param status
     *            Return only items with one or more availability statuses.
     * @param agencyId
     *            Return only items placed at one or more agencies.
     * @param branch
     *            Return only items placed at one or more branches.
     * @param itemId
     *            Item ID.
     * @param issueId
     *            Issue ID.
     * @param firstAccessionDate
     *            Return only holdings with first accession date before the date specified.
     * @param circulationRule
     *            Return only items with a specified circulation rule.
     * @param section
     *            Return only items in one or more sections.
     * @param floatGroup
     *            Return only items in in one or more float groups.
     * @param useOnlineHoldings
     *            Return only items from online holdings.
     * @param lastloandate
     *            Return only items where last loan date is smaller than the date specified.
     * @param loanrestriction
     *            Return only items which has the specified loan restriction if any.
     */
    public ComplexSearchFiltersInput(List<String> branchId, List<String> department, List<String> location, List<String> sublocation, List<CSHoldingsStatusEnum> status, List<String> agencyId, List<String> branch, List<String> itemId, List<String> issueId, String firstAccessionDate, List<String> circulationRule, List<String> section, List<String> floatGroup, Boolean useOnlineHoldings, String lastloandate, List<String> loanrestriction) {
        // The lists are stored as given, not copied. Later changes the caller makes to them show
        // up in this input.
        this.branchId = branchId;
        this.department = department;
        this.location = location;
        this.sublocation = sublocation;
        this.status = status;
        this.agencyId = agencyId;
        this.branch = branch;
        this.itemId = itemId;
        this.issueId = issueId;
        this.firstAccessionDate = firstAccessionDate;
        this.circulationRule = circulationRule;
        this.section = section;
        this.floatGroup = floatGroup;
        this.useOnlineHoldings = useOnlineHoldings;
        this.lastloandate = lastloandate;
        this.loanrestriction = loanrestriction;
    }

    /**
     * Returns the stored list itself. Changing it changes this input.
     */
    public List<String> getBranchId() {
        return this.branchId;
    }

    public void setBranchId(List<String> branchId) {
        this.branchId = branchId;
    }

    public List<String> getDepartment() {
        return this.department;
    }

    public void setDepartment(List<String> department) {
        this.department = department;
    }

    public List<String> getLocation() {
        return this.location;
    }

    public void setLocation(List<String> location) {
        this.location = location;
    }

    public List<String> getSublocation() {
        return this.sublocation;
    }

    public void setSublocation(List<String> sublocation) {
        this.sublocation = sublocation;
    }

    public List<CSHoldingsStatusEnum> getStatus() {
        return this.status;
    }

    public void setStatus(List<CSHoldingsStatusEnum> status) {
        this.status = status;
    }

    public List<String> getAgencyId() {
        return this.agencyId;
    }

    public void setAgencyId(List<String> agencyId) {
        this.agencyId = agencyId;
    }

    public List<String> getBranch() {
        return this.branch;
    }

    public void setBranch(List<String> branch) {
        this.branch = branch;
    }

    public List<String> getItemId() {
        return this.itemId;
    }

    public void setItemId(List<String> itemId) {
        this.itemId = itemId;
    }

    public List<String> getIssueId() {
        return this.issueId;
    }

    public void setIssueId(List<String> issueId) {
        this.issueId = issueId;
    }

    public String getFirstAccessionDate() {
        return this.firstAccessionDate;
    }

    public void setFirstAccessionDate(String firstAccessionDate) {
        this.firstAccessionDate = firstAccessionDate;
    }

    public List<String> getCirculationRule() {
        return this.circulationRule;
    }

    public void setCirculationRule(List<String> circulationRule) {
        this.circulationRule = circulationRule;
    }

    public List<String> getSection() {
        return this.section;
    }

    public void setSection(List<String> section) {
        this.section = section;
    }

    public List<String> getFloatGroup() {
        return this.floatGroup;
    }

    public void setFloatGroup(List<String> floatGroup) {
        this.floatGroup = floatGroup;
    }

    public Boolean getUseOnlineHoldings() {
        return this.useOnlineHoldings;
    }

    public void setUseOnlineHoldings(Boolean useOnlineHoldings) {
        this.useOnlineHoldings = useOnlineHoldings;
    }

    public String getLastloandate() {
        return this.lastloandate;
    }

    public void setLastloandate(String lastloandate) {
        this.lastloandate = lastloandate;
    }

    public List<String> getLoanrestriction() {
        return this.loanrestriction;
    }

    public void setLoanrestriction(List<String> loanrestriction) {
        this.loanrestriction = loanrestriction;
    }

    @Override
    public String toString() {
        // Fields appear in declaration order, and only the non-null ones are written. For example,
        // with only branchId and status set, the result has the form "{ branchId: ..., status: ...
        // }".
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        // An unset filter is skipped rather than written as null, so it does not take part in the
        // query at all.
        if (branchId != null) {
                    joiner.add("branchId: " + GraphQLRequestSerializer.getEntry(branchId));
        }
        if (department != null) {
                    joiner.add("department: " + GraphQLRequestSerializer.getEntry(department));
        }
        if (location != null) {
                    joiner.add("location: " + GraphQLRequestSerializer.getEntry(location));
        }
        if (sublocation != null) {
                    joiner.add("sublocation: " + GraphQLRequestSerializer.getEntry(sublocation));
        }
        if (status != null) {
                    joiner.add("status: " + GraphQLRequestSerializer.getEntry(status));
        }
        if (agencyId != null) {
                    joiner.add("agencyId: " + GraphQLRequestSerializer.getEntry(agencyId));
        }
        if (branch != null) {
                    joiner.add("branch: " + GraphQLRequestSerializer.getEntry(branch));
        }
        if (itemId != null) {
                    joiner.add("itemId: " + GraphQLRequestSerializer.getEntry(itemId));
        }
        if (issueId != null) {
                    joiner.add("issueId: " + GraphQLRequestSerializer.getEntry(issueId));
        }
        if (firstAccessionDate != null) {
                    joiner.add("firstAccessionDate: " + GraphQLRequestSerializer.getEntry(firstAccessionDate));
        }
        if (circulationRule != null) {
                    joiner.add("circulationRule: " + GraphQLRequestSerializer.getEntry(circulationRule));
        }
        if (section != null) {
                    joiner.add("section: " + GraphQLRequestSerializer.getEntry(section));
        }
        if (floatGroup != null) {
                    joiner.add("floatGroup: " + GraphQLRequestSerializer.getEntry(floatGroup));
        }
        // The check is against null, not false. An explicit false is therefore still written.
        if (useOnlineHoldings != null) {
                    joiner.add("useOnlineHoldings: " + GraphQLRequestSerializer.getEntry(useOnlineHoldings));
        }
        if (lastloandate != null) {
                    joiner.add("lastloandate: " + GraphQLRequestSerializer.getEntry(lastloandate));
        }
        if (loanrestriction != null) {
                    joiner.add("loanrestriction: " + GraphQLRequestSerializer.getEntry(loanrestriction));
        }
        return joiner.toString();
    }
}
