package com.privivio.ll.cicero.dbc.fbi.api;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Selection builder for a physical unit description. Each call appends one field to the GraphQL
 * selection and returns this, so calls can be chained.
 */
public class PhysicalUnitDescriptionResponseProjection extends GraphQLResponseProjection {
    /**
     * Counts, per field key, how many times all$ on this instance has expanded a nested object.
     * Every instance starts with an empty map, including those made by the copy and list
     * constructors, so counters are never carried over.
     */
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public PhysicalUnitDescriptionResponseProjection() {
    }

    public PhysicalUnitDescriptionResponseProjection(PhysicalUnitDescriptionResponseProjection projection) {
        super(projection);
    }

    public PhysicalUnitDescriptionResponseProjection(List<PhysicalUnitDescriptionResponseProjection> projections) {
        super(projections);
    }

    /**
     * Include all available scalar fields of this object's hierarchy in the output.
     *
     * Can use recursion and include the entire fields tree of this object's hierarchy in the output.
     * The default maxDepth==3 will be used. This may result in a large GraphQL request!
     */
    public PhysicalUnitDescriptionResponseProjection all$() {
        return all$(3);
    }

    /**
     * Include all available fields of this object's hierarchy in the output.
     *
     * Can use recursion and include the entire fields tree of this object's hierarchy in the output.
     * Allows to specify the recursion depth. maxDepth=1 will be enough to include all enums and scalars.
     * Keep attention to the actual depth of the sub-objects trees, with the maxDepth parameter equal to 3 or
     * more the graphQL request may become heavily loaded and huge.
     *
     * @param maxDepth recursion depth
     */
    public PhysicalUnitDescriptionResponseProjection all$(int maxDepth) {
        summaryFull();
        // The guard uses <=, so repeated all$(3) calls on one instance expand materialUnits while
        // the counter reads 0, 1, 2 and 3, and skip it from the fifth call on. Even maxDepth 0
        // expands it once.
        if (projectionDepthOnFields.getOrDefault("PhysicalUnitDescriptionResponseProjection.UnitDescriptionResponseProjection.materialUnits", 0) <= maxDepth) {
            projectionDepthOnFields.put("PhysicalUnitDescriptionResponseProjection.UnitDescriptionResponseProjection.materialUnits", projectionDepthOnFields.getOrDefault("PhysicalUnitDescriptionResponseProjection.UnitDescriptionResponseProjection.materialUnits", 0) + 1);
            // The counter is read after the increment, so the first call passes maxDepth minus 1
            // to the child: 3 gives 2, and 0 gives -1. The child has its own empty map, so depth
            // is limited only through this argument.
            materialUnits(new UnitDescriptionResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("PhysicalUnitDescriptionResponseProjection.UnitDescriptionResponseProjection.materialUnits", 0))
            );
        }
        numberOfPages();
        accompanyingMaterial();
        // __typename asks the server for the name of the concrete GraphQL type of the returned
        // object.
        typename();
        return this;
    }

    public PhysicalUnitDescriptionResponseProjection summaryFull() {
        return summaryFull(null);
    }

    public PhysicalUnitDescriptionResponseProjection summaryFull(String alias) {
        add$(new GraphQLResponseField("summaryFull").alias(alias));
        return this;
    }

    public PhysicalUnitDescriptionResponseProjection materialUnits(
        UnitDescriptionResponseProjection subProjection) {
        return materialUnits(null, subProjection);
    }

    public PhysicalUnitDescriptionResponseProjection materialUnits(
        String alias,
        UnitDescriptionResponseProjection subProjection) {
        add$(new GraphQLResponseField("materialUnits").alias(alias).projection(subProjection));
        return this;
    }

    public PhysicalUnitDescriptionResponseProjection numberOfPages() {
        return numberOfPages(null);
    }

    public PhysicalUnitDescriptionResponseProjection numberOfPages(String alias) {
        add$(new GraphQLResponseField("numberOfPages").alias(alias));
        return this;
    }

    public PhysicalUnitDescriptionResponseProjection accompanyingMaterial() {
        return accompanyingMaterial(null);
    }

    public PhysicalUnitDescriptionResponseProjection accompanyingMaterial(String alias) {
        add$(new GraphQLResponseField("accompanyingMaterial").alias(alias));
        return this;
    }

    public PhysicalUnitDescriptionResponseProjection typename() {
        return typename(null);
    }

    public PhysicalUnitDescriptionResponseProjection typename(String alias) {
        add$(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }

    @Override
    public PhysicalUnitDescriptionResponseProjection deepCopy$() {
        return new PhysicalUnitDescriptionResponseProjection(this);
    }
}
