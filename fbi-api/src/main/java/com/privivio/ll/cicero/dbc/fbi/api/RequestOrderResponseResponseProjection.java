package com.privivio.ll.cicero.dbc.fbi.api;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Used to determine which fields should be returned in the response of the GraphQL query "RequestOrderResponse".
 * The purpose of this class is to fluently define the fields for the GraphQL response.
 */
@SuppressWarnings({"unchecked"})
public class RequestOrderResponseResponseProjection extends GraphQLResponseProjection {

    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public RequestOrderResponseResponseProjection() {
    }

    public RequestOrderResponseResponseProjection(RequestOrderResponseResponseProjection projection) {
        super(projection);
    }

    public RequestOrderResponseResponseProjection(List<RequestOrderResponseResponseProjection> projections) {
        super(projections);
    }

    /**
     * Add all available fields as well as referenced objects up to a specific projection depth
     *
     */
    public RequestOrderResponseResponseProjection all$() {
        // Depth 3 is the default cap. No field in this projection has sub-fields, so the result is
        // the same for any depth.
        return all$(3);
    }

    /**
     * Add all available fields as well as referenced objects up to <code>maxDepth</code> projection depth
     * 
     * @param maxDepth - the maximum projection depth to be reached before this path is terminated 
     */
    public RequestOrderResponseResponseProjection all$(int maxDepth) {
        // maxDepth is not read. Both fields are added without sub-projections, so there is no
        // nested path to cut off. Each call adds to this instance, which is returned for chaining.
        agencyIds();
        typename();
        return this;
    }

    /**
     * List of IDs used identify whether the calling agency can be responsible for the request.
     * 
     * @see #agencyIds(String alias)
     */
    public RequestOrderResponseResponseProjection agencyIds() {
        return agencyIds(null);
    }

    /**
     * List of IDs used identify whether the calling agency can be responsible for the request.
     * 
     * <p>
     * Aliased as <code>alias</code>
     * 
     * @param alias - alias for the list of agencyIds field
     */
    public RequestOrderResponseResponseProjection agencyIds(String alias) {
        GraphQLResponseField field = new GraphQLResponseField("agencyIds").alias(alias);
        add$(field);
        return this;
    }

    public RequestOrderResponseResponseProjection typename() {
        return typename(null);
    }

    public RequestOrderResponseResponseProjection typename(String alias) {
        // __typename is the GraphQL meta-field that yields the name of the object's type. It is
        // available on every object type without being declared in the schema.
        GraphQLResponseField field = new GraphQLResponseField("__typename").alias(alias);
        add$(field);
        return this;
    }

    @Override
    public RequestOrderResponseResponseProjection deepCopy$() {
        // Goes through the copy constructor, which hands this projection to the library base
        // class.
        return new RequestOrderResponseResponseProjection(this);
    }
}
