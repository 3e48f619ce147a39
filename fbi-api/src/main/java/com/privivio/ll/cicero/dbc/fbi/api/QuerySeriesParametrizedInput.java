/*
 * Carries the single seriesId argument of a series query, set by the constructor or a chained
 * setter and rendered by toString as a GraphQL argument list.
 */
package com.privivio.ll.cicero.dbc.fbi.api;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLParametrizedInput;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.util.StringJoiner;

import javax.validation.constraints.NotNull;

public class QuerySeriesParametrizedInput implements GraphQLParametrizedInput {

    /**
     * Required by annotation only; this class never rejects a null value.
     */
    @NotNull
    private String seriesId;

    public QuerySeriesParametrizedInput() {
    }

    public QuerySeriesParametrizedInput(String seriesId) {
        this.seriesId = seriesId;
    }

    public QuerySeriesParametrizedInput seriesId(String seriesId) {
        this.seriesId = seriesId;
        return this;
    }

    public QuerySeriesParametrizedInput deepCopy() {
        QuerySeriesParametrizedInput copy = new QuerySeriesParametrizedInput();
        copy.seriesId(seriesId);
        return copy;
    }

    @Override
    public String toString() {
        // With seriesId set, the output is "(seriesId: " plus the serializer's form of the id plus
        // ")"; with seriesId null it is just "()".
        StringJoiner retVal = new StringJoiner(", ", "(", ")");
        if (seriesId != null) {
            retVal.add("seriesId: " + GraphQLRequestSerializer.getEntry(seriesId));
        }
        return retVal.toString();
    }
}
