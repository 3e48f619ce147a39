/*
 * Builds the field selection for a query result that holds automationParams. all$ selects that
 * nested field, expanded by an AutomationRequesterParamsResponseProjection at a reduced depth, and
 * then __typename. The single-field methods let a caller pick fields one at a time instead. Each
 * selector appends a GraphQLResponseField through add$ and returns this, so calls chain. The
 * per-instance depth map is the only state, and only all$ changes it.
 */
package com.privivio.ll.cicero.dbc.fbi.api;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AutoIllRequesterParamsResponseResponseProjection extends GraphQLResponseProjection {

    /**
     * Counts, for each nested field key, how many times all$ on this instance has expanded that
     * field. all$ subtracts this count from the requested depth before it recurses into the child.
     */
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public AutoIllRequesterParamsResponseResponseProjection() {
    }

    public AutoIllRequesterParamsResponseResponseProjection(AutoIllRequesterParamsResponseResponseProjection fieldProjection) {
        super(fieldProjection);
    }

    public AutoIllRequesterParamsResponseResponseProjection(List<AutoIllRequesterParamsResponseResponseProjection> fieldProjections) {
        super(fieldProjections);
    }

    public AutoIllRequesterParamsResponseResponseProjection all$() {
        return all$(3);
    }

    public AutoIllRequesterParamsResponseResponseProjection all$(int depth) {
        // Trace for all$(): depth is 3 and the count is 0, and 0 <= 3, so the count becomes 1 and
        // the child gets all$(2). A second all$ on the same instance raises the count to 2 and
        // gives the child all$(1). With depth 0 the check 0 <= 0 still passes, and the child
        // receives all$(-1).
        if (projectionDepthOnFields.getOrDefault("AutoIllRequesterParamsResponseResponseProjection.AutomationRequesterParamsResponseProjection.automationParams", 0) <= depth) {
            projectionDepthOnFields.put("AutoIllRequesterParamsResponseResponseProjection.AutomationRequesterParamsResponseProjection.automationParams", projectionDepthOnFields.getOrDefault("AutoIllRequesterParamsResponseResponseProjection.AutomationRequesterParamsResponseProjection.automationParams", 0) + 1);
            this.automationParams(new AutomationRequesterParamsResponseProjection().all$(depth - projectionDepthOnFields.getOrDefault("AutoIllRequesterParamsResponseResponseProjection.AutomationRequesterParamsResponseProjection.automationParams", 0)));
        }

        typename();

        return this;
    }

    public AutoIllRequesterParamsResponseResponseProjection automationParams(AutomationRequesterParamsResponseProjection subProjection) {
        return automationParams(null, subProjection);
    }

    public AutoIllRequesterParamsResponseResponseProjection automationParams(String alias, AutomationRequesterParamsResponseProjection subProjection) {
        // The sub-projection supplies the nested selection under automationParams. When this is
        // reached through the one-argument overload, alias is null.
        GraphQLResponseField field = new GraphQLResponseField("automationParams").alias(alias).projection(subProjection);
        this.add$(field);

        return this;
    }

    public AutoIllRequesterParamsResponseResponseProjection typename() {
        return typename(null);
    }

    public AutoIllRequesterParamsResponseResponseProjection typename(String alias) {
        GraphQLResponseField field = new GraphQLResponseField("__typename").alias(alias);
        this.add$(field);

        return this;
    }

    @Override
    public AutoIllRequesterParamsResponseResponseProjection deepCopy$() {
        // The copy constructor is not given projectionDepthOnFields, so the copy starts with an
        // empty depth map and its all$ counts begin again at zero.
        return new AutoIllRequesterParamsResponseResponseProjection(this);
    }

}
