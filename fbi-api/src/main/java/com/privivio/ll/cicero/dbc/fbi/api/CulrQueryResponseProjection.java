/*
 * Builds the field selection for a culr query. Each method appends one GraphQLResponseField and
 * returns this, so calls chain into a selection set. Four fields take a nested projection that
 * describes what to select inside them, and each may also carry an alias and a parametrized input
 * holding its arguments. all$ selects every field at once: it recurses into fresh nested
 * projections with a shrinking depth budget, tracked in a per-instance counter map.
 */
package com.privivio.ll.cicero.dbc.fbi.api;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

@SuppressWarnings("all")
public class CulrQueryResponseProjection extends GraphQLResponseProjection {

    /**
     * Counts, per nested-field key, how many times all$ on this instance has expanded that field.
     * The counts never reset, and any instance made through a constructor, including deepCopy$,
     * starts with an empty map.
     */
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public CulrQueryResponseProjection() {
    }

    public CulrQueryResponseProjection(CulrQueryResponseProjection projection) {
        super(projection);
    }

    public CulrQueryResponseProjection(List<CulrQueryResponseProjection> projections) {
        super(projections);
    }
    
    /**
     * Selects everything with a default depth budget of 3.
     */
    public CulrQueryResponseProjection all$() {
        return all$(3);
    }
    
    public CulrQueryResponseProjection all$(int maxDepth) {
        // On the first call with maxDepth 3 the counter is 0, so 0 <= 3 passes, the counter
        // becomes 1, and the nested projection gets 3 - 1 = 2. A second all$(3) on the same
        // instance raises the counter to 2 and passes 1. With maxDepth 0 the field is still added
        // (0 <= 0) and the nested call gets -1. A negative maxDepth skips the field entirely,
        // because 0 is not <= a negative number.
        if (projectionDepthOnFields.getOrDefault("CulrQueryResponseProjection.CulrAccountResponseResponseProjection.getAccountsByGlobalId", 0) <= maxDepth) {
            projectionDepthOnFields.put("CulrQueryResponseProjection.CulrAccountResponseResponseProjection.getAccountsByGlobalId", projectionDepthOnFields.getOrDefault("CulrQueryResponseProjection.CulrAccountResponseResponseProjection.getAccountsByGlobalId", 0) + 1);
            getAccountsByGlobalId(new CulrAccountResponseResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("CulrQueryResponseProjection.CulrAccountResponseResponseProjection.getAccountsByGlobalId", 0)));
        }
        // This field uses the same counter-and-budget scheme but its own key, so each field's
        // expansion count is independent.
        if (projectionDepthOnFields.getOrDefault("CulrQueryResponseProjection.CulrAccountResponseResponseProjection.getAccountsByLocalId", 0) <= maxDepth) {
            projectionDepthOnFields.put("CulrQueryResponseProjection.CulrAccountResponseResponseProjection.getAccountsByLocalId", projectionDepthOnFields.getOrDefault("CulrQueryResponseProjection.CulrAccountResponseResponseProjection.getAccountsByLocalId", 0) + 1);
            getAccountsByLocalId(new CulrAccountResponseResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("CulrQueryResponseProjection.CulrAccountResponseResponseProjection.getAccountsByLocalId", 0)));
        }
        // The nested CulrResponseResponseProjection receives the reduced budget and applies its
        // own check to responseStatus. For example, all$(3) here nests all$(2), which in turn
        // expands the status projection with all$(1).
        if (projectionDepthOnFields.getOrDefault("CulrQueryResponseProjection.CulrResponseResponseProjection.hasCulrAccount", 0) <= maxDepth) {
            projectionDepthOnFields.put("CulrQueryResponseProjection.CulrResponseResponseProjection.hasCulrAccount", projectionDepthOnFields.getOrDefault("CulrQueryResponseProjection.CulrResponseResponseProjection.hasCulrAccount", 0) + 1);
            hasCulrAccount(new CulrResponseResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("CulrQueryResponseProjection.CulrResponseResponseProjection.hasCulrAccount", 0)));
        }
        if (projectionDepthOnFields.getOrDefault("CulrQueryResponseProjection.CulrAccountResponseResponseProjection.getAccountFromProvider", 0) <= maxDepth) {
            projectionDepthOnFields.put("CulrQueryResponseProjection.CulrAccountResponseResponseProjection.getAccountFromProvider", projectionDepthOnFields.getOrDefault("CulrQueryResponseProjection.CulrAccountResponseResponseProjection.getAccountFromProvider", 0) + 1);
            getAccountFromProvider(new CulrAccountResponseResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("CulrQueryResponseProjection.CulrAccountResponseResponseProjection.getAccountFromProvider", 0)));
        }
        // __typename is added at this level whatever the budget, so every expansion requests the
        // object's type name.
        typename();
        return this;
    }


    /**
     * The overloads without input select the field with no arguments. The (String) null cast picks
     * the alias overload, because a bare null would match both two-argument forms.
     */
    public CulrQueryResponseProjection getAccountsByGlobalId(CulrAccountResponseResponseProjection subProjection) {
        return getAccountsByGlobalId((String) null, subProjection);
    }

    public CulrQueryResponseProjection getAccountsByGlobalId(String alias, CulrAccountResponseResponseProjection subProjection) {
        GraphQLResponseField field = new GraphQLResponseField("getAccountsByGlobalId").alias(alias).projection(subProjection);
        add$(field);
        return this;
    }
    /**
     * Delegates with a null alias. The three-argument call has only one match, so no cast is
     * needed.
     */
    public CulrQueryResponseProjection getAccountsByGlobalId(CulrQueryGetAccountsByGlobalIdParametrizedInput input, CulrAccountResponseResponseProjection subProjection) {
        return getAccountsByGlobalId(null, input, subProjection);
    }
    public CulrQueryResponseProjection getAccountsByGlobalId(String alias, CulrQueryGetAccountsByGlobalIdParametrizedInput input, CulrAccountResponseResponseProjection subProjection) {
        // Attaches the input as the field's arguments, together with the alias and the nested
        // selection.
        GraphQLResponseField field = new GraphQLResponseField("getAccountsByGlobalId").alias(alias).parameters(input).projection(subProjection);
        add$(field);
        return this;
    }

    public CulrQueryResponseProjection getAccountsByLocalId(CulrAccountResponseResponseProjection subProjection) {
        return getAccountsByLocalId((String) null, subProjection);
    }

    public CulrQueryResponseProjection getAccountsByLocalId(String alias, CulrAccountResponseResponseProjection subProjection) {
        GraphQLResponseField field = new GraphQLResponseField("getAccountsByLocalId").alias(alias).projection(subProjection);
        add$(field);
        return this;
    }
    public CulrQueryResponseProjection getAccountsByLocalId(CulrQueryGetAccountsByLocalIdParametrizedInput input, CulrAccountResponseResponseProjection subProjection) {
        return getAccountsByLocalId(null, input, subProjection);
    }
    public CulrQueryResponseProjection getAccountsByLocalId(String alias, CulrQueryGetAccountsByLocalIdParametrizedInput input, CulrAccountResponseResponseProjection subProjection) {
        GraphQLResponseField field = new GraphQLResponseField("getAccountsByLocalId").alias(alias).parameters(input).projection(subProjection);
        add$(field);
        return this;
    }

    public CulrQueryResponseProjection hasCulrAccount(CulrResponseResponseProjection subProjection) {
        return hasCulrAccount((String) null, subProjection);
    }

    public CulrQueryResponseProjection hasCulrAccount(String alias, CulrResponseResponseProjection subProjection) {
        GraphQLResponseField field = new GraphQLResponseField("hasCulrAccount").alias(alias).projection(subProjection);
        add$(field);
        return this;
    }
    public CulrQueryResponseProjection hasCulrAccount(CulrQueryHasCulrAccountParametrizedInput input, CulrResponseResponseProjection subProjection) {
        return hasCulrAccount(null, input, subProjection);
    }
    public CulrQueryResponseProjection hasCulrAccount(String alias, CulrQueryHasCulrAccountParametrizedInput input, CulrResponseResponseProjection subProjection) {
        GraphQLResponseField field = new GraphQLResponseField("hasCulrAccount").alias(alias).parameters(input).projection(subProjection);
        add$(field);
        return this;
    }

    public CulrQueryResponseProjection getAccountFromProvider(CulrAccountResponseResponseProjection subProjection) {
        return getAccountFromProvider((String) null, subProjection);
    }

    public CulrQueryResponseProjection getAccountFromProvider(String alias, CulrAccountResponseResponseProjection subProjection) {
        GraphQLResponseField field = new GraphQLResponseField("getAccountFromProvider").alias(alias).projection(subProjection);
        add$(field);
        return this;
    }
    public CulrQueryResponseProjection getAccountFromProvider(CulrQueryGetAccountFromProviderParametrizedInput input, CulrAccountResponseResponseProjection subProjection) {
        return getAccountFromProvider(null, input, subProjection);
    }
    public CulrQueryResponseProjection getAccountFromProvider(String alias, CulrQueryGetAccountFromProviderParametrizedInput input, CulrAccountResponseResponseProjection subProjection) {
        GraphQLResponseField field = new GraphQLResponseField("getAccountFromProvider").alias(alias).parameters(input).projection(subProjection);
        add$(field);
        return this;
    }

    /**
     * Selects __typename, the standard GraphQL meta-field that names the concrete object type.
     */
    public CulrQueryResponseProjection typename() {
        return typename(null);
    }

    public CulrQueryResponseProjection typename(String alias) {
        GraphQLResponseField field = new GraphQLResponseField("__typename").alias(alias);
        add$(field);
        return this;
    }

    /**
     * Copies through the base-class copy constructor. The depth counters are not carried over, so
     * all$ on the copy starts its counts from zero.
     */
    @Override
    public CulrQueryResponseProjection deepCopy$() {
        return new CulrQueryResponseProjection(this);
    }
}
