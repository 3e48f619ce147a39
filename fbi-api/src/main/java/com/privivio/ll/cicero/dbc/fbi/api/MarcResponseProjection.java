package com.privivio.ll.cicero.dbc.fbi.api;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Projection for {@link Marc}
 */
@javax.annotation.Generated("by http://github.com/kobylynskyi/graphql-java-codegen")
public class MarcResponseProjection extends GraphQLResponseProjection {

    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public MarcResponseProjection() {
    }

    public MarcResponseProjection(MarcResponseProjection projection) {
        super(projection);
    }

    public MarcResponseProjection(List<MarcResponseProjection> projections) {
        super(projections);
    }

    public MarcResponseProjection all$() {
        return all$(3);
    }

    public MarcResponseProjection all$(int maxDepth) {
        if (projectionDepthOnFields.getOrDefault("MarcResponseProjection" +
                ".MarcRecordResponseProjection.getMarcByRecordId", 0) <= maxDepth) {
            projectionDepthOnFields.put("MarcResponseProjection.MarcRecordResponseProjection.getMarcByRecordId",
                    projectionDepthOnFields.getOrDefault("MarcResponseProjection" +
                            ".MarcRecordResponseProjection.getMarcByRecordId", 0) + 1);
            getMarcByRecordId(new MarcRecordResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault(
                    "MarcResponseProjection.MarcRecordResponseProjection.getMarcByRecordId", 0)));
        }
        typename();
        return this;
    }

    public MarcResponseProjection getMarcByRecordId(MarcRecordResponseProjection subProjection) {
        return getMarcByRecordId((String) null, subProjection);
    }

    public MarcResponseProjection getMarcByRecordId(String alias, MarcRecordResponseProjection subProjection) {
        add$(new GraphQLResponseField("getMarcByRecordId").alias(alias).projection(subProjection));
        return this;
    }

    public MarcResponseProjection getMarcByRecordId(MarcGetMarcByRecordIdParametrizedInput input,
            MarcRecordResponseProjection subProjection) {
        return getMarcByRecordId(null, input, subProjection);
    }

    public MarcResponseProjection getMarcByRecordId(String alias, MarcGetMarcByRecordIdParametrizedInput input,
            MarcRecordResponseProjection subProjection) {
        add$(new GraphQLResponseField("getMarcByRecordId").alias(alias).parameters(input).projection(subProjection));
        return this;
    }

    public MarcResponseProjection typename() {
        return typename(null);
    }

    public MarcResponseProjection typename(String alias) {
        add$(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }

    @Override
    public MarcResponseProjection deepCopy$() {
        return new MarcResponseProjection(this);
    }

}
