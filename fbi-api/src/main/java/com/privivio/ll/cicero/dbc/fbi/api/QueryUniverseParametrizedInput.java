/*
 * Holds the optional key and universeId arguments of a universe lookup, set by constructor or
 * chained setters, and renders the non-null ones as a GraphQL argument list in toString.
 */
package com.privivio.ll.cicero.dbc.fbi.api;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLParametrizedInput;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.util.StringJoiner;

public class QueryUniverseParametrizedInput implements GraphQLParametrizedInput {

    /**
     * Neither field is annotated required, so both may be null; an instance with neither set
     * renders as "()".
     */
    private String key;

    private String universeId;

    public QueryUniverseParametrizedInput() {
    }

    public QueryUniverseParametrizedInput(String key, String universeId) {
        this.key = key;
        this.universeId = universeId;
    }

    public QueryUniverseParametrizedInput key(String key) {
        this.key = key;
        return this;
    }

    public QueryUniverseParametrizedInput universeId(String universeId) {
        this.universeId = universeId;
        return this;
    }

    public QueryUniverseParametrizedInput deepCopy() {
        QueryUniverseParametrizedInput copy = new QueryUniverseParametrizedInput();
        copy.key(key);
        copy.universeId(universeId);
        return copy;
    }

    @Override
    public String toString() {
        // Entries follow declaration order, so key precedes universeId whenever both are set.
        StringJoiner retVal = new StringJoiner(", ", "(", ")");
        if (key != null) {
            retVal.add("key: " + GraphQLRequestSerializer.getEntry(key));
        }
        if (universeId != null) {
            retVal.add("universeId: " + GraphQLRequestSerializer.getEntry(universeId));
        }
        return retVal.toString();
    }
}
