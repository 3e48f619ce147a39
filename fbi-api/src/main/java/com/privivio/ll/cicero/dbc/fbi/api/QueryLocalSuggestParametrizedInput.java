/*
 * Collects the arguments of a local suggest query field: a query string, optional suggestion
 * types, a limit and a branch id. It renders the non-null ones, in declaration order, as a
 * parenthesised argument list.
 */
package com.privivio.ll.cicero.dbc.fbi.api;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLParametrizedInput;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.util.List;
import java.util.StringJoiner;

import javax.validation.constraints.NotNull;

public class QueryLocalSuggestParametrizedInput implements GraphQLParametrizedInput {
	
	@NotNull
	private String q;
	private List<SuggestionTypeEnum> suggestType;
	/**
	 * A boxed Integer lets null mean unset so the argument is omitted; a limit of 0 is not null
	 * and is still emitted.
	 */
	private Integer limit;
	private String branchId;

	public QueryLocalSuggestParametrizedInput() {
	}

	public QueryLocalSuggestParametrizedInput(String q, List<SuggestionTypeEnum> suggestType, Integer limit, String branchId) {
		this.q = q;
		this.suggestType = suggestType;
		this.limit = limit;
		this.branchId = branchId;
	}

	public QueryLocalSuggestParametrizedInput q(String q) {
		this.q = q;
		return this;
	}

	public QueryLocalSuggestParametrizedInput suggestType(List<SuggestionTypeEnum> suggestType) {
		this.suggestType = suggestType;
		return this;
	}

	public QueryLocalSuggestParametrizedInput limit(Integer limit) {
		this.limit = limit;
		return this;
	}

	public QueryLocalSuggestParametrizedInput branchId(String branchId) {
		this.branchId = branchId;
		return this;
	}

	@Override
	public QueryLocalSuggestParametrizedInput deepCopy() {
		QueryLocalSuggestParametrizedInput parametrizedInput = new QueryLocalSuggestParametrizedInput();
		parametrizedInput.q(this.q);
		parametrizedInput.suggestType(this.suggestType);
		parametrizedInput.limit(this.limit);
		parametrizedInput.branchId(this.branchId);
		return parametrizedInput;
	}

	@Override
	public String toString() {
		// With q and limit set and the rest null, the output is "(q: ", the serialized q, ",
		// limit: ", the serialized limit, ")"; suggestType and branchId are skipped.
		StringJoiner joiner = new StringJoiner(", ", "(", ")");
		if (q != null) {
			joiner.add("q: " + GraphQLRequestSerializer.getEntry(q));
		}
		if (suggestType != null) {
			joiner.add("suggestType: " + GraphQLRequestSerializer.getEntry(suggestType));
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
