package com.privivio.ll.cicero.dbc.fbi.api;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Selection builder for Publizon. agencyUrl is the only field that takes arguments, and all fields
 * are scalars, so maxDepth has no effect.
 */
public class PublizonResponseProjection extends GraphQLResponseProjection {
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public PublizonResponseProjection() {
    }

    public PublizonResponseProjection(PublizonResponseProjection projection) {
        super(projection);
    }

    public PublizonResponseProjection(List<PublizonResponseProjection> projections) {
        super(projections);
    }

    /**
     * Include all available scalar fields of this object's hierarchy in the output.
     * Scalar fields include: java.lang.Integer, java.lang.String
     *
     * Can use recursion and include the entire fields tree of this object's hierarchy in the output.
     * The default maxDepth==3 will be used. This may result in a large GraphQL request!
     */
    public PublizonResponseProjection all$() {
        return all$(3);
    }

    /**
     * Include all available fields of this object's hierarchy in the output.
     * Scalar fields include: java.lang.Integer, java.lang.String
     *
     * Can use recursion and include the entire fields tree of this object's hierarchy in the output.
     * Allows to specify the recursion depth. maxDepth=1 will be enough to include all enums and scalars.
     * Keep attention to the actual depth of the sub-objects trees, with the maxDepth parameter equal to 3 or
     * more the graphQL request may become heavily loaded and huge.
     *
     * @param maxDepth recursion depth
     */
    public PublizonResponseProjection all$(int maxDepth) {
        // all$ selects agencyUrl without arguments. To send an agencyId, call agencyUrl with a
        // PublizonAgencyUrlParametrizedInput instead of, or as well as, this.
        agencyUrl();
        sample();
        format();
        fileSizeInBytes();
        durationInSeconds();
        typename();
        return this;
    }

    public PublizonResponseProjection agencyUrl() {
        // The cast picks the String overload. A bare null would match both single-argument
        // agencyUrl overloads and fail to compile.
        return agencyUrl((String)null);
    }

    public PublizonResponseProjection agencyUrl(String alias) {
        add$(new GraphQLResponseField("agencyUrl").alias(alias));
        return this;
    }

    /** Allows to specify parameters query or mutation field
     *
     * Arguments for query/mutation field agencyUrl
     */
    public PublizonResponseProjection agencyUrl(PublizonAgencyUrlParametrizedInput input) {
        // A null alias is unambiguous here because only one two-argument overload exists.
        return agencyUrl(null, input);
    }

    /** Allows to specify parameters query or mutation field
     *
     * Arguments for query/mutation field agencyUrl
     */
    public PublizonResponseProjection agencyUrl(String alias, PublizonAgencyUrlParametrizedInput input) {
        // The input's toString supplies the argument list. For example, an input with no agencyId
        // set renders as "()".
        add$(new GraphQLResponseField("agencyUrl").alias(alias).parameters(input));
        return this;
    }

    public PublizonResponseProjection sample() {
        return sample(null);
    }

    public PublizonResponseProjection sample(String alias) {
        add$(new GraphQLResponseField("sample").alias(alias));
        return this;
    }

    public PublizonResponseProjection format() {
        return format(null);
    }

    public PublizonResponseProjection format(String alias) {
        add$(new GraphQLResponseField("format").alias(alias));
        return this;
    }

    public PublizonResponseProjection fileSizeInBytes() {
        return fileSizeInBytes(null);
    }

    public PublizonResponseProjection fileSizeInBytes(String alias) {
        add$(new GraphQLResponseField("fileSizeInBytes").alias(alias));
        return this;
    }

    public PublizonResponseProjection durationInSeconds() {
        return durationInSeconds(null);
    }

    public PublizonResponseProjection durationInSeconds(String alias) {
        add$(new GraphQLResponseField("durationInSeconds").alias(alias));
        return this;
    }

    public PublizonResponseProjection typename() {
        return typename(null);
    }

    public PublizonResponseProjection typename(String alias) {
        add$(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }

    @Override
    public PublizonResponseProjection deepCopy$() {
        return new PublizonResponseProjection(this);
    }
}
