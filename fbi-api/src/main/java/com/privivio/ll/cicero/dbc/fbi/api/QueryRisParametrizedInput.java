/*
 * Has the same shape as the refWorks input but serves a ris query field. It holds a required list
 * of pids, with a fluent setter, a deepCopy that copies the reference, and a toString that emits
 * the list as its only argument.
 */
package com.privivio.ll.cicero.dbc.fbi.api;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLParametrizedInput;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.util.List;
import java.util.StringJoiner;

import javax.validation.constraints.NotNull;

public class QueryRisParametrizedInput implements GraphQLParametrizedInput {
	
	/**
	 * If null, the text stays "()"; an empty list still prints as a pids entry.
	 */
	@NotNull
	private List<String> pids;

	public QueryRisParametrizedInput() {
	}

	public QueryRisParametrizedInput(List<String> pids) {
		this.pids = pids;
	}

	public QueryRisParametrizedInput pids(List<String> pids) {
		this.pids = pids;
		return this;
	}

	@Override
	public QueryRisParametrizedInput deepCopy() {
		QueryRisParametrizedInput parametrizedInput = new QueryRisParametrizedInput();
		parametrizedInput.pids(this.pids);
		return parametrizedInput;
	}

	@Override
	public String toString() {
		StringJoiner joiner = new StringJoiner(", ", "(", ")");
		if (pids != null) {
			joiner.add("pids: " + GraphQLRequestSerializer.getEntry(pids));
		}
		return joiner.toString();
	}
}
