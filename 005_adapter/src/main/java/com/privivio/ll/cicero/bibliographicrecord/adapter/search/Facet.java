package com.privivio.ll.cicero.bibliographicrecord.adapter.search;

import com.privivio.ll.cicero.bibliographicrecord.adapter.cql.FacetName;

import java.util.List;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;
import org.apache.commons.lang3.builder.ToStringBuilder;

public class Facet {
    private final FacetName name;
    private final List<FacetTerm> terms;

    public Facet(FacetName name, List<FacetTerm> terms) {
        this.name = name;
        this.terms = terms;
    }

    public FacetName getName() {
        return name;
    }

    public List<FacetTerm> getTerms() {
        return terms;
    }

    @Override
    public String toString() {
        return new ToStringBuilder(this)
                .append("name", name)
                .append("terms", terms)
                .toString();
    }

    @Override
    public boolean equals(Object obj) {
        if(this == obj) {
            return true;
        }
        if(obj == null || getClass() != obj.getClass()) {
            return false;
        }

        final Facet other = (Facet) obj;

        return new EqualsBuilder()
                .append(name, other.name)
                .append(terms, other.terms)
                .isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder(17, 37)
                .append(name)
                .append(terms)
                .toHashCode();
    }
}
