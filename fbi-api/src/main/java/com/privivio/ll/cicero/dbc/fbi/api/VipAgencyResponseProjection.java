/*
 * Builds the selection set for a GraphQL query on an agency record. Each selector wraps one
 * response field name in a GraphQLResponseField with an optional alias, adds it through the
 * inherited add$, and returns this so calls chain. Scalar fields take only an alias. The six
 * object fields (branchName, branchShortName, openingHours, temporarilyClosedReason,
 * illOrderReceiptText, geolocation) also take a sub-projection listing their inner fields. all$
 * selects every field at once and builds those sub-projections itself, using a per-instance
 * counter map to limit how deep nesting goes, while deepCopy$ and the other constructors hand
 * their argument to the base class.
 */
package com.privivio.ll.cicero.dbc.fbi.api;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Each selector returns this rather than a new object, so a chain of calls builds up one instance
 * in place, and all$ also changes the counter map below on every call.
 */
public class VipAgencyResponseProjection extends GraphQLResponseProjection {
    /**
     * Counts how many times all$ on this instance has expanded each nested field. Keys are fixed
     * strings joining this class, the sub-projection class and the field name. The map belongs to
     * the instance alone: its initializer runs for every new object, so a projection made through
     * any constructor or deepCopy$ starts with all counters at zero.
     */
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    /**
     * Empty projection with zeroed depth counters; fields are added afterwards by chaining the
     * selectors or by all$.
     */
    public VipAgencyResponseProjection() {
    }

    /**
     * Passes base to the base-class constructor. Only inherited state goes through that call,
     * because this class's counter map is always a new empty one regardless of what base held.
     */
    public VipAgencyResponseProjection(VipAgencyResponseProjection base) {
        super(base);
    }

    /**
     * Hands a list of child projections to the base-class constructor; as with the copy
     * constructor, the depth counters start new and empty.
     */
    public VipAgencyResponseProjection(List<VipAgencyResponseProjection> children) {
        super(children);
    }

    /**
     * Default entry point for selecting everything, with a nesting budget of 3. On a fresh
     * instance each object field's counter goes from 0 to 1, and its sub-projection is filled by
     * all$(3 - 1), that is all$(2).
     */
    public VipAgencyResponseProjection all$() {
        return all$(3);
    }

    /**
     * Selects every field in one fixed order, scalars by plain call and object fields through
     * newly built sub-projections. maxDepth works as a budget: each nested call receives maxDepth
     * minus that field's updated counter, so a fresh instance given 3 hands 2 down. Counters
     * persist in this instance, so calling all$ on it again hands a smaller budget down and, once
     * a counter passes maxDepth, drops that field.
     */
    public VipAgencyResponseProjection all$(int maxDepth) {
        agencyName();
        agencyId();
        agencyType();
        agencyEmail();
        agencyPhone();
        agencyFax();
        agencyCvrNumber();
        agencyPNumber();
        agencyEanNumber();
        branchId();
        branchType();
        // Guard for branchName, which is expanded only while its counter is at most maxDepth. With
        // maxDepth 3 and repeated calls on the same instance, the counter reads 0, 1, 2 and 3 and
        // passes, handing down 2, 1, 0 and -1. At the fifth call it reads 4, and branchName is
        // left out entirely, not even added without a sub-projection.
        if (projectionDepthOnFields.getOrDefault("VipAgencyResponseProjection.VipLanguageTypeAttributeResponseProjection.branchName", 0) <= maxDepth) {
            // The counter must be raised before the nested call below reads it, because the budget
            // handed down is computed from the new value. Swapping the two steps would hand down
            // one more level, for example all$(3) instead of all$(2) on a fresh instance.
            projectionDepthOnFields.put("VipAgencyResponseProjection.VipLanguageTypeAttributeResponseProjection.branchName", projectionDepthOnFields.getOrDefault("VipAgencyResponseProjection.VipLanguageTypeAttributeResponseProjection.branchName", 0) + 1);
            // A new sub-projection is built on each pass, so the nested object has its own
            // counters and only the budget passed in limits how far it goes.
            branchName(new VipLanguageTypeAttributeResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("VipAgencyResponseProjection.VipLanguageTypeAttributeResponseProjection.branchName", 0)));
        }
        // Same guard as branchName but under its own key, so branchShortName's counter and budget
        // move independently of the other object fields.
        if (projectionDepthOnFields.getOrDefault("VipAgencyResponseProjection.VipLanguageTypeAttributeResponseProjection.branchShortName", 0) <= maxDepth) {
            projectionDepthOnFields.put("VipAgencyResponseProjection.VipLanguageTypeAttributeResponseProjection.branchShortName", projectionDepthOnFields.getOrDefault("VipAgencyResponseProjection.VipLanguageTypeAttributeResponseProjection.branchShortName", 0) + 1);
            branchShortName(new VipLanguageTypeAttributeResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("VipAgencyResponseProjection.VipLanguageTypeAttributeResponseProjection.branchShortName", 0)));
        }
        // Plain scalar fields again; they carry no sub-projection and so need no depth check or
        // counter.
        branchPhone();
        branchEmail();
        branchIllEmail();
        branchIsAgency();
        postalAddress();
        postalCode();
        city();
        isil();
        junction();
        branchPNumber();
        branchCatalogueUrl();
        lookupUrl();
        branchWebsiteUrl();
        serviceDeclarationUrl();
        registrationFormUrl();
        registrationFormUrlText();
        librarydkSupportEmail();
        librarydkSupportPhone();
        agencySubdivision();
        // openingHours is an object field under the same counter-and-budget scheme.
        // openingHoursUrl, added near the end, is a separate scalar and is not affected by this
        // guard.
        if (projectionDepthOnFields.getOrDefault("VipAgencyResponseProjection.VipLanguageTypeAttributeResponseProjection.openingHours", 0) <= maxDepth) {
            projectionDepthOnFields.put("VipAgencyResponseProjection.VipLanguageTypeAttributeResponseProjection.openingHours", projectionDepthOnFields.getOrDefault("VipAgencyResponseProjection.VipLanguageTypeAttributeResponseProjection.openingHours", 0) + 1);
            openingHours(new VipLanguageTypeAttributeResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("VipAgencyResponseProjection.VipLanguageTypeAttributeResponseProjection.openingHours", 0)));
        }
        // temporarilyClosed is selected as a scalar, while its companion temporarilyClosedReason
        // just below is a nested object and goes through the depth guard.
        temporarilyClosed();
        if (projectionDepthOnFields.getOrDefault("VipAgencyResponseProjection.VipLanguageTypeAttributeResponseProjection.temporarilyClosedReason", 0) <= maxDepth) {
            projectionDepthOnFields.put("VipAgencyResponseProjection.VipLanguageTypeAttributeResponseProjection.temporarilyClosedReason", projectionDepthOnFields.getOrDefault("VipAgencyResponseProjection.VipLanguageTypeAttributeResponseProjection.temporarilyClosedReason", 0) + 1);
            temporarilyClosedReason(new VipLanguageTypeAttributeResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("VipAgencyResponseProjection.VipLanguageTypeAttributeResponseProjection.temporarilyClosedReason", 0)));
        }
        // illOrderReceiptText follows the same pattern, with its own key and therefore its own
        // counter.
        if (projectionDepthOnFields.getOrDefault("VipAgencyResponseProjection.VipLanguageTypeAttributeResponseProjection.illOrderReceiptText", 0) <= maxDepth) {
            projectionDepthOnFields.put("VipAgencyResponseProjection.VipLanguageTypeAttributeResponseProjection.illOrderReceiptText", projectionDepthOnFields.getOrDefault("VipAgencyResponseProjection.VipLanguageTypeAttributeResponseProjection.illOrderReceiptText", 0) + 1);
            illOrderReceiptText(new VipLanguageTypeAttributeResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("VipAgencyResponseProjection.VipLanguageTypeAttributeResponseProjection.illOrderReceiptText", 0)));
        }
        pickupAllowed();
        ncipLookupUser();
        ncipRenewOrder();
        ncipCancelOrder();
        ncipUpdateOrder();
        ncipServerAddress();
        ncipPassword();
        dropOffBranch();
        dropOffName();
        lastUpdated();
        isOclcRsLibrary();
        stateAndUniversityLibraryCopyService();
        // geolocation is the only nested field here built from GeolocationResponseProjection
        // rather than VipLanguageTypeAttributeResponseProjection. Its key names that class, so it
        // keeps a separate counter.
        if (projectionDepthOnFields.getOrDefault("VipAgencyResponseProjection.GeolocationResponseProjection.geolocation", 0) <= maxDepth) {
            projectionDepthOnFields.put("VipAgencyResponseProjection.GeolocationResponseProjection.geolocation", projectionDepthOnFields.getOrDefault("VipAgencyResponseProjection.GeolocationResponseProjection.geolocation", 0) + 1);
            geolocation(new GeolocationResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("VipAgencyResponseProjection.GeolocationResponseProjection.geolocation", 0)));
        }
        headOfInstitutionName();
        headOfInstitutionTitle();
        branchServiceTxt();
        nationalDeliveryService();
        willReceiveIll();
        willReceiveIllTxt();
        localisationName();
        interLibraryLoanText();
        routeNumber();
        illServiceTekst();
        openingHoursUrl();
        paymentUrl();
        headOfBranchName();
        headOfBranchTitle();
        // Adds the GraphQL __typename meta-field last, so the response also reports the concrete
        // type name of the returned object.
        typename();
        // Returns this, letting callers chain further selections or pass the finished projection
        // on to a request.
        return this;
    }

    /**
     * No-alias form of a scalar selector: it passes null as the alias, so every field is built
     * along one code path in the two-argument method.
     */
    public VipAgencyResponseProjection agencyName() {
        return agencyName(null);
    }

    /**
     * Every scalar selector has this shape: build a GraphQLResponseField for the schema name,
     * attach the alias, add it through the inherited add$, and return this. The string literal
     * must match the schema field name exactly, because it is the name that goes into the query.
     */
    public VipAgencyResponseProjection agencyName(String alias) {
        GraphQLResponseField field = new GraphQLResponseField("agencyName").alias(alias);
        add$(field);
        return this;
    }

    public VipAgencyResponseProjection agencyId() {
        return agencyId(null);
    }

    public VipAgencyResponseProjection agencyId(String alias) {
        GraphQLResponseField field = new GraphQLResponseField("agencyId").alias(alias);
        add$(field);
        return this;
    }

    public VipAgencyResponseProjection agencyType() {
        return agencyType(null);
    }

    public VipAgencyResponseProjection agencyType(String alias) {
        GraphQLResponseField field = new GraphQLResponseField("agencyType").alias(alias);
        add$(field);
        return this;
    }

    public VipAgencyResponseProjection agencyEmail() {
        return agencyEmail(null);
    }

    public VipAgencyResponseProjection agencyEmail(String alias) {
        GraphQLResponseField field = new GraphQLResponseField("agencyEmail").alias(alias);
        add$(field);
        return this;
    }

    public VipAgencyResponseProjection agencyPhone() {
        return agencyPhone(null);
    }

    public VipAgencyResponseProjection agencyPhone(String alias) {
        GraphQLResponseField field = new GraphQLResponseField("agencyPhone").alias(alias);
        add$(field);
        return this;
    }

    public VipAgencyResponseProjection agencyFax() {
        return agencyFax(null);
    }

    public VipAgencyResponseProjection agencyFax(String alias) {
        GraphQLResponseField field = new GraphQLResponseField("agencyFax").alias(alias);
        add$(field);
        return this;
    }

    public VipAgencyResponseProjection agencyCvrNumber() {
        return agencyCvrNumber(null);
    }

    public VipAgencyResponseProjection agencyCvrNumber(String alias) {
        GraphQLResponseField field = new GraphQLResponseField("agencyCvrNumber").alias(alias);
        add$(field);
        return this;
    }

    public VipAgencyResponseProjection agencyPNumber() {
        return agencyPNumber(null);
    }

    public VipAgencyResponseProjection agencyPNumber(String alias) {
        GraphQLResponseField field = new GraphQLResponseField("agencyPNumber").alias(alias);
        add$(field);
        return this;
    }

    public VipAgencyResponseProjection agencyEanNumber() {
        return agencyEanNumber(null);
    }

    public VipAgencyResponseProjection agencyEanNumber(String alias) {
        GraphQLResponseField field = new GraphQLResponseField("agencyEanNumber").alias(alias);
        add$(field);
        return this;
    }

    public VipAgencyResponseProjection branchId() {
        return branchId(null);
    }

    public VipAgencyResponseProjection branchId(String alias) {
        GraphQLResponseField field = new GraphQLResponseField("branchId").alias(alias);
        add$(field);
        return this;
    }

    public VipAgencyResponseProjection branchType() {
        return branchType(null);
    }

    public VipAgencyResponseProjection branchType(String alias) {
        GraphQLResponseField field = new GraphQLResponseField("branchType").alias(alias);
        add$(field);
        return this;
    }

    /**
     * Object-field selectors require a sub-projection, because a GraphQL object field must be
     * queried with an inner selection of its own fields. This form passes null as the alias.
     */
    public VipAgencyResponseProjection branchName(VipLanguageTypeAttributeResponseProjection subProjection) {
        return branchName(null, subProjection);
    }

    /**
     * Attaches the alias and the sub-projection to the field before adding it. Unlike all$, this
     * path applies no depth check and reads or changes no counter; the caller decides how deep
     * subProjection goes.
     */
    public VipAgencyResponseProjection branchName(String alias, VipLanguageTypeAttributeResponseProjection subProjection) {
        GraphQLResponseField field = new GraphQLResponseField("branchName").alias(alias).projection(subProjection);
        add$(field);
        return this;
    }

    /**
     * Same as branchName but for branchShortName. Both fields take the same sub-projection type,
     * yet all$ tracks them under separate keys.
     */
    public VipAgencyResponseProjection branchShortName(VipLanguageTypeAttributeResponseProjection subProjection) {
        return branchShortName(null, subProjection);
    }

    public VipAgencyResponseProjection branchShortName(String alias, VipLanguageTypeAttributeResponseProjection subProjection) {
        GraphQLResponseField field = new GraphQLResponseField("branchShortName").alias(alias).projection(subProjection);
        add$(field);
        return this;
    }

    public VipAgencyResponseProjection branchPhone() {
        return branchPhone(null);
    }

    public VipAgencyResponseProjection branchPhone(String alias) {
        GraphQLResponseField field = new GraphQLResponseField("branchPhone").alias(alias);
        add$(field);
        return this;
    }

    public VipAgencyResponseProjection branchEmail() {
        return branchEmail(null);
    }

    public VipAgencyResponseProjection branchEmail(String alias) {
        GraphQLResponseField field = new GraphQLResponseField("branchEmail").alias(alias);
        add$(field);
        return this;
    }

    public VipAgencyResponseProjection branchIllEmail() {
        return branchIllEmail(null);
    }

    public VipAgencyResponseProjection branchIllEmail(String alias) {
        GraphQLResponseField field = new GraphQLResponseField("branchIllEmail").alias(alias);
        add$(field);
        return this;
    }

    public VipAgencyResponseProjection branchIsAgency() {
        return branchIsAgency(null);
    }

    public VipAgencyResponseProjection branchIsAgency(String alias) {
        GraphQLResponseField field = new GraphQLResponseField("branchIsAgency").alias(alias);
        add$(field);
        return this;
    }

    public VipAgencyResponseProjection postalAddress() {
        return postalAddress(null);
    }

    public VipAgencyResponseProjection postalAddress(String alias) {
        GraphQLResponseField field = new GraphQLResponseField("postalAddress").alias(alias);
        add$(field);
        return this;
    }

    public VipAgencyResponseProjection postalCode() {
        return postalCode(null);
    }

    public VipAgencyResponseProjection postalCode(String alias) {
        GraphQLResponseField field = new GraphQLResponseField("postalCode").alias(alias);
        add$(field);
        return this;
    }

    public VipAgencyResponseProjection city() {
        return city(null);
    }

    public VipAgencyResponseProjection city(String alias) {
        GraphQLResponseField field = new GraphQLResponseField("city").alias(alias);
        add$(field);
        return this;
    }

    public VipAgencyResponseProjection isil() {
        return isil(null);
    }

    public VipAgencyResponseProjection isil(String alias) {
        GraphQLResponseField field = new GraphQLResponseField("isil").alias(alias);
        add$(field);
        return this;
    }

    public VipAgencyResponseProjection junction() {
        return junction(null);
    }

    public VipAgencyResponseProjection junction(String alias) {
        GraphQLResponseField field = new GraphQLResponseField("junction").alias(alias);
        add$(field);
        return this;
    }

    public VipAgencyResponseProjection branchPNumber() {
        return branchPNumber(null);
    }

    public VipAgencyResponseProjection branchPNumber(String alias) {
        GraphQLResponseField field = new GraphQLResponseField("branchPNumber").alias(alias);
        add$(field);
        return this;
    }

    public VipAgencyResponseProjection branchCatalogueUrl() {
        return branchCatalogueUrl(null);
    }

    public VipAgencyResponseProjection branchCatalogueUrl(String alias) {
        GraphQLResponseField field = new GraphQLResponseField("branchCatalogueUrl").alias(alias);
        add$(field);
        return this;
    }

    public VipAgencyResponseProjection lookupUrl() {
        return lookupUrl(null);
    }

    public VipAgencyResponseProjection lookupUrl(String alias) {
        GraphQLResponseField field = new GraphQLResponseField("lookupUrl").alias(alias);
        add$(field);
        return this;
    }

    public VipAgencyResponseProjection branchWebsiteUrl() {
        return branchWebsiteUrl(null);
    }

    public VipAgencyResponseProjection branchWebsiteUrl(String alias) {
        GraphQLResponseField field = new GraphQLResponseField("branchWebsiteUrl").alias(alias);
        add$(field);
        return this;
    }

    public VipAgencyResponseProjection serviceDeclarationUrl() {
        return serviceDeclarationUrl(null);
    }

    public VipAgencyResponseProjection serviceDeclarationUrl(String alias) {
        GraphQLResponseField field = new GraphQLResponseField("serviceDeclarationUrl").alias(alias);
        add$(field);
        return this;
    }

    public VipAgencyResponseProjection registrationFormUrl() {
        return registrationFormUrl(null);
    }

    public VipAgencyResponseProjection registrationFormUrl(String alias) {
        GraphQLResponseField field = new GraphQLResponseField("registrationFormUrl").alias(alias);
        add$(field);
        return this;
    }

    public VipAgencyResponseProjection registrationFormUrlText() {
        return registrationFormUrlText(null);
    }

    public VipAgencyResponseProjection registrationFormUrlText(String alias) {
        GraphQLResponseField field = new GraphQLResponseField("registrationFormUrlText").alias(alias);
        add$(field);
        return this;
    }

    public VipAgencyResponseProjection librarydkSupportEmail() {
        return librarydkSupportEmail(null);
    }

    public VipAgencyResponseProjection librarydkSupportEmail(String alias) {
        GraphQLResponseField field = new GraphQLResponseField("librarydkSupportEmail").alias(alias);
        add$(field);
        return this;
    }

    public VipAgencyResponseProjection librarydkSupportPhone() {
        return librarydkSupportPhone(null);
    }

    public VipAgencyResponseProjection librarydkSupportPhone(String alias) {
        GraphQLResponseField field = new GraphQLResponseField("librarydkSupportPhone").alias(alias);
        add$(field);
        return this;
    }

    public VipAgencyResponseProjection agencySubdivision() {
        return agencySubdivision(null);
    }

    public VipAgencyResponseProjection agencySubdivision(String alias) {
        GraphQLResponseField field = new GraphQLResponseField("agencySubdivision").alias(alias);
        add$(field);
        return this;
    }

    /**
     * openingHours takes the same sub-projection type as the two branch name fields, so an inner
     * selection built for one has the right type for the others.
     */
    public VipAgencyResponseProjection openingHours(VipLanguageTypeAttributeResponseProjection subProjection) {
        return openingHours(null, subProjection);
    }

    public VipAgencyResponseProjection openingHours(String alias, VipLanguageTypeAttributeResponseProjection subProjection) {
        GraphQLResponseField field = new GraphQLResponseField("openingHours").alias(alias).projection(subProjection);
        add$(field);
        return this;
    }

    public VipAgencyResponseProjection temporarilyClosed() {
        return temporarilyClosed(null);
    }

    public VipAgencyResponseProjection temporarilyClosed(String alias) {
        GraphQLResponseField field = new GraphQLResponseField("temporarilyClosed").alias(alias);
        add$(field);
        return this;
    }

    /**
     * Behaves like the other one-argument object selectors, delegating with null as the alias.
     */
    public VipAgencyResponseProjection temporarilyClosedReason(
            VipLanguageTypeAttributeResponseProjection subProjection) {
        return temporarilyClosedReason(null, subProjection);
    }

    /**
     * Builds the temporarilyClosedReason field with its alias and sub-projection. Selecting the
     * scalar temporarilyClosed does not add this field, so each must be requested on its own.
     */
    public VipAgencyResponseProjection temporarilyClosedReason(String alias,
            VipLanguageTypeAttributeResponseProjection subProjection) {
        GraphQLResponseField field = new GraphQLResponseField("temporarilyClosedReason").alias(alias).projection(subProjection);
        add$(field);
        return this;
    }

    /**
     * illOrderReceiptText likewise needs a sub-projection. Calling it directly, outside all$,
     * leaves the depth counters untouched.
     */
    public VipAgencyResponseProjection illOrderReceiptText(VipLanguageTypeAttributeResponseProjection subProjection) {
        return illOrderReceiptText(null, subProjection);
    }

    public VipAgencyResponseProjection illOrderReceiptText(String alias, VipLanguageTypeAttributeResponseProjection subProjection) {
        GraphQLResponseField field = new GraphQLResponseField("illOrderReceiptText").alias(alias).projection(subProjection);
        add$(field);
        return this;
    }

    public VipAgencyResponseProjection pickupAllowed() {
        return pickupAllowed(null);
    }

    public VipAgencyResponseProjection pickupAllowed(String alias) {
        GraphQLResponseField field = new GraphQLResponseField("pickupAllowed").alias(alias);
        add$(field);
        return this;
    }

    public VipAgencyResponseProjection ncipLookupUser() {
        return ncipLookupUser(null);
    }

    public VipAgencyResponseProjection ncipLookupUser(String alias) {
        GraphQLResponseField field = new GraphQLResponseField("ncipLookupUser").alias(alias);
        add$(field);
        return this;
    }

    public VipAgencyResponseProjection ncipRenewOrder() {
        return ncipRenewOrder(null);
    }

    public VipAgencyResponseProjection ncipRenewOrder(String alias) {
        GraphQLResponseField field = new GraphQLResponseField("ncipRenewOrder").alias(alias);
        add$(field);
        return this;
    }

    public VipAgencyResponseProjection ncipCancelOrder() {
        return ncipCancelOrder(null);
    }

    public VipAgencyResponseProjection ncipCancelOrder(String alias) {
        GraphQLResponseField field = new GraphQLResponseField("ncipCancelOrder").alias(alias);
        add$(field);
        return this;
    }

    public VipAgencyResponseProjection ncipUpdateOrder() {
        return ncipUpdateOrder(null);
    }

    public VipAgencyResponseProjection ncipUpdateOrder(String alias) {
        GraphQLResponseField field = new GraphQLResponseField("ncipUpdateOrder").alias(alias);
        add$(field);
        return this;
    }

    public VipAgencyResponseProjection ncipServerAddress() {
        return ncipServerAddress(null);
    }

    public VipAgencyResponseProjection ncipServerAddress(String alias) {
        GraphQLResponseField field = new GraphQLResponseField("ncipServerAddress").alias(alias);
        add$(field);
        return this;
    }

    public VipAgencyResponseProjection ncipPassword() {
        return ncipPassword(null);
    }

    public VipAgencyResponseProjection ncipPassword(String alias) {
        GraphQLResponseField field = new GraphQLResponseField("ncipPassword").alias(alias);
        add$(field);
        return this;
    }

    public VipAgencyResponseProjection dropOffBranch() {
        return dropOffBranch(null);
    }

    public VipAgencyResponseProjection dropOffBranch(String alias) {
        GraphQLResponseField field = new GraphQLResponseField("dropOffBranch").alias(alias);
        add$(field);
        return this;
    }

    public VipAgencyResponseProjection dropOffName() {
        return dropOffName(null);
    }

    public VipAgencyResponseProjection dropOffName(String alias) {
        GraphQLResponseField field = new GraphQLResponseField("dropOffName").alias(alias);
        add$(field);
        return this;
    }

    public VipAgencyResponseProjection lastUpdated() {
        return lastUpdated(null);
    }

    public VipAgencyResponseProjection lastUpdated(String alias) {
        GraphQLResponseField field = new GraphQLResponseField("lastUpdated").alias(alias);
        add$(field);
        return this;
    }

    public VipAgencyResponseProjection isOclcRsLibrary() {
        return isOclcRsLibrary(null);
    }

    public VipAgencyResponseProjection isOclcRsLibrary(String alias) {
        GraphQLResponseField field = new GraphQLResponseField("isOclcRsLibrary").alias(alias);
        add$(field);
        return this;
    }

    public VipAgencyResponseProjection stateAndUniversityLibraryCopyService() {
        return stateAndUniversityLibraryCopyService(null);
    }

    public VipAgencyResponseProjection stateAndUniversityLibraryCopyService(String alias) {
        GraphQLResponseField field = new GraphQLResponseField("stateAndUniversityLibraryCopyService").alias(alias);
        add$(field);
        return this;
    }

    /**
     * geolocation needs a GeolocationResponseProjection; it is the one object field here whose
     * inner selection is of a different type from the others.
     */
    public VipAgencyResponseProjection geolocation(GeolocationResponseProjection subProjection) {
        return geolocation(null, subProjection);
    }

    public VipAgencyResponseProjection geolocation(String alias, GeolocationResponseProjection subProjection) {
        GraphQLResponseField field = new GraphQLResponseField("geolocation").alias(alias).projection(subProjection);
        add$(field);
        return this;
    }

    public VipAgencyResponseProjection headOfInstitutionName() {
        return headOfInstitutionName(null);
    }

    public VipAgencyResponseProjection headOfInstitutionName(String alias) {
        GraphQLResponseField field = new GraphQLResponseField("headOfInstitutionName").alias(alias);
        add$(field);
        return this;
    }

    public VipAgencyResponseProjection headOfInstitutionTitle() {
        return headOfInstitutionTitle(null);
    }

    public VipAgencyResponseProjection headOfInstitutionTitle(String alias) {
        GraphQLResponseField field = new GraphQLResponseField("headOfInstitutionTitle").alias(alias);
        add$(field);
        return this;
    }

    public VipAgencyResponseProjection branchServiceTxt() {
        return branchServiceTxt(null);
    }

    public VipAgencyResponseProjection branchServiceTxt(String alias) {
        GraphQLResponseField field = new GraphQLResponseField("branchServiceTxt").alias(alias);
        add$(field);
        return this;
    }

    public VipAgencyResponseProjection nationalDeliveryService() {
        return nationalDeliveryService(null);
    }

    public VipAgencyResponseProjection nationalDeliveryService(String alias) {
        GraphQLResponseField field = new GraphQLResponseField("nationalDeliveryService").alias(alias);
        add$(field);
        return this;
    }

    public VipAgencyResponseProjection willReceiveIll() {
        return willReceiveIll(null);
    }

    public VipAgencyResponseProjection willReceiveIll(String alias) {
        GraphQLResponseField field = new GraphQLResponseField("willReceiveIll").alias(alias);
        add$(field);
        return this;
    }

    public VipAgencyResponseProjection willReceiveIllTxt() {
        return willReceiveIllTxt(null);
    }

    public VipAgencyResponseProjection willReceiveIllTxt(String alias) {
        GraphQLResponseField field = new GraphQLResponseField("willReceiveIllTxt").alias(alias);
        add$(field);
        return this;
    }

    public VipAgencyResponseProjection localisationName() {
        return localisationName(null);
    }

    public VipAgencyResponseProjection localisationName(String alias) {
        GraphQLResponseField field = new GraphQLResponseField("localisationName").alias(alias);
        add$(field);
        return this;
    }

    public VipAgencyResponseProjection interLibraryLoanText() {
        return interLibraryLoanText(null);
    }

    public VipAgencyResponseProjection interLibraryLoanText(String alias) {
        GraphQLResponseField field = new GraphQLResponseField("interLibraryLoanText").alias(alias);
        add$(field);
        return this;
    }

    public VipAgencyResponseProjection routeNumber() {
        return routeNumber(null);
    }

    public VipAgencyResponseProjection routeNumber(String alias) {
        GraphQLResponseField field = new GraphQLResponseField("routeNumber").alias(alias);
        add$(field);
        return this;
    }

    public VipAgencyResponseProjection illServiceTekst() {
        return illServiceTekst(null);
    }

    public VipAgencyResponseProjection illServiceTekst(String alias) {
        GraphQLResponseField field = new GraphQLResponseField("illServiceTekst").alias(alias);
        add$(field);
        return this;
    }

    /**
     * A scalar field, distinct from the nested openingHours object selected earlier; it takes no
     * sub-projection.
     */
    public VipAgencyResponseProjection openingHoursUrl() {
        return openingHoursUrl(null);
    }

    public VipAgencyResponseProjection openingHoursUrl(String alias) {
        GraphQLResponseField field = new GraphQLResponseField("openingHoursUrl").alias(alias);
        add$(field);
        return this;
    }

    public VipAgencyResponseProjection paymentUrl() {
        return paymentUrl(null);
    }

    public VipAgencyResponseProjection paymentUrl(String alias) {
        GraphQLResponseField field = new GraphQLResponseField("paymentUrl").alias(alias);
        add$(field);
        return this;
    }

    public VipAgencyResponseProjection headOfBranchName() {
        return headOfBranchName(null);
    }

    public VipAgencyResponseProjection headOfBranchName(String alias) {
        GraphQLResponseField field = new GraphQLResponseField("headOfBranchName").alias(alias);
        add$(field);
        return this;
    }

    public VipAgencyResponseProjection headOfBranchTitle() {
        return headOfBranchTitle(null);
    }

    public VipAgencyResponseProjection headOfBranchTitle(String alias) {
        GraphQLResponseField field = new GraphQLResponseField("headOfBranchTitle").alias(alias);
        add$(field);
        return this;
    }

    /**
     * Shorthand for the __typename selector below, with null as the alias.
     */
    public VipAgencyResponseProjection typename() {
        return typename(null);
    }

    /**
     * The only selector whose method name and GraphQL field name differ. The query asks for the
     * __typename meta-field, which GraphQL answers with the object's type name; a non-null alias
     * renames it in the response.
     */
    public VipAgencyResponseProjection typename(String alias) {
        GraphQLResponseField field = new GraphQLResponseField("__typename").alias(alias);
        add$(field);
        return this;
    }

    /**
     * Returns a new projection built through the copy constructor. Inherited state is taken from
     * this one, but the copy's depth counters start empty, so all$ called on the copy expands
     * nested fields with the full budget again.
     */
    @Override
    public VipAgencyResponseProjection deepCopy$() {
        return new VipAgencyResponseProjection(this);
    }
}
