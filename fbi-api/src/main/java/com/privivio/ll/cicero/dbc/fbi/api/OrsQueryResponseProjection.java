/*
 * Builds the selection set requested on an OrsQuery object, adding fields to the library base
 * projection and returning this for chaining. The itemOrder field can be added with or without an
 * OrsQueryItemOrderParametrizedInput that supplies its itemId argument. all$ adds itemOrder
 * without arguments, nesting a fresh ItemIdResponseResponseProjection, and then adds __typename.
 */
package com.privivio.ll.cicero.dbc.fbi.api;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OrsQueryResponseProjection extends GraphQLResponseProjection {
    /**
     * Per-instance count of how many times all$ has expanded each nested field, keyed by class,
     * nested type and field name.
     */
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<String, Integer>();


    public OrsQueryResponseProjection() {
    }

    public OrsQueryResponseProjection(OrsQueryResponseProjection projection) {
        super(projection);
    }

    public OrsQueryResponseProjection(List<OrsQueryResponseProjection> projections) {
        super(projections);
    }

    @SuppressWarnings("unchecked")
    public OrsQueryResponseProjection all$() {
        return all$(3);
    }

    /**
     * Build projection for all available fields on `OrsQuery` type.
     *
     * @param maxCircularTypeDepth max number of that a specific GraphQL type can be encountered in the query path trace from the root of the query
     * @return this response projection object to continue building the response projection
     */
    @SuppressWarnings("unchecked")
    public OrsQueryResponseProjection all$(int maxCircularTypeDepth) {
        // With the default limit of 3, repeated all$ calls on one object pass 2, 1, 0 and then -1
        // to the nested all$. From the fifth call the count of 4 exceeds 3, so itemOrder is no
        // longer added.
        if (projectionDepthOnFields.getOrDefault("OrsQueryResponseProjection.ItemIdResponseResponseProjection.itemOrder", 0) <= maxCircularTypeDepth) {
            projectionDepthOnFields.put("OrsQueryResponseProjection.ItemIdResponseResponseProjection.itemOrder", projectionDepthOnFields.getOrDefault("OrsQueryResponseProjection.ItemIdResponseResponseProjection.itemOrder", 0) + 1);
            itemOrder(new ItemIdResponseResponseProjection().all$(maxCircularTypeDepth - projectionDepthOnFields.getOrDefault("OrsQueryResponseProjection.ItemIdResponseResponseProjection.itemOrder", 0)));
        }
        typename();
        return this;
    }

    public OrsQueryResponseProjection itemOrder(
            ItemIdResponseResponseProjection subProjection) {
        // The cast is needed because a bare null would match both the String overload and the
        // OrsQueryItemOrderParametrizedInput overload.
        return itemOrder((String) null, subProjection);
    }

    public OrsQueryResponseProjection itemOrder(String alias,
                                                ItemIdResponseResponseProjection subProjection) {
        add$(new GraphQLResponseField("itemOrder").alias(alias).projection(subProjection));
        return this;
    }

    public OrsQueryResponseProjection itemOrder(OrsQueryItemOrderParametrizedInput input,
                                                ItemIdResponseResponseProjection subProjection) {
        return itemOrder(null, input, subProjection);
    }

    public OrsQueryResponseProjection itemOrder(String alias,
                                                OrsQueryItemOrderParametrizedInput input,
                                                ItemIdResponseResponseProjection subProjection) {
        // parameters(input) attaches the itemId argument to this field.
        add$(new GraphQLResponseField("itemOrder").alias(alias).parameters(input).projection(subProjection));
        return this;
    }

    public OrsQueryResponseProjection typename() {
        return typename(null);
    }

    public OrsQueryResponseProjection typename(String alias) {
        add$(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }

    @Override
    public OrsQueryResponseProjection deepCopy$() {
        // The copy gets its own empty depth map, so all$ on the copy counts from zero again.
        return new OrsQueryResponseProjection(this);
    }

}
