package com.privivio.ll.cicero.dbc.fbi.api;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Selection set for `Note`. type, heading and display are plain fields; only urls nests and is
 * depth-guarded.
 */
public class NoteResponseProjection extends GraphQLResponseProjection {
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<String, Integer>();


    public NoteResponseProjection() {
    }

    public NoteResponseProjection(NoteResponseProjection projection) {
        super(projection);
    }

    public NoteResponseProjection(List<NoteResponseProjection> projections) {
        super(projections);
    }

    @SuppressWarnings("unchecked")
    public NoteResponseProjection all$() {
        return all$(3);
    }

    /**
     * Build projection for all available fields on `Note` type.
     *
     * @param maxCircularTypeDepth max number of that a specific GraphQL type can be encountered in the query path trace from the root of the query
     * @return this response projection object to continue building the response projection
     */
    @SuppressWarnings("unchecked")
    public NoteResponseProjection all$(int maxCircularTypeDepth) {
        // Plain fields are added unconditionally, so every all$ call adds them again.
        type();
        heading();
        display();
        // With limit 3, urls expands with limit 2 on the first call. Each later call passes one
        // less, down to -1, after which urls is skipped.
        if (projectionDepthOnFields.getOrDefault("NoteResponseProjection.AccessUrlResponseProjection.urls", 0) <= maxCircularTypeDepth) {
            // The counter is per instance. A fresh NoteResponseProjection always expands urls at
            // least once, even when the limit is 0.
            projectionDepthOnFields.put("NoteResponseProjection.AccessUrlResponseProjection.urls", projectionDepthOnFields.getOrDefault("NoteResponseProjection.AccessUrlResponseProjection.urls", 0) + 1);
            urls(new AccessUrlResponseProjection().all$(maxCircularTypeDepth - projectionDepthOnFields.getOrDefault("NoteResponseProjection.AccessUrlResponseProjection.urls", 0)));
        }
        // __typename is added even when urls was skipped.
        typename();
        return this;
    }

    public NoteResponseProjection type() {
        return type(null);
    }

    /**
     * Enum representing the type of the note
     *
     * @param alias custom name to assign for this field in the response , pass null if no alias to be used
     * @return this response projection object to continue building the response projection
     */
    public NoteResponseProjection type(String alias) {
        add$(new GraphQLResponseField("type").alias(alias));
        return this;
    }

    public NoteResponseProjection heading() {
        return heading(null);
    }

    /**
     * Plain string containing the note heading
     *
     * @param alias custom name to assign for this field in the response , pass null if no alias to be used
     * @return this response projection object to continue building the response projection
     */
    public NoteResponseProjection heading(String alias) {
        add$(new GraphQLResponseField("heading").alias(alias));
        return this;
    }

    public NoteResponseProjection display() {
        return display(null);
    }

    /**
     * Plain string containing the formatted note
     *
     * @param alias custom name to assign for this field in the response , pass null if no alias to be used
     * @return this response projection object to continue building the response projection
     */
    public NoteResponseProjection display(String alias) {
        add$(new GraphQLResponseField("display").alias(alias));
        return this;
    }

    /**
     * Array of all URLs associated with the object
     *
     * @param subProjection AccessUrl projection
     * @return this response projection object to continue building the response projection
     */
    public NoteResponseProjection urls(AccessUrlResponseProjection subProjection) {
        return urls(null, subProjection);
    }

    /**
     * Array of all URLs associated with the object
     *
     * @param alias         custom name to assign for this field in the response , pass null if no alias to be used
     * @param subProjection AccessUrl projection
     * @return this response projection object to continue building the response projection
     */
    public NoteResponseProjection urls(String alias, AccessUrlResponseProjection subProjection) {
        add$(new GraphQLResponseField("urls").alias(alias).projection(subProjection));
        return this;
    }

    public NoteResponseProjection typename() {
        return typename(null);
    }

    /**
     * Always "Note"
     *
     * @param alias custom name to assign for this field in the response , pass null if no alias to be used
     * @return this response projection object to continue building the response projection
     */
    public NoteResponseProjection typename(String alias) {
        add$(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }

    @Override
    public NoteResponseProjection deepCopy$() {
        // The copy carries no depth counts.
        return new NoteResponseProjection(this);
    }

}
