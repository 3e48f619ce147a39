/*
 * Holds lists of faust and pid identifiers for a plural-manifestations query and renders each
 * non-null list as one argument, faust first and then pid.
 */
package com.privivio.ll.cicero.dbc.fbi.api;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLParametrizedInput;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.util.List;
import java.util.StringJoiner;

public class QueryManifestationsParametrizedInput implements GraphQLParametrizedInput {
	
	/**
	 * Field order here is faust before pid, the reverse of the single-manifestation input, and
	 * toString follows this order.
	 */
	private List<String> faust;
	private List<String> pid;

	public QueryManifestationsParametrizedInput() {
	}

	public QueryManifestationsParametrizedInput(List<String> faust, List<String> pid) {
		this.faust = faust;
		this.pid = pid;
	}

	public QueryManifestationsParametrizedInput faust(List<String> faust) {
		this.faust = faust;
		return this;
	}

	public QueryManifestationsParametrizedInput pid(List<String> pid) {
		this.pid = pid;
		return this;
	}

	@Override
	public QueryManifestationsParametrizedInput deepCopy() {
		QueryManifestationsParametrizedInput parametrizedInput = new QueryManifestationsParametrizedInput();
		parametrizedInput.faust(this.faust);
		parametrizedInput.pid(this.pid);
		return parametrizedInput;
	}

	@Override
	public String toString() {
		// A list that is empty but not null is still emitted as an argument.
		StringJoiner joiner = new StringJoiner(", ", "(", ")");
		if (faust != null) {
			joiner.add("faust: " + GraphQLRequestSerializer.getEntry(faust));
		}
		if (pid != null) {
			joiner.add("pid: " + GraphQLRequestSerializer.getEntry(pid));
		}
		return joiner.toString();
	}
}
