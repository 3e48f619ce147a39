/*
 * Builds the field selection for a creator in a GraphQL query. It covers the interface's own
 * fields plus inline fragments for the Corporation and Person types. Each method adds one entry
 * through the inherited add$ and returns this for chaining. roles and the two fragments take
 * nested projections for their sub-fields. all$ selects everything and uses a per-instance counter
 * map to limit how far the nested projections recurse; deepCopy$ rebuilds through the copy
 * constructor, leaving the counters empty in the copy.
 */
package com.privivio.ll.cicero.dbc.fbi.api;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CreatorInterfaceResponseProjection extends GraphQLResponseProjection
{
    /**
     * Visit counts per nested entry, keyed by this class, the nested projection type and the
     * field. They persist across all$ calls on one instance and are never cleared.
     */
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public CreatorInterfaceResponseProjection()
    {
    }

    public CreatorInterfaceResponseProjection(CreatorInterfaceResponseProjection projection)
    {
        super(projection);
    }

    public CreatorInterfaceResponseProjection(List<CreatorInterfaceResponseProjection> projections)
    {
        super(projections);
    }

    /**
     * Uses depth 3, so on a fresh instance roles and the two fragments each get all$(2).
     */
    public CreatorInterfaceResponseProjection all$()
    {
        return all$(3);
    }

    /**
     * Selection order is display, nameSort, roles, viafid, the Corporation and Person fragments,
     * then __typename. Each nested entry is added only while its counter is at most maxDepth. For
     * example, maxDepth 1 on a fresh instance raises the roles counter to 1 and passes 1 - 1 = 0
     * down; a second call passes -1; a third finds 2 > 1 and drops roles.
     */
    public CreatorInterfaceResponseProjection all$(int maxDepth)
    {
        display();
        nameSort();
        if (projectionDepthOnFields.getOrDefault("CreatorInterfaceResponseProjection.RoleResponseProjection.roles", 0) <= maxDepth)
        {
            projectionDepthOnFields.put("CreatorInterfaceResponseProjection.RoleResponseProjection.roles",projectionDepthOnFields.getOrDefault("CreatorInterfaceResponseProjection.RoleResponseProjection.roles", 0) + 1);
            roles(new RoleResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("CreatorInterfaceResponseProjection.RoleResponseProjection.roles", 0)));
        }
        viafid();
        // Both fragments are selected next to the interface fields. The fields of a fragment come
        // back only for creators of that fragment's type.
        if (projectionDepthOnFields.getOrDefault("CreatorInterfaceResponseProjection.CorporationResponseProjection.onCorporation", 0) <= maxDepth)
        {
            projectionDepthOnFields.put("CreatorInterfaceResponseProjection.CorporationResponseProjection.onCorporation",projectionDepthOnFields.getOrDefault("CreatorInterfaceResponseProjection.CorporationResponseProjection.onCorporation", 0) + 1);
            onCorporation(new CorporationResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("CreatorInterfaceResponseProjection.CorporationResponseProjection.onCorporation", 0)));
        }
        if (projectionDepthOnFields.getOrDefault("CreatorInterfaceResponseProjection.PersonResponseProjection.onPerson", 0) <= maxDepth)
        {
            projectionDepthOnFields.put("CreatorInterfaceResponseProjection.PersonResponseProjection.onPerson",projectionDepthOnFields.getOrDefault("CreatorInterfaceResponseProjection.PersonResponseProjection.onPerson", 0) + 1);
            onPerson(new PersonResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("CreatorInterfaceResponseProjection.PersonResponseProjection.onPerson", 0)));
        }
        typename();
        return this;
    }

    public CreatorInterfaceResponseProjection display()
    {
        return display(null);
    }

    public CreatorInterfaceResponseProjection display(String alias)
    {
        GraphQLResponseField field = new GraphQLResponseField("display").alias(alias);
        add$(field);
        return this;
    }

    public CreatorInterfaceResponseProjection nameSort()
    {
        return nameSort(null);
    }

    public CreatorInterfaceResponseProjection nameSort(String alias)
    {
        GraphQLResponseField field = new GraphQLResponseField("nameSort").alias(alias);
        add$(field);
        return this;
    }

    public CreatorInterfaceResponseProjection roles(RoleResponseProjection subProjection)
    {
        return roles(null, subProjection);
    }

    public CreatorInterfaceResponseProjection roles(String alias, RoleResponseProjection subProjection)
    {
        GraphQLResponseField field = new GraphQLResponseField("roles").alias(alias).projection(subProjection);
        add$(field);
        return this;
    }

    public CreatorInterfaceResponseProjection viafid()
    {
        return viafid(null);
    }

    public CreatorInterfaceResponseProjection viafid(String alias)
    {
        GraphQLResponseField field = new GraphQLResponseField("viafid").alias(alias);
        add$(field);
        return this;
    }

    public CreatorInterfaceResponseProjection onCorporation(CorporationResponseProjection subProjection)
    {
        return onCorporation(null, subProjection);
    }

    public CreatorInterfaceResponseProjection onCorporation(String alias, CorporationResponseProjection subProjection)
    {
        // The name is the GraphQL inline-fragment prefix rather than a field, so the
        // sub-projection's fields apply only when the creator is a Corporation.
        GraphQLResponseField field = new GraphQLResponseField("...on Corporation").alias(alias).projection(subProjection);
        add$(field);
        return this;
    }

    public CreatorInterfaceResponseProjection onPerson(PersonResponseProjection subProjection)
    {
        return onPerson(null, subProjection);
    }

    public CreatorInterfaceResponseProjection onPerson(String alias, PersonResponseProjection subProjection)
    {
        // Same mechanism as onCorporation, restricting the nested selection to Person creators.
        GraphQLResponseField field = new GraphQLResponseField("...on Person").alias(alias).projection(subProjection);
        add$(field);
        return this;
    }

    public CreatorInterfaceResponseProjection typename()
    {
        return typename(null);
    }

    /**
     * __typename lets the client tell which concrete type each creator is, and so which fragment's
     * fields to expect.
     */
    public CreatorInterfaceResponseProjection typename(String alias)
    {
        GraphQLResponseField field = new GraphQLResponseField("__typename").alias(alias);
        add$(field);
        return this;
    }

    /**
     * The copy's counters start at zero, so all$ on it is not limited by calls made on the source.
     */
    @Override
    public CreatorInterfaceResponseProjection deepCopy$()
    {
        return new CreatorInterfaceResponseProjection(this);
    }
}
