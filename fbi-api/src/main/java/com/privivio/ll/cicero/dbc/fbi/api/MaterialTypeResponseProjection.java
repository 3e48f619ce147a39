package com.privivio.ll.cicero.dbc.fbi.api;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Projection for {@link MaterialType}
 */
@javax.annotation.Generated("by http://github.com/kobylynskyi/graphql-java-codegen")
public class MaterialTypeResponseProjection extends GraphQLResponseProjection {

    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public MaterialTypeResponseProjection() {
    }

    public MaterialTypeResponseProjection(MaterialTypeResponseProjection projection) {
        super(projection);
    }

    public MaterialTypeResponseProjection(List<MaterialTypeResponseProjection> projections) {
        super(projections);
    }

    public MaterialTypeResponseProjection all$() {
        return all$(3);
    }

    public MaterialTypeResponseProjection all$(int maxDepth) {
        if (projectionDepthOnFields.getOrDefault("MaterialTypeResponseProjection" + ".GeneralMaterialTypeResponseProjection.materialTypeGeneral", 0) <= maxDepth) {
            projectionDepthOnFields.put("MaterialTypeResponseProjection.GeneralMaterialTypeResponseProjection.materialTypeGeneral", projectionDepthOnFields.getOrDefault("MaterialTypeResponseProjection" + ".GeneralMaterialTypeResponseProjection.materialTypeGeneral", 0) + 1);
            materialTypeGeneral(new GeneralMaterialTypeResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("MaterialTypeResponseProjection" + ".GeneralMaterialTypeResponseProjection.materialTypeGeneral", 0)));
        }
        if (projectionDepthOnFields.getOrDefault("MaterialTypeResponseProjection" + ".SpecificMaterialTypeResponseProjection.materialTypeSpecific", 0) <= maxDepth) {
            projectionDepthOnFields.put("MaterialTypeResponseProjection.SpecificMaterialTypeResponseProjection.materialTypeSpecific", projectionDepthOnFields.getOrDefault("MaterialTypeResponseProjection" + ".SpecificMaterialTypeResponseProjection.materialTypeSpecific", 0) + 1);
            materialTypeSpecific(new SpecificMaterialTypeResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("MaterialTypeResponseProjection" + ".SpecificMaterialTypeResponseProjection.materialTypeSpecific", 0)));
        }
        typename();
        return this;
    }

    public MaterialTypeResponseProjection materialTypeGeneral(GeneralMaterialTypeResponseProjection subProjection) {
        return materialTypeGeneral(null, subProjection);
    }

    public MaterialTypeResponseProjection materialTypeGeneral(String alias, GeneralMaterialTypeResponseProjection subProjection) {
        add$(new GraphQLResponseField("materialTypeGeneral").alias(alias).projection(subProjection));
        return this;
    }

    public MaterialTypeResponseProjection materialTypeSpecific(SpecificMaterialTypeResponseProjection subProjection) {
        return materialTypeSpecific(null, subProjection);
    }

    public MaterialTypeResponseProjection materialTypeSpecific(String alias, SpecificMaterialTypeResponseProjection subProjection) {
        add$(new GraphQLResponseField("materialTypeSpecific").alias(alias).projection(subProjection));
        return this;
    }

    public MaterialTypeResponseProjection typename() {
        return typename(null);
    }

    public MaterialTypeResponseProjection typename(String alias) {
        add$(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }

    @Override
    public MaterialTypeResponseProjection deepCopy$() {
        return new MaterialTypeResponseProjection(this);
    }

}
