/*
 * Builds the field selection for a cover object in a GraphQL query on top of the graphql-codegen
 * projection base class. Each named method appends one field through the inherited add$ and
 * returns this, so calls chain. The five size fields also take a nested
 * CoverDetailsResponseProjection that chooses their sub-fields. all$ selects every field at once
 * and uses the per-instance depth map to bound how far the nested size projections go. deepCopy$
 * returns a new instance built by the copy constructor, whose depth map starts empty because the
 * map is a field initialised per instance.
 */
package com.privivio.ll.cicero.dbc.fbi.api;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CoverResponseProjection extends GraphQLResponseProjection
{
    /**
     * Counts how many times all$ has descended into each nested field on this instance, keyed by
     * this class, the nested type and the field name. It is never reset, so repeated all$ calls on
     * one object shrink the depth passed down.
     */
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public CoverResponseProjection()
    {
    }

    /**
     * Hands the source to the base-class constructor; this instance's depth map still starts
     * empty.
     */
    public CoverResponseProjection(CoverResponseProjection projection)
    {
        super(projection);
    }

    /**
     * Passes the list straight to the base-class constructor.
     */
    public CoverResponseProjection(List<CoverResponseProjection> projections)
    {
        super(projections);
    }

    /**
     * Default depth of 3, so on a fresh instance each nested size projection receives all$(2).
     */
    public CoverResponseProjection all$()
    {
        return all$(3);
    }

    /**
     * Adds the seven plain fields, then each nested size field whose counter is at most maxDepth,
     * then __typename. Trace for a fresh instance with maxDepth 3: the xSmall counter is 0, so it
     * becomes 1 and the nested projection gets all$(3 - 1) = 2. Because the counter persists, the
     * fourth call with 3 passes -1 down, and the fifth finds 4 > 3 and skips all five size fields
     * while still adding the plain ones.
     */
    public CoverResponseProjection all$(int maxDepth)
    {
        detail_117();
        detail_207();
        detail_42();
        detail_500();
        thumbnail();
        detail();
        origin();
        // A negative maxDepth fails this test even on the first call, so the nested size fields
        // are left out. With maxDepth 0 the field is still added, but its nested projection
        // receives -1.
        if (projectionDepthOnFields.getOrDefault("CoverResponseProjection.CoverDetailsResponseProjection.xSmall", 0) <= maxDepth)
        {
            // The counter is raised before the nested call, so the depth handed down already
            // counts this visit.
            projectionDepthOnFields.put("CoverResponseProjection.CoverDetailsResponseProjection.xSmall",projectionDepthOnFields.getOrDefault("CoverResponseProjection.CoverDetailsResponseProjection.xSmall", 0) + 1);
            xSmall(new CoverDetailsResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("CoverResponseProjection.CoverDetailsResponseProjection.xSmall", 0)));
        }
        if (projectionDepthOnFields.getOrDefault("CoverResponseProjection.CoverDetailsResponseProjection.small", 0) <= maxDepth)
        {
            projectionDepthOnFields.put("CoverResponseProjection.CoverDetailsResponseProjection.small",projectionDepthOnFields.getOrDefault("CoverResponseProjection.CoverDetailsResponseProjection.small", 0) + 1);
            small(new CoverDetailsResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("CoverResponseProjection.CoverDetailsResponseProjection.small", 0)));
        }
        if (projectionDepthOnFields.getOrDefault("CoverResponseProjection.CoverDetailsResponseProjection.medium", 0) <= maxDepth)
        {
            projectionDepthOnFields.put("CoverResponseProjection.CoverDetailsResponseProjection.medium",projectionDepthOnFields.getOrDefault("CoverResponseProjection.CoverDetailsResponseProjection.medium", 0) + 1);
            medium(new CoverDetailsResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("CoverResponseProjection.CoverDetailsResponseProjection.medium", 0)));
        }
        if (projectionDepthOnFields.getOrDefault("CoverResponseProjection.CoverDetailsResponseProjection.large", 0) <= maxDepth)
        {
            projectionDepthOnFields.put("CoverResponseProjection.CoverDetailsResponseProjection.large",projectionDepthOnFields.getOrDefault("CoverResponseProjection.CoverDetailsResponseProjection.large", 0) + 1);
            large(new CoverDetailsResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("CoverResponseProjection.CoverDetailsResponseProjection.large", 0)));
        }
        if (projectionDepthOnFields.getOrDefault("CoverResponseProjection.CoverDetailsResponseProjection.original", 0) <= maxDepth)
        {
            projectionDepthOnFields.put("CoverResponseProjection.CoverDetailsResponseProjection.original",projectionDepthOnFields.getOrDefault("CoverResponseProjection.CoverDetailsResponseProjection.original", 0) + 1);
            original(new CoverDetailsResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("CoverResponseProjection.CoverDetailsResponseProjection.original", 0)));
        }
        typename();
        return this;
    }

    /**
     * Shorthand for the aliased form with a null alias.
     */
    public CoverResponseProjection detail_117()
    {
        return detail_117(null);
    }

    /**
     * Builds a leaf field with no sub-selection. A non-null alias becomes the key under which the
     * server returns this field.
     */
    public CoverResponseProjection detail_117(String alias)
    {
        GraphQLResponseField field = new GraphQLResponseField("detail_117").alias(alias);
        add$(field);
        return this;
    }

    public CoverResponseProjection detail_207()
    {
        return detail_207(null);
    }

    public CoverResponseProjection detail_207(String alias)
    {
        GraphQLResponseField field = new GraphQLResponseField("detail_207").alias(alias);
        add$(field);
        return this;
    }

    public CoverResponseProjection detail_42()
    {
        return detail_42(null);
    }

    public CoverResponseProjection detail_42(String alias)
    {
        GraphQLResponseField field = new GraphQLResponseField("detail_42").alias(alias);
        add$(field);
        return this;
    }

    public CoverResponseProjection detail_500()
    {
        return detail_500(null);
    }

    public CoverResponseProjection detail_500(String alias)
    {
        GraphQLResponseField field = new GraphQLResponseField("detail_500").alias(alias);
        add$(field);
        return this;
    }

    public CoverResponseProjection thumbnail()
    {
        return thumbnail(null);
    }

    public CoverResponseProjection thumbnail(String alias)
    {
        GraphQLResponseField field = new GraphQLResponseField("thumbnail").alias(alias);
        add$(field);
        return this;
    }

    public CoverResponseProjection detail()
    {
        return detail(null);
    }

    public CoverResponseProjection detail(String alias)
    {
        GraphQLResponseField field = new GraphQLResponseField("detail").alias(alias);
        add$(field);
        return this;
    }

    public CoverResponseProjection origin()
    {
        return origin(null);
    }

    public CoverResponseProjection origin(String alias)
    {
        GraphQLResponseField field = new GraphQLResponseField("origin").alias(alias);
        add$(field);
        return this;
    }

    /**
     * Nested fields need a sub-projection naming which detail fields to fetch. xSmall, small,
     * medium, large and original all take the same CoverDetailsResponseProjection type.
     */
    public CoverResponseProjection xSmall(CoverDetailsResponseProjection subProjection)
    {
        return xSmall(null, subProjection);
    }

    /**
     * Attaches the sub-projection to the field so its selection is nested under xSmall in the
     * query.
     */
    public CoverResponseProjection xSmall(String alias, CoverDetailsResponseProjection subProjection)
    {
        GraphQLResponseField field = new GraphQLResponseField("xSmall").alias(alias).projection(subProjection);
        add$(field);
        return this;
    }

    public CoverResponseProjection small(CoverDetailsResponseProjection subProjection)
    {
        return small(null, subProjection);
    }

    public CoverResponseProjection small(String alias, CoverDetailsResponseProjection subProjection)
    {
        GraphQLResponseField field = new GraphQLResponseField("small").alias(alias).projection(subProjection);
        add$(field);
        return this;
    }

    public CoverResponseProjection medium(CoverDetailsResponseProjection subProjection)
    {
        return medium(null, subProjection);
    }

    public CoverResponseProjection medium(String alias, CoverDetailsResponseProjection subProjection)
    {
        GraphQLResponseField field = new GraphQLResponseField("medium").alias(alias).projection(subProjection);
        add$(field);
        return this;
    }

    public CoverResponseProjection large(CoverDetailsResponseProjection subProjection)
    {
        return large(null, subProjection);
    }

    public CoverResponseProjection large(String alias, CoverDetailsResponseProjection subProjection)
    {
        GraphQLResponseField field = new GraphQLResponseField("large").alias(alias).projection(subProjection);
        add$(field);
        return this;
    }

    public CoverResponseProjection original(CoverDetailsResponseProjection subProjection)
    {
        return original(null, subProjection);
    }

    public CoverResponseProjection original(String alias, CoverDetailsResponseProjection subProjection)
    {
        GraphQLResponseField field = new GraphQLResponseField("original").alias(alias).projection(subProjection);
        add$(field);
        return this;
    }

    /**
     * Selects the GraphQL meta field __typename, which reports the concrete type name of the
     * returned object.
     */
    public CoverResponseProjection typename()
    {
        return typename(null);
    }

    public CoverResponseProjection typename(String alias)
    {
        GraphQLResponseField field = new GraphQLResponseField("__typename").alias(alias);
        add$(field);
        return this;
    }

    /**
     * The copy's depth counters start at zero, so all$ on it recurses as deeply as on a fresh
     * instance.
     */
    @Override
    public CoverResponseProjection deepCopy$()
    {
        return new CoverResponseProjection(this);
    }
}
