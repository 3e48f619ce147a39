package com.privivio.ll.cicero.dbc.fbi.api;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Selection set for the `Mutation` root type. Each builder call appends one field and returns
 * this, so calls chain. Nothing here removes or merges fields once added.
 */
public class MutationResponseProjection extends GraphQLResponseProjection {
    /**
     * Counts how many times all$ on this instance has expanded each nested field. The keys join
     * owner, child projection and field name. The copy constructors leave this map empty, so a
     * copy restarts its counts.
     */
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<String, Integer>();


    public MutationResponseProjection() {
    }

    public MutationResponseProjection(MutationResponseProjection projection) {
        super(projection);
    }

    public MutationResponseProjection(List<MutationResponseProjection> projections) {
        super(projections);
    }

    /**
     * Uses a default limit of 3 for nested object fields.
     */
    @SuppressWarnings("unchecked")
    public MutationResponseProjection all$() {
        return all$(3);
    }

    /**
     * Build projection for all available fields on `Mutation` type.
     *
     * @param maxCircularTypeDepth max number of that a specific GraphQL type can be encountered in the query path trace from the root of the query
     * @return this response projection object to continue building the response projection
     */
    @SuppressWarnings("unchecked")
    public MutationResponseProjection all$(int maxCircularTypeDepth) {
        // culr expands only while its count is at most the limit. With limit 3 the first call sees
        // 0, stores 1 and hands the child 3 - 1 = 2. Repeated all$ calls on the same instance add
        // culr again, with limits 1, 0 and -1, then stop. A limit of 0 still expands once and
        // passes -1, which fails every guard of this form in the child.
        if (projectionDepthOnFields.getOrDefault("MutationResponseProjection.CulrMutateResponseProjection.culr", 0) <= maxCircularTypeDepth) {
            // The count is raised before the child is built, so the budget passed down already
            // includes this level.
            projectionDepthOnFields.put("MutationResponseProjection.CulrMutateResponseProjection.culr", projectionDepthOnFields.getOrDefault("MutationResponseProjection.CulrMutateResponseProjection.culr", 0) + 1);
            culr(new CulrMutateResponseProjection().all$(maxCircularTypeDepth - projectionDepthOnFields.getOrDefault("MutationResponseProjection.CulrMutateResponseProjection.culr", 0)));
        }
        // Same depth rule as culr, counted under its own key.
        if (projectionDepthOnFields.getOrDefault("MutationResponseProjection.ElbaServicesResponseProjection.elba", 0) <= maxCircularTypeDepth) {
            projectionDepthOnFields.put("MutationResponseProjection.ElbaServicesResponseProjection.elba", projectionDepthOnFields.getOrDefault("MutationResponseProjection.ElbaServicesResponseProjection.elba", 0) + 1);
            elba(new ElbaServicesResponseProjection().all$(maxCircularTypeDepth - projectionDepthOnFields.getOrDefault("MutationResponseProjection.ElbaServicesResponseProjection.elba", 0)));
        }
        // Same depth rule, counted separately for holdingsItems.
        if (projectionDepthOnFields.getOrDefault("MutationResponseProjection.HoldingsItemsMutationResponseProjection.holdingsItems", 0) <= maxCircularTypeDepth) {
            projectionDepthOnFields.put("MutationResponseProjection.HoldingsItemsMutationResponseProjection.holdingsItems", projectionDepthOnFields.getOrDefault("MutationResponseProjection.HoldingsItemsMutationResponseProjection.holdingsItems", 0) + 1);
            holdingsItems(new HoldingsItemsMutationResponseProjection().all$(maxCircularTypeDepth - projectionDepthOnFields.getOrDefault("MutationResponseProjection.HoldingsItemsMutationResponseProjection.holdingsItems", 0)));
        }
        // Same depth rule. This uses the submitOrder form without parameters.
        if (projectionDepthOnFields.getOrDefault("MutationResponseProjection.SubmitOrderResponseProjection.submitOrder", 0) <= maxCircularTypeDepth) {
            projectionDepthOnFields.put("MutationResponseProjection.SubmitOrderResponseProjection.submitOrder", projectionDepthOnFields.getOrDefault("MutationResponseProjection.SubmitOrderResponseProjection.submitOrder", 0) + 1);
            submitOrder(new SubmitOrderResponseProjection().all$(maxCircularTypeDepth - projectionDepthOnFields.getOrDefault("MutationResponseProjection.SubmitOrderResponseProjection.submitOrder", 0)));
        }
        // Same depth rule, counted separately for rawrepo.
        if (projectionDepthOnFields.getOrDefault("MutationResponseProjection.RawRepoResponseProjection.rawrepo", 0) <= maxCircularTypeDepth) {
            projectionDepthOnFields.put("MutationResponseProjection.RawRepoResponseProjection.rawrepo", projectionDepthOnFields.getOrDefault("MutationResponseProjection.RawRepoResponseProjection.rawrepo", 0) + 1);
            rawrepo(new RawRepoResponseProjection().all$(maxCircularTypeDepth - projectionDepthOnFields.getOrDefault("MutationResponseProjection.RawRepoResponseProjection.rawrepo", 0)));
        }
        // __typename is added on every call, even when all nested fields were skipped, so the
        // selection is never empty.
        typename();
        return this;
    }

    /**
     * @param subProjection Culr projection
     * @return this response projection object to continue building the response projection
     */
    public MutationResponseProjection culr(CulrMutateResponseProjection subProjection) {
        // A null alias requests the field under its own name.
        return culr(null, subProjection);
    }

    /**
     * @param alias         custom name to assign for this field in the response , pass null if no alias to be used
     * @param subProjection Culr projection
     * @return this response projection object to continue building the response projection
     */
    public MutationResponseProjection culr(String alias, CulrMutateResponseProjection subProjection) {
        add$(new GraphQLResponseField("culr").alias(alias).projection(subProjection));
        return this;
    }

    /**
     * @param subProjection ElbaServices projection
     * @return this response projection object to continue building the response projection
     */
    public MutationResponseProjection elba(ElbaServicesResponseProjection subProjection) {
        return elba(null, subProjection);
    }

    /**
     * @param alias         custom name to assign for this field in the response , pass null if no alias to be used
     * @param subProjection ElbaServices projection
     * @return this response projection object to continue building the response projection
     */
    public MutationResponseProjection elba(String alias,
                                           ElbaServicesResponseProjection subProjection) {
        add$(new GraphQLResponseField("elba").alias(alias).projection(subProjection));
        return this;
    }

    /**
     * @param subProjection HoldingsItemsMutation projection
     * @return this response projection object to continue building the response projection
     */
    public MutationResponseProjection holdingsItems(
            HoldingsItemsMutationResponseProjection subProjection) {
        return holdingsItems(null, subProjection);
    }

    /**
     * @param alias         custom name to assign for this field in the response , pass null if no alias to be used
     * @param subProjection HoldingsItemsMutation projection
     * @return this response projection object to continue building the response projection
     */
    public MutationResponseProjection holdingsItems(String alias,
                                                    HoldingsItemsMutationResponseProjection subProjection) {
        add$(new GraphQLResponseField("holdingsItems").alias(alias).projection(subProjection));
        return this;
    }

    /**
     * Makes an order
     *
     * @param subProjection SubmitOrder projection
     * @return this response projection object to continue building the response projection
     */
    public MutationResponseProjection submitOrder(SubmitOrderResponseProjection subProjection) {
        // The cast selects the alias overload. A bare null would match both this method and the
        // parametrized-input overload, and the call would not compile.
        return submitOrder((String) null, subProjection);
    }

    /**
     * Makes an order
     *
     * @param alias         custom name to assign for this field in the response , pass null if no alias to be used
     * @param subProjection SubmitOrder projection
     * @return this response projection object to continue building the response projection
     */
    public MutationResponseProjection submitOrder(String alias,
                                                  SubmitOrderResponseProjection subProjection) {
        add$(new GraphQLResponseField("submitOrder").alias(alias).projection(subProjection));
        return this;
    }

    /**
     * Makes an order
     *
     * @param input         arguments to be used in the SubmitOrder parameters
     * @param subProjection SubmitOrder projection
     * @return this response projection object to continue building the response projection
     */
    public MutationResponseProjection submitOrder(MutationSubmitOrderParametrizedInput input,
                                                  SubmitOrderResponseProjection subProjection) {
        // Only one three-argument overload exists, so the plain null needs no cast.
        return submitOrder(null, input, subProjection);
    }

    /**
     * Makes an order
     *
     * @param alias         custom name to assign for this field in the response , pass null if no alias to be used
     * @param input         arguments to be used in the SubmitOrder parameters
     * @param subProjection SubmitOrder projection
     * @return this response projection object to continue building the response projection
     */
    public MutationResponseProjection submitOrder(String alias,
                                                  MutationSubmitOrderParametrizedInput input,
                                                  SubmitOrderResponseProjection subProjection) {
        // Each call adds another submitOrder entry with these parameters. Calling it twice selects
        // the field twice.
        add$(new GraphQLResponseField("submitOrder").alias(alias).parameters(input).projection(subProjection));
        return this;
    }

    /**
     * Deposit a record to rawrepo
     *
     * @param subProjection RawRepo projection
     * @return this response projection object to continue building the response projection
     */
    public MutationResponseProjection rawrepo(RawRepoResponseProjection subProjection) {
        return rawrepo(null, subProjection);
    }

    /**
     * Deposit a record to rawrepo
     *
     * @param alias         custom name to assign for this field in the response , pass null if no alias to be used
     * @param subProjection RawRepo projection
     * @return this response projection object to continue building the response projection
     */
    public MutationResponseProjection rawrepo(String alias,
                                              RawRepoResponseProjection subProjection) {
        add$(new GraphQLResponseField("rawrepo").alias(alias).projection(subProjection));
        return this;
    }

    public MutationResponseProjection typename() {
        return typename(null);
    }

    /**
     * Always "Mutation"
     *
     * @param alias custom name to assign for this field in the response , pass null if no alias to be used
     * @return this response projection object to continue building the response projection
     */
    public MutationResponseProjection typename(String alias) {
        add$(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }

    /**
     * The copy starts with an empty depth map, so calling all$ on it expands fields from scratch.
     */
    @Override
    public MutationResponseProjection deepCopy$() {
        return new MutationResponseProjection(this);
    }

}
