/*
 * Holds four CulrResponse values, one each for createAccount, updateAccount, deleteAccount and
 * deleteAccountsFromProvider. All four fields are marked @NotNull, yet the no-arg constructor and
 * the setters accept null, so the annotation has effect only where a Bean Validation validator is
 * run against the object. toString reports just the non-null values in a fixed order, each
 * rendered through GraphQLRequestSerializer.getEntry.
 */
package com.privivio.ll.cicero.dbc.fbi.api;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

import javax.validation.constraints.NotNull;

public class CulrMutate implements Serializable
{

    /**
     * Fixed value so serialized instances stay compatible while the field layout is unchanged.
     */
    private static final long serialVersionUID = 1L;

    @NotNull

    private CulrResponse createAccount;
    @NotNull

    private CulrResponse updateAccount;
    @NotNull

    private CulrResponse deleteAccount;
    @NotNull

    private CulrResponse deleteAccountsFromProvider;

    public CulrMutate()
    {
    }

    /**
     * Assigns all four in parameter order. All four parameters share one type, so swapping two
     * arguments still compiles and silently stores each value under the wrong field.
     */
    public CulrMutate(CulrResponse createAccount, CulrResponse updateAccount, CulrResponse deleteAccount, CulrResponse deleteAccountsFromProvider)
    {
        this.createAccount = createAccount;
        this.updateAccount = updateAccount;
        this.deleteAccount = deleteAccount;
        this.deleteAccountsFromProvider = deleteAccountsFromProvider;
    }

    public CulrResponse getCreateAccount()
    {
        return this.createAccount;
    }

    public void setCreateAccount(CulrResponse createAccount)
    {
        this.createAccount = createAccount;
    }

    public CulrResponse getUpdateAccount()
    {
        return this.updateAccount;
    }

    public void setUpdateAccount(CulrResponse updateAccount)
    {
        this.updateAccount = updateAccount;
    }

    public CulrResponse getDeleteAccount()
    {
        return this.deleteAccount;
    }

    public void setDeleteAccount(CulrResponse deleteAccount)
    {
        this.deleteAccount = deleteAccount;
    }

    public CulrResponse getDeleteAccountsFromProvider()
    {
        return this.deleteAccountsFromProvider;
    }

    public void setDeleteAccountsFromProvider(CulrResponse deleteAccountsFromProvider)
    {
        this.deleteAccountsFromProvider = deleteAccountsFromProvider;
    }

    @Override
    public String toString()
    {
        // If only deleteAccount is set, the output is "{ deleteAccount: " plus its entry and " }".
        // If none are set it is "{  }".
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        if (createAccount != null)
        {
            joiner.add("createAccount: " + GraphQLRequestSerializer.getEntry(createAccount));
        }
        if (updateAccount != null)
        {
            joiner.add("updateAccount: " + GraphQLRequestSerializer.getEntry(updateAccount));
        }
        if (deleteAccount != null)
        {
            joiner.add("deleteAccount: " + GraphQLRequestSerializer.getEntry(deleteAccount));
        }
        if (deleteAccountsFromProvider != null)
        {
            joiner.add("deleteAccountsFromProvider: " + GraphQLRequestSerializer.getEntry(deleteAccountsFromProvider));
        }
        return joiner.toString();
    }
}
