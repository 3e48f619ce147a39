/*
 * Carries the two optional lookup arguments pid and faust for a single-manifestation query and
 * renders whichever are non-null as a parenthesised argument list.
 */
package com.privivio.ll.cicero.dbc.fbi.api;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLParametrizedInput;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.util.StringJoiner;

public class QueryManifestationParametrizedInput implements GraphQLParametrizedInput {
	
	/**
	 * Neither field is annotated, so all four combinations of set and null can be built; with both
	 * null, toString returns "()".
	 */
	private String pid;
	private String faust;

	public QueryManifestationParametrizedInput() {
	}

	public QueryManifestationParametrizedInput(String pid, String faust) {
		this.pid = pid;
		this.faust = faust;
	}

	public QueryManifestationParametrizedInput pid(String pid) {
		this.pid = pid;
		return this;
	}

	public QueryManifestationParametrizedInput faust(String faust) {
		this.faust = faust;
		return this;
	}

	@Override
	public QueryManifestationParametrizedInput deepCopy() {
		QueryManifestationParametrizedInput parametrizedInput = new QueryManifestationParametrizedInput();
		parametrizedInput.pid(this.pid);
		parametrizedInput.faust(this.faust);
		return parametrizedInput;
	}

	@Override
	public String toString() {
		// pid is emitted before faust whenever both are set, giving "(pid: …, faust: …)".
		StringJoiner joiner = new StringJoiner(", ", "(", ")");
		if (pid != null) {
			joiner.add("pid: " + GraphQLRequestSerializer.getEntry(pid));
		}
		if (faust != null) {
			joiner.add("faust: " + GraphQLRequestSerializer.getEntry(faust));
		}
		return joiner.toString();
	}
}
