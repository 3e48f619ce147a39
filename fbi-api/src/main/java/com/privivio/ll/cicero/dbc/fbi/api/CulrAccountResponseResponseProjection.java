/*
 * Builds the field selection for an account lookup response in a GraphQL query. The nested
 * accounts and responseStatus fields take sub-projections of their own types, while municipalityNo
 * and guid are plain leaf fields. Every method adds through the inherited add$ and returns this
 * for chaining. all$ selects all four plus __typename and bounds nested recursion with a
 * per-instance counter map. deepCopy$ rebuilds through the copy constructor with fresh counters.
 */
package com.privivio.ll.cicero.dbc.fbi.api;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CulrAccountResponseResponseProjection extends GraphQLResponseProjection
{
    /**
     * Records, per nested field, how many times all$ on this instance has descended into it. The
     * keys combine this class, the nested type and the field name.
     */
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public CulrAccountResponseResponseProjection()
    {
    }

    public CulrAccountResponseResponseProjection(CulrAccountResponseResponseProjection projection)
    {
        super(projection);
    }

    public CulrAccountResponseResponseProjection(List<CulrAccountResponseResponseProjection> projections)
    {
        super(projections);
    }

    public CulrAccountResponseResponseProjection all$()
    {
        return all$(3);
    }

    /**
     * For a fresh instance with maxDepth 3, accounts and responseStatus each move their counter
     * from 0 to 1 and pass 3 - 1 = 2 to their sub-projection's all$. municipalityNo, guid and
     * __typename are added on every call, whatever the depth.
     */
    public CulrAccountResponseResponseProjection all$(int maxDepth)
    {
        // The test runs before the increment, so a counter equal to maxDepth still lets the field
        // through once more. In that case the counter becomes maxDepth + 1, and -1 is passed down.
        if (projectionDepthOnFields.getOrDefault("CulrAccountResponseResponseProjection.AccountResponseProjection.accounts", 0) <= maxDepth)
        {
            projectionDepthOnFields.put("CulrAccountResponseResponseProjection.AccountResponseProjection.accounts",projectionDepthOnFields.getOrDefault("CulrAccountResponseResponseProjection.AccountResponseProjection.accounts", 0) + 1);
            accounts(new AccountResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("CulrAccountResponseResponseProjection.AccountResponseProjection.accounts", 0)));
        }
        municipalityNo();
        guid();
        if (projectionDepthOnFields.getOrDefault("CulrAccountResponseResponseProjection.CulrResponseStatusResponseProjection.responseStatus", 0) <= maxDepth)
        {
            projectionDepthOnFields.put("CulrAccountResponseResponseProjection.CulrResponseStatusResponseProjection.responseStatus",projectionDepthOnFields.getOrDefault("CulrAccountResponseResponseProjection.CulrResponseStatusResponseProjection.responseStatus", 0) + 1);
            responseStatus(new CulrResponseStatusResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("CulrAccountResponseResponseProjection.CulrResponseStatusResponseProjection.responseStatus", 0)));
        }
        typename();
        return this;
    }

    public CulrAccountResponseResponseProjection accounts(AccountResponseProjection subProjection)
    {
        return accounts(null, subProjection);
    }

    /**
     * The sub-projection decides which account fields come back inside accounts; the alias, when
     * not null, renames the accounts key in the response.
     */
    public CulrAccountResponseResponseProjection accounts(String alias, AccountResponseProjection subProjection)
    {
        GraphQLResponseField field = new GraphQLResponseField("accounts").alias(alias).projection(subProjection);
        add$(field);
        return this;
    }

    public CulrAccountResponseResponseProjection municipalityNo()
    {
        return municipalityNo(null);
    }

    public CulrAccountResponseResponseProjection municipalityNo(String alias)
    {
        GraphQLResponseField field = new GraphQLResponseField("municipalityNo").alias(alias);
        add$(field);
        return this;
    }

    public CulrAccountResponseResponseProjection guid()
    {
        return guid(null);
    }

    public CulrAccountResponseResponseProjection guid(String alias)
    {
        GraphQLResponseField field = new GraphQLResponseField("guid").alias(alias);
        add$(field);
        return this;
    }

    public CulrAccountResponseResponseProjection responseStatus(CulrResponseStatusResponseProjection subProjection)
    {
        return responseStatus(null, subProjection);
    }

    public CulrAccountResponseResponseProjection responseStatus(String alias, CulrResponseStatusResponseProjection subProjection)
    {
        GraphQLResponseField field = new GraphQLResponseField("responseStatus").alias(alias).projection(subProjection);
        add$(field);
        return this;
    }

    public CulrAccountResponseResponseProjection typename()
    {
        return typename(null);
    }

    public CulrAccountResponseResponseProjection typename(String alias)
    {
        GraphQLResponseField field = new GraphQLResponseField("__typename").alias(alias);
        add$(field);
        return this;
    }

    /**
     * The copy gets its own empty counter map, so depth limits reached on the source do not carry
     * over.
     */
    @Override
    public CulrAccountResponseResponseProjection deepCopy$()
    {
        return new CulrAccountResponseResponseProjection(this);
    }
}
