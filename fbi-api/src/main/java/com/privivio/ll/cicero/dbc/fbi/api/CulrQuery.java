/*
 * Holds the results of the four top-level CULR query fields as plain mutable properties with
 * getters and setters. These are two lookups of accounts by global and local id, an account check
 * and a provider lookup. It is Serializable with a fixed serialVersionUID, and its toString
 * renders the non-null results in a brace-delimited form through
 * GraphQLRequestSerializer.getEntry.
 */
package com.privivio.ll.cicero.dbc.fbi.api;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

import javax.validation.constraints.NotNull;

public  class CulrQuery implements Serializable {

        /**
         * Set explicitly so Java serialization uses this value instead of computing one from the
         * class structure.
         */
        private static final long serialVersionUID = 1L;

        
        /**
         * NotNull on these fields has effect only when a Bean Validation validator is run; the
         * no-argument constructor leaves all four null.
         */
        @NotNull
        private CulrAccountResponse getAccountsByGlobalId;
        
        @NotNull
        private CulrAccountResponse getAccountsByLocalId;
        
        @NotNull
        private CulrResponse hasCulrAccount;
        
        @NotNull
        private CulrAccountResponse getAccountFromProvider;
        
        public CulrQuery() {
        	
        }

        
        public CulrQuery(CulrAccountResponse getAccountsByGlobalId, CulrAccountResponse getAccountsByLocalId, CulrResponse hasCulrAccount, CulrAccountResponse getAccountFromProvider) {
        
        	
        		this.getAccountsByGlobalId = getAccountsByGlobalId;
        		this.getAccountsByLocalId = getAccountsByLocalId;
        		this.hasCulrAccount = hasCulrAccount;
        		this.getAccountFromProvider = getAccountFromProvider;
        	
        }
        
        public CulrAccountResponse getGetAccountsByGlobalId() {
            return this.getAccountsByGlobalId;
        }
        
        public void setGetAccountsByGlobalId(CulrAccountResponse getAccountsByGlobalId) {
            this.getAccountsByGlobalId = getAccountsByGlobalId;
        }
        
        public CulrAccountResponse getGetAccountsByLocalId() {
            return this.getAccountsByLocalId;
        }
        
        public void setGetAccountsByLocalId(CulrAccountResponse getAccountsByLocalId) {
            this.getAccountsByLocalId = getAccountsByLocalId;
        }
        
        /**
         * hasCulrAccount holds a CulrResponse, while the other three properties hold
         * CulrAccountResponse.
         */
        public CulrResponse getHasCulrAccount() {
            return this.hasCulrAccount;
        }
        
        public void setHasCulrAccount(CulrResponse hasCulrAccount) {
            this.hasCulrAccount = hasCulrAccount;
        }
        
        public CulrAccountResponse getGetAccountFromProvider() {
            return this.getAccountFromProvider;
        }
        
        public void setGetAccountFromProvider(CulrAccountResponse getAccountFromProvider) {
            this.getAccountFromProvider = getAccountFromProvider;
        }
        

        @Override
        public String toString() {
            // Null properties are skipped; with all four null only the prefix and suffix remain,
            // giving "{  }". With getAccountsByGlobalId alone set, the form is {
            // getAccountsByGlobalId: ... }.
            StringJoiner joiner = new StringJoiner(", ", "{ ", " }");

            if (getAccountsByGlobalId != null) {
                joiner.add("getAccountsByGlobalId: " + GraphQLRequestSerializer.getEntry(getAccountsByGlobalId));
            }
        	
            if (getAccountsByLocalId != null) {
                joiner.add("getAccountsByLocalId: " + GraphQLRequestSerializer.getEntry(getAccountsByLocalId));
            }
        	
            if (hasCulrAccount != null) {
                joiner.add("hasCulrAccount: " + GraphQLRequestSerializer.getEntry(hasCulrAccount));
            }
        	
            if (getAccountFromProvider != null) {
                joiner.add("getAccountFromProvider: " + GraphQLRequestSerializer.getEntry(getAccountFromProvider));
            }
        	

            return joiner.toString();
        }
    }
