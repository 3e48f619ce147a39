/*
 * Builds the GraphQL selection for a subject container: two list fields, all and dbcVerified, each
 * with a nested SubjectInterfaceResponseProjection, plus __typename. all$ expands each nested
 * field while its own counter in projectionDepthOnFields stays within maxDepth. It passes a
 * smaller depth to the nested projection, and deepCopy$ copies through the copy constructor.
 */
package com.privivio.ll.cicero.dbc.fbi.api;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SubjectContainerResponseProjection extends GraphQLResponseProjection {
    /**
     * Holds a separate descent count per nested field, keyed by projection and field name. all and
     * dbcVerified are therefore limited independently, and the map belongs to this instance only.
     */
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public SubjectContainerResponseProjection() {
        super();
    }

    public SubjectContainerResponseProjection(SubjectContainerResponseProjection projection) {
        super(projection);
    }

    public SubjectContainerResponseProjection(List<SubjectContainerResponseProjection> projections) {
        super(projections);
    }

    public SubjectContainerResponseProjection all$() {
        return all$(3);
    }

    public SubjectContainerResponseProjection all$(int maxDepth) {
        // Trace for all$(): the count for all is 0, and 0 <= 3 holds. It becomes 1, and
        // SubjectInterfaceResponseProjection.all$(2) is called. Repeating all$ on this instance
        // raises the count, and once it exceeds maxDepth, all is no longer added.
        if (projectionDepthOnFields.getOrDefault("SubjectContainerResponseProjection.SubjectInterfaceResponseProjection.all", 0) <= maxDepth) {
            projectionDepthOnFields.put("SubjectContainerResponseProjection.SubjectInterfaceResponseProjection.all", projectionDepthOnFields.getOrDefault("SubjectContainerResponseProjection.SubjectInterfaceResponseProjection.all", 0) + 1);
            all(new SubjectInterfaceResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("SubjectContainerResponseProjection.SubjectInterfaceResponseProjection.all", 0)));
        }
        // This block uses its own key, so on a fresh instance dbcVerified also gets all$(2),
        // whatever happened for all.
        if (projectionDepthOnFields.getOrDefault("SubjectContainerResponseProjection.SubjectInterfaceResponseProjection.dbcVerified", 0) <= maxDepth) {
            projectionDepthOnFields.put("SubjectContainerResponseProjection.SubjectInterfaceResponseProjection.dbcVerified", projectionDepthOnFields.getOrDefault("SubjectContainerResponseProjection.SubjectInterfaceResponseProjection.dbcVerified", 0) + 1);
            dbcVerified(new SubjectInterfaceResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("SubjectContainerResponseProjection.SubjectInterfaceResponseProjection.dbcVerified", 0)));
        }
        typename();
        return this;
    }

    




    public SubjectContainerResponseProjection all(SubjectInterfaceResponseProjection subProjection) {
        return all(null, subProjection);
    }

    /**
     * Both list fields hold objects, so a sub-projection must supply the nested selection.
     */
    public SubjectContainerResponseProjection all(String alias, SubjectInterfaceResponseProjection subProjection) {
        add$(new GraphQLResponseField("all").alias(alias).projection(subProjection));
        return this;
    }
    

    public SubjectContainerResponseProjection dbcVerified(SubjectInterfaceResponseProjection subProjection) {
        return dbcVerified(null, subProjection);
    }

    /**
     * Registers dbcVerified with the given alias and its nested selection; the shorter overload
     * passes a null alias.
     */
    public SubjectContainerResponseProjection dbcVerified(String alias, SubjectInterfaceResponseProjection subProjection) {
        add$(new GraphQLResponseField("dbcVerified").alias(alias).projection(subProjection));
        return this;
    }
    
    public SubjectContainerResponseProjection typename() {
        return typename(null);
    }
    public SubjectContainerResponseProjection typename(String alias) {
        add$(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }

    @Override
    public SubjectContainerResponseProjection deepCopy$() {
        return new SubjectContainerResponseProjection(this);
    }
}
