/*
 * Builds the GraphQL selection set for a unit description object, mirroring the six String
 * properties of UnitDescription plus __typename. Each selector adds one GraphQLResponseField via
 * add$ under its schema name, optionally with an alias, and returns this so calls chain. all$
 * selects all seven fields in a fixed order. The copy and list constructors pass their arguments
 * to the superclass.
 */
package com.privivio.ll.cicero.dbc.fbi.api;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

@SuppressWarnings("unchecked")
public class UnitDescriptionResponseProjection extends GraphQLResponseProjection {
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();
    
    public UnitDescriptionResponseProjection() {}
    public UnitDescriptionResponseProjection(UnitDescriptionResponseProjection projection) {
        super(projection);
    }
    public UnitDescriptionResponseProjection(List<UnitDescriptionResponseProjection> projections) {
        super(projections);
    }
    
    /**
     * The default bound of 3 matches the other projections; with only scalar fields it does not
     * change what is selected.
     */
    public UnitDescriptionResponseProjection all$() {
        return all$(3);
    }
    
    /**
     * No field here takes a sub-projection, so maxDepth plays no part. Each call invokes add$ for
     * all seven fields again.
     */
    public UnitDescriptionResponseProjection all$(int maxDepth) {
        summary();
        numberAndType();
        extent();
        additionalDescription();
        size();
        technicalInformation();
        typename();
        return this;
    }
    
    public UnitDescriptionResponseProjection summary() {
        return summary(null);
    }
    
    /**
     * With an alias, a GraphQL server returns the value under that key instead of under summary;
     * for example, summary("s") puts it under s. The no-argument overload passes null.
     */
    public UnitDescriptionResponseProjection summary(String alias) {
        add$(new GraphQLResponseField("summary").alias(alias));
        return this;
    }
    
    public UnitDescriptionResponseProjection numberAndType() {
        return numberAndType(null);
    }
    
    public UnitDescriptionResponseProjection numberAndType(String alias) {
        add$(new GraphQLResponseField("numberAndType").alias(alias));
        return this;
    }
    
    public UnitDescriptionResponseProjection extent() {
        return extent(null);
    }
    
    public UnitDescriptionResponseProjection extent(String alias) {
        add$(new GraphQLResponseField("extent").alias(alias));
        return this;
    }
    
    public UnitDescriptionResponseProjection additionalDescription() {
        return additionalDescription(null);
    }
    
    public UnitDescriptionResponseProjection additionalDescription(String alias) {
        add$(new GraphQLResponseField("additionalDescription").alias(alias));
        return this;
    }
    
    public UnitDescriptionResponseProjection size() {
        return size(null);
    }
    
    public UnitDescriptionResponseProjection size(String alias) {
        add$(new GraphQLResponseField("size").alias(alias));
        return this;
    }
    
    public UnitDescriptionResponseProjection technicalInformation() {
        return technicalInformation(null);
    }
    
    public UnitDescriptionResponseProjection technicalInformation(String alias) {
        add$(new GraphQLResponseField("technicalInformation").alias(alias));
        return this;
    }
    
    public UnitDescriptionResponseProjection typename() {
        return typename(null);
    }
    
    /**
     * __typename is the standard GraphQL introspection field naming the concrete type of the
     * returned object.
     */
    public UnitDescriptionResponseProjection typename(String alias) {
        add$(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }

    /**
     * Builds a new instance through the copy constructor, which leaves copying the selected fields
     * to the superclass.
     */
    @Override
    public UnitDescriptionResponseProjection deepCopy$() {
        return new UnitDescriptionResponseProjection(this);
    }
}
