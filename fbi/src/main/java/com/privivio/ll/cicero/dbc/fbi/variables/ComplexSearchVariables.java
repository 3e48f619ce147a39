/*
 * Holds the immutable inputs for a complex search request. Values are set on a chained builder,
 * and build() passes them to the private constructor, which requires the CQL string, wraps the
 * optional CQL filter string in its input type, and fills in defaults for paging and sort. Callers
 * must get a builder from builder(), set at least cql, then call build().
 */
package com.privivio.ll.cicero.dbc.fbi.variables;

import com.privivio.ll.cicero.dbc.fbi.api.ComplexSearchCQLFiltersInput;
import com.privivio.ll.cicero.dbc.fbi.api.ComplexSearchFacetsInput;
import com.privivio.ll.cicero.dbc.fbi.api.ComplexSearchFiltersInput;
import com.privivio.ll.cicero.dbc.fbi.api.SortInput;

import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.Optional;

public class ComplexSearchVariables {
    private final String cql;
    private final ComplexSearchCQLFiltersInput cqlfilter;
    private final Integer offset;
    private final Integer limit;
    private final ComplexSearchFiltersInput filters;
    private final List<SortInput> sort;
    private final ComplexSearchFacetsInput facets;

    private ComplexSearchVariables(Builder builder) {
        // This is the one required value: build() throws a NullPointerException if cql() was never
        // called or was given null.
        this.cql = Objects.requireNonNull(builder.cql, "CQL query cannot be null");

        // A null filter string leaves the field null instead of creating an empty filter object;
        // any other string is passed to the String constructor of ComplexSearchCQLFiltersInput.
        this.cqlfilter = Optional.ofNullable(builder.cqlfilter)
                .map(ComplexSearchCQLFiltersInput::new)
                .orElse(null);

        // Unset paging falls back to offset 0 and limit 10, so a build with only cql set asks for
        // the first ten results; an explicit zero or negative value is kept unchanged.
        this.offset = builder.offset != null ? builder.offset : 0;
        this.limit = builder.limit != null ? builder.limit : 10;
        this.filters = builder.filters;
        // A null sort becomes an immutable empty list, so getSort() never returns null, while
        // filters and facets stay null when unset.
        this.sort = builder.sort != null ? builder.sort : Collections.emptyList();
        this.facets = builder.facets;
    }

    public String getCql() {
        return cql;
    }

    public ComplexSearchCQLFiltersInput getCqlfilter() {
        return cqlfilter;
    }

    public Integer getOffset() {
        return offset;
    }

    public Integer getLimit() {
        return limit;
    }

    public ComplexSearchFiltersInput getFilters() {
        return filters;
    }

    public List<SortInput> getSort() {
        return sort;
    }

    public ComplexSearchFacetsInput getFacets() {
        return facets;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Each setter returns this for chaining, and each build() call makes a new instance from the
     * builder's current values.
     */
    public static class Builder {
        private String cql;
        private String cqlfilter;
        private Integer offset;
        private Integer limit;
        private ComplexSearchFiltersInput filters;
        private List<SortInput> sort;
        private ComplexSearchFacetsInput facets;

        private Builder() {
        }

        public Builder cql(String cql) {
            this.cql = cql;
            return this;
        }

        public Builder cqlfilter(String cqlfilter) {
            this.cqlfilter = cqlfilter;
            return this;
        }

        public Builder offset(Integer offset) {
            this.offset = offset;
            return this;
        }

        public Builder limit(Integer limit) {
            this.limit = limit;
            return this;
        }

        public Builder filters(ComplexSearchFiltersInput filters) {
            this.filters = filters;
            return this;
        }

        public Builder sort(List<SortInput> sort) {
            this.sort = sort;
            return this;
        }

        public Builder facets(ComplexSearchFacetsInput facets) {
            this.facets = facets;
            return this;
        }

        public ComplexSearchVariables build() {
            return new ComplexSearchVariables(this);
        }
    }

    @Override
    public String toString() {
        return "ComplexSearchVariables{" +
                "cql='" + cql + '\'' +
                ", offset=" + offset +
                ", limit=" + limit +
                ", filters=" + filters +
                ", sort=" + sort +
                ", facets=" + facets +
                '}';
    }
}
