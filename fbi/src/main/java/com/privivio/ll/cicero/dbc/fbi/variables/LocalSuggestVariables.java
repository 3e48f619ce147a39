/*
 * Mutable holder for a suggestion request that pairs a branch id and query text with a result
 * limit and a list of suggest type names; the constructor sets all four values, and each has a
 * setter to replace it.
 */
package com.privivio.ll.cicero.dbc.fbi.variables;

import java.util.List;

public class LocalSuggestVariables {
    private String branchId;
    private String query;
    private Integer limit;
    /**
     * This field has package-private access, unlike the others, so classes in this package can
     * read or assign it directly without the getter or setter.
     */
    List<String> suggestType;

    public LocalSuggestVariables(String branchId, String query, Integer limit, List<String> suggestType){
        this.branchId = branchId;
        this.query = query;
        this.limit = limit;
        this.suggestType = suggestType;
    }

    public String getBranchId() {
        return branchId;
    }

    public void setBranchId(String branchId) {
        this.branchId = branchId;
    }

    public String getQuery() {
        return query;
    }

    public void setQuery(String query) {
        this.query = query;
    }

    public Integer getLimit() {
        return limit;
    }

    public void setLimit(Integer limit) {
        this.limit = limit;
    }

    public List<String> getSuggestType() {
        return suggestType;
    }

    public void setSuggestType(List<String> suggestType) {
        this.suggestType = suggestType;
    }
}
