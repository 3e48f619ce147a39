package com.privivio.ll.cicero.dbc.fbi.api;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Projection for {@link MarcRecord}
 */
@javax.annotation.Generated("by http://github.com/kobylynskyi/graphql-java-codegen")
public class MarcRecordResponseProjection extends GraphQLResponseProjection {

    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public MarcRecordResponseProjection() {
    }

    public MarcRecordResponseProjection(MarcRecordResponseProjection projection) {
        super(projection);
    }

    public MarcRecordResponseProjection(List<MarcRecordResponseProjection> projections) {
        super(projections);
    }

    public MarcRecordResponseProjection all$() {
        return all$(3);
    }

    public MarcRecordResponseProjection all$(int maxDepth) {
        id();
        agencyId();
        bibliographicRecordId();
        content();
        contentSerializationFormat();
        deleted();
        typename();
        return this;
    }

    public MarcRecordResponseProjection id() {
        return id(null);
    }

    public MarcRecordResponseProjection id(String alias) {
        add$(new GraphQLResponseField("id").alias(alias));
        return this;
    }

    public MarcRecordResponseProjection agencyId() {
        return agencyId(null);
    }

    public MarcRecordResponseProjection agencyId(String alias) {
        add$(new GraphQLResponseField("agencyId").alias(alias));
        return this;
    }

    public MarcRecordResponseProjection bibliographicRecordId() {
        return bibliographicRecordId(null);
    }

    public MarcRecordResponseProjection bibliographicRecordId(String alias) {
        add$(new GraphQLResponseField("bibliographicRecordId").alias(alias));
        return this;
    }

    public MarcRecordResponseProjection content() {
        return content(null);
    }

    public MarcRecordResponseProjection content(String alias) {
        add$(new GraphQLResponseField("content").alias(alias));
        return this;
    }

    public MarcRecordResponseProjection contentSerializationFormat() {
        return contentSerializationFormat(null);
    }

    public MarcRecordResponseProjection contentSerializationFormat(String alias) {
        add$(new GraphQLResponseField("contentSerializationFormat").alias(alias));
        return this;
    }

    public MarcRecordResponseProjection deleted() {
        return deleted(null);
    }

    public MarcRecordResponseProjection deleted(String alias) {
        add$(new GraphQLResponseField("deleted").alias(alias));
        return this;
    }

    public MarcRecordResponseProjection typename() {
        return typename(null);
    }

    public MarcRecordResponseProjection typename(String alias) {
        add$(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }

    @Override
    public MarcRecordResponseProjection deepCopy$() {
        return new MarcRecordResponseProjection(this);
    }

}
