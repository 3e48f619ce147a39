/*
 * Carries the user details sent with an order as a mutable bean: a caller fills the eleven string
 * fields through the constructor or setters, and toString renders the non-null ones as a
 * brace-wrapped list of name: value pairs. Values are stored as given, with no checks or trimming,
 * so null simply means the field is left out of the rendered text. The class is Serializable, so
 * its field set is part of its stored form.
 */
package com.privivio.ll.cicero.dbc.fbi.api;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

public class SubmitOrderUserParametersInput implements Serializable {

    /**
     * Version stamp checked by Java deserialization; a stream written with a different value is
     * rejected, so change it only when older stored forms should stop being readable.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Danish Ssocial security number
     */
    private String cpr;

    /**
     * Local ID
     */
    private String userId;

    /**
     * Barcode validated from the agency
     */
    private String barcode;

    /**
     * Card number
     */
    private String cardno;

    /**
     * RequestId from the PID coming after a user session
     */
    private String customId;

    /**
     * Pincode for customer not providing CPR for lookup
     */
    private String pincode;

    /**
     * User date of birth
     */
    private String userDateOfBirth;

    /**
     * Userans name
     */
    private String userName;

    /**
     * Userans address
     */
    private String userAddress;

    /**
     * User mail
     */
    private String userMail;

    /**
     * User phone number
     */
    private String userTelephone;


    public SubmitOrderUserParametersInput() {
    }

    /**
     * Takes all eleven values in field order, from cpr to userTelephone; since every parameter is
     * a String, swapped arguments still compile, so callers must keep this order.
     */
    public SubmitOrderUserParametersInput(String cpr, String userId, String barcode, String cardno, String customId, String pincode, String userDateOfBirth, String userName, String userAddress, String userMail, String userTelephone) {
        this.cpr = cpr;
        this.userId = userId;
        this.barcode = barcode;
        this.cardno = cardno;
        this.customId = customId;
        this.pincode = pincode;
        this.userDateOfBirth = userDateOfBirth;
        this.userName = userName;
        this.userAddress = userAddress;
        this.userMail = userMail;
        this.userTelephone = userTelephone;
    }

    public String getCpr() {
        return cpr;
    }

    /**
     * Danish Ssocial security number
     */
    public void setCpr(String cpr) {
        this.cpr = cpr;
    }

    public String getUserId() {
        return userId;
    }

    /**
     * Local ID
     */
    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getBarcode() {
        return barcode;
    }

    /**
     * Barcode validated from the agency
     */
    public void setBarcode(String barcode) {
        this.barcode = barcode;
    }

    public String getCardno() {
        return cardno;
    }

    /**
     * Card number
     */
    public void setCardno(String cardno) {
        this.cardno = cardno;
    }

    public String getCustomId() {
        return customId;
    }

    /**
     * RequestId from the PID coming after a user session
     */
    public void setCustomId(String customId) {
        this.customId = customId;
    }

    public String getPincode() {
        return pincode;
    }

    /**
     * Pincode for customer not providing CPR for lookup
     */
    public void setPincode(String pincode) {
        this.pincode = pincode;
    }

    public String getUserDateOfBirth() {
        return userDateOfBirth;
    }

    /**
     * User date of birth
     */
    public void setUserDateOfBirth(String userDateOfBirth) {
        this.userDateOfBirth = userDateOfBirth;
    }

    public String getUserName() {
        return userName;
    }

    /**
     * Userans name
     */
    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserAddress() {
        return userAddress;
    }

    /**
     * Userans address
     */
    public void setUserAddress(String userAddress) {
        this.userAddress = userAddress;
    }

    public String getUserMail() {
        return userMail;
    }

    /**
     * User mail
     */
    public void setUserMail(String userMail) {
        this.userMail = userMail;
    }

    public String getUserTelephone() {
        return userTelephone;
    }

    /**
     * User phone number
     */
    public void setUserTelephone(String userTelephone) {
        this.userTelephone = userTelephone;
    }

    /**
     * Joins only non-null fields, in declaration order, each as its name, a colon and the value
     * formatted by GraphQLRequestSerializer.getEntry. For example, with only userId and pincode
     * set the result is "{ userId: X, pincode: Y }", where X and Y are whatever getEntry returns
     * for each value. An empty string still counts as set and is rendered.
     */
    @Override
    public String toString() {
        // With no fields set nothing is added, and StringJoiner then returns the prefix and suffix
        // alone, giving "{  }" with two spaces.
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");

        // A null check per field is what lets a partly filled object omit the unset fields instead
        // of writing them out as null.
        if (cpr != null) {
            joiner.add("cpr: " + GraphQLRequestSerializer.getEntry(cpr));
        }

        if (userId != null) {
            joiner.add("userId: " + GraphQLRequestSerializer.getEntry(userId));
        }

        if (barcode != null) {
            joiner.add("barcode: " + GraphQLRequestSerializer.getEntry(barcode));
        }

        if (cardno != null) {
            joiner.add("cardno: " + GraphQLRequestSerializer.getEntry(cardno));
        }

        if (customId != null) {
            joiner.add("customId: " + GraphQLRequestSerializer.getEntry(customId));
        }

        if (pincode != null) {
            joiner.add("pincode: " + GraphQLRequestSerializer.getEntry(pincode));
        }

        if (userDateOfBirth != null) {
            joiner.add("userDateOfBirth: " + GraphQLRequestSerializer.getEntry(userDateOfBirth));
        }

        if (userName != null) {
            joiner.add("userName: " + GraphQLRequestSerializer.getEntry(userName));
        }

        if (userAddress != null) {
            joiner.add("userAddress: " + GraphQLRequestSerializer.getEntry(userAddress));
        }

        if (userMail != null) {
            joiner.add("userMail: " + GraphQLRequestSerializer.getEntry(userMail));
        }

        if (userTelephone != null) {
            joiner.add("userTelephone: " + GraphQLRequestSerializer.getEntry(userTelephone));
        }

        return joiner.toString();
    }
}
