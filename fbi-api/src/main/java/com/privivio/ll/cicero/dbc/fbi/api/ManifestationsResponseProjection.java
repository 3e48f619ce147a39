package com.privivio.ll.cicero.dbc.fbi.api;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Projection for {@link Manifestations}
 */
@javax.annotation.Generated("by http://github.com/kobylynskyi/graphql-java-codegen")
public class ManifestationsResponseProjection extends GraphQLResponseProjection {

    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public ManifestationsResponseProjection() {
    }

    public ManifestationsResponseProjection(ManifestationsResponseProjection projection) {
        super(projection);
    }

    public ManifestationsResponseProjection(List<ManifestationsResponseProjection> projections) {
        super(projections);
    }

    public ManifestationsResponseProjection all$() {
        return all$(3);
    }

    public ManifestationsResponseProjection all$(int maxDepth) {
        if (projectionDepthOnFields.getOrDefault("ManifestationsResponseProjection.ManifestationResponseProjection" +
                ".first", 0) <= maxDepth) {
            projectionDepthOnFields.put("ManifestationsResponseProjection.ManifestationResponseProjection.first",
                    projectionDepthOnFields.getOrDefault("ManifestationsResponseProjection" +
                            ".ManifestationResponseProjection.first", 0) + 1);
            first(new ManifestationResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault(
                    "ManifestationsResponseProjection.ManifestationResponseProjection.first", 0)));
        }
        if (projectionDepthOnFields.getOrDefault("ManifestationsResponseProjection.ManifestationResponseProjection" +
                ".latest", 0) <= maxDepth) {
            projectionDepthOnFields.put("ManifestationsResponseProjection.ManifestationResponseProjection.latest",
                    projectionDepthOnFields.getOrDefault("ManifestationsResponseProjection" +
                            ".ManifestationResponseProjection.latest", 0) + 1);
            latest(new ManifestationResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault(
                    "ManifestationsResponseProjection.ManifestationResponseProjection.latest", 0)));
        }
        if (projectionDepthOnFields.getOrDefault("ManifestationsResponseProjection.ManifestationResponseProjection" +
                ".all", 0) <= maxDepth) {
            projectionDepthOnFields.put("ManifestationsResponseProjection.ManifestationResponseProjection.all",
                    projectionDepthOnFields.getOrDefault("ManifestationsResponseProjection" +
                            ".ManifestationResponseProjection.all", 0) + 1);
            all(new ManifestationResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault(
                    "ManifestationsResponseProjection.ManifestationResponseProjection.all", 0)));
        }
        if (projectionDepthOnFields.getOrDefault("ManifestationsResponseProjection.ManifestationResponseProjection" +
                ".bestRepresentation", 0) <= maxDepth) {
            projectionDepthOnFields.put("ManifestationsResponseProjection.ManifestationResponseProjection" +
                            ".bestRepresentation",
                    projectionDepthOnFields.getOrDefault("ManifestationsResponseProjection" +
                            ".ManifestationResponseProjection.bestRepresentation", 0) + 1);
            bestRepresentation(new ManifestationResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault(
                    "ManifestationsResponseProjection.ManifestationResponseProjection.bestRepresentation", 0)));
        }
        if (projectionDepthOnFields.getOrDefault("ManifestationsResponseProjection.ManifestationResponseProjection" +
                ".bestRepresentations", 0) <= maxDepth) {
            projectionDepthOnFields.put("ManifestationsResponseProjection.ManifestationResponseProjection" +
                            ".bestRepresentations",
                    projectionDepthOnFields.getOrDefault("ManifestationsResponseProjection" +
                            ".ManifestationResponseProjection.bestRepresentations", 0) + 1);
            bestRepresentations(new ManifestationResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault(
                    "ManifestationsResponseProjection.ManifestationResponseProjection.bestRepresentations", 0)));
        }
        if (projectionDepthOnFields.getOrDefault("ManifestationsResponseProjection.ManifestationResponseProjection" +
                ".mostRelevant", 0) <= maxDepth) {
            projectionDepthOnFields.put("ManifestationsResponseProjection.ManifestationResponseProjection.mostRelevant",
                    projectionDepthOnFields.getOrDefault("ManifestationsResponseProjection" +
                            ".ManifestationResponseProjection.mostRelevant", 0) + 1);
            mostRelevant(new ManifestationResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault(
                    "ManifestationsResponseProjection.ManifestationResponseProjection.mostRelevant", 0)));
        }
        if (projectionDepthOnFields.getOrDefault("ManifestationsResponseProjection.SearchHitResponseProjection" +
                ".searchHits", 0) <= maxDepth) {
            projectionDepthOnFields.put("ManifestationsResponseProjection.SearchHitResponseProjection" +
                            ".searchHits",
                    projectionDepthOnFields.getOrDefault("ManifestationsResponseProjection" +
                            ".SearchHitResponseProjection.searchHits", 0) + 1);
            searchHits(new SearchHitResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault(
                    "ManifestationsResponseProjection.SearchHitResponseProjection.searchHits", 0)));
        }
        typename();
        return this;
    }

    public ManifestationsResponseProjection first(ManifestationResponseProjection subProjection) {
        return first(null, subProjection);
    }

    public ManifestationsResponseProjection first(String alias, ManifestationResponseProjection subProjection) {
        add$(new GraphQLResponseField("first").alias(alias).projection(subProjection));
        return this;
    }

    public ManifestationsResponseProjection latest(ManifestationResponseProjection subProjection) {
        return latest(null, subProjection);
    }

    public ManifestationsResponseProjection latest(String alias, ManifestationResponseProjection subProjection) {
        add$(new GraphQLResponseField("latest").alias(alias).projection(subProjection));
        return this;
    }

    public ManifestationsResponseProjection all(ManifestationResponseProjection subProjection) {
        return all(null, subProjection);
    }

    public ManifestationsResponseProjection all(String alias, ManifestationResponseProjection subProjection) {
        add$(new GraphQLResponseField("all").alias(alias).projection(subProjection));
        return this;
    }

    public ManifestationsResponseProjection bestRepresentation(ManifestationResponseProjection subProjection) {
        return bestRepresentation(null, subProjection);
    }

    public ManifestationsResponseProjection bestRepresentation(String alias,
                                                               ManifestationResponseProjection subProjection) {
        add$(new GraphQLResponseField("bestRepresentation").alias(alias).projection(subProjection));
        return this;
    }

    public ManifestationsResponseProjection bestRepresentations(ManifestationResponseProjection subProjection) {
        return bestRepresentations(null, subProjection);
    }

    public ManifestationsResponseProjection bestRepresentations(String alias,
                                                                ManifestationResponseProjection subProjection) {
        add$(new GraphQLResponseField("bestRepresentations").alias(alias).projection(subProjection));
        return this;
    }

    public ManifestationsResponseProjection mostRelevant(ManifestationResponseProjection subProjection) {
        return mostRelevant(null, subProjection);
    }

    public ManifestationsResponseProjection mostRelevant(String alias, ManifestationResponseProjection subProjection) {
        add$(new GraphQLResponseField("mostRelevant").alias(alias).projection(subProjection));
        return this;
    }

    public ManifestationsResponseProjection searchHits(SearchHitResponseProjection subProjection) {
        return searchHits(null, subProjection);
    }

    public ManifestationsResponseProjection searchHits(String alias, SearchHitResponseProjection subProjection) {
        add$(new GraphQLResponseField("searchHits").alias(alias).projection(subProjection));
        return this;
    }

    public ManifestationsResponseProjection typename() {
        return typename(null);
    }

    public ManifestationsResponseProjection typename(String alias) {
        add$(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }

    @Override
    public ManifestationsResponseProjection deepCopy$() {
        return new ManifestationsResponseProjection(this);
    }

}
