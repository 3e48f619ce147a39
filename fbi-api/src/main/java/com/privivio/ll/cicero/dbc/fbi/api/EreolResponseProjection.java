/*
 * Selects fields of an ereol entry for a GraphQL query: origin, url, canAlwaysBeLoaned, note and
 * __typename. Every field is scalar, so each method adds a single field and returns this, and all$
 * adds all five in turn for any maxDepth.
 */
package com.privivio.ll.cicero.dbc.fbi.api;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

@SuppressWarnings("unused")
public class EreolResponseProjection extends GraphQLResponseProjection {
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public EreolResponseProjection() { }
    public EreolResponseProjection(EreolResponseProjection projection) {
        super(projection);
    }
    public EreolResponseProjection(List<EreolResponseProjection> projections) {
        super(projections);
    }

    public EreolResponseProjection all$() {
        return all$(3);
    }

    /**
     * No field here has a sub-projection, so the budget passed in, including the default 3 from
     * all$(), changes nothing.
     */
    public EreolResponseProjection all$(int maxDepth) {
        origin();
        url();
        canAlwaysBeLoaned();
        note();
        typename();
        return this;
    }

    public EreolResponseProjection origin() {
        return origin((String) null);
    }

    @SuppressWarnings("SameParameterValue")
    public EreolResponseProjection origin(String alias) {
        // alias(null) leaves the field unaliased, so the response key stays origin; any other
        // string becomes the response key instead.
        add$(new GraphQLResponseField("origin").alias(alias));
        return this;
    }

    public EreolResponseProjection url() {
        return url((String) null);
    }

    @SuppressWarnings("SameParameterValue")
    public EreolResponseProjection url(String alias) {
        add$(new GraphQLResponseField("url").alias(alias));
        return this;
    }

    public EreolResponseProjection canAlwaysBeLoaned() {
        return canAlwaysBeLoaned((String) null);
    }

    /**
     * The warning is suppressed because the only caller in this class always passes the same null
     * alias.
     */
    @SuppressWarnings("SameParameterValue")
    public EreolResponseProjection canAlwaysBeLoaned(String alias) {
        add$(new GraphQLResponseField("canAlwaysBeLoaned").alias(alias));
        return this;
    }

    public EreolResponseProjection note() {
        return note((String) null);
    }

    @SuppressWarnings("SameParameterValue")
    public EreolResponseProjection note(String alias) {
        add$(new GraphQLResponseField("note").alias(alias));
        return this;
    }

    public EreolResponseProjection typename() {
        return typename((String) null);
    }

    @SuppressWarnings("SameParameterValue")
    public EreolResponseProjection typename(String alias) {
        add$(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }

    @Override
    public EreolResponseProjection deepCopy$() {
        // Returns a fresh instance built from this one through the copy constructor.
        return new EreolResponseProjection(this);
    }
}
