/*
 * Builds the selection set for the rawrepo result: the nested updateOveCode field, with or without
 * arguments and an alias, plus __typename. Every selector appends a field with add$ and returns
 * this for chaining. all$ expands updateOveCode by building a full sub-projection, limiting how
 * deep that expansion goes through a per-instance counter.
 */
package com.privivio.ll.cicero.dbc.fbi.api;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RawRepoResponseProjection extends GraphQLResponseProjection {
    /**
     * Counts, per field-path key, how many times all$ on this instance has expanded that nested
     * field; the count is subtracted from maxDepth to get the depth given to the sub-projection.
     */
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public RawRepoResponseProjection() {
    }

    public RawRepoResponseProjection(RawRepoResponseProjection fragment) {
        super(fragment);
    }

    public RawRepoResponseProjection(List<RawRepoResponseProjection> fragments) {
        super(fragments);
    }

    public RawRepoResponseProjection all$() {
        return all$(3);
    }

    public RawRepoResponseProjection all$(int maxDepth) {
        // Trace with maxDepth 3: the count starts at 0, which is ≤ 3, so it becomes 1 and the
        // sub-projection gets all$(3 - 1 = 2). A second all$(3) on the same instance raises the
        // count to 2 and passes depth 1. Once the count exceeds maxDepth, updateOveCode is no
        // longer added and only __typename is.
        if (projectionDepthOnFields.getOrDefault("RawRepoResponseProjection.UpdateOveCodeResponseResponseProjection.updateOveCode", 0) <= maxDepth) {
            projectionDepthOnFields.put("RawRepoResponseProjection.UpdateOveCodeResponseResponseProjection.updateOveCode", projectionDepthOnFields.getOrDefault("RawRepoResponseProjection.UpdateOveCodeResponseResponseProjection.updateOveCode", 0) + 1);
            updateOveCode(new UpdateOveCodeResponseResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("RawRepoResponseProjection.UpdateOveCodeResponseResponseProjection.updateOveCode", 0)));
        }
        typename();
        return this;
    }

    public RawRepoResponseProjection updateOveCode(UpdateOveCodeResponseResponseProjection subProjection) {
        return updateOveCode((String) null, subProjection);
    }

    public RawRepoResponseProjection updateOveCode(String alias, UpdateOveCodeResponseResponseProjection subProjection) {
        add$(new GraphQLResponseField("updateOveCode")
                .alias(alias)
                .projection(subProjection));
        return this;
    }

    /**
     * The overloads that take args attach the bibliographicRecordId and dryRun parameters to the
     * field; the forms without args request updateOveCode with no arguments.
     */
    public RawRepoResponseProjection updateOveCode(RawRepoUpdateOveCodeParametrizedInput args, UpdateOveCodeResponseResponseProjection subProjection) {
        return updateOveCode(null, args, subProjection);
    }

    public RawRepoResponseProjection updateOveCode(String alias, RawRepoUpdateOveCodeParametrizedInput args, UpdateOveCodeResponseResponseProjection subProjection) {
        add$(new GraphQLResponseField("updateOveCode")
                .alias(alias)
                .parameters(args)
                .projection(subProjection));
        return this;
    }
    public RawRepoResponseProjection typename() {
        return typename(null);
    }

    public RawRepoResponseProjection typename(String alias) {
        add$(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }

    @Override
    public RawRepoResponseProjection deepCopy$() {
        return new RawRepoResponseProjection(this);
    }

}
