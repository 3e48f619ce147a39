/*
 * Gathers the optional arguments of a recommend query field: id, pid, faust, a limit and a branch
 * id. They are set via chained setters, and the non-null ones are written as a parenthesised
 * argument list in that order.
 */
package com.privivio.ll.cicero.dbc.fbi.api;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLParametrizedInput;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.util.StringJoiner;

public class QueryRecommendParametrizedInput implements GraphQLParametrizedInput {
	
	/**
	 * No field is annotated, so this class requires none of id, pid or faust; any combination,
	 * including all null, can be built and serialized.
	 */
	private String id;
	private String pid;
	private String faust;
	/**
	 * Boxed so that null omits the argument, while 0 is emitted like any other number.
	 */
	private Integer limit;
	private String branchId;

	public QueryRecommendParametrizedInput() {
	}

	public QueryRecommendParametrizedInput(String id, String pid, String faust, Integer limit, String branchId) {
		this.id = id;
		this.pid = pid;
		this.faust = faust;
		this.limit = limit;
		this.branchId = branchId;
	}

	public QueryRecommendParametrizedInput id(String id) {
		this.id = id;
		return this;
	}

	public QueryRecommendParametrizedInput pid(String pid) {
		this.pid = pid;
		return this;
	}

	public QueryRecommendParametrizedInput faust(String faust) {
		this.faust = faust;
		return this;
	}

	public QueryRecommendParametrizedInput limit(Integer limit) {
		this.limit = limit;
		return this;
	}

	public QueryRecommendParametrizedInput branchId(String branchId) {
		this.branchId = branchId;
		return this;
	}

	@Override
	public QueryRecommendParametrizedInput deepCopy() {
		QueryRecommendParametrizedInput parametrizedInput = new QueryRecommendParametrizedInput();
		parametrizedInput.id(this.id);
		parametrizedInput.pid(this.pid);
		parametrizedInput.faust(this.faust);
		parametrizedInput.limit(this.limit);
		parametrizedInput.branchId(this.branchId);
		return parametrizedInput;
	}

	@Override
	public String toString() {
		// For example, with pid and limit set the result is "(pid: " + serialized pid + ", limit:
		// " + serialized limit + ")", and id, faust and branchId are skipped.
		StringJoiner joiner = new StringJoiner(", ", "(", ")");
		if (id != null) {
			joiner.add("id: " + GraphQLRequestSerializer.getEntry(id));
		}
		if (pid != null) {
			joiner.add("pid: " + GraphQLRequestSerializer.getEntry(pid));
		}
		if (faust != null) {
			joiner.add("faust: " + GraphQLRequestSerializer.getEntry(faust));
		}
		if (limit != null) {
			joiner.add("limit: " + GraphQLRequestSerializer.getEntry(limit));
		}
		if (branchId != null) {
			joiner.add("branchId: " + GraphQLRequestSerializer.getEntry(branchId));
		}
		return joiner.toString();
	}
}
