/*
 * Holds the arguments of a complex search query field: a CQL string plus optional filters, CQL
 * filters and facets. These are set through chained setters and rendered by toString as a
 * parenthesised argument list for the request text.
 */
package com.privivio.ll.cicero.dbc.fbi.api;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLParametrizedInput;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.util.StringJoiner;

import javax.validation.constraints.NotNull;

public class QueryComplexSearchParametrizedInput implements GraphQLParametrizedInput {
	
	@NotNull
	private String cql;
	private ComplexSearchFiltersInput filters;
	private ComplexSearchCQLFiltersInput cqlfilter;
	private ComplexSearchFacetsInput facets;

	public QueryComplexSearchParametrizedInput() {
	}

	public QueryComplexSearchParametrizedInput(String cql, ComplexSearchFiltersInput filters, ComplexSearchCQLFiltersInput cqlfilter, ComplexSearchFacetsInput facets) {
		this.cql = cql;
		this.filters = filters;
		this.cqlfilter = cqlfilter;
		this.facets = facets;
	}

	/**
	 * Each fluent setter stores its value and returns this, so calls chain, as in new
	 * QueryComplexSearchParametrizedInput().cql(q).facets(f).
	 */
	public QueryComplexSearchParametrizedInput cql(String cql) {
		this.cql = cql;
		return this;
	}

	public QueryComplexSearchParametrizedInput filters(ComplexSearchFiltersInput filters) {
		this.filters = filters;
		return this;
	}

	public QueryComplexSearchParametrizedInput cqlfilter(ComplexSearchCQLFiltersInput cqlfilter) {
		this.cqlfilter = cqlfilter;
		return this;
	}

	public QueryComplexSearchParametrizedInput facets(ComplexSearchFacetsInput facets) {
		this.facets = facets;
		return this;
	}

	@Override
	public QueryComplexSearchParametrizedInput deepCopy() {
		QueryComplexSearchParametrizedInput parametrizedInput = new QueryComplexSearchParametrizedInput();
		parametrizedInput.cql(this.cql);
		parametrizedInput.filters(this.filters);
		parametrizedInput.cqlfilter(this.cqlfilter);
		parametrizedInput.facets(this.facets);
		return parametrizedInput;
	}

	@Override
	public String toString() {
		// Uses parentheses rather than braces, so no fields set gives "()". With only cql set, the
		// text is "(cql: " plus the serialized string plus ")".
		StringJoiner joiner = new StringJoiner(", ", "(", ")");
		if (cql != null) {
			joiner.add("cql: " + GraphQLRequestSerializer.getEntry(cql));
		}
		if (filters != null) {
			joiner.add("filters: " + GraphQLRequestSerializer.getEntry(filters));
		}
		if (cqlfilter != null) {
			joiner.add("cqlfilter: " + GraphQLRequestSerializer.getEntry(cqlfilter));
		}
		if (facets != null) {
			joiner.add("facets: " + GraphQLRequestSerializer.getEntry(facets));
		}
		return joiner.toString();
	}
}
