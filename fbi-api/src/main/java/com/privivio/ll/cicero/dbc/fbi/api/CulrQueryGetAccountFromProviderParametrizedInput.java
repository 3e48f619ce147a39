/*
 * Holds the arguments of the getAccountFromProvider query field, an agency id and user
 * credentials, and renders them as a parenthesised GraphQL argument list. It has no dryRun flag,
 * so unlike the mutation inputs it can render as an empty list. It is filled through the
 * constructor or chained setters, each returning the same instance.
 */
package com.privivio.ll.cicero.dbc.fbi.api;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLParametrizedInput;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.util.StringJoiner;

import javax.validation.constraints.NotNull;

public  class CulrQueryGetAccountFromProviderParametrizedInput implements GraphQLParametrizedInput {
        /**
         * Both fields carry NotNull for Bean Validation, but the constructors and setters do not
         * enforce it.
         */
        @NotNull
        private String agencyId;
        @NotNull
        private UserIdValueAndTypeInput userCredentials;
        public CulrQueryGetAccountFromProviderParametrizedInput() {

        }

        
        public CulrQueryGetAccountFromProviderParametrizedInput(String agencyId, UserIdValueAndTypeInput userCredentials) {
        

        
            this.agencyId = agencyId;
            this.userCredentials = userCredentials;
        }
        
        public CulrQueryGetAccountFromProviderParametrizedInput agencyId(String agencyId) {
            this.agencyId = agencyId;
            return this;
        }
        public CulrQueryGetAccountFromProviderParametrizedInput userCredentials(UserIdValueAndTypeInput userCredentials) {
            this.userCredentials = userCredentials;
            return this;
        }
        
        /**
         * The copy holds the same userCredentials reference as the original.
         */
        @Override
        public CulrQueryGetAccountFromProviderParametrizedInput deepCopy() {
            CulrQueryGetAccountFromProviderParametrizedInput parametrizedInput = new CulrQueryGetAccountFromProviderParametrizedInput();
        
                parametrizedInput.agencyId(this.agencyId);
            
                
                parametrizedInput.userCredentials(this.userCredentials);
                
            

            return parametrizedInput;
        }

        @Override
        public String toString() {
            // With both fields null the joiner has no elements and returns "()"; otherwise
            // agencyId comes before userCredentials.
            StringJoiner joiner = new StringJoiner(", ", "(", ")");

        	if(agencyId != null) {
        		joiner.add("agencyId: "+ GraphQLRequestSerializer.getEntry(agencyId));
        	}
        	if(userCredentials != null) {
        		joiner.add("userCredentials: "+ GraphQLRequestSerializer.getEntry(userCredentials));
        	}
        	

            return joiner.toString();
        }
    }
