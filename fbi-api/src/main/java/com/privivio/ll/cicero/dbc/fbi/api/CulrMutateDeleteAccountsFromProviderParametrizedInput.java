/*
 * Holds the two arguments of the deleteAccountsFromProvider mutation field, an agency id and a
 * dryRun flag, and renders them as a GraphQL argument list. It is filled by constructor or chained
 * setters and handed to the matching overload of CulrMutateResponseProjection.
 */
package com.privivio.ll.cicero.dbc.fbi.api;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLParametrizedInput;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.util.StringJoiner;

import javax.validation.constraints.NotNull;

public  class CulrMutateDeleteAccountsFromProviderParametrizedInput implements GraphQLParametrizedInput {
        /**
         * Required per the NotNull mark, which only a Bean Validation run checks; a null agencyId
         * is dropped from toString output.
         */
        @NotNull
        private String agencyId;
        private boolean dryRun;
        public CulrMutateDeleteAccountsFromProviderParametrizedInput() {

        }

        
        public CulrMutateDeleteAccountsFromProviderParametrizedInput(String agencyId, boolean dryRun) {
        

        
            this.agencyId = agencyId;
            this.dryRun = dryRun;
        }
        
        public CulrMutateDeleteAccountsFromProviderParametrizedInput agencyId(String agencyId) {
            this.agencyId = agencyId;
            return this;
        }
        

        public CulrMutateDeleteAccountsFromProviderParametrizedInput dryRun(boolean dryRun) {
            this.dryRun = dryRun;
            return this;
        }
        
        /**
         * The fields are a String and a boolean, so the copy shares no mutable state with the
         * original.
         */
        @Override
        public CulrMutateDeleteAccountsFromProviderParametrizedInput deepCopy() {
            CulrMutateDeleteAccountsFromProviderParametrizedInput parametrizedInput = new CulrMutateDeleteAccountsFromProviderParametrizedInput();
        
                parametrizedInput.agencyId(this.agencyId);
            
            parametrizedInput.dryRun(this.dryRun);
            

            return parametrizedInput;
        }

        @Override
        public String toString() {
            // With agencyId set the output has the shape (agencyId: ..., dryRun: ...); with
            // agencyId null only the dryRun entry remains.
            StringJoiner joiner = new StringJoiner(", ", "(", ")");

        	if(agencyId != null) {
        		joiner.add("agencyId: "+ GraphQLRequestSerializer.getEntry(agencyId));
        	}
        	joiner.add("dryRun: "+ GraphQLRequestSerializer.getEntry(dryRun));
        	

            return joiner.toString();
        }
    }
