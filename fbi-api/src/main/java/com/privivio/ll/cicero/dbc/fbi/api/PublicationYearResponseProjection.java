package com.privivio.ll.cicero.dbc.fbi.api;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Selection builder for publication year data. All of its fields are scalars.
 */
public class PublicationYearResponseProjection extends GraphQLResponseProjection {
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public PublicationYearResponseProjection() {
    }

    /**
     * projectionDepthOnFields comes from the field initializer and is not copied, so the copy
     * starts with no counters.
     */
    public PublicationYearResponseProjection(PublicationYearResponseProjection projection) {
        super(projection);
    }

    public PublicationYearResponseProjection(List<PublicationYearResponseProjection> projections) {
        super(projections);
    }

    /**
     * Include all available scalar fields of this object's hierarchy in the output.
     *
     * Can use recursion and include the entire fields tree of this object's hierarchy in the output.
     * The default maxDepth==3 will be used. This may result in a large GraphQL request!
     */
    public PublicationYearResponseProjection all$() {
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
    public PublicationYearResponseProjection all$(int maxDepth) {
        // maxDepth is ignored, so negative values still select all five fields.
        // PrintingResponseProjection can pass -1 here.
        display();
        year();
        endYear();
        frequency();
        typename();
        return this;
    }

    public PublicationYearResponseProjection display() {
        return display(null);
    }

    public PublicationYearResponseProjection display(String alias) {
        add$(new GraphQLResponseField("display").alias(alias));
        return this;
    }

    public PublicationYearResponseProjection year() {
        return year(null);
    }

    public PublicationYearResponseProjection year(String alias) {
        add$(new GraphQLResponseField("year").alias(alias));
        return this;
    }

    public PublicationYearResponseProjection endYear() {
        return endYear(null);
    }

    public PublicationYearResponseProjection endYear(String alias) {
        add$(new GraphQLResponseField("endYear").alias(alias));
        return this;
    }

    public PublicationYearResponseProjection frequency() {
        return frequency(null);
    }

    public PublicationYearResponseProjection frequency(String alias) {
        add$(new GraphQLResponseField("frequency").alias(alias));
        return this;
    }

    public PublicationYearResponseProjection typename() {
        return typename(null);
    }

    public PublicationYearResponseProjection typename(String alias) {
        add$(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }

    @Override
    public PublicationYearResponseProjection deepCopy$() {
        return new PublicationYearResponseProjection(this);
    }
}
