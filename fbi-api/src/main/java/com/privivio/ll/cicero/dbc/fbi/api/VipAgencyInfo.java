/*
 * Holds the pickup agency as a serializable value object. toString renders it as a GraphQL object
 * literal: the nested VipAgency is formatted by GraphQLRequestSerializer.getEntry and left out
 * when null.
 */
package com.privivio.ll.cicero.dbc.fbi.api;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

public class VipAgencyInfo implements Serializable {

    private static final long serialVersionUID = 1L;

    private VipAgency pickupAgency;

    public VipAgencyInfo() {
    }

    public VipAgencyInfo(VipAgency pickupAgency) {
        this.pickupAgency = pickupAgency;
    }

    public VipAgency getPickupAgency() {
        return pickupAgency;
    }

    public void setPickupAgency(VipAgency pickupAgency) {
        this.pickupAgency = pickupAgency;
    }

    @Override
    public String toString() {
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        if (pickupAgency != null) {
            joiner.add("pickupAgency: " + GraphQLRequestSerializer.getEntry(pickupAgency));
        }
        return joiner.toString();
    }

}
