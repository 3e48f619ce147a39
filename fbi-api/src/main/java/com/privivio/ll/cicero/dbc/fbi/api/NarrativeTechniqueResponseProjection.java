package com.privivio.ll.cicero.dbc.fbi.api;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Selection set for `NarrativeTechnique`. type, display and local are plain fields; only language
 * is depth-guarded.
 */
public class NarrativeTechniqueResponseProjection extends GraphQLResponseProjection {
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<String, Integer>();


    public NarrativeTechniqueResponseProjection() {
    }

    public NarrativeTechniqueResponseProjection(NarrativeTechniqueResponseProjection projection) {
        super(projection);
    }

    public NarrativeTechniqueResponseProjection(List<NarrativeTechniqueResponseProjection> projections) {
        super(projections);
    }

    @SuppressWarnings("unchecked")
    public NarrativeTechniqueResponseProjection all$() {
        return all$(3);
    }

    /**
     * Build projection for all available fields on `NarrativeTechnique` type.
     *
     * @param maxCircularTypeDepth max number of that a specific GraphQL type can be encountered in the query path trace from the root of the query
     * @return this response projection object to continue building the response projection
     */
    @SuppressWarnings("unchecked")
    public NarrativeTechniqueResponseProjection all$(int maxCircularTypeDepth) {
        // The plain fields are added on every all$ call, even with a negative limit, so a second
        // call adds them again.
        type();
        display();
        // With limit 3, language expands with limit 2. Later all$ calls on this instance pass 1, 0
        // and -1, and a fifth call skips it because the count 4 exceeds 3.
        if (projectionDepthOnFields.getOrDefault("NarrativeTechniqueResponseProjection.LanguageResponseProjection.language", 0) <= maxCircularTypeDepth) {
            // The increment comes before the child call, so the child's limit already excludes
            // this level.
            projectionDepthOnFields.put("NarrativeTechniqueResponseProjection.LanguageResponseProjection.language", projectionDepthOnFields.getOrDefault("NarrativeTechniqueResponseProjection.LanguageResponseProjection.language", 0) + 1);
            language(new LanguageResponseProjection().all$(maxCircularTypeDepth - projectionDepthOnFields.getOrDefault("NarrativeTechniqueResponseProjection.LanguageResponseProjection.language", 0)));
        }
        local();
        // __typename is always appended last, after the guarded field.
        typename();
        return this;
    }

    public NarrativeTechniqueResponseProjection type() {
        return type(null);
    }

    /**
     * The actual narrative technique
     *
     * @param alias custom name to assign for this field in the response , pass null if no alias to be used
     * @return this response projection object to continue building the response projection
     */
    public NarrativeTechniqueResponseProjection type(String alias) {
        add$(new GraphQLResponseField("type").alias(alias));
        return this;
    }

    public NarrativeTechniqueResponseProjection display() {
        return display(null);
    }

    /**
     * The actual narrative technique on readable format
     *
     * @param alias custom name to assign for this field in the response , pass null if no alias to be used
     * @return this response projection object to continue building the response projection
     */
    public NarrativeTechniqueResponseProjection display(String alias) {
        add$(new GraphQLResponseField("display").alias(alias));
        return this;
    }

    /**
     * The language of the given narrative technique.
     *
     * @param subProjection Language projection
     * @return this response projection object to continue building the response projection
     */
    public NarrativeTechniqueResponseProjection language(LanguageResponseProjection subProjection) {
        return language(null, subProjection);
    }

    /**
     * The language of the given narrative technique.
     *
     * @param alias         custom name to assign for this field in the response , pass null if no alias to be used
     * @param subProjection Language projection
     * @return this response projection object to continue building the response projection
     */
    public NarrativeTechniqueResponseProjection language(String alias,
                                                         LanguageResponseProjection subProjection) {
        add$(new GraphQLResponseField("language").alias(alias).projection(subProjection));
        return this;
    }

    public NarrativeTechniqueResponseProjection local() {
        return local(null);
    }

    /**
     * @param alias custom name to assign for this field in the response , pass null if no alias to be used
     * @return this response projection object to continue building the response projection
     */
    public NarrativeTechniqueResponseProjection local(String alias) {
        add$(new GraphQLResponseField("local").alias(alias));
        return this;
    }

    public NarrativeTechniqueResponseProjection typename() {
        return typename(null);
    }

    /**
     * Always "NarrativeTechnique"
     *
     * @param alias custom name to assign for this field in the response , pass null if no alias to be used
     * @return this response projection object to continue building the response projection
     */
    public NarrativeTechniqueResponseProjection typename(String alias) {
        add$(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }

    @Override
    public NarrativeTechniqueResponseProjection deepCopy$() {
        // The copy constructor leaves this copy's depth map empty.
        return new NarrativeTechniqueResponseProjection(this);
    }

}
