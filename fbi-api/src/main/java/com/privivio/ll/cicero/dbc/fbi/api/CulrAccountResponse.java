/*
 * Holds an account lookup result: a list of accounts, a municipality number, a guid and a response
 * status. accounts and responseStatus are marked @NotNull, but neither the constructors nor the
 * setters check this, so a no-arg instance keeps them null until they are set. toString lists only
 * the non-null fields, in declaration order, formatting each value with
 * GraphQLRequestSerializer.getEntry.
 */
package com.privivio.ll.cicero.dbc.fbi.api;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.List;
import java.util.StringJoiner;

import javax.validation.constraints.NotNull;

public class CulrAccountResponse implements Serializable
{

    /**
     * Fixed value so serialized instances stay compatible while the class shape is unchanged.
     */
    private static final long serialVersionUID = 1L;

    @NotNull

    private List<Account> accounts;
    private String municipalityNo;
    private String guid;
    @NotNull

    private CulrResponseStatus responseStatus;

    public CulrAccountResponse()
    {
    }

    /**
     * Stores the references as given; the accounts list is kept by reference, not copied.
     */
    public CulrAccountResponse(List<Account> accounts, String municipalityNo, String guid, CulrResponseStatus responseStatus)
    {
        this.accounts = accounts;
        this.municipalityNo = municipalityNo;
        this.guid = guid;
        this.responseStatus = responseStatus;
    }

    public List<Account> getAccounts()
    {
        return this.accounts;
    }

    public void setAccounts(List<Account> accounts)
    {
        this.accounts = accounts;
    }

    public String getMunicipalityNo()
    {
        return this.municipalityNo;
    }

    public void setMunicipalityNo(String municipalityNo)
    {
        this.municipalityNo = municipalityNo;
    }

    public String getGuid()
    {
        return this.guid;
    }

    public void setGuid(String guid)
    {
        this.guid = guid;
    }

    public CulrResponseStatus getResponseStatus()
    {
        return this.responseStatus;
    }

    public void setResponseStatus(CulrResponseStatus responseStatus)
    {
        this.responseStatus = responseStatus;
    }

    @Override
    public String toString()
    {
        // With no field set the joiner yields "{  }". With only guid set the result is "{ guid: "
        // followed by its entry and " }".
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        if (accounts != null)
        {
            joiner.add("accounts: " + GraphQLRequestSerializer.getEntry(accounts));
        }
        if (municipalityNo != null)
        {
            joiner.add("municipalityNo: " + GraphQLRequestSerializer.getEntry(municipalityNo));
        }
        if (guid != null)
        {
            joiner.add("guid: " + GraphQLRequestSerializer.getEntry(guid));
        }
        if (responseStatus != null)
        {
            joiner.add("responseStatus: " + GraphQLRequestSerializer.getEntry(responseStatus));
        }
        return joiner.toString();
    }
}
