package com.privivio.ll.cicero.dbc.fbi.api;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Builds the selection set for a periodical type: code, display, and __typename. It has no object
 * references, so all$ never recurses.
 */
public class PeriodicalTypeResponseProjection extends GraphQLResponseProjection {

    // keeps track of how deep into the query the fields have been parsed
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public PeriodicalTypeResponseProjection() {
        super();
    }

    public PeriodicalTypeResponseProjection(PeriodicalTypeResponseProjection projection) {
        super(projection);
    }

    public PeriodicalTypeResponseProjection(List<PeriodicalTypeResponseProjection> projections) {
        super(projections);
    }

    /**
     * Include all simple fields (with depth of 3).
     *
     * @return current projection instance with all simple fields added
     */
    public PeriodicalTypeResponseProjection all$() {
        // The default depth is passed only for symmetry with other projections. all$(int) never
        // reads it, so any value gives the same fields.
        return all$(3);
    }

    /**
     * Include all simple fields; this type has no object references, so maxDepth has no effect.
     *
     * @param maxDepth maximum depth of nested object references
     * @return current projection instance with all simple fields added
     */
    public PeriodicalTypeResponseProjection all$(int maxDepth) {
        // code, display, and __typename are always added in this order, whatever maxDepth is,
        // including negative values.
        code();
        display();
        typename();
        return this;
    }

    /**
     * The code of the value.
     *
     * @return current projection instance with code field without alias added (i.e. query will return field with its name as returned field identifier)
     */
    public PeriodicalTypeResponseProjection code() {
        return code(null);
    }
    /**
     * The code of the value.
     *
     * @param alias optional alias for the field (to be returned as identifier in this field's place)
     * @return current projection instance with code field with optional alias added (i.e. query will return field with alias as returned field identifier), subsequent calls override previously set alias (multiple calls result in last alias used)
     */
    public PeriodicalTypeResponseProjection code(String alias) {
        // Calling code again with another alias adds another field entry. The last alias wins, as
        // described above.
        add$(new GraphQLResponseField("code").alias(alias));
        return this;
    }

    /**
     * The display name
     *
     * @return current projection instance with display field without alias added (i.e. query will return field with its name as returned field identifier)
     */
    public PeriodicalTypeResponseProjection display() {
        return display(null);
    }
    /**
     * The display name
     *
     * @param alias optional alias for the field (to be returned as identifier in this field's place)
     * @return current projection instance with display field with optional alias added (i.e. query will return field with alias as returned field identifier), subsequent calls override previously set alias (multiple calls result in last alias used)
     */
    public PeriodicalTypeResponseProjection display(String alias) {
        add$(new GraphQLResponseField("display").alias(alias));
        return this;
    }

    /**
     * Adds the __typename field.
     *
     * @return current projection instance with typename field without alias added (i.e. query will return field with its name as returned field identifier)
     */
    public PeriodicalTypeResponseProjection typename() {
        return typename(null);
    }
    /**
     * Adds the __typename field.
     *
     * @param alias optional alias for the field (to be returned as identifier in this field's place)
     * @return current projection instance with typename field with optional alias added (i.e. query will return field with alias as returned field identifier), subsequent calls override previously set alias (multiple calls result in last alias used)
     */
    public PeriodicalTypeResponseProjection typename(String alias) {
        add$(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }

    @Override
    public PeriodicalTypeResponseProjection deepCopy$() {
        // The copy constructor makes the copy, so the result keeps this subclass type and its
        // chaining methods.
        return new PeriodicalTypeResponseProjection(this);
    }
}
