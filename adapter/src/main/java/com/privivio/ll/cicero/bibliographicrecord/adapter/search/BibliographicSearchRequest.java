/*
 * Mutable holder for the parameters of one search, passed to SearchAdapter.search. It carries the
 * return type, CQL and holdings queries, facets, paging, sorting, agency scope and Cicero
 * Catalogue toggles. Requests are made through build, which hands a fresh instance to a setter
 * lambda. The facet-name, sorting and both circulation-rule getters create and store an empty
 * ArrayList on first access, so the add methods work at once. Facet filters instead fall back to
 * an unstored empty map, and searchInAgencyIds stays null until set.
 */
package com.privivio.ll.cicero.bibliographicrecord.adapter.search;

import com.privivio.ll.cicero.bibliographicrecord.adapter.cql.FacetName;
import com.privivio.ll.cicero.bibliographicrecord.adapter.domain.HasBibliographicRecordId;
import com.privivio.ll.cicero.bibliographicrecord.adapter.domain.HasExternalBibliographicRecordId;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

/**
 * The bound on T is the same one SearchAdapter.search puts on its response type, so a request can
 * be passed straight to it.
 */
public class BibliographicSearchRequest<T extends HasBibliographicRecordId & HasExternalBibliographicRecordId> {

    /**
     * Class of the result objects; the BibliographicSearchResponse returned by search is typed
     * with the same T.
     */
    private Class<T> returnType;
    private String searchAsAgencyId;
    private String cqlQuery;

    /** See AcSimpleClient QueryParamHoldingsQuery */
    private String holdingsCqlQuery;

    private List<FacetName> facetNames;

    /** If this is set the facets will be selected by the cql query instead of the facet query */
    private Map<FacetName, List<String>> facetFilters;
    /**
     * Both pageSize and offset default to 0 when not set, and no range check is made here, so
     * negative values pass through unchanged.
     */
    private int pageSize;
    private int offset;

    private List<String> sortingOptions;
    private String searchProfile;

    /** Corresponds to QueryParamAgency. Supported by Cicero Catalogue. */
    private List<String> searchInAgencyIds;

    /** Supported by Cicero Catalogue */
    private boolean searchForOnlineHolding;

    /** Supported by Cicero Catalogue */
    private boolean searchInAgencyHolding;

    /** See AcSimpleClient QueryParamCirculationStateQuery */
    private List<String> circulationRulesForBookableMaterials;

    /** See AcSimpleClient QueryParamCirculationStateQuery */
    private List<String> circulationRules;

    /** Fuzzy search distance. For now it's either 1, 2 or disabled */
    private Fuzzy fuzzyDistance;

    /** Toggle searching for physical materials. Supported by Cicero Catalogue. */
    private boolean searchForPhysicalMaterials;

    /**
     * Creates an empty request and lets the setter fill it once before returning it, e.g. build(r
     * -> { r.setCqlQuery(q); r.setPageSize(10); }). Any exception the setter throws escapes build.
     */
    public static <T extends HasBibliographicRecordId & HasExternalBibliographicRecordId> BibliographicSearchRequest<T> build(Consumer<BibliographicSearchRequest<T>> setter) {
        final BibliographicSearchRequest<T> request = new BibliographicSearchRequest<>();

        setter.accept(request);

        return request;
    }


    public Class<T> getReturnType() {
        return returnType;
    }

    public void setReturnType(Class<T> returnType) {
        this.returnType = returnType;
    }

    public String getSearchAsAgencyId() {
        return searchAsAgencyId;
    }

    public void setSearchAsAgencyId(String searchAsAgencyId) {
        this.searchAsAgencyId = searchAsAgencyId;
    }

    public String getCqlQuery() {
        return cqlQuery;
    }

    public void setCqlQuery(String cqlQuery) {
        this.cqlQuery = cqlQuery;
    }

    public String getHoldingsCqlQuery() {
        return holdingsCqlQuery;
    }

    public void setHoldingsCqlQuery(String holdingsCqlQuery) {
        this.holdingsCqlQuery = holdingsCqlQuery;
    }

    /**
     * The returned list is the stored field itself, so adding to it, as addFacetName does, changes
     * the request. There is no setter for facet names.
     */
    public List<FacetName> getFacetNames() {
        if(facetNames == null) {
            facetNames = new ArrayList<>();
        }

        return facetNames;
    }

    /**
     * Unlike the list getters, a null map is not replaced here. Each call then returns the
     * immutable empty map, so filters must be given through setFacetFilters rather than put into
     * the result.
     */
    public Map<FacetName, List<String>> getFacetFilters() {
        if(facetFilters == null) {
            return Collections.emptyMap();
        }
        return facetFilters;
    }

    /**
     * Stores the caller's map by reference, not a copy.
     */
    public void setFacetFilters(Map<FacetName, List<String>> facetFilters) {
        this.facetFilters = facetFilters;
    }

    public void addFacetName(FacetName facetName) {
        getFacetNames().add(facetName);
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public int getOffset() {
        return offset;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    /**
     * Uses the same lazy create-and-keep rule as facet names. With no setter, options are only
     * added one at a time through addSortingOption.
     */
    public List<String> getSortingOptions() {
        if(sortingOptions == null) {
            sortingOptions = new ArrayList<>();
        }
        return sortingOptions;
    }

    public void addSortingOption(String sortingOption) {
        getSortingOptions().add(sortingOption);
    }

    public String getSearchProfile() {
        return searchProfile;
    }

    public void setSearchProfile(String searchProfile) {
        this.searchProfile = searchProfile;
    }

    /**
     * Has no lazy default and returns null until setSearchInAgencyIds is called.
     */
    public List<String> getSearchInAgencyIds() {
        return searchInAgencyIds;
    }

    public void setSearchInAgencyIds(List<String> searchInAgencyIds) {
        this.searchInAgencyIds = searchInAgencyIds;
    }

    /**
     * Named as a predicate rather than a bean getter, like searchInAgencyHolding and
     * searchForPhysicalMaterials. It is false unless set.
     */
    public boolean searchForOnlineHolding() {
        return searchForOnlineHolding;
    }

    public void setSearchForOnlineHolding(boolean searchForOnlineHolding) {
        this.searchForOnlineHolding = searchForOnlineHolding;
    }

    public boolean searchInAgencyHolding() {
        return searchInAgencyHolding;
    }

    public void setSearchInAgencyHolding(boolean searchInAgencyHolding) {
        this.searchInAgencyHolding = searchInAgencyHolding;
    }

    public List<String> getCirculationRulesForBookableMaterials() {
        if(circulationRulesForBookableMaterials == null) {
            circulationRulesForBookableMaterials = new ArrayList<>();
        }
        return circulationRulesForBookableMaterials;
    }

    /**
     * Replaces the list, even with null; the next getter call then turns null back into a new
     * empty list.
     */
    public void setCirculationRulesForBookableMaterials(List<String> circulationRulesForBookableMaterials) {
        this.circulationRulesForBookableMaterials = circulationRulesForBookableMaterials;
    }

    public List<String> getCirculationRules() {
        if(circulationRules == null) {
            circulationRules = new ArrayList<>();
        }
        return circulationRules;
    }

    public void setCirculationRules(List<String> circulationRules) {
        this.circulationRules = circulationRules;
    }



    public void setFuzzyDistance(Fuzzy fuzzyDistance) {
        this.fuzzyDistance = fuzzyDistance;
    }

    /**
     * Returns null unless set; DISABLED is not applied by default.
     */
    public Fuzzy getFuzzyDistance() {
        return fuzzyDistance;
    }

    public boolean searchForPhysicalMaterials() {
        return searchForPhysicalMaterials;
    }

    public void setSearchForPhysicalMaterials(boolean searchForPhysicalMaterials) {
        this.searchForPhysicalMaterials = searchForPhysicalMaterials;
    }
}
