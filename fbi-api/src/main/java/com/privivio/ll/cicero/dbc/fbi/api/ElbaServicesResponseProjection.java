/*
 * Selects fields of the elba services object for a GraphQL mutation: placeCopyRequest, which takes
 * a required sub-projection and optional arguments, plus __typename. all$ builds the copy-request
 * sub-projection itself, guarded by a per-instance count, so repeated calls stop nesting once the
 * count exceeds maxDepth.
 */
package com.privivio.ll.cicero.dbc.fbi.api;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

@SuppressWarnings("unused")
public class ElbaServicesResponseProjection extends GraphQLResponseProjection {
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public ElbaServicesResponseProjection() { }
    public ElbaServicesResponseProjection(ElbaServicesResponseProjection projection) {
        super(projection);
    }
    public ElbaServicesResponseProjection(List<ElbaServicesResponseProjection> projections) {
        super(projections);
    }

    public ElbaServicesResponseProjection all$() {
        return all$(3);
    }

    public ElbaServicesResponseProjection all$(int maxDepth) {
        // The guard reads the count for this field; with maxDepth 3 a fresh instance passes at 0,
        // stores 1 and lets the child use 3 - 1 = 2, while a maxDepth below 0 skips the field and
        // adds only __typename.
        if (projectionDepthOnFields.getOrDefault("ElbaServicesResponseProjection.CopyRequestResponseResponseProjection.placeCopyRequest", 0) <= maxDepth) {
            projectionDepthOnFields.put("ElbaServicesResponseProjection.CopyRequestResponseResponseProjection.placeCopyRequest", projectionDepthOnFields.getOrDefault("ElbaServicesResponseProjection.CopyRequestResponseResponseProjection.placeCopyRequest", 0) + 1);
            placeCopyRequest(new CopyRequestResponseResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("ElbaServicesResponseProjection.CopyRequestResponseResponseProjection.placeCopyRequest", 0)));
        }
        typename();
        return this;
    }

    public ElbaServicesResponseProjection placeCopyRequest(CopyRequestResponseResponseProjection subProjection) {
        // The String cast picks the alias overload; a bare null would match both this and the
        // parametrized-input overload and not compile.
        return placeCopyRequest((String) null, subProjection);
    }

    @SuppressWarnings("SameParameterValue")
    public ElbaServicesResponseProjection placeCopyRequest(String alias, CopyRequestResponseResponseProjection subProjection) {
        add$(new GraphQLResponseField("placeCopyRequest").alias(alias)
            .projection(subProjection)
        );
        return this;
    }

    public ElbaServicesResponseProjection placeCopyRequest(ElbaServicesPlaceCopyRequestParametrizedInput input, CopyRequestResponseResponseProjection subProjection) {
        return placeCopyRequest(null, input, subProjection);
    }

    /**
     * Attaches the input as the field's arguments, so the request for placeCopyRequest carries its
     * parameters next to the alias and the nested selection.
     */
    public ElbaServicesResponseProjection placeCopyRequest(String alias, ElbaServicesPlaceCopyRequestParametrizedInput input, CopyRequestResponseResponseProjection subProjection) {
        add$(new GraphQLResponseField("placeCopyRequest")
            .alias(alias)
            .parameters(input)
            .projection(subProjection)
        );
        return this;
    }

    public ElbaServicesResponseProjection typename() {
        return typename((String) null);
    }

    @SuppressWarnings("SameParameterValue")
    public ElbaServicesResponseProjection typename(String alias) {
        add$(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }

    @Override
    public ElbaServicesResponseProjection deepCopy$() {
        // Keeps the concrete type so chained selection calls work on the copy.
        return new ElbaServicesResponseProjection(this);
    }
}
