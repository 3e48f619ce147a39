/*
 * Builds the selection set of a GraphQL query for a response object with five nested fields plus
 * __typename. Callers pick fields through the fluent methods, each of which adds a
 * GraphQLResponseField through add$ and returns this for chaining, or they call all$ to select
 * everything down to a depth. Each nested field takes a sub-projection for its own children and
 * may carry an alias and a parametrized input that supplies the field's arguments. The
 * depth-counter map belongs to each instance, and only all$ reads or writes it.
 */
package com.privivio.ll.cicero.dbc.fbi.api;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class VipResponseResponseProjection extends GraphQLResponseProjection {

    /**
     * Counts, for each nested-field key, how often all$ on this instance has expanded that field;
     * the count is both the stop condition and the amount subtracted from maxDepth for the child.
     * As an instance-field initializer, it starts empty under every constructor, including the
     * copying ones.
     */
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();
    public VipResponseResponseProjection() {
    }

    /**
     * The source projection goes to the base class, but its depth counters are not carried over.
     */
    public VipResponseResponseProjection(VipResponseResponseProjection projection) {
        super(projection);
    }

    /**
     * The list goes to the base-class constructor, and the depth counters again start empty.
     */
    public VipResponseResponseProjection(List<VipResponseResponseProjection> projections) {
        super(projections);
    }

    /**
     * A full selection defaults to a depth of 3.
     */
    public VipResponseResponseProjection all$() {
        return all$(3);
    }

    /**
     * Each nested field goes through three steps: compare its counter with maxDepth, raise the
     * counter by one, then fill a new child projection with all$ at maxDepth minus the new
     * counter.
     */
    public VipResponseResponseProjection all$(int maxDepth) {
        // With maxDepth 3 on a fresh instance, the counter 0 passes 0 <= 3 and becomes 1, so the
        // child is built with all$(2). Further calls with 3 on the same instance build children at
        // 1, 0 and then -1; the fifth call finds 4 > 3 and skips the field.
        if (projectionDepthOnFields.getOrDefault("VipResponseResponseProjection.AgencyInfoResponseResponseProjection.agencyInfo", 0) <= maxDepth) {
            projectionDepthOnFields.put("VipResponseResponseProjection.AgencyInfoResponseResponseProjection.agencyInfo", projectionDepthOnFields.getOrDefault("VipResponseResponseProjection.AgencyInfoResponseResponseProjection.agencyInfo", 0) + 1);
            // The key string must be identical in the guard, the increment and this subtraction,
            // or they would read different counters.
            agencyInfo(new AgencyInfoResponseResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("VipResponseResponseProjection.AgencyInfoResponseResponseProjection.agencyInfo", 0)));
        }
        if (projectionDepthOnFields.getOrDefault("VipResponseResponseProjection.OpensearchProfilesResponseResponseProjection.opensearchProfiles", 0) <= maxDepth) {
            projectionDepthOnFields.put("VipResponseResponseProjection.OpensearchProfilesResponseResponseProjection.opensearchProfiles", projectionDepthOnFields.getOrDefault("VipResponseResponseProjection.OpensearchProfilesResponseResponseProjection.opensearchProfiles", 0) + 1);
            opensearchProfiles(new OpensearchProfilesResponseResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("VipResponseResponseProjection.OpensearchProfilesResponseResponseProjection.opensearchProfiles", 0)));
        }
        if (projectionDepthOnFields.getOrDefault("VipResponseResponseProjection.AutoIllParamsResponseResponseProjection.autoIll", 0) <= maxDepth) {
            projectionDepthOnFields.put("VipResponseResponseProjection.AutoIllParamsResponseResponseProjection.autoIll", projectionDepthOnFields.getOrDefault("VipResponseResponseProjection.AutoIllParamsResponseResponseProjection.autoIll", 0) + 1);
            autoIll(new AutoIllParamsResponseResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("VipResponseResponseProjection.AutoIllParamsResponseResponseProjection.autoIll", 0)));
        }
        if (projectionDepthOnFields.getOrDefault("VipResponseResponseProjection.AutoIllRequesterParamsResponseResponseProjection.autoIllRequester", 0) <= maxDepth) {
            projectionDepthOnFields.put("VipResponseResponseProjection.AutoIllRequesterParamsResponseResponseProjection.autoIllRequester", projectionDepthOnFields.getOrDefault("VipResponseResponseProjection.AutoIllRequesterParamsResponseResponseProjection.autoIllRequester", 0) + 1);
            autoIllRequester(new AutoIllRequesterParamsResponseResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("VipResponseResponseProjection.AutoIllRequesterParamsResponseResponseProjection.autoIllRequester", 0)));
        }
        if (projectionDepthOnFields.getOrDefault("VipResponseResponseProjection.RequestOrderResponseResponseProjection.requestOrder", 0) <= maxDepth) {
            projectionDepthOnFields.put("VipResponseResponseProjection.RequestOrderResponseResponseProjection.requestOrder", projectionDepthOnFields.getOrDefault("VipResponseResponseProjection.RequestOrderResponseResponseProjection.requestOrder", 0) + 1);
            requestOrder(new RequestOrderResponseResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("VipResponseResponseProjection.RequestOrderResponseResponseProjection.requestOrder", 0)));
        }
        // __typename is added on every call, whatever the depth, even when all nested fields were
        // skipped.
        typename();
        return this;
    }

    public VipResponseResponseProjection agencyInfo(AgencyInfoResponseResponseProjection subProjection) {
        // The String cast picks the alias overload, because a bare null would match both
        // two-argument overloads and fail to compile.
        return agencyInfo((String) null, subProjection);
    }

    public VipResponseResponseProjection agencyInfo(String alias, AgencyInfoResponseResponseProjection subProjection) {
        // A given alias renames agencyInfo in the response, while the sub-projection supplies its
        // child selection.
        GraphQLResponseField field = new GraphQLResponseField("agencyInfo").alias(alias).projection(subProjection);
        add$(field);
        return this;
    }

    public VipResponseResponseProjection agencyInfo(VipResponseAgencyInfoParametrizedInput input, AgencyInfoResponseResponseProjection subProjection) {
        // With three parameters the null is unambiguous, so no cast is needed here.
        return agencyInfo(null, input, subProjection);
    }

    public VipResponseResponseProjection agencyInfo(String alias, VipResponseAgencyInfoParametrizedInput input, AgencyInfoResponseResponseProjection subProjection) {
        // parameters(input) attaches the arguments held by the input object to agencyInfo.
        GraphQLResponseField field = new GraphQLResponseField("agencyInfo").alias(alias).parameters(input).projection(subProjection);
        add$(field);
        return this;
    }

    public VipResponseResponseProjection opensearchProfiles(OpensearchProfilesResponseResponseProjection subProjection) {
        // The same cast resolves the overload as for agencyInfo.
        return opensearchProfiles((String) null, subProjection);
    }

    public VipResponseResponseProjection opensearchProfiles(String alias, OpensearchProfilesResponseResponseProjection subProjection) {
        GraphQLResponseField field = new GraphQLResponseField("opensearchProfiles").alias(alias).projection(subProjection);
        add$(field);
        return this;
    }

    public VipResponseResponseProjection opensearchProfiles(VipResponseOpensearchProfilesParametrizedInput input, OpensearchProfilesResponseResponseProjection subProjection) {
        return opensearchProfiles(null, input, subProjection);
    }

    public VipResponseResponseProjection opensearchProfiles(String alias, VipResponseOpensearchProfilesParametrizedInput input, OpensearchProfilesResponseResponseProjection subProjection) {
        GraphQLResponseField field = new GraphQLResponseField("opensearchProfiles").alias(alias).parameters(input).projection(subProjection);
        add$(field);
        return this;
    }

    public VipResponseResponseProjection autoIll(AutoIllParamsResponseResponseProjection subProjection) {
        // The same cast resolves the overload as for agencyInfo.
        return autoIll((String) null, subProjection);
    }

    public VipResponseResponseProjection autoIll(String alias, AutoIllParamsResponseResponseProjection subProjection) {
        GraphQLResponseField field = new GraphQLResponseField("autoIll").alias(alias).projection(subProjection);
        add$(field);
        return this;
    }

    public VipResponseResponseProjection autoIll(VipResponseAutoIllParametrizedInput input, AutoIllParamsResponseResponseProjection subProjection) {
        return autoIll(null, input, subProjection);
    }

    public VipResponseResponseProjection autoIll(String alias, VipResponseAutoIllParametrizedInput input, AutoIllParamsResponseResponseProjection subProjection) {
        GraphQLResponseField field = new GraphQLResponseField("autoIll").alias(alias).parameters(input).projection(subProjection);
        add$(field);
        return this;
    }

    public VipResponseResponseProjection autoIllRequester(AutoIllRequesterParamsResponseResponseProjection subProjection) {
        // The same cast resolves the overload as for agencyInfo.
        return autoIllRequester((String) null, subProjection);
    }

    public VipResponseResponseProjection autoIllRequester(String alias, AutoIllRequesterParamsResponseResponseProjection subProjection) {
        GraphQLResponseField field = new GraphQLResponseField("autoIllRequester").alias(alias).projection(subProjection);
        add$(field);
        return this;
    }

    public VipResponseResponseProjection autoIllRequester(VipResponseAutoIllRequesterParametrizedInput input, AutoIllRequesterParamsResponseResponseProjection subProjection) {
        return autoIllRequester(null, input, subProjection);
    }

    public VipResponseResponseProjection autoIllRequester(String alias, VipResponseAutoIllRequesterParametrizedInput input, AutoIllRequesterParamsResponseResponseProjection subProjection) {
        GraphQLResponseField field = new GraphQLResponseField("autoIllRequester").alias(alias).parameters(input).projection(subProjection);
        add$(field);
        return this;
    }

    public VipResponseResponseProjection requestOrder(RequestOrderResponseResponseProjection subProjection) {
        // The same cast resolves the overload as for agencyInfo.
        return requestOrder((String) null, subProjection);
    }

    public VipResponseResponseProjection requestOrder(String alias, RequestOrderResponseResponseProjection subProjection) {
        GraphQLResponseField field = new GraphQLResponseField("requestOrder").alias(alias).projection(subProjection);
        add$(field);
        return this;
    }

    public VipResponseResponseProjection requestOrder(VipResponseRequestOrderParametrizedInput input, RequestOrderResponseResponseProjection subProjection) {
        return requestOrder(null, input, subProjection);
    }

    /**
     * The input here is VipResponseRequestOrderParametrizedInput, whose only argument is agencyId.
     */
    public VipResponseResponseProjection requestOrder(String alias, VipResponseRequestOrderParametrizedInput input, RequestOrderResponseResponseProjection subProjection) {
        GraphQLResponseField field = new GraphQLResponseField("requestOrder").alias(alias).parameters(input).projection(subProjection);
        add$(field);
        return this;
    }

    /**
     * The name of the current object type. This field is used to distinguish between the various object types in a GraphQL schema.
     */
    public VipResponseResponseProjection typename() {
        // This selects __typename without an alias.
        return typename(null);
    }

    /**
     * The name of the current object type. This field is used to distinguish between the various object types in a GraphQL schema.
     */
    public VipResponseResponseProjection typename(String alias) {
        // __typename is a GraphQL meta-field, so it takes neither a sub-projection nor arguments.
        GraphQLResponseField field = new GraphQLResponseField("__typename").alias(alias);
        add$(field);
        return this;
    }

    /**
     * The copy is made by the copy constructor, so its depth counters start empty even if all$
     * already ran here, and calling all$ on the copy expands the nested fields again.
     */
    @Override
    public VipResponseResponseProjection deepCopy$() {
        return new VipResponseResponseProjection(this);
    }
}
