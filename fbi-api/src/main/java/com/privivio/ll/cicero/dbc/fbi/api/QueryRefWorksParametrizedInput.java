/*
 * Wraps the single required pids list argument of a refWorks query field. The list is set by
 * constructor or by chained setter and rendered as a one-entry parenthesised argument list.
 */
package com.privivio.ll.cicero.dbc.fbi.api;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLParametrizedInput;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.util.List;
import java.util.StringJoiner;

import javax.validation.constraints.NotNull;

public class QueryRefWorksParametrizedInput implements GraphQLParametrizedInput {
	
	@NotNull
	private List<String> pids;

	public QueryRefWorksParametrizedInput() {
	}

	public QueryRefWorksParametrizedInput(List<String> pids) {
		this.pids = pids;
	}

	public QueryRefWorksParametrizedInput pids(List<String> pids) {
		this.pids = pids;
		return this;
	}

	@Override
	public QueryRefWorksParametrizedInput deepCopy() {
		QueryRefWorksParametrizedInput parametrizedInput = new QueryRefWorksParametrizedInput();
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
