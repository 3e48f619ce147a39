/*
 * Builds the selection for school-use data with the leaf fields display, code and __typename. Each
 * field method records one field and returns this, all$ adds all three, and deepCopy$ clones
 * through the copy constructor.
 */
package com.privivio.ll.cicero.dbc.fbi.api;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * dataio education data for a ISchoolUse
 */
public class SchoolUseResponseProjection extends GraphQLResponseProjection {

    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public SchoolUseResponseProjection() {
    }

    public SchoolUseResponseProjection(SchoolUseResponseProjection projection) {
        super(projection);
    }

    public SchoolUseResponseProjection(List<SchoolUseResponseProjection> projections) {
        super(projections);
    }

    public SchoolUseResponseProjection all$() {
        return all$(3);
    }

    /**
     * All three fields are leaves, so maxDepth does not change the result: all$() and all$(0)
     * select the same fields.
     */
    public SchoolUseResponseProjection all$(int maxDepth) {
        this.display();
        this.code();
        this.typename();
        return this;
    }

    /**
     * The **display** field.
     */
    public SchoolUseResponseProjection display() {
        return display(null);
    }

    /**
     * The **display** field.
     */
    public SchoolUseResponseProjection display(String alias) {
        add$(new GraphQLResponseField("display").alias(alias));
        return this;
    }

    /**
     * The **code** field.
     */
    public SchoolUseResponseProjection code() {
        return code(null);
    }

    /**
     * The **code** field.
     */
    public SchoolUseResponseProjection code(String alias) {
        // An alias such as "useCode" makes the server return this value under that key instead of
        // code.
        add$(new GraphQLResponseField("code").alias(alias));
        return this;
    }

    /**
     * The **__typename** field.
     */
    public SchoolUseResponseProjection typename() {
        return typename(null);
    }

    /**
     * The **__typename** field.
     */
    public SchoolUseResponseProjection typename(String alias) {
        add$(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }

    @Override
    public SchoolUseResponseProjection deepCopy$() {
        // The new instance gets its own empty counter map, and only the selection is passed on
        // through the copy constructor.
        return new SchoolUseResponseProjection(this);
    }

}
