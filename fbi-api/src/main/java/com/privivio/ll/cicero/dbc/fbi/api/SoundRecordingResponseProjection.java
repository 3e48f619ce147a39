/*
 * Builds the selection set for a sound-recording response, which has the scalar fields code and
 * display plus __typename. Each method adds one field through the inherited add$ and returns this
 * for chaining. all$ is a shortcut that selects all three, and deepCopy$ builds a new instance
 * through the copy constructor.
 */
package com.privivio.ll.cicero.dbc.fbi.api;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SoundRecordingResponseProjection extends GraphQLResponseProjection {
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public SoundRecordingResponseProjection() {
        super();
    }

    public SoundRecordingResponseProjection(SoundRecordingResponseProjection projection) {
        super(projection);
    }

    public SoundRecordingResponseProjection(List<SoundRecordingResponseProjection> projections) {
        super(projections);
    }

    public SoundRecordingResponseProjection all$() {
        // The default depth is 3, although no field here takes a sub-projection.
        return all$(3);
    }

    public SoundRecordingResponseProjection all$(int maxDepth) {
        // The maxDepth argument is not consulted, since every field selected here is scalar.
        code();
        display();
        typename();
        return this;
    }

    public SoundRecordingResponseProjection code() {
        return code(null);
    }
    /**
     * The field is registered with the given alias; the one-argument-less overload passes null.
     */
    public SoundRecordingResponseProjection code(String alias) {
        add$(new GraphQLResponseField("code").alias(alias));
        return this;
    }

    public SoundRecordingResponseProjection display() {
        return display(null);
    }
    public SoundRecordingResponseProjection display(String alias) {
        add$(new GraphQLResponseField("display").alias(alias));
        return this;
    }

    public SoundRecordingResponseProjection typename() {
        return typename(null);
    }
    /**
     * Adds the GraphQL __typename meta-field, which reports the object's concrete type name.
     */
    public SoundRecordingResponseProjection typename(String alias) {
        add$(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }

    @Override
    public SoundRecordingResponseProjection deepCopy$() {
        return new SoundRecordingResponseProjection(this);
    }
}
