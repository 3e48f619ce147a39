package com.privivio.ll.cicero.dbc.fbi.api;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Selection builder for a printing. publicationYear is the only nested object and the only field
 * whose inclusion depends on maxDepth.
 */
public class PrintingResponseProjection extends GraphQLResponseProjection {
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public PrintingResponseProjection() {
    }

    public PrintingResponseProjection(PrintingResponseProjection projection) {
        super(projection);
    }

    public PrintingResponseProjection(List<PrintingResponseProjection> projections) {
        super(projections);
    }

    /**
     * Include all available scalar fields of this object's hierarchy in the output.
     *
     * Can use recursion and include the entire fields tree of this object's hierarchy in the output.
     * The default maxDepth==3 will be used. This may result in a large GraphQL request!
     */
    public PrintingResponseProjection all$() {
        return all$(3);
    }

    /**
     * Include all available fields of this object's hierarchy in the output.
     *
     * Can use recursion and include the entire fields tree of this object's hierarchy in the output.
     * Allows to specify the recursion depth. maxDepth=1 will be enough to include all enums and scalars.
     * Keep attention to the actual depth of the sub-objects trees, with the maxDepth parameter equal to 3 or
     * more the graphQL request may become heavily loaded and huge.
     *
     * @param maxDepth recursion depth
     */
    public PrintingResponseProjection all$(int maxDepth) {
        summary();
        printing();
        publisher();
        // The key joins this class, the child class and the field name, so each nested field keeps
        // its own counter. With the default depth 3, the first call sees 0, raises it to 1 and
        // passes 2 to the child. Further calls on this instance pass 1, 0 and -1, then stop adding
        // publicationYear.
        if (projectionDepthOnFields.getOrDefault("PrintingResponseProjection.PublicationYearResponseProjection.publicationYear", 0) <= maxDepth) {
            projectionDepthOnFields.put("PrintingResponseProjection.PublicationYearResponseProjection.publicationYear", projectionDepthOnFields.getOrDefault("PrintingResponseProjection.PublicationYearResponseProjection.publicationYear", 0) + 1);
            // PublicationYearResponseProjection.all$ ignores its depth argument. The value passed
            // here therefore only decides whether the field appears, not what it selects.
            publicationYear(new PublicationYearResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("PrintingResponseProjection.PublicationYearResponseProjection.publicationYear", 0))
            );
        }
        typename();
        return this;
    }

    public PrintingResponseProjection summary() {
        return summary(null);
    }

    public PrintingResponseProjection summary(String alias) {
        add$(new GraphQLResponseField("summary").alias(alias));
        return this;
    }

    public PrintingResponseProjection printing() {
        return printing(null);
    }

    public PrintingResponseProjection printing(String alias) {
        add$(new GraphQLResponseField("printing").alias(alias));
        return this;
    }

    public PrintingResponseProjection publisher() {
        return publisher(null);
    }

    public PrintingResponseProjection publisher(String alias) {
        add$(new GraphQLResponseField("publisher").alias(alias));
        return this;
    }

    public PrintingResponseProjection publicationYear(
        PublicationYearResponseProjection subProjection) {
        return publicationYear(null, subProjection);
    }

    public PrintingResponseProjection publicationYear(
        String alias,
        PublicationYearResponseProjection subProjection) {
        // GraphQL requires a selection set on object-typed fields, so publicationYear is always
        // added together with a sub-projection.
        add$(new GraphQLResponseField("publicationYear").alias(alias).projection(subProjection));
        return this;
    }

    public PrintingResponseProjection typename() {
        return typename(null);
    }

    public PrintingResponseProjection typename(String alias) {
        add$(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }

    @Override
    public PrintingResponseProjection deepCopy$() {
        return new PrintingResponseProjection(this);
    }
}
