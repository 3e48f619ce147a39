/*
 * Holds the optional arguments of the agencyInfo field of a vip query: ids, name, address parts,
 * last-updated text, library type and status filters, and whether pickup is allowed. Fluent
 * setters return this so arguments can be chained. toString renders the set arguments as a GraphQL
 * argument list. deepCopy gives a separate instance with the same values.
 */
package com.privivio.ll.cicero.dbc.fbi.api;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLParametrizedInput;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

public class VipResponseAgencyInfoParametrizedInput implements GraphQLParametrizedInput {

    /**
     * Every field is optional. A field left null is left out of the rendered argument list rather
     * than sent as null.
     */
    private String branchId;
    private String agencyName;
    private String agencyId;
    private String agencyAddress;
    private String postalCode;
    private String city;
    private String lastUpdated;
    private VipLibraryTypeEnum libraryType;
    private VipLibraryStatusEnum libraryStatus;
    private Boolean pickupAllowed;

    /**
     * Starts with every argument null, which renders as an empty argument list.
     */
    public VipResponseAgencyInfoParametrizedInput() {
    }

    /**
     * Arguments are positional in field order, so swapping two String arguments, for example
     * agencyId and branchId, compiles but sends the wrong filter.
     */
    public VipResponseAgencyInfoParametrizedInput(String branchId, String agencyName, String agencyId, String agencyAddress, String postalCode, String city, String lastUpdated, VipLibraryTypeEnum libraryType, VipLibraryStatusEnum libraryStatus, Boolean pickupAllowed) {
        this.branchId = branchId;
        this.agencyName = agencyName;
        this.agencyId = agencyId;
        this.agencyAddress = agencyAddress;
        this.postalCode = postalCode;
        this.city = city;
        this.lastUpdated = lastUpdated;
        this.libraryType = libraryType;
        this.libraryStatus = libraryStatus;
        this.pickupAllowed = pickupAllowed;
    }

    /**
     * Each fluent setter overwrites its field and returns this. Passing null removes that argument
     * from the rendered list.
     */
    public VipResponseAgencyInfoParametrizedInput branchId(String branchId) {
        this.branchId = branchId;
        return this;
    }

    public VipResponseAgencyInfoParametrizedInput agencyName(String agencyName) {
        this.agencyName = agencyName;
        return this;
    }

    public VipResponseAgencyInfoParametrizedInput agencyId(String agencyId) {
        this.agencyId = agencyId;
        return this;
    }

    public VipResponseAgencyInfoParametrizedInput agencyAddress(String agencyAddress) {
        this.agencyAddress = agencyAddress;
        return this;
    }

    public VipResponseAgencyInfoParametrizedInput postalCode(String postalCode) {
        this.postalCode = postalCode;
        return this;
    }

    public VipResponseAgencyInfoParametrizedInput city(String city) {
        this.city = city;
        return this;
    }

    public VipResponseAgencyInfoParametrizedInput lastUpdated(String lastUpdated) {
        this.lastUpdated = lastUpdated;
        return this;
    }

    public VipResponseAgencyInfoParametrizedInput libraryType(VipLibraryTypeEnum libraryType) {
        this.libraryType = libraryType;
        return this;
    }

    public VipResponseAgencyInfoParametrizedInput libraryStatus(VipLibraryStatusEnum libraryStatus) {
        this.libraryStatus = libraryStatus;
        return this;
    }

    public VipResponseAgencyInfoParametrizedInput pickupAllowed(Boolean pickupAllowed) {
        this.pickupAllowed = pickupAllowed;
        return this;
    }

    @Override
    public VipResponseAgencyInfoParametrizedInput deepCopy() {
        // Copies the values through the fluent setters. All field types are Strings, enums or
        // Boolean, which are immutable, so the copy and the original can be changed apart without
        // affecting each other.
        VipResponseAgencyInfoParametrizedInput parametrizedInput = new VipResponseAgencyInfoParametrizedInput();
        parametrizedInput.branchId(this.branchId);
        parametrizedInput.agencyName(this.agencyName);
        parametrizedInput.agencyId(this.agencyId);
        parametrizedInput.agencyAddress(this.agencyAddress);
        parametrizedInput.postalCode(this.postalCode);
        parametrizedInput.city(this.city);
        parametrizedInput.lastUpdated(this.lastUpdated);
        parametrizedInput.libraryType(this.libraryType);
        parametrizedInput.libraryStatus(this.libraryStatus);
        parametrizedInput.pickupAllowed(this.pickupAllowed);
        return parametrizedInput;
    }

    @Override
    public String toString() {
        // Uses parentheses so the text can follow a field name as its argument list. Only non-null
        // fields are added, in field order. For example, with just agencyId and libraryType set,
        // the result has the form (agencyId: A, libraryType: T), where A and T are the values
        // rendered by getEntry. With nothing set, the result is ().
        java.util.StringJoiner joiner = new java.util.StringJoiner(", ", "(", ")");
        if (this.branchId != null) {
            joiner.add("branchId: " + GraphQLRequestSerializer.getEntry(this.branchId));
        }
        if (this.agencyName != null) {
            joiner.add("agencyName: " + GraphQLRequestSerializer.getEntry(this.agencyName));
        }
        if (this.agencyId != null) {
            joiner.add("agencyId: " + GraphQLRequestSerializer.getEntry(this.agencyId));
        }
        if (this.agencyAddress != null) {
            joiner.add("agencyAddress: " + GraphQLRequestSerializer.getEntry(this.agencyAddress));
        }
        if (this.postalCode != null) {
            joiner.add("postalCode: " + GraphQLRequestSerializer.getEntry(this.postalCode));
        }
        if (this.city != null) {
            joiner.add("city: " + GraphQLRequestSerializer.getEntry(this.city));
        }
        if (this.lastUpdated != null) {
            joiner.add("lastUpdated: " + GraphQLRequestSerializer.getEntry(this.lastUpdated));
        }
        if (this.libraryType != null) {
            joiner.add("libraryType: " + GraphQLRequestSerializer.getEntry(this.libraryType));
        }
        if (this.libraryStatus != null) {
            joiner.add("libraryStatus: " + GraphQLRequestSerializer.getEntry(this.libraryStatus));
        }
        // pickupAllowed is a Boolean, so null means the filter is not sent, while false is sent as
        // an explicit value.
        if (this.pickupAllowed != null) {
            joiner.add("pickupAllowed: " + GraphQLRequestSerializer.getEntry(this.pickupAllowed));
        }
        return joiner.toString();
    }

}
