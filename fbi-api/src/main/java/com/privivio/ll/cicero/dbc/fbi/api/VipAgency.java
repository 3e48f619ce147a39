/*
 * Holds the data for one agency and its branch as a mutable bean: names, contact data, postal
 * fields, URLs, service flags, NCIP settings and a geolocation, stored as nullable strings,
 * Boolean wrappers, lists or a Geolocation object. Values come in through the all-field
 * constructor, or through the no-argument constructor followed by setters, and go out through the
 * matching getters. No method checks, copies or converts a value on the way. Only agencyId and
 * branchId carry @NotNull, and that takes effect only when a Bean Validation validator is run on
 * an instance. toString walks the fields in declaration order and prints each non-null one through
 * the GraphQL codegen library's request serializer.
 */
package com.privivio.ll.cicero.dbc.fbi.api;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.List;
import java.util.StringJoiner;

import javax.validation.constraints.NotNull;

/**
 * VIP agency containing data about a single agency.
 */
public class VipAgency implements Serializable {

    /**
     * Fixed version id for Java serialization. If it is changed, streams written with the old
     * value fail to deserialize with an InvalidClassException. Serializing an instance also needs
     * every list implementation, list element and the Geolocation object it holds to be
     * serializable at runtime, because the class marks none of its fields transient.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Every field below except agencyId and branchId may be null. A null field reads as "not set":
     * the constructor and setters accept it, getters hand it back unchanged, and toString leaves
     * it out of its output.
     */
    private String agencyName;

    @NotNull
    private String agencyId;

    private String agencyType;

    private String agencyEmail;

    private String agencyPhone;

    private String agencyFax;

    /**
     * Registration-style numbers are kept as text, so nothing here parses them. Leading zeros
     * survive, and there is no numeric range or length check; any string is accepted as given.
     */
    private String agencyCvrNumber;

    private String agencyPNumber;

    private String agencyEanNumber;

    /**
     * Like agencyId, this constraint is enforced only by an external validator. The no-argument
     * constructor leaves it null, so such an instance fails validation until setBranchId supplies
     * a value.
     */
    @NotNull
    private String branchId;

    private String branchType;

    /**
     * Holds VipLanguageTypeAttribute entries rather than a single string. Null and an empty list
     * are different states here: toString omits the first but prints the second.
     */
    private List<VipLanguageTypeAttribute> branchName;

    private List<VipLanguageTypeAttribute> branchShortName;

    private String branchPhone;

    private String branchEmail;

    private String branchIllEmail;

    /**
     * A Boolean wrapper, not a primitive, so it has three states: true, false and null for "not
     * given". Code that unboxes it, for example in an if test, throws NullPointerException when it
     * is null.
     */
    private Boolean branchIsAgency;

    /**
     * The postal fields are three independent strings. No code here keeps them consistent with
     * each other or with the geolocation.
     */
    private String postalAddress;

    private String postalCode;

    private String city;

    private String isil;

    private String junction;

    private String branchPNumber;

    /**
     * The URL fields from here on are plain strings. No URL parsing or scheme check happens, so a
     * malformed value is stored and printed as is.
     */
    private String branchCatalogueUrl;

    private String lookupUrl;

    private String branchWebsiteUrl;

    private String serviceDeclarationUrl;

    private String registrationFormUrl;

    private String registrationFormUrlText;

    private String librarydkSupportEmail;

    private String librarydkSupportPhone;

    /**
     * A list of plain strings, unlike the VipLanguageTypeAttribute lists around it. The list
     * object passed in is the one stored.
     */
    private List<String> agencySubdivision;

    /**
     * Kept as a list of VipLanguageTypeAttribute entries. The separate openingHoursUrl field
     * further down is not tied to it by any code here.
     */
    private List<VipLanguageTypeAttribute> openingHours;

    /**
     * No code ties this flag to temporarilyClosedReason. A reason list may be present while the
     * flag is false or null, and the reverse.
     */
    private Boolean temporarilyClosed;

    private List<VipLanguageTypeAttribute> temporarilyClosedReason;

    private List<VipLanguageTypeAttribute> illOrderReceiptText;

    /**
     * The Boolean fields in this block each default to null, not false, when the no-argument
     * constructor is used. Callers must treat null as a separate case.
     */
    private Boolean pickupAllowed;

    /**
     * The four NCIP flags are independent Booleans. Setting one does not affect the others or the
     * server address field below.
     */
    private Boolean ncipLookupUser;

    private Boolean ncipRenewOrder;

    private Boolean ncipCancelOrder;

    private Boolean ncipUpdateOrder;

    /**
     * Stored as raw text. Nothing here checks it is a usable address, and it is independent of the
     * NCIP flags above.
     */
    private String ncipServerAddress;

    private String ncipPassword;

    private String dropOffBranch;

    private String dropOffName;

    /**
     * A string, not a date type. Its format is whatever the producer sent, and nothing here
     * parses, compares or orders it.
     */
    private String lastUpdated;

    /**
     * Because the field name itself starts with "is" and the type is the Boolean wrapper, the
     * accessors are getIsOclcRsLibrary and setIsOclcRsLibrary. Bean-style tools therefore see the
     * property as isOclcRsLibrary.
     */
    private Boolean isOclcRsLibrary;

    private Boolean stateAndUniversityLibraryCopyService;

    /**
     * A reference to a Geolocation object. It is stored and returned as the same instance, so
     * changes made through the getter's result show up in this object.
     */
    private Geolocation geolocation;

    private String headOfInstitutionName;

    private String headOfInstitutionTitle;

    private String branchServiceTxt;

    /**
     * Like the other flags, a nullable Boolean. Null means "not given" rather than false.
     */
    private Boolean nationalDeliveryService;

    private Boolean willReceiveIll;

    /**
     * Free text stored next to willReceiveIll. No code requires one when the other is set.
     */
    private String willReceiveIllTxt;

    private String localisationName;

    private String interLibraryLoanText;

    private String routeNumber;

    /**
     * Plain text field, kept under its name as spelled. Callers must use the accessor
     * getIllServiceTekst.
     */
    private String illServiceTekst;

    private String openingHoursUrl;

    private String paymentUrl;

    private String headOfBranchName;

    private String headOfBranchTitle;

    public VipAgency() {
    }

    /**
     * Takes all 63 fields positionally in declaration order. Most are Strings or Booleans, so
     * swapping two neighbours of the same type still compiles and silently stores values in the
     * wrong fields. Any field added or removed must be changed here, in the assignments below and
     * in toString.
     */
    public VipAgency(
        String agencyName,
        String agencyId,
        String agencyType,
        String agencyEmail,
        String agencyPhone,
        String agencyFax,
        String agencyCvrNumber,
        String agencyPNumber,
        String agencyEanNumber,
        String branchId,
        String branchType,
        List<VipLanguageTypeAttribute> branchName,
        List<VipLanguageTypeAttribute> branchShortName,
        String branchPhone,
        String branchEmail,
        String branchIllEmail,
        Boolean branchIsAgency,
        String postalAddress,
        String postalCode,
        String city,
        String isil,
        String junction,
        String branchPNumber,
        String branchCatalogueUrl,
        String lookupUrl,
        String branchWebsiteUrl,
        String serviceDeclarationUrl,
        String registrationFormUrl,
        String registrationFormUrlText,
        String librarydkSupportEmail,
        String librarydkSupportPhone,
        List<String> agencySubdivision,
        List<VipLanguageTypeAttribute> openingHours,
        Boolean temporarilyClosed,
        List<VipLanguageTypeAttribute> temporarilyClosedReason,
        List<VipLanguageTypeAttribute> illOrderReceiptText,
        Boolean pickupAllowed,
        Boolean ncipLookupUser,
        Boolean ncipRenewOrder,
        Boolean ncipCancelOrder,
        Boolean ncipUpdateOrder,
        String ncipServerAddress,
        String ncipPassword,
        String dropOffBranch,
        String dropOffName,
        String lastUpdated,
        Boolean isOclcRsLibrary,
        Boolean stateAndUniversityLibraryCopyService,
        Geolocation geolocation,
        String headOfInstitutionName,
        String headOfInstitutionTitle,
        String branchServiceTxt,
        Boolean nationalDeliveryService,
        Boolean willReceiveIll,
        String willReceiveIllTxt,
        String localisationName,
        String interLibraryLoanText,
        String routeNumber,
        String illServiceTekst,
        String openingHoursUrl,
        String paymentUrl,
        String headOfBranchName,
        String headOfBranchTitle
    ) {
        // Each argument is assigned directly, with no null check, trimming or copying. A null
        // agencyId or branchId is accepted here just as in the setters.
        this.agencyName = agencyName;
        this.agencyId = agencyId;
        this.agencyType = agencyType;
        this.agencyEmail = agencyEmail;
        this.agencyPhone = agencyPhone;
        this.agencyFax = agencyFax;
        this.agencyCvrNumber = agencyCvrNumber;
        this.agencyPNumber = agencyPNumber;
        this.agencyEanNumber = agencyEanNumber;
        this.branchId = branchId;
        this.branchType = branchType;
        // The list references are stored as passed. Later changes the caller makes to those lists
        // are visible through this object, and the reverse.
        this.branchName = branchName;
        this.branchShortName = branchShortName;
        this.branchPhone = branchPhone;
        this.branchEmail = branchEmail;
        this.branchIllEmail = branchIllEmail;
        this.branchIsAgency = branchIsAgency;
        this.postalAddress = postalAddress;
        this.postalCode = postalCode;
        this.city = city;
        this.isil = isil;
        this.junction = junction;
        this.branchPNumber = branchPNumber;
        this.branchCatalogueUrl = branchCatalogueUrl;
        this.lookupUrl = lookupUrl;
        this.branchWebsiteUrl = branchWebsiteUrl;
        this.serviceDeclarationUrl = serviceDeclarationUrl;
        this.registrationFormUrl = registrationFormUrl;
        this.registrationFormUrlText = registrationFormUrlText;
        this.librarydkSupportEmail = librarydkSupportEmail;
        this.librarydkSupportPhone = librarydkSupportPhone;
        // Stores the caller's list itself, so adding to it afterwards changes what
        // getAgencySubdivision and toString report.
        this.agencySubdivision = agencySubdivision;
        this.openingHours = openingHours;
        this.temporarilyClosed = temporarilyClosed;
        this.temporarilyClosedReason = temporarilyClosedReason;
        this.illOrderReceiptText = illOrderReceiptText;
        this.pickupAllowed = pickupAllowed;
        this.ncipLookupUser = ncipLookupUser;
        this.ncipRenewOrder = ncipRenewOrder;
        this.ncipCancelOrder = ncipCancelOrder;
        this.ncipUpdateOrder = ncipUpdateOrder;
        this.ncipServerAddress = ncipServerAddress;
        this.ncipPassword = ncipPassword;
        this.dropOffBranch = dropOffBranch;
        this.dropOffName = dropOffName;
        this.lastUpdated = lastUpdated;
        this.isOclcRsLibrary = isOclcRsLibrary;
        this.stateAndUniversityLibraryCopyService = stateAndUniversityLibraryCopyService;
        // Assigned by reference like the lists. The same Geolocation instance may be shared with
        // the caller.
        this.geolocation = geolocation;
        this.headOfInstitutionName = headOfInstitutionName;
        this.headOfInstitutionTitle = headOfInstitutionTitle;
        this.branchServiceTxt = branchServiceTxt;
        this.nationalDeliveryService = nationalDeliveryService;
        this.willReceiveIll = willReceiveIll;
        this.willReceiveIllTxt = willReceiveIllTxt;
        this.localisationName = localisationName;
        this.interLibraryLoanText = interLibraryLoanText;
        this.routeNumber = routeNumber;
        this.illServiceTekst = illServiceTekst;
        this.openingHoursUrl = openingHoursUrl;
        this.paymentUrl = paymentUrl;
        this.headOfBranchName = headOfBranchName;
        this.headOfBranchTitle = headOfBranchTitle;
    }

    public String getAgencyName() {
        return this.agencyName;
    }

    public void setAgencyName(String agencyName) {
        this.agencyName = agencyName;
    }

    public String getAgencyId() {
        return this.agencyId;
    }

    /**
     * Performs no validation. Passing null is allowed here and is only reported if a validator
     * later checks the instance.
     */
    public void setAgencyId(String agencyId) {
        this.agencyId = agencyId;
    }

    public String getAgencyType() {
        return this.agencyType;
    }

    public void setAgencyType(String agencyType) {
        this.agencyType = agencyType;
    }

    public String getAgencyEmail() {
        return this.agencyEmail;
    }

    public void setAgencyEmail(String agencyEmail) {
        this.agencyEmail = agencyEmail;
    }

    public String getAgencyPhone() {
        return this.agencyPhone;
    }

    public void setAgencyPhone(String agencyPhone) {
        this.agencyPhone = agencyPhone;
    }

    public String getAgencyFax() {
        return this.agencyFax;
    }

    public void setAgencyFax(String agencyFax) {
        this.agencyFax = agencyFax;
    }

    public String getAgencyCvrNumber() {
        return this.agencyCvrNumber;
    }

    public void setAgencyCvrNumber(String agencyCvrNumber) {
        this.agencyCvrNumber = agencyCvrNumber;
    }

    public String getAgencyPNumber() {
        return this.agencyPNumber;
    }

    public void setAgencyPNumber(String agencyPNumber) {
        this.agencyPNumber = agencyPNumber;
    }

    public String getAgencyEanNumber() {
        return this.agencyEanNumber;
    }

    public void setAgencyEanNumber(String agencyEanNumber) {
        this.agencyEanNumber = agencyEanNumber;
    }

    public String getBranchId() {
        return this.branchId;
    }

    /**
     * Same as setAgencyId: no check is made, so null is stored and only an external validator
     * flags it.
     */
    public void setBranchId(String branchId) {
        this.branchId = branchId;
    }

    public String getBranchType() {
        return this.branchType;
    }

    public void setBranchType(String branchType) {
        this.branchType = branchType;
    }

    /**
     * Returns the stored list itself, not a copy. Adding or removing entries through the result
     * changes this object's state and its toString output.
     */
    public List<VipLanguageTypeAttribute> getBranchName() {
        return this.branchName;
    }

    /**
     * Replaces the reference. The previous list is no longer held, and the new one is not copied.
     */
    public void setBranchName(List<VipLanguageTypeAttribute> branchName) {
        this.branchName = branchName;
    }

    public List<VipLanguageTypeAttribute> getBranchShortName() {
        return this.branchShortName;
    }

    public void setBranchShortName(List<VipLanguageTypeAttribute> branchShortName) {
        this.branchShortName = branchShortName;
    }

    public String getBranchPhone() {
        return this.branchPhone;
    }

    public void setBranchPhone(String branchPhone) {
        this.branchPhone = branchPhone;
    }

    public String getBranchEmail() {
        return this.branchEmail;
    }

    public void setBranchEmail(String branchEmail) {
        this.branchEmail = branchEmail;
    }

    public String getBranchIllEmail() {
        return this.branchIllEmail;
    }

    public void setBranchIllEmail(String branchIllEmail) {
        this.branchIllEmail = branchIllEmail;
    }

    /**
     * May return null. Unboxing the result directly, as in if (getBranchIsAgency()), throws
     * NullPointerException in that case.
     */
    public Boolean getBranchIsAgency() {
        return this.branchIsAgency;
    }

    public void setBranchIsAgency(Boolean branchIsAgency) {
        this.branchIsAgency = branchIsAgency;
    }

    public String getPostalAddress() {
        return this.postalAddress;
    }

    public void setPostalAddress(String postalAddress) {
        this.postalAddress = postalAddress;
    }

    public String getPostalCode() {
        return this.postalCode;
    }

    public void setPostalCode(String postalCode) {
        this.postalCode = postalCode;
    }

    public String getCity() {
        return this.city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getIsil() {
        return this.isil;
    }

    public void setIsil(String isil) {
        this.isil = isil;
    }

    public String getJunction() {
        return this.junction;
    }

    public void setJunction(String junction) {
        this.junction = junction;
    }

    public String getBranchPNumber() {
        return this.branchPNumber;
    }

    public void setBranchPNumber(String branchPNumber) {
        this.branchPNumber = branchPNumber;
    }

    public String getBranchCatalogueUrl() {
        return this.branchCatalogueUrl;
    }

    public void setBranchCatalogueUrl(String branchCatalogueUrl) {
        this.branchCatalogueUrl = branchCatalogueUrl;
    }

    public String getLookupUrl() {
        return this.lookupUrl;
    }

    public void setLookupUrl(String lookupUrl) {
        this.lookupUrl = lookupUrl;
    }

    public String getBranchWebsiteUrl() {
        return this.branchWebsiteUrl;
    }

    public void setBranchWebsiteUrl(String branchWebsiteUrl) {
        this.branchWebsiteUrl = branchWebsiteUrl;
    }

    public String getServiceDeclarationUrl() {
        return this.serviceDeclarationUrl;
    }

    public void setServiceDeclarationUrl(String serviceDeclarationUrl) {
        this.serviceDeclarationUrl = serviceDeclarationUrl;
    }

    public String getRegistrationFormUrl() {
        return this.registrationFormUrl;
    }

    public void setRegistrationFormUrl(String registrationFormUrl) {
        this.registrationFormUrl = registrationFormUrl;
    }

    public String getRegistrationFormUrlText() {
        return this.registrationFormUrlText;
    }

    public void setRegistrationFormUrlText(String registrationFormUrlText) {
        this.registrationFormUrlText = registrationFormUrlText;
    }

    public String getLibrarydkSupportEmail() {
        return this.librarydkSupportEmail;
    }

    public void setLibrarydkSupportEmail(String librarydkSupportEmail) {
        this.librarydkSupportEmail = librarydkSupportEmail;
    }

    public String getLibrarydkSupportPhone() {
        return this.librarydkSupportPhone;
    }

    public void setLibrarydkSupportPhone(String librarydkSupportPhone) {
        this.librarydkSupportPhone = librarydkSupportPhone;
    }

    /**
     * Returns the live list, or null when none was set. An empty list comes back as empty, not
     * null.
     */
    public List<String> getAgencySubdivision() {
        return this.agencySubdivision;
    }

    public void setAgencySubdivision(List<String> agencySubdivision) {
        this.agencySubdivision = agencySubdivision;
    }

    public List<VipLanguageTypeAttribute> getOpeningHours() {
        return this.openingHours;
    }

    public void setOpeningHours(List<VipLanguageTypeAttribute> openingHours) {
        this.openingHours = openingHours;
    }

    /**
     * Nullable Boolean. Callers wanting a default should compare with Boolean.TRUE.equals rather
     * than unboxing.
     */
    public Boolean getTemporarilyClosed() {
        return this.temporarilyClosed;
    }

    /**
     * Changing the flag leaves temporarilyClosedReason untouched. Callers that clear the flag must
     * clear the reason themselves if they want both to agree.
     */
    public void setTemporarilyClosed(Boolean temporarilyClosed) {
        this.temporarilyClosed = temporarilyClosed;
    }

    public List<VipLanguageTypeAttribute> getTemporarilyClosedReason() {
        return this.temporarilyClosedReason;
    }

    public void setTemporarilyClosedReason(List<VipLanguageTypeAttribute> temporarilyClosedReason) {
        this.temporarilyClosedReason = temporarilyClosedReason;
    }

    public List<VipLanguageTypeAttribute> getIllOrderReceiptText() {
        return this.illOrderReceiptText;
    }

    public void setIllOrderReceiptText(List<VipLanguageTypeAttribute> illOrderReceiptText) {
        this.illOrderReceiptText = illOrderReceiptText;
    }

    public Boolean getPickupAllowed() {
        return this.pickupAllowed;
    }

    public void setPickupAllowed(Boolean pickupAllowed) {
        this.pickupAllowed = pickupAllowed;
    }

    public Boolean getNcipLookupUser() {
        return this.ncipLookupUser;
    }

    public void setNcipLookupUser(Boolean ncipLookupUser) {
        this.ncipLookupUser = ncipLookupUser;
    }

    public Boolean getNcipRenewOrder() {
        return this.ncipRenewOrder;
    }

    public void setNcipRenewOrder(Boolean ncipRenewOrder) {
        this.ncipRenewOrder = ncipRenewOrder;
    }

    public Boolean getNcipCancelOrder() {
        return this.ncipCancelOrder;
    }

    public void setNcipCancelOrder(Boolean ncipCancelOrder) {
        this.ncipCancelOrder = ncipCancelOrder;
    }

    public Boolean getNcipUpdateOrder() {
        return this.ncipUpdateOrder;
    }

    public void setNcipUpdateOrder(Boolean ncipUpdateOrder) {
        this.ncipUpdateOrder = ncipUpdateOrder;
    }

    public String getNcipServerAddress() {
        return this.ncipServerAddress;
    }

    public void setNcipServerAddress(String ncipServerAddress) {
        this.ncipServerAddress = ncipServerAddress;
    }

    public String getNcipPassword() {
        return this.ncipPassword;
    }

    public void setNcipPassword(String ncipPassword) {
        this.ncipPassword = ncipPassword;
    }

    public String getDropOffBranch() {
        return this.dropOffBranch;
    }

    public void setDropOffBranch(String dropOffBranch) {
        this.dropOffBranch = dropOffBranch;
    }

    public String getDropOffName() {
        return this.dropOffName;
    }

    public void setDropOffName(String dropOffName) {
        this.dropOffName = dropOffName;
    }

    /**
     * Returns the stored text unchanged. Any date handling belongs to the caller, since the value
     * is never parsed here.
     */
    public String getLastUpdated() {
        return this.lastUpdated;
    }

    public void setLastUpdated(String lastUpdated) {
        this.lastUpdated = lastUpdated;
    }

    /**
     * Uses the get prefix because the return type is the Boolean wrapper. Like the other Boolean
     * getters it may return null.
     */
    public Boolean getIsOclcRsLibrary() {
        return this.isOclcRsLibrary;
    }

    public void setIsOclcRsLibrary(Boolean isOclcRsLibrary) {
        this.isOclcRsLibrary = isOclcRsLibrary;
    }

    public Boolean getStateAndUniversityLibraryCopyService() {
        return this.stateAndUniversityLibraryCopyService;
    }

    public void setStateAndUniversityLibraryCopyService(Boolean stateAndUniversityLibraryCopyService) {
        this.stateAndUniversityLibraryCopyService = stateAndUniversityLibraryCopyService;
    }

    /**
     * Returns the held Geolocation instance or null. Changes made to the returned object change
     * this object too.
     */
    public Geolocation getGeolocation() {
        return this.geolocation;
    }

    public void setGeolocation(Geolocation geolocation) {
        this.geolocation = geolocation;
    }

    public String getHeadOfInstitutionName() {
        return this.headOfInstitutionName;
    }

    public void setHeadOfInstitutionName(String headOfInstitutionName) {
        this.headOfInstitutionName = headOfInstitutionName;
    }

    public String getHeadOfInstitutionTitle() {
        return this.headOfInstitutionTitle;
    }

    public void setHeadOfInstitutionTitle(String headOfInstitutionTitle) {
        this.headOfInstitutionTitle = headOfInstitutionTitle;
    }

    public String getBranchServiceTxt() {
        return this.branchServiceTxt;
    }

    public void setBranchServiceTxt(String branchServiceTxt) {
        this.branchServiceTxt = branchServiceTxt;
    }

    public Boolean getNationalDeliveryService() {
        return this.nationalDeliveryService;
    }

    public void setNationalDeliveryService(Boolean nationalDeliveryService) {
        this.nationalDeliveryService = nationalDeliveryService;
    }

    /**
     * Returns null when the flag was never given, so callers must handle three cases, not two.
     */
    public Boolean getWillReceiveIll() {
        return this.willReceiveIll;
    }

    public void setWillReceiveIll(Boolean willReceiveIll) {
        this.willReceiveIll = willReceiveIll;
    }

    public String getWillReceiveIllTxt() {
        return this.willReceiveIllTxt;
    }

    public void setWillReceiveIllTxt(String willReceiveIllTxt) {
        this.willReceiveIllTxt = willReceiveIllTxt;
    }

    public String getLocalisationName() {
        return this.localisationName;
    }

    public void setLocalisationName(String localisationName) {
        this.localisationName = localisationName;
    }

    public String getInterLibraryLoanText() {
        return this.interLibraryLoanText;
    }

    public void setInterLibraryLoanText(String interLibraryLoanText) {
        this.interLibraryLoanText = interLibraryLoanText;
    }

    public String getRouteNumber() {
        return this.routeNumber;
    }

    public void setRouteNumber(String routeNumber) {
        this.routeNumber = routeNumber;
    }

    public String getIllServiceTekst() {
        return this.illServiceTekst;
    }

    /**
     * Stores the text as given. toString prints it under the key illServiceTekst.
     */
    public void setIllServiceTekst(String illServiceTekst) {
        this.illServiceTekst = illServiceTekst;
    }

    public String getOpeningHoursUrl() {
        return this.openingHoursUrl;
    }

    public void setOpeningHoursUrl(String openingHoursUrl) {
        this.openingHoursUrl = openingHoursUrl;
    }

    public String getPaymentUrl() {
        return this.paymentUrl;
    }

    public void setPaymentUrl(String paymentUrl) {
        this.paymentUrl = paymentUrl;
    }

    public String getHeadOfBranchName() {
        return this.headOfBranchName;
    }

    public void setHeadOfBranchName(String headOfBranchName) {
        this.headOfBranchName = headOfBranchName;
    }

    public String getHeadOfBranchTitle() {
        return this.headOfBranchTitle;
    }

    public void setHeadOfBranchTitle(String headOfBranchTitle) {
        this.headOfBranchTitle = headOfBranchTitle;
    }

    /**
     * Builds a one-line text of the form { key: value, key: value }, with keys written bare. Only
     * non-null fields appear, in the fixed order of the if-blocks below rather than any reflective
     * order. Each value is formatted by GraphQLRequestSerializer.getEntry, so its text depends on
     * that library's handling of the value's type.
     */
    @Override
    public String toString() {
        // Delimiter ", " goes between entries, prefix "{ " and suffix " }" around them. For
        // example, with only agencyId and branchId set the result is "{ agencyId: E1, branchId: E2
        // }", where E1 and E2 are the serializer's entries for the two values.
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        // Every field is guarded the same way. Only null is skipped, so an empty string or empty
        // list is still printed.
        if (null != this.agencyName) {
            joiner.add("agencyName: " + GraphQLRequestSerializer.getEntry(this.agencyName));
        }
        if (null != this.agencyId) {
            joiner.add("agencyId: " + GraphQLRequestSerializer.getEntry(this.agencyId));
        }
        if (null != this.agencyType) {
            joiner.add("agencyType: " + GraphQLRequestSerializer.getEntry(this.agencyType));
        }
        if (null != this.agencyEmail) {
            joiner.add("agencyEmail: " + GraphQLRequestSerializer.getEntry(this.agencyEmail));
        }
        if (null != this.agencyPhone) {
            joiner.add("agencyPhone: " + GraphQLRequestSerializer.getEntry(this.agencyPhone));
        }
        if (null != this.agencyFax) {
            joiner.add("agencyFax: " + GraphQLRequestSerializer.getEntry(this.agencyFax));
        }
        if (null != this.agencyCvrNumber) {
            joiner.add("agencyCvrNumber: " + GraphQLRequestSerializer.getEntry(this.agencyCvrNumber));
        }
        if (null != this.agencyPNumber) {
            joiner.add("agencyPNumber: " + GraphQLRequestSerializer.getEntry(this.agencyPNumber));
        }
        if (null != this.agencyEanNumber) {
            joiner.add("agencyEanNumber: " + GraphQLRequestSerializer.getEntry(this.agencyEanNumber));
        }
        // Included only when non-null even though the field is @NotNull. The output of an
        // unvalidated instance may therefore lack branchId or agencyId.
        if (null != this.branchId) {
            joiner.add("branchId: " + GraphQLRequestSerializer.getEntry(this.branchId));
        }
        if (null != this.branchType) {
            joiner.add("branchType: " + GraphQLRequestSerializer.getEntry(this.branchType));
        }
        // List fields are passed whole to getEntry, which formats the collection and its elements.
        // An empty list is non-null, so the branchName key still appears.
        if (null != this.branchName) {
            joiner.add("branchName: " + GraphQLRequestSerializer.getEntry(this.branchName));
        }
        if (null != this.branchShortName) {
            joiner.add("branchShortName: " + GraphQLRequestSerializer.getEntry(this.branchShortName));
        }
        if (null != this.branchPhone) {
            joiner.add("branchPhone: " + GraphQLRequestSerializer.getEntry(this.branchPhone));
        }
        if (null != this.branchEmail) {
            joiner.add("branchEmail: " + GraphQLRequestSerializer.getEntry(this.branchEmail));
        }
        if (null != this.branchIllEmail) {
            joiner.add("branchIllEmail: " + GraphQLRequestSerializer.getEntry(this.branchIllEmail));
        }
        // Boolean fields are printed only when set. A null flag leaves no key at all, so the
        // output does not tell "false" and "absent" apart from a missing key.
        if (null != this.branchIsAgency) {
            joiner.add("branchIsAgency: " + GraphQLRequestSerializer.getEntry(this.branchIsAgency));
        }
        if (null != this.postalAddress) {
            joiner.add("postalAddress: " + GraphQLRequestSerializer.getEntry(this.postalAddress));
        }
        if (null != this.postalCode) {
            joiner.add("postalCode: " + GraphQLRequestSerializer.getEntry(this.postalCode));
        }
        if (null != this.city) {
            joiner.add("city: " + GraphQLRequestSerializer.getEntry(this.city));
        }
        if (null != this.isil) {
            joiner.add("isil: " + GraphQLRequestSerializer.getEntry(this.isil));
        }
        if (null != this.junction) {
            joiner.add("junction: " + GraphQLRequestSerializer.getEntry(this.junction));
        }
        if (null != this.branchPNumber) {
            joiner.add("branchPNumber: " + GraphQLRequestSerializer.getEntry(this.branchPNumber));
        }
        if (null != this.branchCatalogueUrl) {
            joiner.add("branchCatalogueUrl: " + GraphQLRequestSerializer.getEntry(this.branchCatalogueUrl));
        }
        if (null != this.lookupUrl) {
            joiner.add("lookupUrl: " + GraphQLRequestSerializer.getEntry(this.lookupUrl));
        }
        if (null != this.branchWebsiteUrl) {
            joiner.add("branchWebsiteUrl: " + GraphQLRequestSerializer.getEntry(this.branchWebsiteUrl));
        }
        if (null != this.serviceDeclarationUrl) {
            joiner.add("serviceDeclarationUrl: " + GraphQLRequestSerializer.getEntry(this.serviceDeclarationUrl));
        }
        if (null != this.registrationFormUrl) {
            joiner.add("registrationFormUrl: " + GraphQLRequestSerializer.getEntry(this.registrationFormUrl));
        }
        if (null != this.registrationFormUrlText) {
            joiner.add("registrationFormUrlText: " + GraphQLRequestSerializer.getEntry(this.registrationFormUrlText));
        }
        if (null != this.librarydkSupportEmail) {
            joiner.add("librarydkSupportEmail: " + GraphQLRequestSerializer.getEntry(this.librarydkSupportEmail));
        }
        if (null != this.librarydkSupportPhone) {
            joiner.add("librarydkSupportPhone: " + GraphQLRequestSerializer.getEntry(this.librarydkSupportPhone));
        }
        // The list of strings goes through the same getEntry path as the VipLanguageTypeAttribute
        // lists.
        if (null != this.agencySubdivision) {
            joiner.add("agencySubdivision: " + GraphQLRequestSerializer.getEntry(this.agencySubdivision));
        }
        if (null != this.openingHours) {
            joiner.add("openingHours: " + GraphQLRequestSerializer.getEntry(this.openingHours));
        }
        if (null != this.temporarilyClosed) {
            joiner.add("temporarilyClosed: " + GraphQLRequestSerializer.getEntry(this.temporarilyClosed));
        }
        if (null != this.temporarilyClosedReason) {
            joiner.add("temporarilyClosedReason: " + GraphQLRequestSerializer.getEntry(this.temporarilyClosedReason));
        }
        if (null != this.illOrderReceiptText) {
            joiner.add("illOrderReceiptText: " + GraphQLRequestSerializer.getEntry(this.illOrderReceiptText));
        }
        if (null != this.pickupAllowed) {
            joiner.add("pickupAllowed: " + GraphQLRequestSerializer.getEntry(this.pickupAllowed));
        }
        if (null != this.ncipLookupUser) {
            joiner.add("ncipLookupUser: " + GraphQLRequestSerializer.getEntry(this.ncipLookupUser));
        }
        if (null != this.ncipRenewOrder) {
            joiner.add("ncipRenewOrder: " + GraphQLRequestSerializer.getEntry(this.ncipRenewOrder));
        }
        if (null != this.ncipCancelOrder) {
            joiner.add("ncipCancelOrder: " + GraphQLRequestSerializer.getEntry(this.ncipCancelOrder));
        }
        if (null != this.ncipUpdateOrder) {
            joiner.add("ncipUpdateOrder: " + GraphQLRequestSerializer.getEntry(this.ncipUpdateOrder));
        }
        if (null != this.ncipServerAddress) {
            joiner.add("ncipServerAddress: " + GraphQLRequestSerializer.getEntry(this.ncipServerAddress));
        }
        if (null != this.ncipPassword) {
            joiner.add("ncipPassword: " + GraphQLRequestSerializer.getEntry(this.ncipPassword));
        }
        if (null != this.dropOffBranch) {
            joiner.add("dropOffBranch: " + GraphQLRequestSerializer.getEntry(this.dropOffBranch));
        }
        if (null != this.dropOffName) {
            joiner.add("dropOffName: " + GraphQLRequestSerializer.getEntry(this.dropOffName));
        }
        if (null != this.lastUpdated) {
            joiner.add("lastUpdated: " + GraphQLRequestSerializer.getEntry(this.lastUpdated));
        }
        if (null != this.isOclcRsLibrary) {
            joiner.add("isOclcRsLibrary: " + GraphQLRequestSerializer.getEntry(this.isOclcRsLibrary));
        }
        if (null != this.stateAndUniversityLibraryCopyService) {
            joiner.add("stateAndUniversityLibraryCopyService: " + GraphQLRequestSerializer.getEntry(this.stateAndUniversityLibraryCopyService));
        }
        // The Geolocation object is handed to getEntry as is. How it is rendered depends on what
        // the library does with an object of that type.
        if (null != this.geolocation) {
            joiner.add("geolocation: " + GraphQLRequestSerializer.getEntry(this.geolocation));
        }
        if (null != this.headOfInstitutionName) {
            joiner.add("headOfInstitutionName: " + GraphQLRequestSerializer.getEntry(this.headOfInstitutionName));
        }
        if (null != this.headOfInstitutionTitle) {
            joiner.add("headOfInstitutionTitle: " + GraphQLRequestSerializer.getEntry(this.headOfInstitutionTitle));
        }
        if (null != this.branchServiceTxt) {
            joiner.add("branchServiceTxt: " + GraphQLRequestSerializer.getEntry(this.branchServiceTxt));
        }
        if (null != this.nationalDeliveryService) {
            joiner.add("nationalDeliveryService: " + GraphQLRequestSerializer.getEntry(this.nationalDeliveryService));
        }
        if (null != this.willReceiveIll) {
            joiner.add("willReceiveIll: " + GraphQLRequestSerializer.getEntry(this.willReceiveIll));
        }
        if (null != this.willReceiveIllTxt) {
            joiner.add("willReceiveIllTxt: " + GraphQLRequestSerializer.getEntry(this.willReceiveIllTxt));
        }
        if (null != this.localisationName) {
            joiner.add("localisationName: " + GraphQLRequestSerializer.getEntry(this.localisationName));
        }
        if (null != this.interLibraryLoanText) {
            joiner.add("interLibraryLoanText: " + GraphQLRequestSerializer.getEntry(this.interLibraryLoanText));
        }
        if (null != this.routeNumber) {
            joiner.add("routeNumber: " + GraphQLRequestSerializer.getEntry(this.routeNumber));
        }
        if (null != this.illServiceTekst) {
            joiner.add("illServiceTekst: " + GraphQLRequestSerializer.getEntry(this.illServiceTekst));
        }
        if (null != this.openingHoursUrl) {
            joiner.add("openingHoursUrl: " + GraphQLRequestSerializer.getEntry(this.openingHoursUrl));
        }
        if (null != this.paymentUrl) {
            joiner.add("paymentUrl: " + GraphQLRequestSerializer.getEntry(this.paymentUrl));
        }
        if (null != this.headOfBranchName) {
            joiner.add("headOfBranchName: " + GraphQLRequestSerializer.getEntry(this.headOfBranchName));
        }
        // The last field in declaration order. A new field must get its own block here to appear
        // in the output, placed to keep the order consistent with the fields.
        if (null != this.headOfBranchTitle) {
            joiner.add("headOfBranchTitle: " + GraphQLRequestSerializer.getEntry(this.headOfBranchTitle));
        }
        // When every field is null no entry is added, and StringJoiner returns just prefix plus
        // suffix, "{  }", with two spaces between the braces.
        return joiner.toString();
    }
}
